/*
 * Shows the user's notices in a pull-to-refresh RecyclerView with load-more paging. load picks the
 * page index and runs one request at a time on the io scheduler. It then hands the reply to onPage
 * on the main thread. onPage records the page, replaces or appends rows, keeps or ends paging by
 * the page size, and toggles the empty text. NoticeAdapter and NoticeHolder bind each
 * ChatMessage's title, content and time to a row.
 */
package com.brisaria.live.ui.announcement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.ChatMessage;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.AnnouncementActivityBinding;
import com.brisaria.live.databinding.AnnouncementItemBinding;
import com.brisaria.live.utils.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The notices the team sent to the user, newest first, page by page.
 */
public class AnnouncementActivity extends BaseActivity<AnnouncementActivityBinding> {
    private static final int PAGE_SIZE = 20;

    private Disposable disposable;
    private NoticeAdapter adapter;
    private int page = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, AnnouncementActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.announcement_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.announcement_title);
        mBinding.tvEmpty.setText(R.string.announcement_empty);
        adapter = new NoticeAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mBinding.recycler);
        // The adapter calls load(false) when the list reaches its end while load-more is still
        // enabled.
        adapter.setOnLoadMoreListener(() -> load(false), mBinding.recycler);
        mBinding.refresh.setOnRefreshListener(() -> load(true));
        load(true);
    }

    private void load(boolean refresh) {
        // Drops any pending request, so a late reply from an earlier refresh or load-more cannot
        // overwrite a newer one.
        if (disposable != null) {
            disposable.dispose();
        }
        // page holds the last page shown. For example, after page 2 has loaded, load-more asks for
        // 3, while a refresh always asks for 1.
        int pageIndex = refresh ? 1 : page + 1;
        int userType = AppPreferences.getInstance().getUserInfo().getUserType();
        disposable = ApiServiceFactory.getShortTimeoutService()
                .messageList(userType, pageIndex, PAGE_SIZE, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(response, pageIndex), e -> {
                    // On failure page is left unchanged, so the next load-more asks for the same
                    // index again.
                    mBinding.refresh.setRefreshing(false);
                    adapter.loadMoreFail();
                    ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning);
                });
    }

    private void onPage(BaseResponse<ArrayList<ChatMessage>> response, int pageIndex) {
        mBinding.refresh.setRefreshing(false);
        // A non-200 status or missing data is treated as an empty page. On a refresh it clears the
        // list, and in every case it ends paging.
        ArrayList<ChatMessage> list = response.getStatus() == 200 && response.getData() != null
                ? response.getData() : new ArrayList<>();
        page = pageIndex;
        if (pageIndex == 1) {
            adapter.setNewData(list);
            // Opening the notices reads them, so the Me tab's dot goes.
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
        } else {
            adapter.addData(list);
        }
        // A short page means no page follows. For example, 20 rows keep load-more on, while 7 rows
        // or none stop it.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Checked over all rows held, not just this page, so an empty later page never brings back
        // the empty text.
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here keeps a reply from reaching views of the destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    static class NoticeAdapter extends BaseQuickAdapter<ChatMessage, NoticeHolder> {
        NoticeAdapter() {
            // Starts with no data; rows arrive only through setNewData and addData in onPage.
            super(null);
        }

        @Override
        protected NoticeHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new NoticeHolder(AnnouncementItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        protected void convert(NoticeHolder holder, ChatMessage item) {
            holder.convert(item);
        }
    }

    static class NoticeHolder extends BaseQuickViewHolder<ChatMessage, AnnouncementItemBinding> {
        NoticeHolder(AnnouncementItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(ChatMessage item) {
            super.convert(item);
            mBinding.tvTitle.setText(item.getTitle());
            mBinding.tvContent.setText(item.getContent());
            mBinding.tvTime.setText(item.getTime());
        }
    }
}
