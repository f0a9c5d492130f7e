/*
 * Lets the user pick receivers among the seated users, a gift from a grid and a count, then checks
 * the total cost against the balance before handing the send to IMLiveGiftCallback. The host feeds
 * it through setGiftBalance, setGiftList, setGiftNums and setGiftReceivers. Taps on receiver
 * chips, the All toggle, the count label and gift cells only change selection state, and send
 * reads all of it at once. GiftAdapter owns the selected gift index; the panel owns the receivers,
 * the selected subset and the count index. The callback is read inside the recharge and send click
 * handlers, so it has to be set before those buttons are tapped.
 */
package com.cloud.im.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cloud.im.http.model.IMLiveGiftBean;
import com.cloud.im.model.live.LiveSeatUser;
import com.cloud.im.ui.R;
import com.cloud.im.ui.widget.liveinput.IMLiveGiftCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The gift panel of a voice room: who gets the gift (the seated users, "All" or some), the gift
 * grid, how many, the balance and send. A gift the balance cannot cover for every receiver is
 * not sent; the recharge callback runs instead.
 */
public class IMLiveGiftPanel extends FrameLayout {
    private final TextView balanceView;
    private final TextView numView;
    private final TextView allView;
    private final LinearLayout receiversLayout;
    private final GiftAdapter giftAdapter = new GiftAdapter();

    private IMLiveGiftCallback giftCallback;
    private int balance;
    /**
     * Starts as [1] so getGiftNum has a value before the host calls setGiftNums.
     */
    private final List<Integer> giftNums = new ArrayList<>(Arrays.asList(1));
    /**
     * Index into giftNums; reset to 0 whenever the list is replaced.
     */
    private int numIndex;
    private final List<LiveSeatUser> receivers = new ArrayList<>();
    /**
     * A subset of receivers. Membership is tested with List.contains and remove, that is, with
     * LiveSeatUser.equals.
     */
    private final List<LiveSeatUser> selectedReceivers = new ArrayList<>();

