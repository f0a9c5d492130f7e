/*
 * Shows one room's contributor ranking for today as a paged list with pull to refresh and load
 * more, all fetched through the short-timeout service. load tracks the page number, sends the
 * request and routes the reply to onDailyResult or onDailyError, which both end the refresh and
 * load-more indicators and set the multi-state view. Only one request is kept at a time in
 * mDisposable, and it is dropped when the view is destroyed. A tapped row opens a
 * UserDetailsDialog; its @ and gift actions go to the listener the host set.
 */
package com.brisaria.live.ui.audio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.ContributorRank;
import com.brisaria.live.databinding.FragmentAudioDailyBinding;
import com.brisaria.live.ui.audio.adapter.RoomContributionAdapter;
import com.brisaria.live.ui.audio.dialog.RoomContributionDialog;
import com.brisaria.live.ui.audio.dialog.UserDetailsDialog;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A room's contributors of today (/voiceroom/rank/daily), page by page; a row opens the user's
 * card, whose @ and gift actions go back to the room through the listener.
 */
public class AudioDailyFragment extends Fragment {

    /**
     * Argument key under which getInstance stores the room id.
     */
    private static final String ROOM_ID = "ROOM_ID";

    private FragmentAudioDailyBinding mBinding;
    private RoomContributionAdapter mAdapter;
    private Disposable mDisposable;
    private RoomContributionDialog.UserDetailsListener onUserDetailsListener;
    private long roomId;
    /**
     * The page last asked for, counted from 1.
     */
    private int currentPage = 1;

    /**
     * Build the fragment through this method, because onViewCreated reads the room id from the
     * arguments it sets.
     */
    public static AudioDailyFragment getInstance(long roomId) {
        AudioDailyFragment fragment = new AudioDailyFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ROOM_ID, roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public AudioDailyFragment setOnUserDetailsListener(RoomContributionDialog.UserDetailsListener listener) {
        this.onUserDetailsListener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAudioDailyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the arguments were never set, getArguments returns null and this line throws.
        roomId = getArguments().getLong(ROOM_ID);
        mAdapter = new RoomContributionAdapter();
        mBinding.recycler.setLayoutManager(new CustomLinearLayoutManager(SocialApplication.getContext()));
        mAdapter.bindToRecyclerView(mBinding.recycler);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load more asks for the page after currentPage, and pull to refresh starts again from
        // page 1.
        mAdapter.setOnLoadMoreListener(() -> load(false), mBinding.recycler);
        mBinding.refresh.setOnRefreshListener(() -> load(true));
        mAdapter.setOnItemClickListener(this::onItemClick);
        load(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtils.dispose(mDisposable);
    }

    private void load(boolean isRefresh) {
        // The page is kept so a failed request can undo the step. Example: after page 2 has
        // loaded, load more sets currentPage to 3; if that request fails it goes back to 2, and
        // the next attempt asks for page 3 again.
        int previousPage = currentPage;
        currentPage = isRefresh ? 1 : currentPage + 1;
        // State 3 is set only for a first load into an empty list without the pull-to-refresh
        // spinner, so rows already on screen stay visible while more pages load.
        if (!mBinding.refresh.isRefreshing() && mAdapter.getData().isEmpty()) {
            mBinding.multiView.setViewState(3);
        }
        // Dropping the earlier request means an old reply cannot land after a newer one and mix up
        // the pages.
        RxUtils.dispose(mDisposable);
        mDisposable = ApiServiceFactory.getShortTimeoutService()
                .daily(UUID.randomUUID().toString(), System.currentTimeMillis(), roomId, currentPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onDailyResult(isRefresh, response), throwable -> {
                    // Only the failure path restores the page; a successful reply keeps the new
                    // number.
                    currentPage = previousPage;
                    onDailyError(throwable);
                });
    }

    private void onDailyResult(boolean isRefresh, BaseResponse<ArrayList<ContributorRank>> response) {
        mBinding.refresh.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // A reply with no data is treated as an empty page.
        List<ContributorRank> list = response.getData() != null ? response.getData() : new ArrayList<>();
        // A refresh replaces every row, even with an empty list. An empty load-more page ends
        // paging, and a page with rows adds them below.
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else if (list.isEmpty()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.addData(list);
        }
        // The view state follows the rows on screen: state 2 when there are none after a
        // successful reply, otherwise 0.
        mBinding.multiView.setViewState(mAdapter.getData().isEmpty() ? 2 : 0);
        RxUtils.dispose(mDisposable);
    }

    private void onDailyError(Throwable throwable) {
        throwable.printStackTrace();
        mBinding.refresh.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // After a failure, state 1 shows only when there is nothing on screen; rows already loaded
        // stay in view.
        mBinding.multiView.setViewState(mAdapter.getData().isEmpty() ? 1 : 0);
        RxUtils.dispose(mDisposable);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContributorRank record = mAdapter.getItem(position);
        // The dialog is opened for this room and the tapped contributor, under the child fragment
        // manager.
        UserDetailsDialog dialog = UserDetailsDialog.create(getChildFragmentManager(), roomId, record.getUserId());
        dialog.setOnUserDetailsListener(new UserDetailsDialog.UserDetailsListener() {
            @Override
            public void onAtUser(long userId, String account) {
                // The @ and gift actions are passed on to the listener set through
                // setOnUserDetailsListener.
                onUserDetailsListener.onAtUser(userId, account);
            }

            @Override
            public void onSendGift(long userId, String account, String headUrl) {
                onUserDetailsListener.onSendGift(userId, account, headUrl);
            }

            @Override
            public void onGrabSeat(long seatUserId, int seatId) {
                // Grab seat and add time only close the dialog here; stand up and report do
                // nothing.
                dialog.dismiss();
            }

            @Override
            public void onAddTime(long seatUserId, int seatId) {
                dialog.dismiss();
            }

            @Override
            public void onStandUp(long seatUserId, int seatId) {
            }

            @Override
            public void onReport(long userId) {
            }
        });
        dialog.show();
    }
}
