/*
 * Lists the users who like the signed-in user, fetched from getFollowMe 20 per page into a
 * BaseQuickAdapter. Without VIP, initView closes the screen before anything is built. Otherwise it
 * wires refresh and load-more to load, which picks the page, cancels any request still running and
 * passes the answer to onLoaded. Each row opens that user's details, and its chat button opens a
 * chat with a ChatTarget built from the row.
 */
package com.brisaria.live.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.model.ChatTarget;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.FollowMeList;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ActivityFollowMeBinding;
import com.brisaria.live.databinding.ItemFollowBinding;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.pay.VipChecker;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Everyone who likes me, 20 at a time, with pull-to-refresh and load-more. VIP only: opened
 * without VIP it closes at once.
 */
public class FollowMeActivity extends BaseActivity<ActivityFollowMeBinding> {

    private static final int PAGE_SIZE = 20;

    private LikeMeAdapter mAdapter;
    /**
     * The last page whose answer arrived; 1 before any.
     */
    private int currentPage = 1;
    private Disposable disposable;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FollowMeActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_follow_me;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Returns before the adapter exists, so no request is ever made on this path.
        if (!VipChecker.isVip()) {
            finish();
            return;
        }
        systemBar();
        mBinding.imgBack.setOnClickListener(v -> finish());
        mAdapter = new LikeMeAdapter();
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleView.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext()));
        mBinding.recycleView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> load(false), mBinding.recycleView);
        mBinding.refresh.setOnRefreshListener(() -> load(true));
        load(true);
    }

    private void load(boolean refresh) {
        // Refresh or an empty list asks for page 1; otherwise the page after the last answered
        // one, e.g. after pages 1 and 2 a load-more asks for 3.
        int page = refresh || mAdapter.getData().isEmpty() ? 1 : currentPage + 1;
        // Disposing the earlier request first means a refresh during load-more drops the older
        // answer, so rows are not mixed from two loads.
        RxUtils.dispose(disposable);
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getFollowMe(page, PAGE_SIZE, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Set whenever an answer arrives, before its status is checked; a failed
                    // request leaves it unchanged, so the same page is asked again.
                    currentPage = page;
                    onLoaded(response, refresh);
                }, this::onLoadError);
    }

    private void onLoaded(BaseResponse<FollowMeList> response, boolean refresh) {
        mBinding.refresh.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // A non-200 status or missing data counts as no rows.
        ArrayList<FollowMeList.LikeItem> list = response.getStatus() == 200 && response.getData() != null
                ? response.getData().getList() : null;
        // A refresh with no rows clears the list rather than keeping the old rows.
        if (refresh) {
            mAdapter.setNewData(list == null ? new ArrayList<>() : list);
        } else if (list != null && !list.isEmpty()) {
            mAdapter.addData(list);
        } else {
            // An empty or failed load-more page ends load-more.
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * The list and currentPage stay as they were; only the spinner stops and load-more is marked
     * failed.
     */
    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        mBinding.refresh.setRefreshing(false);
        mAdapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a load still running so its callback does not touch the views of a closed
        // screen.
        RxUtils.dispose(disposable);
    }

    static class LikeMeAdapter extends BaseQuickAdapter<FollowMeList.LikeItem, LikeMeAdapter.LikeMeHolder> {
        LikeMeAdapter() {
            // Starts with no data; the first setNewData fills it.
            super(null);
        }

        @Override
        protected void convert(LikeMeHolder helper, FollowMeList.LikeItem item) {
            helper.convert(item);
        }

        @Override
        protected LikeMeHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated through ItemFollowBinding and wrapped in the holder that binds
            // them.
            return new LikeMeHolder(ItemFollowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        static class LikeMeHolder extends BaseQuickViewHolder<FollowMeList.LikeItem, ItemFollowBinding> {
            LikeMeHolder(ItemFollowBinding binding) {
                super(binding);
            }

            @Override
            public void convert(FollowMeList.LikeItem item) {
                super.convert(item);
                Glide.with(mBinding.imgHead).load(item.getAvatar()).placeholder(R.drawable.default_head).into(mBinding.imgHead);
                mBinding.tvContent.setText(item.getName());
                // The status icon is hidden on every row.
                mBinding.imStatus.setVisibility(View.GONE);
                // The target carries only id, name and avatar; age, country and type stay unset.
                mBinding.imChat.setOnClickListener(v -> {
                    ChatTarget target = new ChatTarget();
                    target.setUserId(item.getUserId());
                    target.setUserName(item.getName());
                    target.setHeadPic(item.getAvatar());
                    IMChatActivity.start(v.getContext(), item.getUserId(), target);
                });
                // The row opens the user's details; the chat button above handles its own tap.
                itemView.setOnClickListener(v -> DetailsActivity.start(v.getContext(), item.getUserId(), -1, 1010));
            }
        }
    }
}
