/*
 * Shows a paged list of anchors with a swipeable, auto-advancing banner header, and updates list,
 * banner and state views as the presenter reports load results. initViewsAndData builds the list
 * and its header first, then asks the presenter for page 1 and wires the retry views.
 * fetchPusherList drives paging through currentPage and reloads banners on each refresh. The
 * presenter answers through the AnchorPlazaView2 callbacks. Banner data arrives separately from an
 * Rx request; it rebuilds the pager and its dots and restarts a 4-second timer that is stopped
 * when the view is destroyed.
 */
package com.brisaria.live.ui.anchor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.model.ChatTarget;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BannerItem;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.base.common.web.WebViewActivity;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.base.recyclerview.view.EmptyView;
import com.brisaria.live.base.recyclerview.view.ErrorView;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.AnchorVoiceHeadItemBinding;
import com.brisaria.live.databinding.HotAnchorPlazaLayoutBinding;
import com.brisaria.live.ui.anchor.adapter.AnchorSquareRichAdapter;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.anchor.contract.AnchorPlazaPresenter2;
import com.brisaria.live.ui.anchor.contract.AnchorPlazaView2;
import com.brisaria.live.ui.anchor.presenter.AnchorPlazaPresenterImpl2;
import com.brisaria.live.ui.audio.adapter.VoiceBannerAdapter;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.event.ChatEvent;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.square.SquareChatEvent;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;
import com.brisaria.live.widget.Navigator;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * The multi-state view codes follow setupMultiStateView: 2 holds the EmptyView and 1 the
 * ErrorView; 0 is set whenever the list holds data.
 */
public class RichAnchorPlazaFragment extends BaseMvpFragment<HotAnchorPlazaLayoutBinding, AnchorPlazaPresenter2, AnchorPlazaView2> implements AnchorPlazaView2 {

    /**
     * Header binding, created in initHead and added to the list adapter as its header view.
     */
    private AnchorVoiceHeadItemBinding mHead;
    /**
     * In-flight banner request; replaced on each requestBanner and disposed once it answers or the
     * view is destroyed.
     */
    private Disposable disposable;
    /**
     * Banner auto-advance timer; stopTimer disposes it and sets it back to null.
     */
    private Disposable subscribe;
    /**
     * 1-based page index sent to the presenter; reset to 1 on refresh, raised for each load-more,
     * and lowered again on a network error.
     */
    private int currentPage = 1;
    private List<BannerItem> mBannerList = new ArrayList<>();
    private VoiceBannerAdapter bannerPagerAdapter;