    public IMLiveGiftPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.im_live_gift_panel, this, true);
        balanceView = findViewById(R.id.im_gift_balance);
        numView = findViewById(R.id.im_gift_num);
        allView = findViewById(R.id.im_gift_receiver_all);
        receiversLayout = findViewById(R.id.im_gift_receivers);
        RecyclerView grid = findViewById(R.id.im_gift_grid);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        grid.setAdapter(giftAdapter);

        findViewById(R.id.im_gift_recharge).setOnClickListener(v -> giftCallback.onRechargeClick(v));
        findViewById(R.id.im_gift_send).setOnClickListener(this::send);
        // each tap takes the next of the allowed numbers
        numView.setOnClickListener(v -> {
            // Wraps around: with nums [1, 10, 99] and index 2, the next tap gives (2 + 1) % 3 = 0,
            // so the count goes back to 1.
            numIndex = (numIndex + 1) % giftNums.size();
            updateNum();
        });
        allView.setOnClickListener(v -> {
            // The All toggle clears the selection if everyone is already selected, and otherwise
            // selects everyone. With 3 receivers and 2 selected, a tap selects all 3; the next tap
            // leaves none.
            boolean all = selectedReceivers.size() == receivers.size();
            selectedReceivers.clear();
            if (!all) {
                selectedReceivers.addAll(receivers);
            }
            updateReceivers();
        });
        // Puts the initial values on screen: a balance of 0 and the default count of 1.
        setGiftBalance(0);
        updateNum();
    }

    public void setGiftCallback(IMLiveGiftCallback giftCallback) {
        this.giftCallback = giftCallback;
    }

    public void setGiftBalance(int balance) {
        this.balance = balance;
        balanceView.setText(String.valueOf(balance));
    }

    /**
     * The gifts on offer; the first one is selected. The grid is one page, so the host's fragment
     * manager is not needed.
     */
    public void setGiftList(FragmentManager fragmentManager, List<IMLiveGiftBean> gifts) {
        // A null list is treated as empty, which leaves no gift selected.
        giftAdapter.setGifts(gifts != null ? gifts : new ArrayList<>());
    }

    /**
     * The numbers a gift can be sent in (e.g. 1, 10, 99); the first one is selected.
     */
    public void setGiftNums(List<Integer> nums) {
        // The new list needs at least one entry, because updateNum reads index 0 right after it is
        // set.
        giftNums.clear();
        giftNums.addAll(nums);
        numIndex = 0;
        updateNum();
    }

    /**
     * Who can get the gift; selectAll selects them all, else the first one.
     */
    public void setGiftReceivers(List<LiveSeatUser> users, boolean selectAll) {
        receivers.clear();
        selectedReceivers.clear();
        // The previous selection is dropped, not carried over to the new receivers.
        receivers.addAll(users);
        if (selectAll) {
            selectedReceivers.addAll(receivers);
        } else if (!receivers.isEmpty()) {
            selectedReceivers.add(receivers.get(0));
        }
        // All is shown only for two or more receivers; with one receiver it would do the same as
        // tapping that chip.
        allView.setVisibility(receivers.size() > 1 ? VISIBLE : GONE);
        updateReceivers();
    }

    private int getGiftNum() {
        return giftNums.get(numIndex);
    }

    private void updateNum() {
        numView.setText("× " + getGiftNum());
    }

    private void updateReceivers() {
        // Rebuilds every chip on each change. The two lists are what the chips are drawn from; the
        // chips' own selected flags are only a picture of them.
        receiversLayout.removeAllViews();
        for (LiveSeatUser user : receivers) {
            TextView view = new TextView(getContext());
            String name = user.target.getNickname();
            if (TextUtils.isEmpty(name)) {
                // Falls back to the numeric uin when the nickname is empty.
                name = String.valueOf(user.target.getUin());
            }
            view.setText(name);
            // Padding values are raw pixels, not dp.
            view.setPadding(12, 6, 12, 6);
            view.setBackgroundResource(R.drawable.im_live_input_gift_member_bg_selector);
            view.setSelected(selectedReceivers.contains(user));
            // Tapping a chip toggles that one user, then redraws all chips, which also refreshes
            // the All state.
            view.setOnClickListener(v -> {
                if (selectedReceivers.contains(user)) {
                    selectedReceivers.remove(user);
                } else {
                    selectedReceivers.add(user);
                }
                updateReceivers();
            });
            receiversLayout.addView(view);
        }
        // All shows as selected only when there is at least one receiver and every receiver is
        // selected; with an empty list it is never selected.
        allView.setSelected(!receivers.isEmpty() && selectedReceivers.size() == receivers.size());
    }

    private void send(View view) {
        IMLiveGiftBean gift = giftAdapter.getSelected();
        if (gift == null) {
            Toast.makeText(getContext(), R.string.im_gift_select, Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedReceivers.isEmpty()) {
            Toast.makeText(getContext(), R.string.im_gift_select_receiver, Toast.LENGTH_SHORT).show();
            return;
        }
        int num = getGiftNum();
        // The total covers every receiver and is computed in long, so the product of price, count
        // and receivers cannot overflow int. For example, price 500, count 99 and 3 receivers cost
        // 148500, and the gift is sent only if the balance is at least 148500.
        long cost = (long) gift.getPrice() * num * selectedReceivers.size();
        if (cost > balance) {
            giftCallback.onRechargeClick(view);
            return;
        }
        // A copy of the selection is passed, so later taps on the panel do not change the list the
        // host received. The price passed is for one gift, not the total.
        giftCallback.onSendGift(gift.getPrice(), gift, new ArrayList<>(selectedReceivers), num);
    }

    private class GiftAdapter extends RecyclerView.Adapter<GiftHolder> {
        private final List<IMLiveGiftBean> gifts = new ArrayList<>();
        /**
         * -1 means no gift is selected; setGifts picks 0 whenever the list is non-empty.
         */
        private int selected = -1;

        void setGifts(List<IMLiveGiftBean> list) {
            gifts.clear();
            gifts.addAll(list);
            selected = gifts.isEmpty() ? -1 : 0;
            notifyDataSetChanged();
        }

        IMLiveGiftBean getSelected() {
            // Returns null for -1 or for any index outside the current list.
            return selected >= 0 && selected < gifts.size() ? gifts.get(selected) : null;
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        @NonNull
        @Override
        public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_live_gift_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
            IMLiveGiftBean gift = gifts.get(position);
            holder.name.setText(gift.getName());
            holder.price.setText(String.valueOf(gift.getPrice()));
            Glide.with(holder.image).load(gift.getImage()).into(holder.image);
            holder.itemView.setSelected(position == selected);
            holder.itemView.setOnClickListener(v -> {
                // Redraws only the old and the new cell. The position is read from the holder at
                // tap time rather than taken from the bound position, because items can move after
                // binding.
                int old = selected;
                selected = holder.getAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(selected);
            });
        }
    }

    private static class GiftHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;
        private final TextView price;

        GiftHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.im_gift_item_image);
            name = itemView.findViewById(R.id.im_gift_item_name);
            price = itemView.findViewById(R.id.im_gift_item_price);
        }
    }
}
