/*
 * Lets the user pick a coin pack and pay for it with Google Play Billing, then registers the
 * purchase with the server. The pack list comes from the server, and its Play product ids are sent
 * to BillingManager. buy() later matches the cached SkuDetails against the selected pack before
 * launching the billing flow. BillingManager reports back through onPurchased or onPurchaseFailed;
 * a purchase is posted to createOrder, and only a 200 answer marks the screen paid and closes it.
 * Leaving goes through onBackPressed, which can show the retention dialog once, and finish, which
 * reports an unpaid exit on EventBus.
 */
package com.brisaria.live.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.InBuyResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.DialogPayBinding;
import com.brisaria.live.databinding.ItemDialogPayBinding;
import com.brisaria.live.ui.dialog.PayKeepDialog;
import com.brisaria.live.ui.subscription.BillingManager;
import com.brisaria.live.utils.CallPromptTracker;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CommonLoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Coin shop: the coin packs from the server, bought through Google Play. A pack counts only when
 * Play reports it bought; the purchase is then handed to the server, which credits the coins.
 * With showKeep (the default) leaving may first show the retention offer.
 */
public class PayActivity extends BaseActivity<DialogPayBinding> implements BillingManager.PurchaseListener {

    /**
     * Intent extra holding the showKeep flag; when it is absent, the flag is true.
     */
    private static final String SHOW_KEEP = "SHOW_KEEP";
    /** Product list type of the coin packs. */
    private static final int PRODUCT_TYPE_COINS = 1;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<InBuyResponse> products = new ArrayList<>();
    private final PackAdapter adapter = new PackAdapter();
    /**
     * Adapter position of the chosen pack; reset to 0 whenever the list reloads.
     */
    private int selected;
    /**
     * Whether the retention dialog may be offered when leaving; read from the intent in initData.
     */
    private boolean showKeep;
    /**
     * Set once the retention dialog has been shown, so it appears at most once per screen; also
     * sent to createOrder as 1 or 0.
     */
    private boolean keepShown;
    // gems were bought on this screen
    private boolean paid;
    private CommonLoadingDialog loadingDialog;
    private PayKeepDialog keepDialog;

    public static void start(Context context) {
        // Offers the retention dialog by default.
        start(context, true);
    }

    public static void start(Context context, boolean showKeep) {
        Intent intent = new Intent(context, PayActivity.class).putExtra(SHOW_KEEP, showKeep);
        // NEW_TASK is needed when starting from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_pay;
    }

    @Override
    protected void initData() {
        showKeep = getIntent().getBooleanExtra(SHOW_KEEP, true);
    }

    @Override
    protected void initView() {
        loadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
        mBinding.imgClose.setOnClickListener(v -> onBackPressed());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.tvContinue.setOnClickListener(v -> buy());
        // Registers this screen with the BillingManager singleton to receive purchase results;
        // onDestroy removes it again.
        BillingManager.getInstance(this).setPurchaseListener(this);
        showBalance();
        loadProducts();
    }

    private void showBalance() {
        // Shows the gem count from the profile cached in AppPreferences; it is not fetched here.
        mBinding.tvBalance.setText(getString(R.string.pay_balance, AppPreferences.getInstance().getUserInfo().getGems()));
    }

