/*
 * Shows nearby users in a two-column grid with pull-to-refresh and paged load-more, and can wrap
 * the list adapter in a native-ad adapter. Page requests go to the presenter, whose results come
 * back through showRefresh or showLoadMore. Those results pass through a user-ID set that drops
 * anyone already shown before the rows reach the adapter. Say-hi and chat events mark a row as
 * greeted and show a toast that opens the chat. Audio playback is reset on pause, on hiding and
 * after long scrolls, and is released when the view is destroyed.
 */
package com.brisaria.live.ui.home.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.im.model.ChatTarget;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.ads.MaxRecyclerAdapter;
import com.brisaria.live.ads.AdConfig;
import com.brisaria.live.ads.AdManager;
import com.brisaria.live.ads.AdLogger;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.databinding.FragmentLocationBinding;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.manager.AudioPlayerManager;
import com.brisaria.live.api.model.NearbyUser;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.ui.home.adapter.LocationAdapter;
import com.brisaria.live.ui.event.ChatEvent;
import com.brisaria.live.ui.event.SayHiEvent;
import com.brisaria.live.ui.event.MediaEvent;
import com.brisaria.live.ui.location.contract.LocationPresenter;
import com.brisaria.live.ui.location.contract.LocationView;
import com.brisaria.live.ui.location.presenter.LocationPresenterImpl;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.widget.CustomGridLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class LocationFragment extends BaseMvpFragment<FragmentLocationBinding, LocationPresenter, LocationView> implements LocationView {

    /**
     * Last page the presenter answered; it is 1 after a refresh and takes requestedPage's value on
     * each load-more response.
     */
    private int currentPage = 1;
    /**
     * Page number sent with the latest request, kept so showLoadMore can record it as current once
     * data arrives.
     */
    private int requestedPage = 1;
    /**
     * Vertical scroll in pixels accumulated since the list last came to rest.
     */
    private int moveY;
    private LocationAdapter mLocationAdapter;
    /**
     * User IDs already placed in the list, used to skip repeats across pages.
     */
    private Set<Long> cacheSet = new HashSet<>();
    private MaxRecyclerAdapter mMoPubAdapter;

    private void loadMorePusherList() {
        fetchPusherList(false);
    }

    private void refreshPusherList() {
        fetchPusherList(true);
    }

    private void fetchPusherList(boolean isRefresh) {
        // A refresh or an empty list asks for page 1; otherwise the next page is asked, e.g. with
        // currentPage 3 the request is page 4 with 20 rows.
        if (isRefresh || mLocationAdapter.getData().size() == 0) {
            requestedPage = 1;
        } else {
            requestedPage = currentPage + 1;
        }
        mPresenter.getPusherList(requestedPage, 20, isRefresh);
    }

    // Drops users already shown; a refresh starts over with an empty cache
    private List<NearbyUser> filterList(List<NearbyUser> result, boolean isRefresh) {
        // Repeats inside the same result are dropped too, because each kept ID is added to the set
        // during the loop.
        ArrayList<NearbyUser> newList = new ArrayList<>();
        if (isRefresh) {
            cacheSet.clear();
        }
        for (NearbyUser nearbyUser : result) {
            if (!cacheSet.contains(nearbyUser.getUserId())) {
                newList.add(nearbyUser);
                cacheSet.add(nearbyUser.getUserId());
            }
        }
        return newList;
    }

    private void initAds() {
        if (AdManager.isAdsDisabled()) {
            return;
        }
        // The ad adapter wraps mLocationAdapter and replaces it on the RecyclerView, so this must
        // run after initRv has set the plain adapter.
        if (needLoadAds()) {
            mMoPubAdapter = new MaxRecyclerAdapter(mActivity, mLocationAdapter, AdConfig.NEARBY_NATIVE_AD_UNIT);
            mMoPubAdapter.setShowRate((int) AppPreferences.getInstance().getNearbyNativeBannerRate());
            mMoPubAdapter.setAdItemId(R.layout.item_nearby_ad);
            mBinding.recycler.setAdapter(mMoPubAdapter);
        }
    }

    private void initRv() {
        mLocationAdapter = new LocationAdapter();
        mLocationAdapter.setEnableLoadMore(true);
        mLocationAdapter.setLoadMoreView(new CustomLoadMoreView());
        CustomGridLayoutManager manager = new CustomGridLayoutManager(getApplicationContext(), 2);
        mBinding.recycler.setLayoutManager(manager);
        mBinding.recycler.setAdapter(mLocationAdapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // Ad rows span both grid columns, while user rows take one column each.
                if (mMoPubAdapter != null && mMoPubAdapter.isAd(pos)) {

                    return 2;
                }
                return 1;
            }
        });
        //修复局部刷新可能导致闪烁的问题
        mBinding.recycler.getItemAnimator().setChangeDuration(0);
        ((DefaultItemAnimator) mBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Load-more asks for the next page and swipe-refresh starts over at page 1.
        mLocationAdapter.setOnLoadMoreListener(this::loadMorePusherList, mBinding.recycler);
        mBinding.refresh.setOnRefreshListener(this::refreshPusherList);
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so moves in both directions add to a net
                // total.
                moveY += dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Media is reset only after a large net scroll, e.g. a 2000-pixel-high screen
                    // needs more than 400 pixels. The total restarts at each idle state.
                    if (Math.abs(moveY) > (ScreenUtils.getScreenHeight(recyclerView.getContext()) * 0.2)) {
                        resetMedia();
                    }
                    moveY = 0;
                }
            }
        });
        initAds();
    }

    private boolean needLoadAds() {
        // Users with VIP status 1 never get ads, and no ads are set up before the fragment has an
        // activity.
        if (mActivity == null || AppPreferences.getInstance().getUserInfo().getVipStatus() == 1) {
            return false;
        }
        // Ads are shown only when the nearby banner flag is 1 and today's count has not passed the
        // daily limit.
        return AppPreferences.getInstance().getNearbyNativeBannerShow() == 1 && AppPreferences.getInstance().getNearbyNativeBannerToday() <= AppPreferences.getInstance().getNearbyNativeBannerLimit();
    }

    private void releaseMedia() {
        AudioPlayerManager.getInstance().release();
    }

    private void resetMedia() {
        AudioPlayerManager.getInstance().reset();
        // Rebinding every row lets items redraw once audio has stopped.
        if (mLocationAdapter != null) {
            mLocationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViewsAndData(View rootView) {
        // The adapter must exist before the first request, because fetchPusherList reads its data
        // size.
        initRv();
        fetchPusherList(true);
    }

    @Override
    public void loadRequestCompleted() {
        // Both the pull-to-refresh spinner and the load-more footer are stopped after any request,
        // whatever its result.
        mBinding.refresh.setRefreshing(false);
        if (mLocationAdapter != null) {
            mLocationAdapter.loadMoreComplete();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The audio player is released and the ad adapter is destroyed.
        releaseMedia();
        if (mMoPubAdapter != null) {
            mMoPubAdapter.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(SayHiEvent event) {
        if (event == null) return;
        // With ads present, the event position is a row in the wrapping adapter. It is mapped back
        // to the user list before the row is marked as greeted.
        int position = event.getPosition();
        long targetUid = event.getTargetUid();
        ChatTarget chatTarget = event.getChatTarget();
        if (mMoPubAdapter != null && mLocationAdapter != null) {
            mLocationAdapter.getData().get(mMoPubAdapter.getOriginalPosition(position)).setHiStatus(1);
            // The "payload" argument asks for a partial rebind of the row instead of a full one.
            mMoPubAdapter.notifyItemChanged(position, "payload");
        } else if (mLocationAdapter != null) {
            mLocationAdapter.getData().get(position).setHiStatus(1);
            mLocationAdapter.notifyItemChanged(position, "payload");
        }

        AnalyticsTracker.getInstance().logEvent("sayhi");
        com.brisaria.live.firebase.FirebaseTracker.getInstance().logEvent("sayhi");

        // The success toast shows for 3000 ms, and tapping it opens the chat with the greeted
        // user.
        ToastUtils2.showTopToast(true, ResourceUtils.getResources().getString(R.string.success), ResourceUtils.getResources().getString(R.string.message_sent), R.drawable.ic_success, 3000, view1 -> IMChatActivity.start(SocialApplication.getContext(), targetUid, chatTarget));
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
        // When hidden, the fragment resets audio and clears loaded ads, and onVisible may load
        // them again.
        resetMedia();
        AdLogger.log("location onInVisible");
        if (mMoPubAdapter != null) {
            mMoPubAdapter.clearAds();
        }
    }

    @Subscribe
    public void onMediaEvent(MediaEvent event) {
        if (event == null) return;
        if (mLocationAdapter != null) {
            mLocationAdapter.notifyItemChanged(event.getPosition());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resetMedia();

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        MobclickAgent.onEvent(SocialApplication.getContext(), "tab_nearby");
        AdLogger.log("location onVisible");
        if (needLoadAds() && mMoPubAdapter != null && mLocationAdapter != null) {
            if (mLocationAdapter.getItemCount() > 0) {
                // Ads load only when the list has rows and both adapters report the same item
                // count.
                if (mMoPubAdapter.getItemCount() == mLocationAdapter.getItemCount()) {
                    mMoPubAdapter.loadAds();
                }
            }
        }
    }

    @Override
    public void showErrorNetwork() {
        ToastUtils2.showError(1000);
    }

    @Override
    public void showLoadingError() {
    }

    @Override
    public void showLoadMore(BaseResponse<ArrayList<NearbyUser>> result) {
        // The page is recorded as current before its data is checked, so an empty or fully
        // repeated page still moves the counter on.
        currentPage = requestedPage;
        ArrayList<NearbyUser> list = result.getData();
        if (list != null && list.size() > 0) {
            List<NearbyUser> newList = filterList(list, false);
            if (newList.size() > 0) {
                mLocationAdapter.addData(newList);
            } else {
                // A page made only of already-shown users is treated as the end of the list.
                mLocationAdapter.loadMoreEnd();
            }
        } else {
            mLocationAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showRefresh(BaseResponse<ArrayList<NearbyUser>> result) {
        currentPage = 1;
        ArrayList<NearbyUser> list = result.getData();
        if (list != null && list.size() > 0) {
            // The ID set is cleared before filtering. An empty refresh result leaves the rows
            // already shown in place.
            mLocationAdapter.setNewData(filterList(list, true));
        }
    }

    /**
     * Lets an outside caller, such as a host tab container, drive visibility and with it ad
     * loading and media reset.
     */
    public void updateVisible(boolean isVisible) {
        if (isVisible) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    @Override
    protected LocationPresenter initPresenter() {
        return new LocationPresenterImpl();
    }

    @Subscribe
    public void onEvent(ChatEvent event) {
        if (event == null) return;
        // Only type 1001 chat events mark a row and show the toast; other types are ignored.
        if (event.getType() == 1001) {
            int position = event.getPosition();
            long targetUid = event.getUserId();
            ChatTarget chatTarget = event.getChatTarget();
            if (mMoPubAdapter != null) {
                if (mMoPubAdapter != null && mLocationAdapter != null) {
                    mLocationAdapter.getData().get(mMoPubAdapter.getOriginalPosition(position)).setHiStatus(1);
                    mMoPubAdapter.notifyItemChanged(position, "payload");
                }
            } else if (mLocationAdapter != null) {
                mLocationAdapter.getData().get(position).setHiStatus(1);
                mLocationAdapter.notifyItemChanged(position, "payload");
            }
            ToastUtils2.showTopToast(true, ResourceUtils.getResources().getString(R.string.success), ResourceUtils.getResources().getString(R.string.message_sent), R.drawable.ic_success, 3000, view -> IMChatActivity.start(SocialApplication.getContext(), targetUid, chatTarget));
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_location;
    }

    public void loadRequestStarted() {
    }
}
