/*
 * Shows a room's online users as a paged list with pull-to-refresh and load-more, and passes a
 * tapped user to a listener. The room id travels in the fragment arguments from create to
 * onViewCreated, which builds the list and asks for page 1. Refresh and load-more both go through
 * fetchPusherList, which moves currentPage and then calls getPrice to send one request for 20
 * users, keeping its subscription in mDisposable. The reply lands in onOnlineUsersLoaded or
 * onFetchError on the main thread, and these update the adapter, the refresh spinner and the
 * multiView state.
 */
package com.brisaria.live.ui.audio.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.OnlineUserResponse;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.databinding.DialogOnlineUserBinding;
import com.brisaria.live.ui.audio.adapter.OnlineUserDialogAdapter;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

/**
 * 房间在线用户弹框
 */
public class OnlineUserDialog extends BaseBottomDialogFragment<DialogOnlineUserBinding> {

    private static final String INTENT_ROOM_ID = "intent_room_id";
    private OnlineUserDialogAdapter mOnlineUserDialogAdapter;
    private Disposable mDisposable;
    private OnlineUserClickListener onOnlineUserItemClickListener;

    private long roomId;
    /**
     * 1-based page of the latest request; it moves before the request is sent, so it names the
     * page in flight, not the last page received.
     */
    private int currentPage = 1;

    /**
     * On a refresh the new page replaces the list; on load-more a non-empty page is appended and
     * an empty one ends load-more. When the response or its user list is null, the list, spinner
     * and view state are left as they were.
     */
    private void onOnlineUsersLoaded(boolean isRefresh, BaseResponse response) throws Exception {
        if (ResponseChecker.isNotNull(response) && ResponseChecker.isNotNull(((OnlineUserResponse)response.getData()).getUsers())) {
            if (isRefresh){
                mOnlineUserDialogAdapter.setNewData(((OnlineUserResponse)response.getData()).getUsers());
            }else {
                if (((OnlineUserResponse)response.getData()).getUsers().size()>0){
                    mOnlineUserDialogAdapter.addData(((OnlineUserResponse)response.getData()).getUsers());
                }else {
                    mOnlineUserDialogAdapter.loadMoreEnd();
                }
            }
            mBinding.refresh.setRefreshing(false);
            if (mOnlineUserDialogAdapter != null) {
                // An empty load-more page has already had loadMoreEnd called above, so
                // loadMoreComplete is skipped for it and the end marker stays.
                if (isRefresh || ((OnlineUserResponse)response.getData()).getUsers().size() > 0) {
                    mOnlineUserDialogAdapter.loadMoreComplete();
                }
                // State 0 is set when the adapter holds any user after the update, otherwise state
                // 2, as after a refresh that returns no users.
                if (mOnlineUserDialogAdapter.getItemCount() > 0) {
                    mBinding.multiView.setViewState(0);
                } else {
                    mBinding.multiView.setViewState(2);
                }
            }
        }
        RxUtils.dispose(mDisposable);
    }

    /**
     * The spinner shows which request failed: while refreshing it is stopped, otherwise the
     * failure came from a load-more and the adapter is told that load-more failed.
     */
    private void onFetchError(Throwable e) throws Exception {
        if (mBinding.refresh.isRefreshing()) {
            mBinding.refresh.setRefreshing(false);
        } else {
            mOnlineUserDialogAdapter.loadMoreFail();
        }
        // Undoes the page step made before the request, so the next load-more asks for the same
        // page again: at page 3 a failure goes back to 2 and the retry requests 3. Page 1 is never
        // lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        // Users already shown stay visible with state 0; an empty list gets state 1.
        if (mOnlineUserDialogAdapter.getItemCount() > 0) {
            mBinding.multiView.setViewState(0);
        } else {
            mBinding.multiView.setViewState(1);
        }
        RxUtils.dispose(mDisposable);
    }

    /**
     * The room id goes into the arguments Bundle so the framework keeps it if the fragment is
     * recreated; the manager is stored for show().
     */
    public static OnlineUserDialog create(FragmentManager fragmentManager, long roomId) {
        OnlineUserDialog onlineUserDialog = new OnlineUserDialog();
        onlineUserDialog.setFragmentManger(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putLong(INTENT_ROOM_ID, roomId);
        onlineUserDialog.setArguments(bundle);
        return onlineUserDialog;
    }

    private void loadMore() {
        fetchPusherList(false);
    }

    /**
     * Refresh restarts at page 1, and load-more advances before requesting, so the third load-more
     * after a refresh asks for page 4.
     */
    private void fetchPusherList(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            ++currentPage;
        }
        getPrice(roomId,isRefresh);
    }

    private void refresh() {
        fetchPusherList(true);
    }

    private void getPrice(long roomId, boolean isRefresh) {
        // State 3 is set only for a load with nothing on screen and no pull in progress; otherwise
        // the list stays visible with state 0 while the request runs.
        if (!mBinding.refresh.isRefreshing() && mOnlineUserDialogAdapter.getItemCount() <= 0) {
            mBinding.multiView.setViewState(3);
        } else {
            mBinding.multiView.setViewState(0);
        }
        // Any request still running is dropped first, so a refresh overrides a pending load-more
        // and only the latest reply updates the list.
        RxUtils.dispose(mDisposable);
        mDisposable = ApiServiceFactory.getShortTimeoutService()
                .onlineUsers(UUID.randomUUID().toString(), System.currentTimeMillis(),roomId,currentPage,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onOnlineUsersLoaded(isRefresh, response),
                        e -> onFetchError(e));
    }

    /**
     * position indexes the adapter's data; an empty list or a null item ends the call quietly. The
     * analytics event is logged even when no listener is set.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<OnlineUserResponse.OnlineUser> datas = adapter.getData();
        if (datas.size() == 0) {
            return;
        }
        OnlineUserResponse.OnlineUser priceItem = datas.get(position);
        if (priceItem == null) {
            return;
        }

        if(onOnlineUserItemClickListener!=null)
            onOnlineUserItemClickListener.onUserClick(roomId,priceItem.getUserId(),priceItem);
        MobclickAgent.onEvent(SocialApplication.getContext(),"room_online_chart_view_profile");
    }

    private void initRv() {
        mOnlineUserDialogAdapter = new  OnlineUserDialogAdapter();
        mBinding.recycler.setLayoutManager(new CustomLinearLayoutManager(SocialApplication.getContext()));
        mOnlineUserDialogAdapter.bindToRecyclerView(mBinding.recycler);
        mOnlineUserDialogAdapter.setEnableLoadMore(true);
        mOnlineUserDialogAdapter.setLoadMoreView(new CustomLoadMoreView());
        mOnlineUserDialogAdapter.setOnLoadMoreListener(this::loadMore, mBinding.recycler);
        mBinding.refresh.setOnRefreshListener(this::refresh);
        mOnlineUserDialogAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        RxUtils.dispose(mDisposable);
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_online_user;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initRv and the first fetch because the request needs roomId;
        // without arguments it stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            roomId = bundle.getLong(INTENT_ROOM_ID);
        }
        initRv();
        fetchPusherList(true);
    }

    public void setOnOnlineUserItemClickListener(OnlineUserClickListener onOnlineUserItemClickListener) {
        this.onOnlineUserItemClickListener = onOnlineUserItemClickListener;
    }

    public interface OnlineUserClickListener {
        void onUserClick(long roomId,long userId,OnlineUserResponse.OnlineUser onlineUser);
    }

    /**
     * Relies on the manager stored by create, so instances should come from create.
     */
    public OnlineUserDialog show() {
        super.show(mFragmentManager);
        return this;
    }

}