    /**
     * Does nothing but show the error toast when offline, so no link is opened without a
     * connection.
     */
    private void onBannerClick(View view, BannerItem banner, int position) {
        MobclickAgent.onEvent(SocialApplication.getContext(), "live_banner_click");
        if (!NetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils2.showError(1000);
            return;
        }
        Navigator.openUrl(mActivity, banner.getLink());
    }

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    private void banner() {
        bannerPagerAdapter = new VoiceBannerAdapter();
        mHead.viewpagerBanner.setAdapter(bannerPagerAdapter);
        // Asks for a very large start index; the page index is only ever used modulo the banner
        // count (onPageSelected, initDots), so the large start has no effect on which banner or
        // dot is picked.
        mHead.viewpagerBanner.setCurrentItem(1073741823);
        mHead.viewpagerBanner.setClipChildren(false);
        bannerPagerAdapter.setItemClickListener((view, banner, position) -> onBannerClick(view, banner, position));
        mHead.viewpagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mBannerList.size() > 0) {
                    // Maps the pager index back to a banner: page 10 with 4 banners selects dot 2.
                    updateDots(position % mBannerList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initViewsAndData(View view) {
        // The click area is shown only when the config flag is off; showRefresh also empties the
        // list in that case.
        if (!AppPreferences.getInstance().getConfigInfo().isEnabled()) {
            mBinding.conClick.setVisibility(View.VISIBLE);
        } else {
            mBinding.conClick.setVisibility(View.GONE);
        }
        mBinding.tvClick.setOnClickListener(v -> openWebPage(v));
        // initRv must run before fetchPusherList, which reads mSquareAdapter's data to pick the
        // page.
        initRv();
        fetchPusherList(true);
        setupMultiStateView();
    }

    private void loadMore() {
        fetchPusherList(false);
    }

    private void refreshPusherList() {
        fetchPusherList(true);
    }

    /**
     * A refresh, or a load-more on an empty list, restarts at page 1 and reloads the banners;
     * otherwise the page goes up by one, e.g. page 2 becomes 3. Each request asks for 20 items.
     */
    private void fetchPusherList(boolean refresh) {
        if (refresh || mSquareAdapter.getData().size() == 0) {
            currentPage = 1;
            requestBanner();
        } else {
            currentPage++;
        }
        mPresenter.loadPusherList(currentPage, 20, refresh);
    }

    private void openWebPage(View view) {
        String sUrl = AppPreferences.getInstance().getRichBackUrl();
        String userId = String.valueOf(AppPreferences.getInstance().getUserInfo().getUserId());
        String nickName = AppPreferences.getInstance().getUserInfo().getNickname();
        String country = AppPreferences.getInstance().getUserInfo().getCountry();
        // An empty avatar is sent as the literal text "null" rather than an empty field.
        String avatar = TextUtils.isEmpty(AppPreferences.getInstance().getUserInfo().getAvatar()) ? "null" : AppPreferences.getInstance().getUserInfo().getAvatar();
        // The stored URL is a MessageFormat pattern: {0} to {3} become user id, nickname, country
        // and avatar in that order. Single quotes in the pattern are treated as quoting by
        // MessageFormat. The user id is passed as a String so it is not grouped with separators.
        MessageFormat messageFormat = new MessageFormat(sUrl);
        sUrl = messageFormat.format(new Object[]{userId, nickName, country, avatar});
        WebViewActivity.start(mActivity, sUrl, "");
    }

    AnchorSquareRichAdapter mSquareAdapter;

    /**
     * Hides the banner pager when there is no banner; otherwise it refreshes the pager, rebuilds
     * the dots and starts the timer.
     */
    private void initBanner() {
        if (mBannerList.size() <= 0) {
            mHead.viewpagerBanner.setVisibility(View.GONE);
            return;
        }
        mHead.viewpagerBanner.setVisibility(View.VISIBLE);
        bannerPagerAdapter.refresh(getLifecycleActivity(), mBannerList);
        initDots();
        // With one banner there is nothing to page through, so dots are hidden and swiping is
        // turned off; the timer still starts but updateIndex returns without moving.
        if (mBannerList == null || mBannerList.size() < 2) {
            mHead.dotLayout.setVisibility(View.GONE);
            mHead.viewpagerBanner.setScroll(false);
        } else {
            mHead.dotLayout.setVisibility(View.VISIBLE);
            mHead.viewpagerBanner.setScroll(true);
        }
        startTimer();
    }

    /**
     * Builds one dot per banner; the selected dot keeps the drawable's own size and the others are
     * 4dp squares, each with a 4dp right margin. With 3 banners and current item 7, 7 % 3 = 1
     * selects the second dot.
     */
    private void initDots() {
        mHead.dotLayout.removeAllViews();
        int size = mBannerList.size();
        int currentItem = mHead.viewpagerBanner.getCurrentItem();
        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(getLifecycleActivity());
            int padding = ScreenUtils.dp2px(4);
            int pointBg = R.drawable.dot_bg2;
            dot.setBackgroundResource(pointBg);
            LinearLayout.LayoutParams layoutParams;
            if ((currentItem % size) == i) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new LinearLayout.LayoutParams(padding, padding);
            }
            layoutParams.rightMargin = padding;
            mHead.dotLayout.addView(dot, layoutParams);
            dot.setSelected((currentItem % size) == i);
        }

    }

