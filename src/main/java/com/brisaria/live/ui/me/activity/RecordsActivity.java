/*
 * Shows one day's wallet bill records as a paged list with pull-to-refresh and load-more. The day
 * comes from the "day" intent extra that initData stores in mDay, and initView's first fetch uses
 * that value. Refresh, load-more and the first load all go through fetchPusherList, which picks a
 * page number and calls requestCoinList. requestCoinList keeps one request alive at a time,
 * fetches 20 items and, on a valid response, records the page and then replaces or appends the
 * adapter data. It sets multiView to 0 for content, 2 for an empty first page or 1 for failure.
 */
package com.brisaria.live.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.databinding.ActivityRecordsBinding;
import com.brisaria.live.ui.me.adapter.CoinDateAdapter;
import com.brisaria.live.ui.me.bean.WalletBillItem;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.CustomLoadMoreView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

public class RecordsActivity extends BaseActivity<ActivityRecordsBinding> {

    private CoinDateAdapter coinDateAdapter;
    /**
     * Last page that came back valid; starts at 1 and changes only inside the success callback.
     */
    private int currentPage = 1;
    /**
     * Passed unchanged with every page request, so all pages belong to the same day.
     */
    private String mDay;

    public static void start(Context context, String day) {
        Intent intent = new Intent(context, RecordsActivity.class)
                .putExtra("day", day);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_records;
    }

    @Override
    protected void initData() {
        systemBar(false);
        mDay = getIntent().getStringExtra("day");
    }

    @Override
    protected void initView() {
        initRV();
        mBinding.imgBack.setOnClickListener(v -> onBackClicked(v));
        // State 3 stays until a response lands; if the network is down the request is never sent
        // and this state remains.
        mBinding.multiView.setViewState(3);
        fetchPusherList(true, mDay);
    }

    private void initRV() {
        coinDateAdapter = new CoinDateAdapter();
        coinDateAdapter.setEnableLoadMore(true);
        coinDateAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleView.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext()));
        mBinding.recycleView.setAdapter(coinDateAdapter);
        // Both the adapter's load-more and the swipe refresh go through fetchPusherList, with
        // refreshing false and true respectively.
        coinDateAdapter.setOnLoadMoreListener(() -> loadNextPage(), mBinding.recycleView);
        mBinding.refresh.setOnRefreshListener(() -> refreshList());
    }

    private void loadNextPage() {
        fetchPusherList(false, mDay);
    }

    private void refreshList() {
        fetchPusherList(true, mDay);
    }

    /**
     * The page resets to 1 on refresh or when the list is empty; otherwise the next page is
     * requested and the counter advances once a valid response arrives. For example, after pages
     * 1 and 2 are shown, load-more asks for page 3.
     */
    private void fetchPusherList(boolean refreshing, String day) {
        int page;
        // An empty adapter restarts at page 1 even on load-more; refreshing is then false, so the
        // result is appended through showLoadMore rather than replacing the list.
        if (refreshing || coinDateAdapter.getData().size() == 0) {
            page = 1;
        } else {
            page = currentPage + 1;
        }
        // The size is fixed at 20; the list ends only when a page comes back empty, because a page
        // shorter than 20 still goes to addData.
        int size = 20;
        requestCoinList(page, size, refreshing, day);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(disposable);
    }

    /**
     * The parameter currentPage shadows the field, which is why the callback writes
     * RecordsActivity.this.currentPage.
     */
    public void requestCoinList(int currentPage, int size, final boolean isRefresh, String day) {
        // Disposing the previous request stops its callbacks, so only the latest request updates
        // the list; a refresh during load-more drops the load-more result.
        if (ResponseChecker.isNotNull(disposable)) {
            RxUtils.dispose(disposable);
        }
        // Offline, only the refresh and load-more spinners stop; the page counter and view state
        // are left as they were.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            loadRequestCompleted();
            return;
        }
        disposable = ApiServiceFactory.getShortTimeoutService().getWalletBill(currentPage, size,
                UUID.randomUUID().toString(), System.currentTimeMillis(), day).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<ArrayList<WalletBillItem>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<WalletBillItem>> response) throws Exception {
                        if (ResponseChecker.isValid(response)) {
                            // The counter moves only on a valid response. After pages 1 and 2, a
                            // failed request for page 3 leaves it at 2, so the next load-more asks
                            // for page 3 again.
                            RecordsActivity.this.currentPage = currentPage;
                            if (isRefresh) {
                                // An empty first page shows state 2 without calling setNewData, so
                                // rows the adapter already held stay in it.
                                if (ResponseChecker.isEmpty(response.getData())) {
                                    mBinding.multiView.setViewState(2);
                                } else {
                                    showRefresh(response);
                                    mBinding.multiView.setViewState(0);
                                }
                            } else {
                                showLoadMore(response);
                                mBinding.multiView.setViewState(0);
                            }
                        } else {
                            // An invalid response shows state 1 and keeps the old page counter and
                            // data.
                            mBinding.multiView.setViewState(1);
                        }
                        // The spinners stop on both valid and invalid responses, and the finished
                        // subscription is released.
                        loadRequestCompleted();
                        RxUtils.dispose(disposable);
                    }
                }, throwable -> onRequestError(throwable));
    }

    private void onRequestError(Throwable throwable) throws Exception {
        loadRequestCompleted();
        mBinding.multiView.setViewState(1);
        RxUtils.dispose(disposable);
    }

    public void showLoadMore(BaseResponse<ArrayList<WalletBillItem>> response) {
        ArrayList<WalletBillItem> output = response.getData();
        // Null or empty data ends load-more; a page with any items is appended.
        if (output != null && output.size() > 0) {
            coinDateAdapter.addData(output);
        } else {
            coinDateAdapter.loadMoreEnd();
        }
    }


    public void showRefresh(BaseResponse<ArrayList<WalletBillItem>> response) {
        ArrayList<WalletBillItem> output = response.getData();
        // Replaces every row and returns to the top so the first page is in view.
        coinDateAdapter.setNewData(output);
        mBinding.recycleView.scrollToPosition(0);
    }


    public void loadRequestCompleted() {
        mBinding.refresh.setRefreshing(false);
        // The null check covers a call made before initRV has built the adapter.
        if (coinDateAdapter != null) {
            coinDateAdapter.loadMoreComplete();
        }
    }
}
