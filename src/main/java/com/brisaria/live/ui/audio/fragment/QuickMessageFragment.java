/*
 * Shows one tab of quick reply messages in a horizontally scrolling three-row grid, loaded from
 * the quick reply list endpoint for the tab id. getInstance stores the owning dialog in a field
 * and the tab id in the arguments; onViewCreated reads the tab id, registers tab 0 with EventBus
 * and calls initRv, which starts the first load. On tab 0 a blank QuickMessage is kept as the
 * first cell, and a ChatRefreshEvent reloads the list. Taps on other cells are passed to the
 * dialog's click listener.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.QuickMessage;
import com.brisaria.live.base.common.util.CheckUtils;
import com.brisaria.live.base.common.util.NetworkUtils;
import com.brisaria.live.base.recyclerview.view.MultiStateView;
import com.brisaria.live.ui.audio.adapter.QuickMessageAdapter;
import com.brisaria.live.ui.audio.dialog.QuickMessageDialog;
import com.brisaria.live.ui.me.activity.AddQuickReplyActivity;
import com.brisaria.live.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickMessageFragment extends Fragment {

    private QuickMessageAdapter adapter;

    /**
     * Reset to 1 on refresh and advanced on load-more, though the request sends only the tab id.
     */
    private int currentPage = 1;

    private MultiStateView multiView;
    private RecyclerView recycler;


    private Disposable mDisposable;
    /**
     * Set only by getInstance and not stored in the arguments.
     */
    private QuickMessageDialog dialog;

    /**
     * Tab 0 is the only tab that gets the blank first cell and listens for refresh events.
     */
    private int tabId = 0;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_quick_message, null);
        multiView = inflate.findViewById(R.id.multiView);
        recycler = inflate.findViewById(R.id.recycler);

        return inflate;
    }


    /**
     * Unregisters only for tab 0, the only tab that registered in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtils.dispose(mDisposable);

        if (tabId == 0)
            EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches the adapter and the state view; it always
     * reloads as a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageUpdateEvent(ChatRefreshEvent event) {
        getQuickMessageList(true);
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();

        if (arguments != null) {
            tabId = arguments.getInt("tabId");
        }

        // only the first tab listens for update events
        if (tabId == 0)
            EventBus.getDefault().register(this);

        initRv();
    }


    /**
     * On a tab 0 refresh, a blank QuickMessage is inserted at index 0 before the data is set, so
     * five replies from the server become six cells and each reply moves one position. A load-more
     * appends a non-empty page or calls loadMoreEnd on an empty one. When the data is null, any
     * shown cells keep state 0 and an empty list gets state 1.
     */
    private void onQuickMessageResult(boolean isRefresh, BaseResponse response)
            throws Exception {
        adapter.loadMoreComplete();
        if (CheckUtils.isNotNull(response.getData())) {
            if (isRefresh) {
                if (tabId == 0) {
                    ((ArrayList<QuickMessage>) (response.getData())).add(0, new QuickMessage());
                }


                adapter.setNewData((List) response.getData());
            } else {
                if (((ArrayList<?>) response.getData()).size() > 0) {
                    adapter.addData((Collection) response.getData());
                } else {
                    adapter.loadMoreEnd();
                }
            }
            if (adapter != null) {
                adapter.loadMoreComplete();
                if (adapter.getItemCount() > 0) {
                    multiView.setViewState(0);
                } else {
                    multiView.setViewState(2);
                }
            }
        } else {
            if (adapter.getItemCount() > 0) {
                multiView.setViewState(0);
            } else {
                multiView.setViewState(1);
            }
        }
        RxUtils.dispose(mDisposable);
    }


    /**
     * Keeps existing cells visible with state 0; an empty list gets state 1.
     */
    private void onQuickMessageError(Throwable e) throws Exception {
        if (adapter.getItemCount() > 0) {
            multiView.setViewState(0);
        } else {
            multiView.setViewState(1);
        }
        RxUtils.dispose(mDisposable);
    }


    private void onItemClick(
            BaseQuickAdapter baseQuickAdapter,
            View view, int index) {
        // A click is passed to the dialog's listener with the item and its position. Nothing
        // happens when there is no dialog or no listener. The blank first cell of tab 0 adds a reply.
        if (tabId == 0 && index == 0) {
            AddQuickReplyActivity.start(getContext());
            return;
        }
        if (dialog != null && dialog.getQuickMessageClickListener() != null) {
            // Because of the blank first cell on tab 0, the index passed on is the adapter
            // position, one more than the reply's position in the server list.
            dialog.getQuickMessageClickListener().onMessageClick((QuickMessage) adapter.getData().get(index), index);
        }
    }



    /**
     * The dialog is kept in a field, while the tab id goes into the arguments for onViewCreated.
     */
    public static QuickMessageFragment getInstance(QuickMessageDialog dialog, int tabId) {
        QuickMessageFragment quickMessageFragment = new QuickMessageFragment();
        quickMessageFragment.dialog = dialog;

        Bundle bundle = new Bundle();
        bundle.putInt("tabId", tabId);
        quickMessageFragment.setArguments(bundle);

        return quickMessageFragment;

    }

    /**
     * On tab 0 the list is cut back to the single blank cell before reloading, so the adapter is
     * never empty there and state 3 appears only on other tabs. When there is no network,
     * load-more is completed, state 1 is shown and the method returns before currentPage changes.
     * Any earlier request is disposed first so only one can deliver a result.
     */
    private void getQuickMessageList(boolean isRefresh) {

        if (tabId == 0 && (adapter.getItemCount() > 0)){
            List<QuickMessage> quickMessageList = new ArrayList<>();
            quickMessageList.add(new QuickMessage());
            adapter.setNewData(quickMessageList);
        }
        if (isRefresh && adapter.getItemCount() <= 0) {
            multiView.setViewState(3);
        } else {
            multiView.setViewState(0);
        }
        if (CheckUtils.isNotNull(mDisposable)) {
            RxUtils.dispose(mDisposable);
        }

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            adapter.loadMoreComplete();
            multiView.setViewState(1);
            return;
        }
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        mDisposable = ApiServiceFactory.getShortTimeoutService()
                .QuickReplyList(UUID.randomUUID().toString(), System.currentTimeMillis(), tabId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response -> onQuickMessageResult(isRefresh, response)
                ), throwable -> onQuickMessageError(throwable));
    }

    /**
     * With HORIZONTAL orientation the span count of 3 gives three rows. No load-more listener is
     * set, so loads come only from here and from refresh events.
     */
    private void initRv() {
        adapter = new QuickMessageAdapter(tabId);

        recycler.setLayoutManager(new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.HORIZONTAL));
        adapter.bindToRecyclerView(recycler);

        adapter.setOnItemClickListener((baseQuickAdapter, view, index) -> {
            onItemClick(baseQuickAdapter, view, index);
        });

        getQuickMessageList(true);
    }


}
