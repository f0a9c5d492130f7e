/*
 * Lists the users who viewed the current user, 20 per page, with pull-to-refresh and load-more.
 * fetchPusherList works out the page and calls the presenter. Results return through showRefresh
 * or showLoadMore, and loadRequestCompleted stops both spinners. Each row shows the avatar, a text
 * made from the nickname and visit time, a status image and a chat button, and tapping the row
 * opens the user's details.
 */
package com.brisaria.live.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.base.BaseMvpActivity;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ActivitySeeMeBinding;
import com.brisaria.live.databinding.ItemFollowBinding;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.message.presenter.SeeMePresenterImpl;
import com.brisaria.live.ui.message.contract.SeeMePresenter;
import com.brisaria.live.ui.message.contract.SeeMeView;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;

import java.util.ArrayList;

public class SeeMeActivity extends BaseMvpActivity<ActivitySeeMeBinding, SeeMePresenter, SeeMeView> implements SeeMeView {

    private FollowMeAdapter mFollowMeAdapter;

    /**
     * Page number of the latest request; a load-more raises it before sending.
     */
    private int currentPage = 1;

    private void loadMore() {
        fetchPusherList(false);
    }

    private void refreshList() {
        fetchPusherList(true);
    }

    /**
     * Example: after page 1, a load-more sends page 2, while a refresh, or a load-more on an empty
     * list, sends page 1.
     */
    private void fetchPusherList(boolean isRefresh) {
        if (isRefresh == false && mFollowMeAdapter.getData().size() != 0) {
            currentPage = currentPage + 1;
        } else {
            currentPage = 1;
        }
        mPresenter.loadSeeMeList(currentPage, 20, isRefresh);
    }

    private void onBackClick(View view){
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
    }
    @Override
    protected void initView() {
        systemBar();
        mBinding.imgBack.setOnClickListener(this::onBackClick);

        // Runs before initRv. With isRefresh true the condition stops before reading
        // mFollowMeAdapter, which is still null at this point.
        fetchPusherList(true);

        initRv();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_see_me;
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    protected SeeMePresenter initPresenter() {
        return new SeeMePresenterImpl();
    }

    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {
        // Stops both the refresh spinner and the load-more footer.
        mBinding.refresh.setRefreshing(false);
        if (mFollowMeAdapter != null) {
            mFollowMeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void showErrorNetwork() {

    }

    @Override
    public void showLoadMore(BaseResponse<SeeYouList> bean) {
        ArrayList<SeeYouList.VisitorItem> houseListBeans = bean.getData().getList();
        // A null or empty page ends load-more; otherwise the rows are appended.
        if (houseListBeans != null && houseListBeans.size() > 0) {
            mFollowMeAdapter.addData(houseListBeans);
        } else {
            mFollowMeAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showRefresh(BaseResponse<SeeYouList> bean) {
        ArrayList<SeeYouList.VisitorItem> houseListBeans = bean.getData().getList();
        // Replaces the whole list with the first page.
        mFollowMeAdapter.setNewData(houseListBeans);
    }


    /**
     * Binds each visitor row through IMLikeListHolder and its ItemFollowBinding.
     */
    class FollowMeAdapter extends BaseQuickAdapter<SeeYouList.VisitorItem, FollowMeAdapter.IMLikeListHolder> {
        public FollowMeAdapter() {
            // Starts with a null list, which setNewData fills later.
            super(null);
        }

        @Override
        protected void convert(IMLikeListHolder helper, SeeYouList.VisitorItem item) {
            helper.convert(item);
        }

        public class IMLikeListHolder extends BaseQuickViewHolder<SeeYouList.VisitorItem, ItemFollowBinding> {
            public IMLikeListHolder(ItemFollowBinding binding) {
                super(binding);
            }

            @Override
            public void convert(SeeYouList.VisitorItem item) {
                super.convert(item);
                // Loads the avatar with Glide's automatic disk cache strategy.
                Glide.with(mBinding.imgHead).load(item.getAvatar())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(mBinding.imgHead);

                // Joins the nickname, the viewed-you string and the visit time; no separators are
                // added here.
                String content = item.getNickname() + ResourceUtils.getContext().getString(R.string.str_viewed_you) + item.getVisitTime();
                mBinding.tvContent.setText(content);


                // One drawable for normal status, the logo for any other status.
                if (item.isNormalStatus()) {
                    mBinding.imStatus.setImageResource(R.drawable.stroke_eeeeee_r100);
                } else {
                    mBinding.imStatus.setImageResource(R.drawable.ic_logo);
                }

                // Opens a chat with the ChatTarget that ChatIdHelper builds from this visitor
                // item.
                mBinding.imChat.setOnClickListener(v -> {
                    IMChatActivity
                            .start(SocialApplication.getContext(), item.getUserId(), ChatIdHelper.toChatTarget(item));
                });
                itemView.setOnClickListener(v -> {
                    // On large screens the avatar URL is also passed, as a one-element array; both
                    // branches pass -1 and 1010 the same way.
                    if (ScreenUtils.isLargeScreen()) {
                        DetailsActivity.start(SocialApplication.getContext(), item.getUserId(), -1, new String[]{item.getAvatar()}, 1010);

                    } else {
                        DetailsActivity.start(SocialApplication.getContext(), item.getUserId(), -1, 1010);
                    }
                });
            }

        }

        @Override
        public IMLikeListHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching it, as RecyclerView view holders
            // require.
            return new FollowMeAdapter.IMLikeListHolder(ItemFollowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

    }

    /**
     * Sets up the adapter, the load-more footer and the listeners after the first request has been
     * sent.
     */
    private void initRv() {
        mFollowMeAdapter = new FollowMeAdapter();
        mFollowMeAdapter.setEnableLoadMore(true);
        mFollowMeAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleView.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext()));
        mBinding.recycleView.setAdapter(mFollowMeAdapter);
        mFollowMeAdapter.setOnLoadMoreListener(() -> loadMore(), mBinding.recycleView);

        mBinding.refresh.setOnRefreshListener(() -> refreshList());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SeeMeActivity.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if(!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
