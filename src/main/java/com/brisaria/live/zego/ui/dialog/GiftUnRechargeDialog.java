/*
 * Lists the gifts from the server in a four-column grid and acts on the selected one. A host in
 * request mode sends a gift-request message and sees no balance or recharge. Otherwise a
 * GiftHelper sends the gift with the host activity's animation view, in the live or media-call
 * scene. The list request is held in a Disposable that is dropped with the view.
 */
package com.brisaria.live.zego.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.DialogGiftBinding;
import com.brisaria.live.helper.GiftHelper;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.utils.ToastUtils2;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.http.model.IMGiftList;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.model.newmsg.GiftRequestData;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The gift picker of a call or live session. It sends the chosen gift to the peer, or (request
 * mode, for hosts) asks the peer for it with a gift-request message.
 */
public class GiftUnRechargeDialog extends BaseDialogFragment<DialogGiftBinding> {

    private static final String KEY_TARGET = "target";
    private static final String KEY_REQUEST = "is_request";
    private static final String KEY_SCENE = "scene";

    private ChatTarget target;
    private boolean isRequest;
    private int scene;
    /**
     * Keeps the loaded list and the one selected position.
     */
    private final GiftAdapter adapter = new GiftAdapter();
    /**
     * The pending gift list request; onDestroyView disposes it.
     */
    private Disposable disposable;

    /** scene: GiftScene.value() of the session. */
    public static GiftUnRechargeDialog create(FragmentManager manager, ChatTarget target, boolean isRequest, int scene) {
        GiftUnRechargeDialog dialog = new GiftUnRechargeDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TARGET, target);
        args.putBoolean(KEY_REQUEST, isRequest);
        args.putInt(KEY_SCENE, scene);
        dialog.setArguments(args);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_gift;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        target = (ChatTarget) args.getSerializable(KEY_TARGET);
        isRequest = args.getBoolean(KEY_REQUEST);
        scene = args.getInt(KEY_SCENE);

        mBinding.tvTitle.setText(isRequest ? R.string.gift_request_title : R.string.gift_title);
        mBinding.tvSend.setText(isRequest ? R.string.gift_request_send : R.string.gift_send);
        mBinding.rvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvGift.setAdapter(adapter);
        UserInfo me = AppPreferences.getInstance().getUserInfo();
        // a host asking for a gift pays nothing, so no balance or recharge is shown
        mBinding.tvBalance.setVisibility(isRequest ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvRecharge.setVisibility(isRequest ? View.GONE : View.VISIBLE);
        // Shows the gem count from the stored user info, even when the balance is hidden.
        mBinding.tvBalance.setText(String.valueOf(me.getGems()));
        // Recharging opens the pay screen and closes the picker.
        mBinding.tvRecharge.setOnClickListener(v -> {
            PayActivity.start(requireContext());
            dismissAllowingStateLoss();
        });
        mBinding.tvSend.setOnClickListener(v -> onSendClick());
        loadGifts();
    }

    /** Full width at the bottom of the screen. */
    @Override
    public void setDialogSize(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // A plain ColorDrawable replaces the window's default background behind the bottom sheet.
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable());
    }

    private void loadGifts() {
        // Each request sends a fresh random UUID and the current time. The answer and any error
        // are handled on the main thread.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .requestGiftChatList(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGifts, throwable -> ToastUtils2.showError(1000));
    }

    private void onGifts(BaseResponse<IMGiftList> response) {
        // An answer without data or without a list counts as a failure and leaves the grid
        // unchanged.
        if (ResponseChecker.isSuccess(response) && response.getData() != null && response.getData().list != null) {
            adapter.setGifts(response.getData().list);
        } else {
            ToastUtils2.showError(1000);
        }
    }

    private void onSendClick() {
        IMGiftBean gift = adapter.getSelected();
        // With no gifts loaded nothing is selected, so a tap on send does nothing.
        if (gift == null) return;
        if (isRequest) {
            // A request carries only the gift's id, image and price.
            GiftRequestData data = new GiftRequestData();
            data.giftId = gift.giftId;
            data.image = gift.image;
            data.price = gift.price;
            IMMessenger.getInstance().sendGiftRequest(target.getUin(), target, data);
        } else {
            Activity activity = requireActivity();
            SVGAImageView dynamic = activity.findViewById(R.id.gift_dynamic);
            GiftHelper helper = GiftHelper.create(activity, null, dynamic,
                    target.getUin(), target, gift, scene == GiftScene.LIVE.value() ? GiftScene.LIVE : GiftScene.MEDIA_CALL);
            // If no helper is created, nothing is sent, but the dialog still closes.
            if (helper != null) helper.send();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a late answer from touching the destroyed view.
        if (disposable != null) disposable.dispose();
        super.onDestroyView();
    }

    /** The gifts in a grid; one is selected at a time. */
    private static class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Holder> {
        private final List<IMGiftBean> gifts = new ArrayList<>();
        /**
         * -1 means nothing is selected.
         */
        private int selected = -1;

        void setGifts(List<IMGiftBean> list) {
            gifts.clear();
            gifts.addAll(list);
            // The first gift is preselected, so send works without a tap.
            selected = gifts.isEmpty() ? -1 : 0;
            notifyDataSetChanged();
        }

        IMGiftBean getSelected() {
            return selected >= 0 ? gifts.get(selected) : null;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_gift, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            IMGiftBean gift = gifts.get(position);
            Glide.with(holder.image).load(gift.image).into(holder.image);
            holder.price.setText(holder.itemView.getContext().getString(R.string.gift_price, gift.price));
            // The selected gift is drawn at full alpha and the others at 0.6.
            holder.itemView.setSelected(position == selected);
            holder.itemView.setAlpha(position == selected ? 1f : 0.6f);
            holder.itemView.setOnClickListener(v -> {
                int old = selected;
                // Takes the holder's position at click time, which stays right if rows moved after
                // binding. Both the old and new rows are then redrawn.
                selected = holder.getAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(selected);
            });
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView price;

            Holder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.img_gift);
                price = itemView.findViewById(R.id.tv_gift_price);
            }
        }
    }
}
