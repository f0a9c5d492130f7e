/*
 * Shows a host's coin balance and one row per recent day with the coins earned that day. initView
 * builds the list and starts the single wallet request; onWallet fills the balance, the day rows
 * and the empty notice from the answer. Tapping a day opens RecordsActivity for that day's string.
 * The request is disposed in onDestroy so a late answer doesn't touch a finished screen.
 */
package com.brisaria.live.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.CoinDateActivityBinding;
import com.brisaria.live.databinding.CoinListItemBinding;
import com.brisaria.live.ui.me.bean.WalletInfo;
import com.brisaria.live.utils.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A host's coin wallet: the balance and the coins earned on each recent day; a day opens its
 * records.
 */
public class CoinDateActivity extends BaseActivity<CoinDateActivityBinding> {

    /**
     * The wallet request started by load; onDestroy disposes it.
     */
    private Disposable disposable;
    private DayAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CoinDateActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.coin_date_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.coin_date_title);
        mBinding.tvEmpty.setText(R.string.coin_date_empty);
        adapter = new DayAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mBinding.recycler);
        // The clicked row's day value is what RecordsActivity receives, so the day strings from
        // the server double as its key.
        adapter.setOnItemClickListener((a, view, position) ->
                RecordsActivity.start(this, adapter.getData().get(position).getDay()));
        // Runs once per screen; there is no refresh, so the data is as fresh as when the screen
        // opened.
        load();
    }

    private void load() {
        // The "coin" argument asks for the coin wallet.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getWalletInfo(UUID.randomUUID().toString(), System.currentTimeMillis(), "coin")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWallet, e -> ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning));
    }

    private void onWallet(BaseResponse<WalletInfo> response) {
        // A non-200 status or a missing body both end here with the generic error toast, and the
        // balance and list stay as they were.
        if (response.getStatus() != 200 || response.getData() == null) {
            ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
            return;
        }
        WalletInfo info = response.getData();
        mBinding.tvBalance.setText(String.valueOf(info.getBalance()));
        // A null day list becomes an empty one, so the adapter always holds a list and the empty
        // check below works.
        adapter.setNewData(info.getDays() == null ? new ArrayList<>() : info.getDays());
        // The empty notice shows only when there are no days, e.g. a new host with no earnings
        // sees it instead of a blank list.
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Rows are built from a view binding in onCreateDefViewHolder rather than from a layout id, so
     * the super call gets no data and the list starts empty.
     */
    static class DayAdapter extends BaseQuickAdapter<WalletInfo.DayItem, DayHolder> {
        DayAdapter() {
            super(null);
        }

        @Override
        protected DayHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new DayHolder(CoinListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        protected void convert(DayHolder holder, WalletInfo.DayItem item) {
            holder.convert(item);
        }
    }

    static class DayHolder extends BaseQuickViewHolder<WalletInfo.DayItem, CoinListItemBinding> {
        DayHolder(CoinListItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(WalletInfo.DayItem item) {
            super.convert(item);
            mBinding.tvTitle.setText(item.getDay());
            // The day's amount is always shown with a plus sign, e.g. 120 becomes "+120".
            mBinding.tvAmount.setText("+" + item.getAmount());
            // The shared row layout has a time field that a day row doesn't use.
            mBinding.tvTime.setVisibility(View.GONE);
        }
    }
}
