/*
 * Runs the bottom dialog that creates the user's voice room or edits an existing one.
 * onViewCreated picks the mode from editRoomId and wires two single-choice lists. Edit mode first
 * loads the room to learn its current topic and price, then fetches both lists. Create mode
 * fetches them at once. submit validates the name and the selections, then calls updateRoom or
 * createRoom. Each request is held in one CompositeDisposable, which is cleared on dismiss, so
 * late responses do not reach the view.
 */
package com.brisaria.live.helper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.CreateRoomResult;
import com.brisaria.live.api.model.PriceListResponse;
import com.brisaria.live.api.model.RoomInfo;
import com.brisaria.live.api.model.RoomTopicResponse;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityCreateRoomBinding;
import com.brisaria.live.ui.audio.AudioRoomActivity;
import com.brisaria.live.ui.audio.adapter.RoomPriceAdapter;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.utils.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

/**
 * Creates the user's voice room (name, topic, time price) or edits it (showEdit). A user who
 * already owns a room is taken into it instead. Creating costs coins: without enough the server
 * answers 1003 and the recharge screen opens.
 */
public class CreateRoomDialog extends BaseBottomDialogFragment<ActivityCreateRoomBinding> {

    /**
     * A user of type 5 creates a room of type 5. Every other user type creates a room of type 1
     * (see submit).
     */
    private static final int USER_TYPE_HOST = 5;
    private static final int ROOM_TYPE_HOST = 5;
    private static final int ROOM_TYPE_USER = 1;

    /**
     * Holds every request this dialog starts, so onDismiss can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A value of 0 means create mode. Any positive id means edit mode and is sent with updateRoom.
     */
    private long editRoomId;
    /**
     * Copied from the edited room and used to preselect a topic and a price. Both stay 0 in create
     * mode.
     */
    private int editTopicType;
    private int editPriceId;
    private TopicAdapter topicAdapter;
    private RoomPriceAdapter priceAdapter;

    public static CreateRoomDialog getInstance() {
        return new CreateRoomDialog();
    }

    @Override
    public void show(FragmentManager manager) {
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        // An owner goes straight to the existing room with room type 0. The dialog is not shown
        // and no request is sent.
        if (userInfo.getRoomId() > 0) {
            // The room info loaded on entry gives the room type.
            AudioRoomActivity.start(SocialApplication.getContext(), userInfo.getRoomId(), 0);
            return;
        }
        setFragmentManger(manager);
        super.show(manager);
    }

    public void showEdit(FragmentManager manager, long roomId) {
        // Must be set before super.show, because onViewCreated chooses create or edit from it.
        editRoomId = roomId;
        setFragmentManger(manager);
        super.show(manager);
    }

    @Override
    public int setRootView() {
        return R.layout.activity_create_room;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean edit = editRoomId > 0;
        mBinding.tvTitle.setText(edit ? R.string.edit_room_title : R.string.create_room_title);
        mBinding.tvConfirm.setText(edit ? R.string.edit_room_confirm : R.string.create_room_confirm);
        UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
        // The balance line shows the user's gems as cached locally, not a fresh server value.
        mBinding.tvBalance.setText(getString(R.string.room_balance, userInfo.getGems()));

        topicAdapter = new TopicAdapter();
        mBinding.rvTopic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topicAdapter.bindToRecyclerView(mBinding.rvTopic);
        // Both lists are single-choice: a tap selects that item and clears the rest.
        topicAdapter.setOnItemClickListener((a, v, position) -> selectOnly(topicAdapter, position));

        priceAdapter = new RoomPriceAdapter();
        mBinding.rvPrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        priceAdapter.bindToRecyclerView(mBinding.rvPrice);
        priceAdapter.setOnItemClickListener((a, v, position) -> selectOnly(priceAdapter, position));

        mBinding.tvConfirm.setOnClickListener(v -> submit());
        // Edit mode loads topics and prices only after the room, so editTopicType and editPriceId
        // are set before preselection runs.
        if (edit) {
            loadRoom();
        } else {
            loadTopics();
            loadPrices();
        }
    }

