/*
 * Shows the user's order history in a RecyclerView and fetches it from the server in pages of 20.
 * loadPage runs once when the view is built and again whenever the list can no longer scroll down.
 * The loading and hasMore flags keep this to one request at a time and stop it after the last
 * page. Each page is appended to the orders list that the inner adapter reads, and the empty label
 * is refreshed after every answer or failure. Pending requests are cleared in onDestroy.
 */
package com.brisaria.live.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.OrderItem;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.ActivityOrderRecordsBinding;
import com.brisaria.live.databinding.ItemDefOrderBinding;
import com.brisaria.live.utils.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's orders (VIP and coins), newest first, a page at a time: the next page loads when
 * the list is scrolled to its end.
 */
public class OrderRecordsActivity extends BaseActivity<ActivityOrderRecordsBinding> {

    /**
     * A page shorter than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Backing list of the adapter; it is only appended to, on the main thread.
     */
    private final List<OrderItem> orders = new ArrayList<>();
    private final OrderAdapter adapter = new OrderAdapter();
    /**
     * Index of the next page to ask for; the first page is 1, and it advances only after a page is
     * accepted.
     */
    private int pageIndex = 1;
    /**
     * True while a request is in flight, so repeated scroll events don't send duplicate requests.
     */
    private boolean loading;
    /**
     * Turns false after a short page or a bad answer, after which loadPage does nothing for the
     * life of the screen.
     */
    private boolean hasMore = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderRecordsActivity.class);
        // A non-Activity context has no task to start into, so NEW_TASK is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_records;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the last row is fully shown, so reaching
                // the end asks for the next page; the guards in loadPage ignore the many extra
                // callbacks.
                if (!recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        // Loads the first page without waiting for a scroll.
        loadPage();
    }

    private void loadPage() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getOrder(UUID.randomUUID().toString(), System.currentTimeMillis(), pageIndex, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPage, e -> {
                    // Clearing the flag lets a later scroll retry; hasMore and pageIndex are
                    // untouched, so the same page is requested again.
                    loading = false;
                    ToastUtils2.show(false, getString(R.string.server_error), R.drawable.ic_toast_error);
                    // Shows the empty label only if no earlier page was loaded.
                    showEmpty();
                }));
    }

    private void onPage(BaseResponse<ArrayList<OrderItem>> response) {
        loading = false;
        if (response.getStatus() == 200 && response.getData() != null) {
            List<OrderItem> page = response.getData();
            // Example: with 20 rows held and a page of 7, rows 20 to 26 are inserted, hasMore
            // becomes false and pageIndex moves on by one.
            int start = orders.size();
            orders.addAll(page);
            adapter.notifyItemRangeInserted(start, page.size());
            hasMore = page.size() >= PAGE_SIZE;
            pageIndex++;
        } else {
            // A non-200 status or null data ends paging; pageIndex stays put.
            hasMore = false;
        }
        showEmpty();
    }

    private void showEmpty() {
        mBinding.tvEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String statusText(int status) {
        // 1 is paid, 0 is waiting, and every other value, negatives included, reads as failed.
        switch (status) {
            case 1:
                return getString(R.string.order_status_paid);
            case 0:
                return getString(R.string.order_status_waiting);
            default:
                return getString(R.string.order_status_failed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending page requests so their callbacks don't touch a destroyed screen.
        disposables.clear();
    }

    private class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemDefOrderBinding binding;

            Holder(ItemDefOrderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDefOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Reads the activity's orders list directly, so positions match the insert
            // notifications sent in onPage.
            OrderItem item = orders.get(position);
            holder.binding.tvName.setText(item.getProductName());
            holder.binding.tvPrice.setText(item.getPrice());
            // createTime is taken as epoch milliseconds and shown in the device's default locale
            // and time zone.
            holder.binding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(item.getCreateTime())));
            holder.binding.tvStatus.setText(statusText(item.getStatus()));
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