    private void loadProducts() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getInBuyProduct(UUID.randomUUID().toString(), System.currentTimeMillis(), PRODUCT_TYPE_COINS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProducts, e -> {
                    // On failure the list stays as it was; on a first load that means empty, so
                    // the label shows and the buy button is disabled.
                    showEmpty();
                    ToastUtils2.show(false, getString(R.string.server_error), R.drawable.ic_toast_error);
                }));
    }

    private void onProducts(BaseResponse<ArrayList<InBuyResponse>> response) {
        // Clears first, so a non-200 status or null data leaves an empty list and a disabled buy
        // button.
        products.clear();
        if (response.getStatus() == 200 && response.getData() != null) {
            products.addAll(response.getData());
        }
        // Goes back to the first pack after each reload, so selected stays inside the list.
        selected = 0;
        adapter.notifyDataSetChanged();
        showEmpty();
        List<String> skus = new ArrayList<>();
        for (InBuyResponse product : products) {
            // Packs without a Play product id are still shown but are left out of the query, so
            // buying one finds no SkuDetails.
            if (!TextUtils.isEmpty(product.getPlatformProductId())) {
                skus.add(product.getPlatformProductId());
            }
        }
        // Asks Play for in-app product details; buy() reads the result from skuDetailsList.
        BillingManager.getInstance(this).querySkuDetails(skus, BillingClient.SkuType.INAPP, null);
    }

    private void showEmpty() {
        mBinding.tvEmpty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        // The buy button is enabled only when there is at least one pack, which keeps
        // products.get(selected) in buy from running on an empty list.
        mBinding.tvContinue.setEnabled(!products.isEmpty());
    }

    private void buy() {
        String sku = products.get(selected).getPlatformProductId();
        SkuDetails details = null;
        for (SkuDetails item : BillingManager.getInstance(this).skuDetailsList) {
            if (TextUtils.equals(sku, item.getSku())) {
                details = item;
                break;
            }
        }
        // No match yet, either because the details query hasn't finished or because Play doesn't
        // know the pack's id: show the request error and don't start billing.
        if (details == null) {
            ToastUtils2.show(false, getString(R.string.req_error), R.drawable.ic_toast_error);
            return;
        }
        BillingManager.getInstance(this).launchBillingFlow(this, details, null);
    }

    @Override
    public void onPurchased(Purchase purchase) {
        // Shown while the server records the purchase, and dismissed on every outcome.
        loadingDialog.show();
        CallPromptTracker tracker = CallPromptTracker.getInstance();
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .createOrder(purchase.getOriginalJson(), purchase.getSignature(), UUID.randomUUID().toString(),
                        System.currentTimeMillis(), tracker.getSource(), keepShown ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadingDialog.dismissAllowingStateLoss();
                    if (response.getStatus() == 200) {
                        ToastUtils2.show(false, getString(R.string.pay_success), R.drawable.ic_toast_success);
                        // Asks other screens listening on EventBus to reload the user info, which
                        // now holds the new balance.
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                        // paid is set before finish(), so finish does not post the no-gem event.
                        paid = true;
                        finish();
                    } else {
                        // Any other status keeps the screen open and shows the pay error.
                        ToastUtils2.show(false, getString(R.string.pay_error), R.drawable.ic_toast_error);
                    }
                }, e -> {
                    loadingDialog.dismissAllowingStateLoss();
                    ToastUtils2.show(false, getString(R.string.pay_error), R.drawable.ic_toast_error);
                }));
    }

    @Override
    public void onPurchaseFailed(int responseCode) {
        // A user cancel closes the billing flow quietly; every other code shows the pay error.
        if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            ToastUtils2.show(false, getString(R.string.pay_error), R.drawable.ic_toast_error);
        }
    }

    @Override
    public void onBackPressed() {
        // The offer needs all three: showKeep, not shown yet, and the switch in AppPreferences set
        // to 1. Example: with the switch at 0, the first back press closes at once.
        if (showKeep && !keepShown && AppPreferences.getInstance().getBuyGemsCloseWindowsSwitch() == 1) {
            // Set before showing, so the next back press skips the offer and leaves.
            keepShown = true;
            keepDialog = PayKeepDialog.create(getSupportFragmentManager(), PayKeepDialog.TYPE_GEMS);
            // The dialog's click closes both the dialog and this screen.
            keepDialog.setOnClickListener(v -> {
                keepDialog.dismissAllowingStateLoss();
                finish();
            });
            keepDialog.show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // A call waiting on this prompt ends when it closes without gems bought.
        if (!paid) {
            EventBus.getDefault().post("EVENT_FINISH_CALLING_NO_GEM");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the product and create-order requests so their callbacks don't run after
        // destroy.
        disposables.clear();
        // Detaches from the singleton so later purchase results aren't delivered to this destroyed
        // screen.
        BillingManager.getInstance(this).setPurchaseListener(null);
    }

    private class PackAdapter extends RecyclerView.Adapter<PackAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemDialogPayBinding binding;

            Holder(ItemDialogPayBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDialogPayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            InBuyResponse item = products.get(position);
            int bonus = item.getGiveAwayDiamond();
            // Example: 100 coins with a bonus of 20 uses the bonus string; a bonus of 0 or less
            // uses the plain pack string.
            holder.binding.tvDiamond.setText(bonus > 0
                    ? getString(R.string.pay_pack_bonus, item.getDiamond(), bonus)
                    : getString(R.string.pay_pack, item.getDiamond()));
            holder.binding.tvSave.setText(item.getSave());
            // The savings tag is hidden when the pack has no save text.
            holder.binding.tvSave.setVisibility(TextUtils.isEmpty(item.getSave()) ? View.GONE : View.VISIBLE);
            holder.binding.tvPrice.setText(item.getPrice());
            // Marks only the row at the chosen position as selected.
            holder.binding.getRoot().setSelected(position == selected);
            holder.binding.getRoot().setOnClickListener(v -> {
                int old = selected;
                // Reads the holder's current position at click time rather than the bound one,
                // which may have moved since binding.
                selected = holder.getAdapterPosition();
                // Rebinds only the old and new rows; for example, moving the choice from 0 to 2
                // redraws rows 0 and 2.
                notifyItemChanged(old);
                notifyItemChanged(selected);
            });
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }
}