    /**
     * Needs mSquareAdapter already created, so it is called at the end of initRv; banner() creates
     * bannerPagerAdapter, which initBanner and updateIndex rely on later.
     */
    private void initHead() {
        mHead = AnchorVoiceHeadItemBinding.inflate(getLayoutInflater(), null, false);
        banner();
        mSquareAdapter.addHeaderView(mHead.getRoot());
    }

    private void initRv() {
        mSquareAdapter = new AnchorSquareRichAdapter();
        mSquareAdapter.setEnableLoadMore(true);
        mSquareAdapter.setType(false);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getApplicationContext());
        mSquareAdapter.setLoadMoreView(new CustomLoadMoreView());
        mSquareAdapter.bindToRecyclerView(mBinding.recycler);
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recycler.setAdapter(mSquareAdapter);
        // Change animations are turned off so the payload updates from the say-hi events redraw a
        // row without a cross-fade.
        mBinding.recycler.getItemAnimator().setChangeDuration(0);
        ((DefaultItemAnimator) mBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mSquareAdapter.setOnLoadMoreListener(() -> loadMore(), mBinding.recycler);
        mBinding.refresh.setOnRefreshListener(() -> refreshPusherList());
        mSquareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's position is used as an index into the data list, without the
                // header offset that the event handlers add.
                ArrayList<AnchorInfo> data = (ArrayList<AnchorInfo>) mSquareAdapter.getData();
                if (data.size() == 0) { //空数据点击过虑
                    return;
                }
                AnchorInfo item = data.get(position);
                if (item == null) {
                    return;
                }
                IMMessenger.getInstance().recordVisit(item.getUserId());
                if (ScreenUtils.isLargeScreen()) {
                    // Only on large screens is the avatar passed along. The code 1016 is the same
                    // value onEvent(ChatEvent) checks, so events from a details page opened here
                    // are handled by this fragment.
                    DetailsActivity.start(SocialApplication.getContext(), item.getUserId(), position, new String[]{item.getAvatar()}, 1016);
                } else {
                    DetailsActivity.start(SocialApplication.getContext(), item.getUserId(), position, 1016);
                }
            }
        });

        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager1 == null) {
                    return;
                }
                int firstItemPosition = layoutManager1.findFirstVisibleItemPosition();
                // The back-to-top button is updated only when scrolling stops: hidden when the
                // first visible row is position 0 (the header), shown otherwise.
                if (newState == 0) { //SCROLL_STATE_IDLE = 0  空闲状态
                    if (firstItemPosition == 0) {
                        mBinding.rlListTopBtn.setVisibility(View.GONE);
                    } else {
                        mBinding.rlListTopBtn.setVisibility(View.VISIBLE);
                        mBinding.rlListTopBtn.setOnClickListener(v -> scrollToTop(recyclerView, v));
                    }
                }
            }

            private void scrollToTop(RecyclerView recyclerView, View v) {
                mBinding.rlListTopBtn.setVisibility(View.GONE);
                recyclerView.scrollToPosition(0);
            }
        });
        initHead();

    }

    private void requestBanner() {
        // Disposing the previous request first means only the latest banner response reaches
        // onBannerLoaded.
        RxUtils.dispose(disposable);
        // Each call sends a new random UUID and the current time along with the fixed argument 4.
        disposable = ApiServiceFactory.getShortTimeoutService().bannerList(4, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onBannerLoaded(response), e -> onBannerError(e));
    }

    /**
     * On success the list is replaced by the response data and the banner is rebuilt; on failure
     * the old banners stay as they are.
     */
    private void onBannerLoaded(BaseResponse<List<BannerItem>> response) throws Exception {
        if (ResponseChecker.isSuccess(response)) {
            mBannerList.clear();
            mBannerList = response.getData();
            initBanner();
        }
        RxUtils.dispose(disposable);
    }

    private void onBannerError(Throwable e) throws Exception {
        e.printStackTrace();
        RxUtils.dispose(disposable);
    }

    @Override
    public void loadRequestStarted() {
        // Code 3 is used only for a first load into an empty list that was not started by
        // pull-to-refresh; all other loads keep the list on view with 0.
        if (!mBinding.refresh.isRefreshing() && mSquareAdapter.getData().size() <= 0) {
            mBinding.multiView.setViewState(3);
        } else {
            mBinding.multiView.setViewState(0);
        }
    }

    @Override
    public void loadRequestCompleted() {
        // Stops both the pull-to-refresh spinner and the load-more footer, then shows the empty
        // view if nothing was loaded.
        mBinding.refresh.setRefreshing(false);
        if (mSquareAdapter != null) {
            mSquareAdapter.loadMoreComplete();
            if (mSquareAdapter.getData().size() > 0) {
                mBinding.multiView.setViewState(0);
            } else {
                mBinding.multiView.setViewState(2);
            }
        }
    }

    @Override
    public void showRefresh(BaseResponse<ArrayList<AnchorInfo>> response) {
        if (AppPreferences.getInstance().getConfigInfo().isEnabled()) {
            ArrayList<AnchorInfo> list = response.getData();
            mSquareAdapter.setNewData(list);
            mBinding.recycler.scrollToPosition(0);
        } else {
            // With the config flag on, refreshed data replaces the list and scrolls to the top;
            // with it off the list is cleared, so loadRequestCompleted shows the empty view.
            mSquareAdapter.setNewData(null);
        }
    }

    @Override
    public void showErrorNetwork() {
        ToastUtils2.showError(1000);
        // Undoes the page increment of a failed load-more, so the next load-more asks for the same
        // page again: a failed page 3 sets the counter back to 2.
        if (currentPage > 1) {
            currentPage--;
        }
        if (mSquareAdapter.getData().size() > 0) {
            mBinding.multiView.setViewState(0);
        } else {
            // Unlike showLoadingError, a network error on an empty list shows the error view (1),
            // whose retry calls onErrorRetry.
            mBinding.multiView.setViewState(1);
        }
    }

    @Override
    public void showLoadMore(BaseResponse<ArrayList<AnchorInfo>> response) {
        ArrayList<AnchorInfo> list = response.getData();
        if (list != null && list.size() > 0) {
            mSquareAdapter.addData(list);
        } else {
            // An empty page marks the end of the list, so the adapter stops asking for more.
            mSquareAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoadingError() {
        if (mSquareAdapter.getData().size() > 0) {
            mBinding.multiView.setViewState(0);
        } else {
            mBinding.multiView.setViewState(2);
        }
    }

    public static RichAnchorPlazaFragment newInstance() {

        Bundle args = new Bundle();

        RichAnchorPlazaFragment fragment = new RichAnchorPlazaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AnchorPlazaPresenter2 initPresenter() {
        return new AnchorPlazaPresenterImpl2();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.hot_anchor_plaza_layout;
    }

    @Subscribe
    public void onEvent(SquareChatEvent event) {
        long userId;
        int position;
        ChatTarget target;
        // Only the fragment the user is viewing reacts, so a say-hi event does not update hidden
        // fragments too.
        if (!getUserVisibleHint()) {
            return;
        }
        if (event != null) {
            position = event.getPosition();
            userId = event.getUserId();
            target = event.getChatTarget();
            if (mSquareAdapter != null) {
                mSquareAdapter.getData().get(event.getPosition()).setHiStatus(1);
                // The header count is added because adapter positions include the banner header;
                // the "payload" argument asks for a partial rebind of that row.
                mSquareAdapter.notifyItemChanged(position + mSquareAdapter.getHeaderLayoutCount(), "payload");
            }
            AnalyticsTracker.getInstance().logEvent("sayhi");
            // The top toast lasts 3000 ms and its action opens a chat with the user from the
            // event.
            ToastUtils2.showTopToast(true,
                    ResourceUtils.getResources().getString(R.string.you_said_hi),
                    ResourceUtils.getResources().getString(R.string.chat_right_now),
                    R.drawable.ic_tips_hi, 3000, v -> IMChatActivity.start(SocialApplication.getContext(), userId, target));
        }
    }

    private void onEmptyRetry() {
        // Retry does nothing while offline; the current state view stays in place.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            fetchPusherList(true);
        }
    }

    private void onErrorRetry() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            fetchPusherList(true);
        }
    }

    private void setupMultiStateView() {
        // If the empty view is missing, the method returns before the error view's retry listener
        // is set.
        EmptyView stateView = (EmptyView) mBinding.multiView.getStateView(2);
        if (stateView == null) {
            return;
        }
        stateView.setEmptyType(0);
        stateView.setOnEmptyListener(() -> onEmptyRetry());
        ErrorView errorView = (ErrorView) mBinding.multiView.getStateView(1);
        errorView.setOnRetryListener(() -> onErrorRetry());
    }

    private void startTimer() {
        // Stopping first keeps a second initBanner from leaving two timers running.
        stopTimer();
        // The first tick comes after 4 seconds and then every 4 seconds; ticks are handled on the
        // main thread because they move the pager.
        subscribe = io.reactivex.Observable.interval(4L, 4L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> onTimerTick(aLong), e -> e.printStackTrace()
                );

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // answers still coming go nowhere
        RxUtils.dispose(disposable);
        stopTimer();
    }

    protected void stopTimer() {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    private void onTimerTick(Long aLong) throws Exception {
        updateIndex();
    }

    public void updateIndex() {
        if (bannerPagerAdapter == null) return;
        if (mBannerList.size() <= 0) return;
        if (mBannerList.size() <= 1) return;
        // Moves forward one page and wraps to 0 at the adapter's page count: item 5 with a count
        // of 6 gives 6, which wraps to 0.
        int currentPosition = (mHead.viewpagerBanner.getCurrentItem() + 1);
        if (currentPosition >= bannerPagerAdapter.getCount()) {
            currentPosition = 0;
        }
        mHead.viewpagerBanner.setCurrentItem(currentPosition);
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
    }

    @Override
    public void onMessageEvent(String message) {
        // A change of nation code reloads the list from page 1, along with the banners.
        if ("EVENT_NATION_CODE".equals(message)) {
            fetchPusherList(true);
        }
    }

    @Subscribe
    public void onEvent(ChatEvent event) {
        if (event == null) {
            return;
        }
        // Only events tagged 1016, the code used when opening DetailsActivity from this list, mark
        // the row and show the toast.
        if (event.getType() == 1016) {
            int position = event.getPosition();
            long userId = event.getUserId();
            ChatTarget target = event.getChatTarget();
            if (mSquareAdapter != null) {
                mSquareAdapter.getData().get(position).setHiStatus(1);
                mSquareAdapter.notifyItemChanged(position + mSquareAdapter.getHeaderLayoutCount(), "payload");
            }
            AnalyticsTracker.getInstance().logEvent("sayhi");
            ToastUtils2.showTopToast(true,
                    ResourceUtils.getResources().getString(R.string.you_said_hi),
                    ResourceUtils.getResources().getString(R.string.chat_right_now),
                    R.drawable.ic_tips_hi, 3000, v -> IMChatActivity.start(SocialApplication.getContext(), userId, target));
        }
    }

    /**
     * Resizes the existing dots in place rather than rebuilding them: the dot at position keeps
     * its drawable size and is selected, and the rest shrink back to 4dp squares.
     */
    private void updateDots(int position) {
        int childCount = mHead.dotLayout.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View view = mHead.dotLayout.getChildAt(i);
            int padding = ScreenUtils.dp2px(4);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (position == i) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = padding;
                layoutParams.height = padding;
            }
            view.setLayoutParams(layoutParams);
            view.setSelected(position == i);
        }
    }
}
