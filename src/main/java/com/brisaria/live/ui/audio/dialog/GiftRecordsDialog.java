/*
 * Shows a room's gift records in a bottom sheet with pull-to-refresh and load-more paging. load
 * disposes any earlier request, then fetches one page on the io scheduler with results on the main
 * thread, so only the latest response is handled; onRecords replaces the list for page 1, appends
 * for later pages and ends or reopens load-more by the page's size. pageIndex records the last
 * page that arrived, and load-more asks for the one after it. The room id sits in the arguments;
 * the click listener is only a field.
 */
package com.brisaria.live.ui.audio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.GiftRecordResponse;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.databinding.GiftRecordsActivityBinding;
import com.brisaria.live.utils.RxUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

/**
 * The gifts sent in a voice room, page by page; tapping a row opens the sender.
 */
public class GiftRecordsDialog extends BaseBottomDialogFragment<GiftRecordsActivityBinding> {

    private static final String KEY_ROOM_ID = "room_id";
    /**
     * Sent with every request; a page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    public interface OnGiftRecordUserClickListener {
        void onUserClick(long roomId, long userId);
    }

    private OnGiftRecordUserClickListener listener;
    private RecordAdapter adapter;
    private Disposable disposable;
    /**
     * The last page received; it changes only when a page arrives, so a failed load-more retries
     * the same next page.
     */
    private int pageIndex = 1;

    public static GiftRecordsDialog create(FragmentManager manager, long roomId) {
        GiftRecordsDialog dialog = new GiftRecordsDialog();
        Bundle args = new Bundle();
        args.putLong(KEY_ROOM_ID, roomId);
        dialog.setArguments(args);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    public void setOnOnlineUserItemClickListener(OnGiftRecordUserClickListener listener) {
        this.listener = listener;
    }

    private long roomId() {
        // create always sets the arguments, so requireArguments finds them.
        return requireArguments().getLong(KEY_ROOM_ID);
    }

    @Override
    public int setRootView() {
        return R.layout.gift_records_activity;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new RecordAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(mBinding.recycler);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The tapped record supplies the user id; the room id comes from the arguments.
            GiftRecordResponse.GiftRecord record = adapter.getData().get(position);
            listener.onUserClick(roomId(), record.getUserId());
        });
        // Load-more asks for the page after the last one received, e.g. after pages 1 and 2 it
        // requests page 3.
        adapter.setOnLoadMoreListener(() -> load(pageIndex + 1), mBinding.recycler);
        // Pull-to-refresh restarts from page 1, which replaces the whole list.
        mBinding.refresh.setOnRefreshListener(() -> load(1));
        load(1);
    }

    private void load(int page) {
        // Disposing first keeps a late response from overwriting a newer one, e.g. a refresh
        // started while a load-more is still pending.
        RxUtils.dispose(disposable);
        // Each request carries a random id and the current time along with room, page and page
        // size.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .records(UUID.randomUUID().toString(), System.currentTimeMillis(), roomId(), page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onRecords(page, response), e -> onError());
    }

    private void onRecords(int page, BaseResponse<GiftRecordResponse> response) {
        mBinding.refresh.setRefreshing(false);
        // A response without data counts as no records.
        List<GiftRecordResponse.GiftRecord> records = response.getData() != null ? response.getData().getRecord() : null;
        // Updated before the list changes, so an empty page still counts as loaded.
        pageIndex = page;
        if (page == 1) {
            // Page 1 replaces everything, even with an empty or missing result.
            adapter.setNewData(records);
        } else if (records != null) {
            adapter.addData(records);
        }
        // With PAGE_SIZE 20, a page of 20 keeps load-more open; a page of 7, or none, ends it.
        if (records == null || records.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The empty text follows the whole list, not just the page that arrived.
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onError() {
        mBinding.refresh.setRefreshing(false);
        // Marks load-more as failed so it can be tried again; pageIndex is unchanged, so the retry
        // asks for the same page.
        adapter.loadMoreFail();
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling the request here keeps a late response from touching the binding after the
        // dialog closes.
        RxUtils.dispose(disposable);
    }

    /**
     * One gift record per row: sender avatar, gift icon, a sender and receiver line, and the
     * count.
     */
    private static class RecordAdapter extends BaseQuickAdapter<GiftRecordResponse.GiftRecord, BaseViewHolder> {
        RecordAdapter() {
            super(R.layout.gift_records_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, GiftRecordResponse.GiftRecord item) {
            View itemView = helper.itemView;
            ImageView avatar = itemView.findViewById(R.id.img_avatar);
            ImageView gift = itemView.findViewById(R.id.img_gift);
            TextView content = itemView.findViewById(R.id.tv_content);
            TextView num = itemView.findViewById(R.id.tv_gift_num);
            Glide.with(avatar).load(item.getHeadPic())
                    .apply(new RequestOptions().placeholder(R.drawable.placeholder_avatar)).into(avatar);
            Glide.with(gift).load(item.getGiftIcon()).into(gift);
            content.setText(itemView.getContext().getString(R.string.gift_record_line, item.getFromUserName(), item.getToUserName()));
            // A count of 5 shows as "x5".
            num.setText("x" + item.getGiftNum());
        }
    }
}
