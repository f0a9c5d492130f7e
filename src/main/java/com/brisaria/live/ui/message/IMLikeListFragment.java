/*
 * Shows a paged list of likes under a header that holds a grid of liked users and a strip of
 * recent visitors. fetchPusherList drives all loading. A refresh resets paging and requests the
 * like-me header, the see-me header and page 1 of the list, while a load-more requests only the
 * next page. Results arrive through the view callbacks: showRefresh and showLoadMore fill the
 * list, followMe and seeMe fill the header, and loadRequestCompleted stops the spinners. A refresh
 * also runs on first setup, on every onVisible and on the REFRESH_LIKE string event.
 */
package com.brisaria.live.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.FollowList;
import com.brisaria.live.api.model.FollowMeList;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.databinding.HeaderLikeBinding;
import com.brisaria.live.databinding.ImLikeListFragmentBinding;
import com.brisaria.live.ui.message.adapter.IMLikeHeaderAdapter;
import com.brisaria.live.ui.message.adapter.IMLikeListAdapter;
import com.brisaria.live.ui.message.adapter.IMSeeHeaderAdapter;
import com.brisaria.live.ui.message.presenter.IMLikeListPresenterImpl;
import com.brisaria.live.ui.message.contract.IMLikeListPresenter;
import com.brisaria.live.ui.message.contract.IMLikeListView;
import com.brisaria.live.ui.pay.VipChecker;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IMLikeListFragment extends BaseMvpFragment<ImLikeListFragmentBinding, IMLikeListPresenter, IMLikeListView> implements IMLikeListView {

    /**
     * Last like-list page that came back with rows; a load-more asks for the page after it.
     */
    private int currentPage = 1;

    /**
     * Page of the like list that the latest request asked for. It becomes currentPage once that
     * page arrives.
     */
    private int nextPage = 1;

    /**
     * The header view built in initRv is attached to this adapter at position 0, so the likes and
     * visitors scroll together with the list.
     */
    private IMLikeListAdapter mImLikeListAdapter;
    /**
     * Created on the first non-empty like-me response and reused after that through setNewData.
     */
    private IMLikeHeaderAdapter mImLikeHeaderAdapter;
    /**
     * Inflated once in initRv; initHeader and initSeeMe write into its views, so both depend on
     * initRv having run.
     */
    private HeaderLikeBinding mHeaderLikeBinding;

    /**
     * Adapter for the visitor strip, created on first use in the same way as the like-header
     * adapter.
     */
    private IMSeeHeaderAdapter mIMImSeeHeaderAdapter;

    @Override
    protected int getContentViewID() {
        return R.layout.im_like_list_fragment;
    }

    private void loadMore() {
        fetchPusherList(false);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void refreshList() {
        fetchPusherList(true);
    }

    /**
     * Fills the like grid from a like-me response; a null or empty list leaves the header as it
     * was.
     */
    private void initHeader(BaseResponse<FollowMeList> bean) {
        if (bean == null) return;;
        FollowMeList infoBean = bean.getData();
        ArrayList<FollowMeList.LikeItem> houseListBeans = infoBean.getList();
        if (houseListBeans != null && houseListBeans.size() > 0) {
            // Hidden first, and shown again below only when newCount is positive.
            mHeaderLikeBinding.tvNumber.setVisibility(View.INVISIBLE);
            ArrayList<FollowMeList.LikeItem> list
                            = HeaderDataUtils.withAllHeaderItem(houseListBeans, infoBean.getTotalCount());

            if (mImLikeHeaderAdapter != null) {
                mImLikeHeaderAdapter.setNewData(list);
            } else {
                mImLikeHeaderAdapter = new IMLikeHeaderAdapter();
                // Six columns: the summary item plus at most eight likes makes up to nine cells,
                // which fill two rows.
                mHeaderLikeBinding.headerRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 6 /* spanCount */));
                mImLikeHeaderAdapter.bindToRecyclerView(mHeaderLikeBinding.headerRecycler);
                mImLikeHeaderAdapter.setNewData(list);
            }

            if (infoBean.getNewCount() > 0) {
                mHeaderLikeBinding.tvNumber.setVisibility(View.VISIBLE);
                // Counts of 99 or more show as "99+"; for example, 150 gives "99+" and 7 gives
                // "7".
                String number = infoBean.getNewCount() >= 99 ? "99+" : String.valueOf(infoBean.getNewCount());
                mHeaderLikeBinding.tvNumber.setText(ResourceUtils.getString(R.string.star_like_number,number));
            } else {
                mHeaderLikeBinding.tvNumber.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void initViewsAndData(View view) {
        initRv();
    }

    private void initRv() {
        mImLikeListAdapter = new IMLikeListAdapter();
        mImLikeListAdapter.setEnableLoadMore(true);
        mImLikeListAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleView.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext()));
        mBinding.recycleView.setAdapter(mImLikeListAdapter);
        // Reaching the end of the list starts a non-refresh fetch of the next page.
        mImLikeListAdapter.setOnLoadMoreListener(() -> loadMore(), mBinding.recycleView);

        // Pull-to-refresh goes back to page 1 and reloads both header sections.
        mBinding.refresh.setOnRefreshListener(() -> refreshList());

        // Inflated with no parent so the adapter can take it as a header view.
        mHeaderLikeBinding = HeaderLikeBinding.inflate(getLayoutInflater(),null,false);
        mImLikeListAdapter.addHeaderView(mHeaderLikeBinding.getRoot(), 0);

        // The first load comes after the adapter exists, because fetchPusherList reads the
        // adapter's data.
        fetchPusherList(true);
    }

    /**
     * A load-more on an empty list is handled as a full refresh. Example: with currentPage 2, a
     * load-more sets nextPage to 3 and requests page 3, and currentPage stays 2 until showLoadMore
     * receives rows.
     */
    public void fetchPusherList(boolean isRefresh) {
        if (isRefresh == false && mImLikeListAdapter.getData().size() != 0) {
            nextPage = currentPage + 1;
        } else {
            currentPage = 1;
            nextPage = 1;
            // The header sections load only on a refresh, each as page 1 with 20 rows.
            mPresenter.loadFollowMe(1, 20);
            mPresenter.loadSeeMe(currentPage, 20);

        }
        // Always requests nextPage, so a refresh asks for page 1 and a load-more asks for
        // currentPage + 1.
        mPresenter.loadLikeList(nextPage, 20, isRefresh);
    }

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {
        // Stops both the pull-to-refresh spinner and the load-more footer.
        mBinding.refresh.setRefreshing(false);
        if (mImLikeListAdapter != null) {
            mImLikeListAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void showErrorNetwork() {

    }

    @Override
    public void showLoadMore(BaseResponse<ArrayList<FollowList>> bean) {
        ArrayList<FollowList> houseListBeans = bean.getData();
        // A null or empty page ends load-more. Otherwise nextPage becomes currentPage only now, so
        // a request that brings no rows leaves paging where it was.
        if (houseListBeans != null && houseListBeans.size() > 0) {
            currentPage = nextPage;
            mImLikeListAdapter.addData(houseListBeans);
        } else {
            mImLikeListAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showRefresh(BaseResponse<ArrayList<FollowList>> bean) {
        ArrayList<FollowList> houseListBeans = bean.getData();
        // Replaces all rows and scrolls back to the top so the header is in view.
        mImLikeListAdapter.setNewData(houseListBeans);
        mBinding.recycleView.scrollToPosition(0);
    }

    @Override
    public void followMe(BaseResponse<FollowMeList> bean) {
        initHeader(bean);
        // Scrolls to the top so the updated header is in view.
        mBinding.recycleView.scrollToPosition(0);
    }

    @Override
    public void seeMe(BaseResponse<SeeYouList> bean) {
        initSeeMe(bean);
        mBinding.recycleView.scrollToPosition(0);
    }

    /**
     * Fills the visitor strip. A null or empty list changes nothing, so a block that was shown
     * earlier stays shown.
     */
    private void initSeeMe(BaseResponse<SeeYouList> bean) {
        if (bean == null) return;;
        SeeYouList infoBean = bean.getData();
        ArrayList<SeeYouList.VisitorItem> houseListBeans = infoBean.getList();
        if (houseListBeans != null && houseListBeans.size() > 0) {
            mHeaderLikeBinding.clVisitor.setVisibility(View.VISIBLE);
            mHeaderLikeBinding.visitorTvNumber.setVisibility(View.INVISIBLE);
            // At most four visitors, in reversed order.
            ArrayList<SeeYouList.VisitorItem> list
                    = HeaderDataUtils.takeRecentVisitors(houseListBeans);

            if (mIMImSeeHeaderAdapter != null) {
                mIMImSeeHeaderAdapter.setNewData(list);
            } else {
                mIMImSeeHeaderAdapter = new IMSeeHeaderAdapter();
                mHeaderLikeBinding.visitorHeaderRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false));
                mIMImSeeHeaderAdapter.bindToRecyclerView(mHeaderLikeBinding.visitorHeaderRecycler);
                mIMImSeeHeaderAdapter.setNewData(list);
            }


            // Same badge rule as the like header: 99 or more shows as "99+".
            if (infoBean.getNewCount() > 0) {
                mHeaderLikeBinding.visitorTvNumber.setVisibility(View.VISIBLE);
                String number = infoBean.getNewCount() >= 99 ? "99+" : String.valueOf(infoBean.getNewCount());
                mHeaderLikeBinding.visitorTvNumber.setText(ResourceUtils.getString(R.string.star_like_number,number));
            } else {
                mHeaderLikeBinding.visitorTvNumber.setVisibility(View.INVISIBLE);
            }

            //总数量
            mHeaderLikeBinding.visitorTvTotalCount.setText(String.valueOf(infoBean.getTotalCount()));

            // The listener is set again on every non-empty response. VIP users open SeeMeActivity;
            // other users post a string event that onMessageEvent turns into the subscription
            // screen.
            mHeaderLikeBinding.visitorVBg.setOnClickListener((v) -> {
                if (VipChecker.isVip()) {
                    SeeMeActivity.start(SocialApplication.getContext());
                } else {
                    EventBus.getDefault().post("EVENT_SHOW_SUBSCRIPTION_VISITOR");
                }
            });
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(String tag) {
        // Each tag is compared on its own; any other string is ignored.
        if (TextUtils.equals("REFRESH_LIKE", tag)) {
            //有like更新，刷新一次
            fetchPusherList(true);
        }
        // 点击visitor
        if (TextUtils.equals("EVENT_SHOW_SUBSCRIPTION_VISITOR", tag)) {
            CallPromptTracker.getInstance().track("vip_im_friend_visitor");
            // The visitor prompt and the like-me prompt log different tracking keys but open the
            // subscription screen with the same argument, 3.
            SubscriptionActivity.start(getApplicationContext(), 3);
        }
        // 点击like me
        if (TextUtils.equals("EVENT_SHOW_SUBSCRIPTION_LIKE_ME", tag)) {
            CallPromptTracker.getInstance().track("vip_im_friend_like_me");
            SubscriptionActivity.start(getApplicationContext(), 3);
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static IMLikeListFragment newInstance() {
        Bundle args = new Bundle();
        IMLikeListFragment fragment = new IMLikeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        fetchPusherList(true);
    }

    @Override
    protected IMLikeListPresenter initPresenter() {
        return new IMLikeListPresenterImpl();
    }
}
