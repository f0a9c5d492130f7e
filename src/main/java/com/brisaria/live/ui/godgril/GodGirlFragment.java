package com.brisaria.live.ui.godgril;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseFragment;
import com.brisaria.live.databinding.GodGrilListFragmentBinding;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.godgril.adapter.GodGirlAdapter;
import com.brisaria.live.utils.RxUtils;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The goddess wall tab (/api/v1/users/anchor/goddessWall): anchors in two columns, pulled to
 * refresh, paged from 1 as the end is reached; an empty page ends the list.
 */
public class GodGirlFragment extends BaseFragment<GodGrilListFragmentBinding> {

    private GodGirlAdapter adapter;
    private int currentPage = 1;
    private Disposable disposable;

    @Override
    protected int getContentViewID() {
        return R.layout.god_gril_list_fragment;
    }

    @Override
    protected void initViewsAndData(View rootView) {
        // a new adapter for every view: the pager may build the view again
        adapter = new GodGirlAdapter();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adapter.bindToRecyclerView(mBinding.recycler);
        adapter.setOnLoadMoreListener(() -> fetch(false), mBinding.recycler);
        mBinding.refresh.setOnRefreshListener(() -> fetch(true));
        fetch(true);
    }

    private void fetch(boolean isRefresh) {
        currentPage = isRefresh || adapter.getData().isEmpty() ? 1 : currentPage + 1;
        final int page = currentPage;
        RxUtils.dispose(disposable);
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getGodGirlList(page, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(page, response), error -> onFailed());
    }

    private void onPage(int page, BaseResponse<ArrayList<AnchorInfo>> response) {
        if (mBinding == null) {
            return;
        }
        mBinding.refresh.setRefreshing(false);
        if (response == null || response.getStatus() != 200) {
            onFailed();
            return;
        }
        ArrayList<AnchorInfo> list = response.getData() != null ? response.getData() : new ArrayList<>();
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onFailed() {
        if (mBinding == null) {
            return;
        }
        mBinding.refresh.setRefreshing(false);
        adapter.loadMoreFail();
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        RxUtils.dispose(disposable);
        super.onDestroyView();
    }
}
