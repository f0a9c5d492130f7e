/*
 * Shows a paged, pull-to-refresh list of anchors for one country code, with a banner carousel as
 * the list header. fetchPusherList picks the page, hands it to the presenter and, on a fresh load,
 * also reloads the banners. The presenter reports back through the AnchorPlazaView callbacks,
 * which fill the adapter and switch the multi-state view. Banners go from requestBanner through
 * onBannerLoaded into initBanner, which rebuilds the dots and restarts a timer that advances the
 * pager. initRv must run before any fetch, because it creates the adapter and the header binding
 * that nearly every other method uses. The first load waits for onVisible unless loadADOnInit asks
 * for it at creation, and EventBus say-hi events mark single rows as greeted.
 */
package com.brisaria.live.ui.anchor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.im.model.ChatTarget;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BannerItem;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.base.recyclerview.view.EmptyView;
import com.brisaria.live.base.recyclerview.view.ErrorView;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.AnchorVoiceHeadItemBinding;
import com.brisaria.live.databinding.HotAnchorPlazaLayoutBinding;
import com.brisaria.live.firebase.FirebaseTracker;
import com.brisaria.live.ui.anchor.adapter.AnchorSquareAdapter;
import com.brisaria.live.ui.anchor.contract.AnchorPlazaPresenter;
import com.brisaria.live.ui.anchor.contract.AnchorPlazaView;
import com.brisaria.live.ui.anchor.model.AnchorInfo2;
import com.brisaria.live.ui.anchor.presenter.AnchorPlazaPresenterImpl;
import com.brisaria.live.ui.audio.adapter.VoiceBannerAdapter;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.event.ChatEvent;
import com.brisaria.live.ui.factmatch.FactMatchActivity;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.ui.square.SquareChatEvent;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;
import com.brisaria.live.widget.Navigator;
import com.brisaria.live.R;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for AnchorPlazaPresenter; the base class supplies mBinding, mPresenter and
 * mActivity.
 */
