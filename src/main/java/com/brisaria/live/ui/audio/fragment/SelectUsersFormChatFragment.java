/*
 * Lists IM conversations from the local conversation cache so the user can pick up to nine people
 * to share with. The selection itself is kept by static methods on ShareSelectUsersDialog, so
 * every list that reads it sees the same set. getFollowMeList shows a loading state and hands
 * loadUsersFromIm to ImExecutor; the cache is queried only on a refresh, and the result is posted
 * through the main handler to onUsersLoaded. A tap toggles the user's selection, redraws that row
 * and asks the attached dialog to update.
 */
package com.brisaria.live.ui.audio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.IMSApplication;
import com.cloud.im.cache.ConversationCache;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.ui.executor.ImExecutor;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.base.recyclerview.view.MultiStateView;
import com.brisaria.live.ui.audio.adapter.SelectUsersFromChatAdapter;
import com.brisaria.live.ui.audio.dialog.ShareSelectUsersDialog;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SelectUsersFormChatFragment extends Fragment {

    private SelectUsersFromChatAdapter adapter;

    /**
     * Reset to 1 on refresh and advanced on load-more; the cache query does not read it.
     */
    private int currentPage = 1;

    private SwipeRefreshLayout refresh;
    private MultiStateView multiView;
    private RecyclerView recycler;


    private Disposable mDisposable;
    /**
     * Set through setSelectUsersDialog; while it is null, a tap updates only this list.
     */
    private ShareSelectUsersDialog selectUsersDialog;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View inflate =
                inflater.inflate(R.layout.fragment_rv_in_magic_list, null);
        refresh = inflate.findViewById(R.id.refresh);
        multiView = inflate.findViewById(R.id.multiView);
        recycler = inflate.findViewById(R.id.recycler);
        return inflate;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtils.dispose(mDisposable);
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRv();
    }

    /**
     * Runs on the main handler. A refresh replaces the rows, and a load-more gets an empty list
     * and calls loadMoreEnd, which ends paging after the first page. Null results keep shown rows
     * with state 0, and an empty list gets state 1.
     */
    private void onUsersLoaded(List<ImConversation> results, boolean isRefresh) {
        refresh.setRefreshing(false);
        adapter.loadMoreComplete();

        if (CheckUtils.isNotNull(results)) {
            if (isRefresh) {
                adapter.setNewData(results);
            } else {
                if (results.size() > 0) {
                    adapter.addData(results);
                } else {
                    adapter.loadMoreEnd();
                }
            }
            if (adapter != null) {
                adapter.loadMoreComplete();
                if (adapter.getItemCount() > 0) {
                    multiView.setViewState(0);
                } else {
                    multiView.setViewState(2);
                }
            }
        } else {
            if (adapter.getItemCount() > 0) {
                multiView.setViewState(0);
            } else {
                multiView.setViewState(1);
            }
        }
        RxUtils.dispose(mDisposable);
    }

    // 查询 im 会话列表
    private void loadUsersFromIm(final boolean isRefresh) {
        // Runs on ImExecutor. Only a refresh reads the cache; load-more keeps the empty list so
        // onUsersLoaded ends paging. The result is posted to the main handler because the adapter
        // and views are updated there.
        List<ImConversation> results = new ArrayList<>();

        if (isRefresh) {
            results = ConversationCache.getInstance().queryConversations(0, false);
        }

        // The lambda needs an effectively final variable, and results may be reassigned above.
        final List<ImConversation> finalResults = results;
        IMSApplication.getInstance().mainHandler().post(() -> {
            onUsersLoaded(finalResults, isRefresh);
        });
    }


    private void loadMore() {
        getFollowMeList(false);
    }

    private void refresh() {
        getFollowMeList(true);
    }


    /**
     * Uses state 0 when the spinner is active or rows are shown, and state 3 for a first load into
     * an empty list. The page counter changes before the executor runs the cache query.
     */
    private void getFollowMeList(boolean isRefresh) {
        if (refresh.isRefreshing() || adapter.getItemCount() > 0) {
            multiView.setViewState(0);
        } else {
            multiView.setViewState(3);
        }
        if (CheckUtils.isNotNull(mDisposable)) {
            RxUtils.dispose(mDisposable);
        }

        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        ImExecutor.getInstance().execute(() -> loadUsersFromIm(isRefresh));
    }


    /**
     * The arguments Bundle is empty; the dialog is attached afterwards through
     * setSelectUsersDialog.
     */
    public static SelectUsersFormChatFragment getInstance() {
        SelectUsersFormChatFragment selectUsersFragment = new SelectUsersFormChatFragment();

        Bundle bundle = new Bundle();
        selectUsersFragment.setArguments(bundle);

        return selectUsersFragment;

    }

    /**
     * Tapping a selected user removes them. An unselected user is added only while fewer than nine
     * are selected; with nine already chosen, the tap changes nothing, but the row is still
     * redrawn. The attached dialog then updates its button and gets refreshItem calls with 1 and 2
     * for this user.
     */
    private void onItemClick(
            BaseQuickAdapter baseQuickAdapter,
            View view, int index) {
        List<ImConversation> data = adapter.getData();
        ImConversation conversation = data.get(index);

        long userId = conversation.userId;

        if (ShareSelectUsersDialog.hasSelected(userId)) {
            ShareSelectUsersDialog.removeSelected(userId);
        } else {
            //  保持最多选择 9条
            if (ShareSelectUsersDialog.getSelectedUsers().size() < 9) {
                ShareSelectUsersDialog.addSelected(userId);
            }
        }
        adapter.notifyItemChanged(index);
        if (selectUsersDialog != null) {
            selectUsersDialog.updateBtnState();
            selectUsersDialog.refreshItem(1, userId);
            selectUsersDialog.refreshItem(2, userId);
        }
    }

    /**
     * Load-more is tied to the recycler and refresh to the swipe layout, and then a refresh load
     * runs so the first data comes from the cache.
     */
    private void initRv() {
        adapter = new SelectUsersFromChatAdapter();
        recycler.setLayoutManager(new CustomLinearLayoutManager(SocialApplication.getContext()));
        adapter.bindToRecyclerView(recycler);
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> loadMore(), recycler);
        refresh.setOnRefreshListener(() -> refresh());

        adapter.setOnItemClickListener((baseQuickAdapter, view, index) -> {
            onItemClick(baseQuickAdapter, view, index);
        });

        getFollowMeList(true);
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public SelectUsersFormChatFragment setSelectUsersDialog(ShareSelectUsersDialog shareSelectUsersDialog) {
        this.selectUsersDialog = shareSelectUsersDialog;
        return this;
    }

    /**
     * Does nothing until initRv has created the adapter; after that it redraws the given user's
     * row.
     */
    public void refreshItem(long uid) {
        if (adapter != null) {
            adapter.refreshItem(uid);
        }
    }
}
