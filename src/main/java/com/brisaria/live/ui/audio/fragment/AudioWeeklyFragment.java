/*
 * Shows a paged ranking of contributors for one room, loaded from the weekly endpoint, and opens a
 * user details dialog when a row is tapped. onViewCreated reads the room id from the arguments and
 * calls initRv, which wires the adapter and triggers the first load. Pull-to-refresh and load-more
 * both go through fetchPusherList, which sets currentPage before getPrice sends a request for 20
 * rows. Replies reach onWeeklyResult and failures reach onWeeklyError; both run on the main thread
 * and update the list, the spinner and the state view. At-user and send-gift actions from the
 * details dialog are passed on to the listener given to setOnUserDetailsListener.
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
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.ContributorRank;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.base.recyclerview.view.MultiStateView;
import com.brisaria.live.ui.audio.adapter.RoomContributionAdapter;
import com.brisaria.live.ui.audio.dialog.RoomContributionDialog;
import com.brisaria.live.ui.audio.dialog.UserDetailsDialog;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class AudioWeeklyFragment extends Fragment {

    /**
     * Read from the arguments in onViewCreated and stays 0 when there are none; it is sent with
     * every request and passed to the details dialog.
     */
    long room_id;

    RoomContributionAdapter mOnlineUserDialogAdapter;
    /**
     * Holds the latest request so onDestroyView can stop a reply from reaching views that no
     * longer exist; it is also disposed once a reply or error is handled.
     */
    private Disposable mDisposable;


    /**
     * Bundle key written by getInstance and read by onViewCreated, so both must use the same
     * constant.
     */
    private static final String ROOM_ID = "ROOM_ID";

    /**
     * One-based page sent with each request: a refresh resets it to 1, load-more advances it
     * before the call, and a failed load-more moves it back.
     */
    private int currentPage = 1;

    SwipeRefreshLayout refresh;

    MultiStateView multiView;

    RecyclerView recycler;
    /**
     * May be null, so each forwarded dialog action checks it first.
     */
    private RoomContributionDialog.UserDetailsListener onUserDetailsListener;


    /**
     * Binds the three views that initRv and the result handlers use; onViewCreated runs after
     * this, so they are set before the first load.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_rv_in_magic_list, null);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            room_id = arguments.getLong(ROOM_ID);
        }

        MobclickAgent.onEvent(SocialApplication.getContext(),"room_contributes_weekly");

        // Runs after room_id is read because initRv starts the first request at once.
        initRv();

    }

    /**
     * A refresh replaces the list. A load-more appends a non-empty page or calls loadMoreEnd on an
     * empty one; for example, an empty page 4 stops further load-more calls. Afterwards the
     * spinner stops and the state becomes 0 with items or 2 without. A null response skips every
     * view update and only disposes the request.
     */
    private void onWeeklyResult(boolean isRefresh, BaseResponse response) throws Exception {
        if (CheckUtils.isNotNull(response)) {
            if (CheckUtils.isNotNull(response)) {

                if (isRefresh) {
                    mOnlineUserDialogAdapter.setNewData((List) response.getData());
                } else {
                    if (((ArrayList<?>) response.getData()).size() > 0) {
                        mOnlineUserDialogAdapter.addData((Collection) response.getData());
                    } else {
                        mOnlineUserDialogAdapter.loadMoreEnd();
                    }
                }

            }

            refresh.setRefreshing(false);

            if (mOnlineUserDialogAdapter != null) {
                mOnlineUserDialogAdapter.loadMoreComplete();

                if (mOnlineUserDialogAdapter.getItemCount() > 0) {
                    multiView.setViewState(0);
                } else {
                    multiView.setViewState(2);
                }
            }
        }

        RxUtils.dispose(mDisposable);
    }


    /**
     * A refresh in progress is ended by stopping the spinner; otherwise the failed call was a
     * load-more, so the adapter is told it failed. Rows already shown stay visible with state 0,
     * and an empty list gets state 1.
     */
    private void onWeeklyError(Throwable throwable) throws Exception {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        } else {
            mOnlineUserDialogAdapter.loadMoreFail();
        }
        if (mOnlineUserDialogAdapter.getItemCount() > 0) {
            multiView.setViewState(0);
        } else {
            multiView.setViewState(1);
        }
        RxUtils.dispose(mDisposable);
    }

    private void loadMore() {
        fetchPusherList(false);
    }

    /**
     * currentPage must change before getPrice, because the request reads it.
     */
    private void fetchPusherList(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        getPrice(room_id, isRefresh);

    }

    private void refresh() {
        fetchPusherList(true);
    }

    /**
     * The room id goes into the arguments instead of a field so that onViewCreated can read it
     * back from the Bundle.
     */
    public static AudioWeeklyFragment getInstance(long room_id) {

        AudioWeeklyFragment audioWeeklyFragment = new AudioWeeklyFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ROOM_ID, room_id);
        audioWeeklyFragment.setArguments(bundle);

        return audioWeeklyFragment;
    }


    /**
     * Uses state 0 when the spinner is active or rows are already shown, and state 3 for a first
     * load into an empty list. Each request sends a random UUID, the current time, the room id,
     * the page and a page size of 20, runs on the io scheduler and is observed on the main thread.
     */
    private void getPrice(long roomId, boolean isRefresh) {
        if (refresh.isRefreshing() || mOnlineUserDialogAdapter.getItemCount() > 0) {
            multiView.setViewState(0);
        } else {
            multiView.setViewState(3);
        }

        mDisposable = ApiServiceFactory.getShortTimeoutService()
                .weekly(UUID.randomUUID().toString(), System.currentTimeMillis(), roomId,
                        currentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response -> onWeeklyResult(isRefresh, response)
                ), throwable -> {
                    // Undoes the increment from fetchPusherList: if page 3 fails, the page goes
                    // back to 2, so the next load-more asks for page 3 again.
                    if (!isRefresh) {
                        currentPage--;
                    }
                    onWeeklyError(throwable);
                });
    }


    /**
     * Returns without action when the list is empty or the tapped entry is null; otherwise opens
     * details for that entry's user in this room.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
        MobclickAgent.onEvent(SocialApplication.getContext(),"room_contributes_view_profile");

        List<ContributorRank> data = baseQuickAdapter.getData();

        if (data.size() == 0) {
            return;
        }

        ContributorRank record = data.get(index);
        if (record == null) {
            return;
        }
        showDetailsDialog(room_id, record.getUserId());


    }

    /**
     * Load-more is tied to the recycler and refresh to the swipe layout, and then a refresh load
     * runs, so the first request is for page 1.
     */
    private void initRv() {
        mOnlineUserDialogAdapter = new RoomContributionAdapter();

        recycler.setLayoutManager(new CustomLinearLayoutManager(SocialApplication.getContext()));
        mOnlineUserDialogAdapter.bindToRecyclerView(recycler);
        mOnlineUserDialogAdapter.setEnableLoadMore(true);
        mOnlineUserDialogAdapter.setLoadMoreView(new CustomLoadMoreView());
        mOnlineUserDialogAdapter.setOnLoadMoreListener(() -> loadMore(), recycler);
        refresh.setOnRefreshListener(() -> refresh());

        mOnlineUserDialogAdapter.setOnItemClickListener((baseQuickAdapter, view, index) -> {
            onItemClick(baseQuickAdapter, view, index);

        });

        fetchPusherList(true);
    }


    /**
     * The dialog is shown through the child fragment manager. At-user and send-gift are forwarded,
     * grab-seat and add-time only dismiss it, and stand-up and report do nothing.
     */
    private void showDetailsDialog(long mRoomId, long userId) {
        UserDetailsDialog dialog = UserDetailsDialog.create(getChildFragmentManager(), mRoomId, userId);
        dialog.setOnUserDetailsListener(new UserDetailsDialog.UserDetailsListener() {
            @Override
            public void onAtUser(long uid, String logId) {
                if (onUserDetailsListener != null) {
                    onUserDetailsListener.onAtUser(uid, logId);
                }
            }

            @Override
            public void onSendGift(long uid, String url, String logId) {
                if (onUserDetailsListener != null) {
                    onUserDetailsListener.onSendGift(uid, url, logId);
                }
            }

            @Override
            public void onGrabSeat(long uid, int resId) {
                dialog.dismiss();
            }

            @Override
            public void onAddTime(long uid, int resId) {
                dialog.dismiss();
            }

            @Override
            public void onStandUp(long uid, int resId) {

            }

            @Override
            public void onReport(long uid) {

            }


        });
        dialog.show();

    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public AudioWeeklyFragment setOnUserDetailsListener(RoomContributionDialog.UserDetailsListener listener) {
        this.onUserDetailsListener = listener;
        return this;
    }

}