public class OnlinePlazaFragment extends BaseMvpFragment<HotAnchorPlazaLayoutBinding, AnchorPlazaPresenter, AnchorPlazaView>
        implements AnchorPlazaView {


    /**
     * Header binding created in initHead; every banner and dot method reads it, so they only work
     * after initRv has run.
     */
    private AnchorVoiceHeadItemBinding mHead;
    /**
     * Defaults to "GLOBAL" when the argument is missing; it is passed to the adapter and the
     * presenter, and compared against incoming events.
     */
    private String countryCode;//国家代码

    /**
     * Stays null until banner() runs; updateIndex returns early while it is null.
     */
    private VoiceBannerAdapter bannerPagerAdapter;
    /**
     * One-based page number: reset to 1 on a fresh load, raised on load-more, lowered again on a
     * network error.
     */
    private int currentPage = 1;
    /**
     * Disposable of the banner auto-advance timer; stopTimer clears it.
     */
    private Disposable subscribe;
    /**
     * Replaced wholesale by each successful banner response; its size drives the dot count and the
     * modulo in onPageSelected.
     */
    private List<BannerItem> mBannerList = new ArrayList<>();
    /**
     * Disposable of the in-flight banner request; a new request or onDestroyView disposes it.
     */
    private Disposable disposable;
    /**
     * When true, initViewsAndData loads right away instead of waiting for onVisible.
     */
    private boolean loadADOnInit;
    /**
     * Set once any first load has started, so onVisible does not fetch a second time.
     */
    private boolean isLoadDataTriggered;

    /**
     * Stores both values under the same keys that initData reads back.
     */
    public static OnlinePlazaFragment newInstance(String nationCode,boolean loadADOnInit) {
        OnlinePlazaFragment onlinePlazaFragment = new OnlinePlazaFragment();
        Bundle args = new Bundle();
        args.putString("countryCode",nationCode);
        args.putBoolean("loadADOnInit",loadADOnInit);
        onlinePlazaFragment.setArguments(args);
        return onlinePlazaFragment;
    }


    @Override
    protected int getContentViewID() {
        return R.layout.hot_anchor_plaza_layout;
    }

    /**
     * Reads the arguments, so countryCode must be set before initRv passes it to the adapter.
     */
    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            countryCode = arguments.getString("countryCode", "GLOBAL");//国家代码
            loadADOnInit = arguments.getBoolean("loadADOnInit",false);
        }
    }

    /**
     * Setting isLoadDataTriggered after an eager fetch stops onVisible from repeating that first
     * load.
     */
    @Override
    protected void initViewsAndData(View view) {
        initRv();
        setupMultiStateView();
        mBinding.rlQuickCall.setOnClickListener(this::onQuickCallClick);
        if (loadADOnInit) {
            fetchPusherList(true);
            isLoadDataTriggered = true;
        }
    }

    AnchorSquareAdapter mSquareAdapter;

    /**
     * Starts the pager at Integer.MAX_VALUE / 2, and the dot index is taken modulo the list size.
     * For example, with 3 banners, position 1073741823 gives 1073741823 % 3 = 0, so the first dot
     * is selected.
     */
    private void banner() {
        this.bannerPagerAdapter = new VoiceBannerAdapter();
        mHead.viewpagerBanner.setAdapter(bannerPagerAdapter);
        mHead.viewpagerBanner.setCurrentItem(Integer.MAX_VALUE / 2);
        mHead.viewpagerBanner.setClipChildren(false);
        bannerPagerAdapter.setItemClickListener(this::onBannerClicked);
        this.mHead.viewpagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // This guard avoids a modulo by zero before any banners have loaded.
                if (mBannerList.size()>0){
                    updateDots(position%mBannerList.size());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private void loadMore() {
        fetchPusherList(false);
    }

    private void refreshPushers() {
        fetchPusherList(true);
    }

    /**
     * A refresh, or a load-more on an empty list, restarts at page 1 and reloads the banners;
     * anything else asks for the next page. With two pages loaded, load-more requests page 3 and
     * pull-to-refresh requests page 1, always 20 rows per page.
     */
    private void fetchPusherList(boolean isFresh) {
        if (isFresh || mSquareAdapter.getData().size() == 0) {
            currentPage = 1;
            //加载banner
            requestBanner();
        } else {
            currentPage++;
        }
        mPresenter.loadPusherList(currentPage, 20, 3, countryCode, isFresh);
    }


    /**
     * Looks up the tapped row in the adapter data, then opens the details screen. On large screens
     * it also passes the avatar URL. The 1003 it sends is the same value that onEvent(ChatEvent)
     * filters on.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        ArrayList<AnchorInfo2> dataList = (ArrayList<AnchorInfo2>) mSquareAdapter.getData();
        if (dataList.size() == 0) {
            return;
        }
        AnchorInfo2 anchorInfo = dataList.get(position);
        if (anchorInfo == null) {
            return;
        }
        if (ScreenUtils.isLargeScreen()) {
            DetailsActivity.start(SocialApplication.getContext(), anchorInfo.getUserId(), position, new String[]{anchorInfo.getAvatarUrl()}, 1003, countryCode);
        } else {
            DetailsActivity.start(SocialApplication.getContext(), anchorInfo.getUserId(), position, 1003, countryCode);
        }
    }

    /**
     * With no banners, the pager is hidden and no timer is started. Dots and swiping are enabled
     * only for two or more banners. The timer also starts for a single banner, but updateIndex
     * then does nothing.
     */
    private void initBanner() {
        if (mBannerList.size() <= 0) {
            mHead.viewpagerBanner.setVisibility(View.GONE);
            return;
        }

        mHead.viewpagerBanner.setVisibility(View.VISIBLE);
        bannerPagerAdapter.refresh(getLifecycleActivity(), mBannerList);
        initDots();

        if (mBannerList != null && mBannerList.size() >= 2) {
            mHead.dotLayout.setVisibility(View.VISIBLE);
            mHead.viewpagerBanner.setScroll(true);
        } else {
            mHead.dotLayout.setVisibility(View.GONE);
            mHead.viewpagerBanner.setScroll(false);

        }

        startTimer();
    }

    /**
     * Builds the adapter, binds it to the RecyclerView, and wires load-more, pull-to-refresh, item
     * taps and the back-to-top button; the header is added last.
     */
    private void initRv() {
        mSquareAdapter = new AnchorSquareAdapter(countryCode);
        mSquareAdapter.setEnableLoadMore(true);
        mSquareAdapter.setType(false);
        CustomLinearLayoutManager llm = new CustomLinearLayoutManager(getApplicationContext());
        mSquareAdapter.setLoadMoreView(new CustomLoadMoreView());
        mSquareAdapter.bindToRecyclerView(mBinding.recycler);
        mBinding.recycler.setLayoutManager(llm);
        mBinding.recycler.setAdapter(mSquareAdapter);
        // A zero change duration, together with disabling change animations, makes the payload
        // updates from the say-hi events redraw a row without a cross-fade.
        mBinding.recycler.getItemAnimator().setChangeDuration(0);
        ((DefaultItemAnimator) mBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mSquareAdapter.setOnLoadMoreListener(this::loadMore, mBinding.recycler);
        mBinding.refresh.setOnRefreshListener(this::refreshPushers);

        mSquareAdapter.setOnItemClickListener(this::onItemClicked);
        // When scrolling stops (state 0, idle), the back-to-top button is hidden only if row 0,
        // the header, is the first visible item. The click listener is set again on each idle
        // stop.
        mBinding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    if (newState == 0) {
                        if (firstVisibleItemPosition == 0) {
                            mBinding.rlListTopBtn.setVisibility(View.GONE);
                        } else {
                            mBinding.rlListTopBtn.setVisibility(View.VISIBLE);
                            mBinding.rlListTopBtn.setOnClickListener((v) -> scrollToTop(recyclerView, v));
                        }
                    }
                }
            }
        });

        initHead();
    }

    /**
     * Jumps straight to the first row without smooth scrolling, and hides the button itself.
     */
    private void scrollToTop(RecyclerView recyclerView, View v) {
        mBinding.rlListTopBtn.setVisibility(View.GONE);
        recyclerView.scrollToPosition(0);
    }

    /**
     * Makes one dot per banner. The selected dot uses wrap_content so its drawable sets the size,
     * and the others are 4dp squares with a 4dp right margin. For example, with 3 banners and
     * current item 4, 4 % 3 = 1 selects the second dot. The list must not be empty, which
     * initBanner ensures.
     */
    private void initDots() {
        mHead.dotLayout.removeAllViews();
        int count = mBannerList.size();
        int currentPosition = mHead.viewpagerBanner.getCurrentItem();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getLifecycleActivity());
            int dotSize = ScreenUtils.dp2px(4);
            imageView.setBackgroundResource(R.drawable.banner_dot);
            LinearLayout.LayoutParams lp;
            if (currentPosition % count == i) {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            }
            lp.rightMargin = dotSize;
            mHead.dotLayout.addView(imageView, lp);
            imageView.setSelected(currentPosition % count == i);
        }
    }

    /**
     * Inflated with no parent, because the adapter attaches the root as its header view.
     */
    private void initHead() {
        mHead = AnchorVoiceHeadItemBinding.inflate(getLayoutInflater(), null, false);
        banner();
        mSquareAdapter.addHeaderView(mHead.getRoot());
    }


    /**
     * Shows the explanation dialog only while the preference flag is false, and sets the flag
     * right after showing it. Later taps therefore go straight to FactMatchActivity, even if the
     * dialog was cancelled.
     */
    private void onQuickCallClick(View view) {
        if (!AppPreferences.getInstance().isShowQuickCall()) {
            PublicDialog quickCallDialog = PublicDialog.create(getChildFragmentManager(), true, true, getString(R.string.quick_call_title), getString(R.string.quick_call_content), getString(R.string.confirm), getString(R.string.cancel), false, false);
            quickCallDialog.show();
            MobclickAgent.onEvent(mActivity, "match_popup_show");
            quickCallDialog.setCancelOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mActivity, "match_popup_cancel");
                    quickCallDialog.dismiss();
                }
            });
            quickCallDialog.setOKOnclickListener(ok -> onMatchDialogOk(quickCallDialog, ok));
            AppPreferences.getInstance().setShowQuickCall(true);
        } else {
            FactMatchActivity.start(mActivity, false);
        }
    }

    private void onMatchDialogOk(PublicDialog quickCallDialog, View ok) {
        FactMatchActivity.start(mActivity, false);
        MobclickAgent.onEvent(mActivity, "match_popup_continue");
        quickCallDialog.dismiss();
    }


    @Override
    public Context getViewContext() {
        return mActivity;
    }

    /**
     * Replaces the whole list with the first page.
     */
    @Override
    public void showRefresh(BaseResponse<ArrayList<AnchorInfo2>> data) {
        ArrayList<AnchorInfo2> list = data.getData();
        mSquareAdapter.setNewData(list);
    }

    /**
     * An empty or null page marks load-more as finished, so the adapter stops asking for more
     * pages.
     */
    @Override
    public void showLoadMore(BaseResponse<ArrayList<AnchorInfo2>> response) {
        ArrayList<AnchorInfo2> list = response.getData();
        if (null != list && list.size() > 0) {
            mSquareAdapter.addData(list);
        } else {
            mSquareAdapter.loadMoreEnd();
        }
    }

    /**
     * Rolls the page back so the next load-more asks for the failed page again. If page 3 fails,
     * currentPage returns to 2, and the next scroll requests 3 again. State 1 is the error view
     * registered in setupMultiStateView, shown only when no rows exist.
     */
    @Override
    public void showErrorNetwork() {
        ToastUtils2.showError(1000);
        if (currentPage > 1) {
            currentPage--;
        }
        if (mSquareAdapter.getData().size() > 0) {
            mBinding.multiView.setViewState(0);
        } else {
            mBinding.multiView.setViewState(1);
        }
    }

    @Override
    public void showLoadingError() {
        if (mSquareAdapter.getData().size() > 0) {
            mBinding.multiView.setViewState(0);
        } else {
            mBinding.multiView.setViewState(1);
        }
    }

    /**
     * Ends both the pull-to-refresh spinner and the load-more footer, then shows the rows, or the
     * empty view (state 2) when there are none.
     */
    @Override
    public void loadRequestCompleted() {
        mBinding.refresh.setRefreshing(false);
        if (mSquareAdapter != null) {
            mSquareAdapter.loadMoreComplete();
        }
        if (mSquareAdapter.getData().size() > 0) {
            mBinding.multiView.setViewState(0);
        } else {
            mBinding.multiView.setViewState(2);
        }
    }

    /**
     * State 3 is used only for a first load that has no rows and no pull-to-refresh spinner;
     * otherwise the current rows stay visible.
     */
    @Override
    public void loadRequestStarted() {
        if (mBinding.refresh.isRefreshing() || mSquareAdapter.getData().size() > 0) {
            mBinding.multiView.setViewState(0);
        } else {
            mBinding.multiView.setViewState(3);
        }
    }

    /**
     * Handles only type 1003 events for this fragment's country. The event position is a data
     * index, so the header count is added to it. For example, with 1 header, data row 4 is adapter
     * item 5. Tapping the toast opens the chat with that user.
     */
    @Subscribe
    public void onEvent(ChatEvent event) {
        if (event == null || event.getType() != 1003) {
            return;
        }
        if (countryCode.equals(event.getCountryCode())) {
            int position = event.getPosition();
            long receiverId = event.getUserId();
            ChatTarget chatTarget = event.getChatTarget();
            if (mSquareAdapter != null) {
                (mSquareAdapter.getData().get(position)).setHiType(1);
                mSquareAdapter.notifyItemChanged(position + mSquareAdapter.getHeaderLayoutCount(), "payload");
            }
            ToastUtils2.showTopToast(true, ResourceUtils.getContext().getString(R.string.say_hi_success_title), ResourceUtils.getContext().getString(R.string.say_hi_success_content), R.drawable.ic_tips_hi, 3000, view -> IMChatActivity.start(SocialApplication.getContext(), receiverId, chatTarget));

        }


    }

    /**
     * Disposes any earlier request first, so only the latest response reaches onBannerLoaded. Each
     * call sends a fresh UUID and timestamp, and results arrive on the main thread.
     */
    private void requestBanner() {
        RxUtils.dispose(disposable);
        disposable = ApiServiceFactory.getShortTimeoutService().bannerList(3, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannerLoaded, this::onBannerError);
    }

    /**
     * A failed response leaves the old banners in place; a successful one swaps the list and
     * rebuilds the pager, the dots and the timer.
     */
    private void onBannerLoaded(BaseResponse response) throws Exception {
        if (ResponseChecker.isSuccess(response)) {
            mBannerList.clear();
            mBannerList = (List<BannerItem>) response.getData();
            initBanner();
        }
        RxUtils.dispose(disposable);
    }

    /**
     * Logs the failure and keeps the current banners.
     */
    private void onBannerError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(disposable);
    }


    @Override
    protected AnchorPlazaPresenter initPresenter() {
        return new AnchorPlazaPresenterImpl();
    }

    /**
     * Views 2 and 1 of the multi-state view are the empty and error views. If the empty view is
     * missing, the error retry listener is not set either.
     */
    private void setupMultiStateView() {
        EmptyView emptyView = (EmptyView) mBinding.multiView.getStateView(2);
        if (emptyView == null) {
            return;
        }
        emptyView.setEmptyType(0);
        emptyView.setOnEmptyListener(this::onEmptyRetry);

        ErrorView errorView = (ErrorView) mBinding.multiView.getStateView(1);
        errorView.setOnRetryListener(this::onErrorRetry);
    }

    /**
     * Without a network connection, the tap is ignored; otherwise it starts a fresh load.
     */
    private void onEmptyRetry() {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            return;
        }
        fetchPusherList(true);
    }

    /**
     * Same as the empty-view retry: it does nothing while offline.
     */
    private void onErrorRetry() {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            return;
        }
        this.fetchPusherList(true);
    }

    /**
     * The click is logged even when offline; only the navigation to the banner link needs a
     * connection.
     */
    private void onBannerClicked(View view, final BannerItem bannerItem, int i) {
        MobclickAgent.onEvent(SocialApplication.getContext(),"live_banner_click");
        if (!NetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils2.showError(1000);
            return;
        }
        Navigator.jump(mActivity, bannerItem.getLink());
    }

    /**
     * Safe to call when no timer exists; clearing the field lets startTimer tell whether a timer
     * is running.
     */
    protected void stopTimer() {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    // Auto-advances the banner every 4 seconds
    private void startTimer() {
        // Stops any running timer first, so repeated initBanner calls never stack two timers.
        stopTimer();
        // The first tick comes after 4 seconds. Ticks are delivered on the main thread because
        // they move the ViewPager.
        subscribe = Observable.interval(4, 4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick,
                        Throwable::printStackTrace
                );
    }

    /**
     * The tick count is not used; each tick just advances the pager once.
     */
    private void onTimerTick(Long aLong) throws Exception {
        updateIndex();
    }


    /**
     * Resizes the existing dots in place with the same rules as initDots, so it does nothing
     * before initDots has added any.
     */
    private void updateDots(int currentItem) {
        int childCount = mHead.dotLayout.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View view = mHead.dotLayout.getChildAt(i);
            int dotSize = ScreenUtils.dp2px(4);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (currentItem == i) {
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = dotSize;
                layoutParams.height = dotSize;
            }
            view.setLayoutParams(layoutParams);
            view.setSelected(currentItem == i);
        }
    }

    /**
     * Advances only when there are at least two banners. Past the adapter's last page it wraps to
     * 0; the page change then updates the dots through onPageSelected.
     */
    public void updateIndex() {
        if (bannerPagerAdapter == null) {
            return;
        }
        if (mBannerList.size() > 0 && mBannerList.size() > 1) {
            int nextIndex = mHead.viewpagerBanner.getCurrentItem() + 1;
            if (nextIndex >= bannerPagerAdapter.getCount()) {
                nextIndex = 0;
            }
            mHead.viewpagerBanner.setCurrentItem(nextIndex);
        }
    }


    /**
     * Unlike the ChatEvent handler, this one has no type check. Instead it is ignored while the
     * fragment is not visible to the user. It also logs "sayhi" to both analytics trackers before
     * showing the same toast.
     */
    @Subscribe
    public void onEvent(SquareChatEvent event) {
        if (!getUserVisibleHint()) {
            return;
        }
        if (event == null) {
            return;
        }
        if (countryCode.equals(event.getCountryCode())) {
            int position2 = event.getPosition();
            long receiverId = event.getUserId();
            ChatTarget chatTarget = event.getChatTarget();
            if (mSquareAdapter != null) {
                mSquareAdapter.getData().get(event.getPosition()).setHiType(1);
                mSquareAdapter.notifyItemChanged(position2 + mSquareAdapter.getHeaderLayoutCount(), "payload");
            }
            AnalyticsTracker.getInstance().logEvent("sayhi");
            FirebaseTracker.getInstance().logEvent("sayhi");
            ToastUtils2.showTopToast(true, ResourceUtils.getContext().getString(R.string.say_hi_success_title), ResourceUtils.getContext().getString(R.string.say_hi_success_content), R.drawable.ic_tips_hi, 3000, view -> IMChatActivity.start(SocialApplication.getContext(), receiverId, chatTarget));

        }

    }

    /**
     * A nation-code change message reloads page 1 and the banners for the new selection.
     */
    @Override
    public void onMessageEvent(String mMessage) {
        if ("EVENT_NATION_CODE".equals(mMessage)) {
            fetchPusherList(true);
        }

    }
    /**
     * Disposing the banner request and the timer here keeps their callbacks from touching the
     * header views after they are destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtils.dispose(disposable);
        stopTimer();
    }

    /**
     * The first time the fragment becomes visible, it starts the load that was deferred when
     * loadADOnInit was false.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (!isLoadDataTriggered) {
            fetchPusherList(true);
            isLoadDataTriggered = true;
        }
    }
}
