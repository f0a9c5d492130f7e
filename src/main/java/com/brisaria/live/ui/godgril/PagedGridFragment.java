/*
 * Drives a two-column paged list for subclasses that supply only an adapter and a page request.
 * initViewsAndData finds the views by id, binds a new adapter and loads page 1. Pull-to-refresh
 * reloads page 1, and reaching the end loads the next page. Only one request runs at a time,
 * because each fetch disposes the previous one, and the last is disposed when the view is
 * destroyed. Page 1 replaces the rows and later pages append, with the empty text shown whenever
 * the adapter holds no rows.
 */
package com.brisaria.live.ui.godgril;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisaria.live.R;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseFragment;
import com.brisaria.live.utils.RxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A Home tab of users in two columns (views recycler, refresh and tv_empty), pulled to refresh,
 * paged from 1 as the end is reached; an empty page ends the list.
 */
public abstract class PagedGridFragment<B extends ViewDataBinding, T> extends BaseFragment<B> {

    private BaseQuickAdapter<T, ?> adapter;
    private SwipeRefreshLayout refresh;
    private TextView tvEmpty;
    /**
     * The last page that loaded successfully. Only onPage changes it, so a failed load more asks
     * for the same next page again.
     */
    private int currentPage = 1;
    private Disposable disposable;

    protected abstract BaseQuickAdapter<T, ?> createAdapter();

    protected abstract Observable<BaseResponse<ArrayList<T>>> request(int page);

    @Override
    protected void initViewsAndData(View rootView) {
        RecyclerView recycler = rootView.findViewById(R.id.recycler);
        refresh = rootView.findViewById(R.id.refresh);
        tvEmpty = rootView.findViewById(R.id.tv_empty);
        // a new adapter for every view: the pager may build the view again
        adapter = createAdapter();
        recycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        adapter.bindToRecyclerView(recycler);
        adapter.setOnLoadMoreListener(() -> fetch(false), recycler);
        refresh.setOnRefreshListener(() -> fetch(true));
        fetch(true);
    }

    private void fetch(boolean isRefresh) {
        // Example: after pages 1 to 3 have loaded, currentPage is 3 and load more asks for 4. A
        // refresh, or load more on an empty list, asks for 1.
        final int page = isRefresh || adapter.getData().isEmpty() ? 1 : currentPage + 1;
        // A refresh during a load more, or the reverse, cancels the older request, so a stale page
        // cannot arrive after a newer one.
        RxUtils.dispose(disposable);
        disposable = request(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(page, response), error -> onFailed());
    }

    private void onPage(int page, BaseResponse<ArrayList<T>> response) {
        // Cleared on every result, since a load more may have cancelled a refresh whose spinner is
        // still showing.
        refresh.setRefreshing(false);
        if (response.getStatus() != 200) {
            onFailed();
            return;
        }
        currentPage = page;
        // Null data counts as an empty page.
        ArrayList<T> list = response.getData() != null ? response.getData() : new ArrayList<>();
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Any empty page ends paging. On page 1 it also leaves no rows, so the empty text appears.
        if (list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onFailed() {
        refresh.setRefreshing(false);
        // Marks the load more as failed so the adapter can offer a retry. The rows already shown
        // are kept.
        adapter.loadMoreFail();
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        RxUtils.dispose(disposable);
        super.onDestroyView();
    }
}
