/*
 * Lists the subscription products of one pay type and keeps track of which one the user has
 * picked. getInstance stores the type, title and description as arguments, and initData reads them
 * back. initViewsAndData shows the description, attaches ProductAdapter and calls loadProducts.
 * onProducts replaces the list and keeps selectedPosition in range. For type 1 it also asks
 * BillingManager for Play details of getSku(), so that priceOf can show Play's price when the rows
 * refresh. selectedPosition is shared by the row clicks and getSubscriptionData.
 */
package com.brisaria.live.ui.subscription.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SubscriptionProduct;
import com.brisaria.live.base.BaseFragment;
import com.brisaria.live.databinding.FragmentSubscriptionBinding;
import com.brisaria.live.databinding.ItemDialogSubscriptionBinding;
import com.brisaria.live.ui.subscription.BillingManager;
import com.brisaria.live.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One pay method of the VIP screen: the subscription products of that pay type (1 Google Play,
 * 10 coins, others web payment), one of them selected. For Google Play the products' details are
 * asked from Play so they can be bought.
 */
public class SubscriptionFragment extends BaseFragment<FragmentSubscriptionBinding> {

    /**
     * Argument keys written by getInstance and read back by initData; the two must use the same
     * keys.
     */
    private static final String TYPE = "TYPE";
    private static final String TITLE = "TITLE";
    private static final String DESCRIPTION = "DESCRIPTION";

    /**
     * Changed only in onProducts, which runs on the main thread and is followed by
     * notifyDataSetChanged, so the adapter never sees a list it was not told about.
     */
    private final List<SubscriptionProduct> products = new ArrayList<>();
    private int type;
    private String title;
    private String description;
    /**
     * Index into products of the chosen row. It starts at 0, so the first product is chosen by
     * default.
     */
    private int selectedPosition;
    /**
     * Flipped by onVisible and onInVisible and exposed through isVisable.
     */
    private boolean visible;
    /**
     * The pending product request, kept so it can be disposed before a new one starts and when the
     * view goes away.
     */
    private Disposable disposable;
    private ProductAdapter adapter;

    /**
     * Packing the values into arguments lets them survive the system recreating the fragment.
     */
    public static SubscriptionFragment getInstance(int type, String title, String description) {
        SubscriptionFragment fragment = new SubscriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putString(TITLE, title);
        bundle.putString(DESCRIPTION, description);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_subscription;
    }

    @Override
    protected void initData() {
        // Assumes the fragment came from getInstance; without arguments, bundle is null and these
        // reads throw.
        Bundle bundle = getArguments();
        type = bundle.getInt(TYPE);
        title = bundle.getString(TITLE);
        description = bundle.getString(DESCRIPTION);
    }

    @Override
    protected void initViewsAndData(View rootView) {
        mBinding.tvDescription.setText(description);
        // A null or empty description hides the line instead of leaving a blank gap.
        mBinding.tvDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        adapter = new ProductAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(adapter);
        // The load starts only after the adapter exists, because onProducts notifies it.
        loadProducts();
    }

    private void loadProducts() {
        // Drops any earlier request so two responses cannot both fill the list.
        RxUtils.dispose(disposable);
        // Each request carries a random id, the current time and the pay type. The work runs on an
        // io thread and the result arrives on the main thread. Failures are only logged, which
        // leaves the list as it was.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getSubscriptionProduct(UUID.randomUUID().toString(), System.currentTimeMillis(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProducts, Throwable::printStackTrace);
    }

    private void onProducts(BaseResponse<ArrayList<SubscriptionProduct>> response) {
        // Late responses, non-200 statuses and missing data are all ignored, so a failed refresh
        // never empties a list already shown.
        if (isViewDestroyed || response.getStatus() != 200 || response.getData() == null) {
            return;
        }
        products.clear();
        products.addAll(response.getData());
        // Example: with row 3 selected and a new list of 2 products, the selection falls back to 0
        // instead of pointing past the end.
        if (selectedPosition >= products.size()) {
            selectedPosition = 0;
        }
        adapter.notifyDataSetChanged();
        // Only type 1 looks up Play details. The callback refreshes the rows once those details
        // are in, so priceOf can switch from the server price to Play's.
        if (type == 1) {
            BillingManager.getInstance(mActivity).querySkuDetails(getSku(), BillingClient.SkuType.SUBS, () -> {
                // The Play answer may come after the view is destroyed, so the refresh is skipped
                // then.
                if (!isViewDestroyed) {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected void onVisible() {
        visible = true;
    }

    @Override
    protected void onInVisible() {
        visible = false;
    }

    public boolean isVisable() {
        return visible;
    }

    /** Shown and resumed, as the pager's current page. */
    public boolean isSupportVisible() {
        // Unlike isVisable, this does not depend on the onVisible callbacks; it asks the
        // fragment's own lifecycle and visibility state.
        return isResumed() && isVisible() && getUserVisibleHint();
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /** The selected product, or null while none is loaded. */
    public SubscriptionProduct getSubscriptionData() {
        // With an empty list every index fails this check.
        if (selectedPosition < 0 || selectedPosition >= products.size()) {
            return null;
        }
        return products.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** The Play product ids, in list order. */
    public List<String> getSku() {
        List<String> skus = new ArrayList<>();
        for (SubscriptionProduct product : products) {
            // Products without a Play id are skipped. The result can therefore be shorter than
            // products, and its indexes need not match row positions.
            if (!TextUtils.isEmpty(product.getPlatformProductId())) {
                skus.add(product.getPlatformProductId());
            }
        }
        return skus;
    }

    /** 1 when an outside browser can open the order page, 0 when only the in-app page can. */
    public int getBrowserType() {
        // Only asks the package manager whether any activity handles a bare https view intent;
        // nothing is launched.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        return intent.resolveActivity(mActivity.getPackageManager()) != null ? 1 : 0;
    }

    private String priceOf(SubscriptionProduct product) {
        // For Google Play, the first Play detail whose sku matches the product's Play id and has a
        // non-empty price wins. In any other case, including before the details arrive, the server
        // price is used.
        if (type == 1) {
            for (SkuDetails details : BillingManager.getInstance(mActivity).skuDetailsList) {
                if (TextUtils.equals(details.getSku(), product.getPlatformProductId())
                        && !TextUtils.isEmpty(details.getPrice())) {
                    return details.getPrice();
                }
            }
        }
        return product.getPrice();
    }

    @Override
    public void onDestroyView() {
        // Stops the pending product request together with the view.
        RxUtils.dispose(disposable);
        super.onDestroyView();
    }

    /**
     * An inner class because rows read the fragment's products and selectedPosition and call
     * priceOf.
     */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemDialogSubscriptionBinding binding;

            Holder(ItemDialogSubscriptionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemDialogSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SubscriptionProduct product = products.get(position);
            // Falls back to the Play product id when the product has no name.
            holder.binding.tvName.setText(TextUtils.isEmpty(product.getName()) ? product.getPlatformProductId() : product.getName());
            holder.binding.tvPrice.setText(priceOf(product));
            // Marks the chosen row through the view's selected state.
            holder.binding.getRoot().setSelected(position == selectedPosition);
            holder.binding.getRoot().setOnClickListener(v -> {
                int old = selectedPosition;
                // The position is read at click time rather than captured at bind time. Both the
                // old and the new rows are rebound so only one shows as selected; for example,
                // moving from 0 to 2 rebinds rows 0 and 2.
                selectedPosition = holder.getAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(selectedPosition);
            });
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }
}
