/*
 * Shows one balance, gems or diamonds, chosen by an intent extra, and for gems also the account
 * history. initView labels the screen and shows the balance cached in AppPreferences at once. Each
 * onResume then fetches the balance again, saves it back to AppPreferences and, for gems, reloads
 * the history. The buy button leads to PayActivity for gems and to CoinDateActivity for diamonds.
 * All requests share one CompositeDisposable, which is cleared in onDestroy.
 */
package com.brisaria.live.ui.wallets;

import android.app.Activity;
import android.content.Context;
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
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityWalletBinding;
import com.brisaria.live.databinding.CoinListItemBinding;
import com.brisaria.live.ui.adsgetcoin.bean.AccountBill;
import com.brisaria.live.ui.me.activity.CoinDateActivity;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.utils.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's wallet: the gems balance with a way to buy more and the gems history, or for hosts the
 * diamonds balance with the daily earnings.
 */
public class WalletsActivity extends BaseActivity<ActivityWalletBinding> {
    /**
     * Intent extra that carries the showDiamonds choice from start to initData.
     */
    private static final String KEY_DIAMONDS = "diamonds";
    private static final int PAGE_SIZE = 20;

    /**
     * Holds every request so onDestroy can cancel those still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean showDiamonds;
    private BillAdapter adapter;

    /**
     * Hosts (user type 5) see their diamonds, everyone else their gems.
     */
    public static void start(Context context) {
        // Reads the cached user info, so the choice follows the user type saved by the last load.
        start(context, AppPreferences.getInstance().getUserInfo().getUserType() == 5);
    }

    public static void start(Context context, boolean showDiamonds) {
        Intent intent = new Intent(context, WalletsActivity.class).putExtra(KEY_DIAMONDS, showDiamonds);
        // A non-Activity context such as the application needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initData() {
        // Defaults to gems when the extra is missing.
        showDiamonds = getIntent().getBooleanExtra(KEY_DIAMONDS, false);
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(showDiamonds ? R.string.wallet_diamonds : R.string.wallet_gems);
        mBinding.tvBuy.setText(showDiamonds ? R.string.wallet_earnings : R.string.wallet_buy_gems);
        mBinding.tvBuy.setOnClickListener(v -> {
            if (showDiamonds) {
                CoinDateActivity.start(this);
            } else {
                PayActivity.start(this);
            }
        });
        adapter = new BillAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mBinding.recycler);
        // The diamonds view has no history, so its list stays hidden and onResume never calls
        // loadBills for it.
        mBinding.recycler.setVisibility(showDiamonds ? View.GONE : View.VISIBLE);
        // The cached balance is shown at once, before the server answers.
        showBalance(AppPreferences.getInstance().getUserInfo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the numbers each time the screen comes back into
        // view, for example after returning from the buy screen.
        loadBalance();
        if (!showDiamonds) {
            loadBills();
        }
    }

    private void showBalance(UserInfo userInfo) {
        // Serves both the cached info and each fresh response.
        mBinding.tvBalance.setText(String.valueOf(showDiamonds ? userInfo.getDiamonds() : userInfo.getGems()));
    }

    private void loadBalance() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .userInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a 200 response with data replaces the cached user info. On a network
                    // error a warning toast appears and the cached balance stays.
                    if (response != null && response.getStatus() == 200 && response.getData() != null) {
                        AppPreferences.getInstance().setUserInfo(response.getData());
                        showBalance(response.getData());
                    }
                }, e -> ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning)));
    }

    private void loadBills() {
        // One request with the fixed arguments 1 and PAGE_SIZE. Errors are only logged, and the
        // rows already shown stay.
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getAccountBill(1, PAGE_SIZE, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBills, Throwable::printStackTrace));
    }

    private void onBills(BaseResponse<ArrayList<AccountBill>> response) {
        if (response != null && response.getStatus() == 200 && response.getData() != null) {
            // setNewData replaces the rows, so repeated resumes do not append duplicates.
            adapter.setNewData(response.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight so their callbacks do not run against the finished
        // screen.
        disposables.clear();
    }

    /**
     * Static, so it holds no reference to the activity.
     */
    static class BillAdapter extends BaseQuickAdapter<AccountBill, BillHolder> {
        BillAdapter() {
            // Starts with no data; rows arrive through setNewData.
            super(null);
        }

        @Override
        protected BillHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new BillHolder(CoinListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        protected void convert(BillHolder holder, AccountBill item) {
            holder.convert(item);
        }
    }

    static class BillHolder extends BaseQuickViewHolder<AccountBill, CoinListItemBinding> {
        BillHolder(CoinListItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(AccountBill item) {
            super.convert(item);
            mBinding.tvTitle.setText(item.getTitle());
            long amount = item.getAmount();
            // Positive amounts get a plus sign, so 30 shows "+30". Negative amounts already carry
            // their minus sign, and 0 shows as "0".
            mBinding.tvAmount.setText(amount > 0 ? "+" + amount : String.valueOf(amount));
            mBinding.tvTime.setText(item.getTime());
        }
    }
}