    /**
     * The edit form starts from the room as it is: its name, and its topic and price selected.
     */
    private void loadRoom() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .roomInfo(UUID.randomUUID().toString(), System.currentTimeMillis(), editRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only the name is written straight into the form; the topic and price ids
                    // wait for the two lists to arrive.
                    RoomInfo room = response.getData().getRoomInfo();
                    mBinding.etName.setText(room.getName());
                    editTopicType = room.getTopicType();
                    editPriceId = room.getPriceId();
                    loadTopics();
                    loadPrices();
                }, e -> ToastUtils2.showError(1000)));
    }

    /**
     * Marks only the item at position. For example, tapping 2 in a four-item list leaves items 0,
     * 1 and 3 unselected. Items of other types are not touched.
     */
    private void selectOnly(BaseQuickAdapter adapter, int position) {
        List data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof RoomTopicResponse) {
                ((RoomTopicResponse) item).setSelected(i == position);
            } else if (item instanceof PriceListResponse.PriceItem) {
                ((PriceListResponse.PriceItem) item).setSelected(i == position);
            }
        }
        // Redraws the whole list, since any row's selection may have changed.
        adapter.notifyDataSetChanged();
    }

    private void loadTopics() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getTopics(UUID.randomUUID().toString(), System.currentTimeMillis(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null or empty list leaves the adapter empty. submit then finds no
                    // selection and does nothing.
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        RoomTopicResponse selected = response.getData().get(0);
                        for (RoomTopicResponse topic : response.getData()) {
                            // Keeps the last topic whose type equals editTopicType, or else the
                            // first. With types [1, 4, 7] and editTopicType 4, the second is
                            // selected. In create mode, editTopicType is 0, so the first stays
                            // selected unless some topic has type 0.
                            selected = topic.getTopicType() == editTopicType ? topic : selected;
                        }
                        selected.setSelected(true);
                        topicAdapter.setNewData(response.getData());
                    }
                }, e -> ToastUtils2.showError(1000)));
    }

    private void loadPrices() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getPrice(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getData() != null && response.getData().getPrices() != null
                            && !response.getData().getPrices().isEmpty()) {
                        PriceListResponse.PriceItem selected = response.getData().getPrices().get(0);
                        for (PriceListResponse.PriceItem price : response.getData().getPrices()) {
                            // Same rule as for topics: with price ids [10, 20, 30] and editPriceId
                            // 30, the third is selected. Otherwise the first one stays selected.
                            selected = price.getPriceId() == editPriceId ? price : selected;
                        }
                        selected.setSelected(true);
                        priceAdapter.setNewData(response.getData().getPrices());
                    }
                }, e -> ToastUtils2.showError(1000)));
    }

    /**
     * Returns null when nothing is selected, for example while the topic list has not loaded.
     */
    private RoomTopicResponse selectedTopic() {
        for (RoomTopicResponse topic : topicAdapter.getData()) {
            if (topic.isSelected()) {
                return topic;
            }
        }
        return null;
    }

    private PriceListResponse.PriceItem selectedPrice() {
        for (PriceListResponse.PriceItem price : priceAdapter.getData()) {
            if (price.isSelected()) {
                return price;
            }
        }
        return null;
    }

    private void submit() {
        // Trimming makes a name of only spaces count as empty.
        String name = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils2.show(false, getString(R.string.create_room_name_empty), R.drawable.ic_toast_error);
            return;
        }
        RoomTopicResponse topic = selectedTopic();
        PriceListResponse.PriceItem price = selectedPrice();
        // Returns silently, with no toast, when a list has not loaded yet.
        if (topic == null || price == null) {
            return;
        }
        // A fresh random nonce and the current time go with each request.
        String nonce = UUID.randomUUID().toString();
        if (editRoomId > 0) {
            // The edit request carries the room id instead of a room type, so an edit never
            // changes the type.
            disposables.add(ApiServiceFactory.getShortTimeoutService()
                    .updateRoom(nonce, System.currentTimeMillis(), price.getPriceId(), topic.getTopicType(), 0, name, editRoomId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onUpdated, e -> ToastUtils2.showError(1000)));
        } else {
            UserInfo userInfo = AppPreferences.getInstance().getUserInfo();
            // For example, user type 5 gives room type 5, and user type 2 gives room type 1.
            int roomType = userInfo.getUserType() == USER_TYPE_HOST ? ROOM_TYPE_HOST : ROOM_TYPE_USER;
            disposables.add(ApiServiceFactory.getShortTimeoutService()
                    .createRoom(nonce, System.currentTimeMillis(), price.getPriceId(), topic.getTopicType(), 0, name, roomType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCreated, e -> ToastUtils2.showError(1000)));
        }
    }

    private void onCreated(BaseResponse<CreateRoomResult> response) {
        switch (response.getStatus()) {
            case 200:
                // Coins were spent, so user info is asked to refresh.
                EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                CreateRoomResult result = response.getData();
                // The new room is opened with the id and type the server returns, not with the
                // values sent.
                AudioRoomActivity.start(SocialApplication.getContext(), result.getRoomId(), result.getRoomType());
                // Allows state loss because the response can arrive after the host has saved its
                // state.
                dismissAllowingStateLoss();
                break;
            // Not enough coins: a toast shows and recharge opens, but the dialog stays open so the
            // user can retry.
            case 1003:
                ToastUtils2.showError(1002);
                PayActivity.start(SocialApplication.getContext());
                break;
            default:
                ToastUtils2.showError(1000);
                break;
        }
    }

    private void onUpdated(BaseResponse<Long> response) {
        if (response.getStatus() == 200) {
            // Tells open room screens to reload, since the name, topic or price may have changed.
            EventBus.getDefault().post("EVENT_UPDATE_ROOM_INFO");
            dismissAllowingStateLoss();
        } else if (response.getStatus() == 1003) {
            ToastUtils2.showError(1002);
            PayActivity.start(SocialApplication.getContext());
        } else {
            ToastUtils2.showError(1000);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancels pending requests, so no subscriber touches mBinding after the dialog is gone.
        // clear keeps the container usable if the dialog is shown again.
        disposables.clear();
    }

    /**
     * The room topics; the selected one is highlighted.
     */
    private static class TopicAdapter extends BaseQuickAdapter<RoomTopicResponse, BaseViewHolder> {
        TopicAdapter() {
            super(R.layout.item_room_topic_tag);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomTopicResponse item) {
            TextView tv = helper.itemView.findViewById(R.id.tv_topic);
            // Each topic name is shown with a "# " prefix.
            tv.setText("# " + item.getName());
            tv.setSelected(item.isSelected());
            // Unselected topics are drawn at half opacity.
            tv.setAlpha(item.isSelected() ? 1f : 0.5f);
        }
    }
}
