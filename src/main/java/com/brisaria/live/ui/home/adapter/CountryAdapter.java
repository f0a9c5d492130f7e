/*
 * Shows a list of countries as picker rows: each row gets the formatted country name, the flag
 * image, a lock icon when the country is not free, and a selection mark. The adapter only inflates
 * the row layout and passes each item to the view holder, which does all of the binding. The
 * adapter keeps no selection of its own, so the mark follows each item's isSelected flag whenever
 * a row is bound.
 */
package com.brisaria.live.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.api.model.CountryInfo2;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemCountryBinding;
import com.brisaria.live.locale.CountryNameFormatter;

/**
 * Rows of the country pickers: flag, name, a lock on a VIP-only country and the mark of the
 * selected one.
 */
public class CountryAdapter extends BaseQuickAdapter<CountryInfo2, CountryAdapter.CountryViewHolder> {

    /**
     * Starts with no list; rows appear only once data is set on the adapter.
     */
    public CountryAdapter() {
        super(null);
    }

    @Override
    protected void convert(CountryViewHolder holder, CountryInfo2 item) {
        holder.convert(item);
    }

    @Override
    protected CountryViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent so it gets the parent's layout params, but it is not
        // attached, because the RecyclerView attaches it.
        return new CountryViewHolder(ItemCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    static class CountryViewHolder extends BaseQuickViewHolder<CountryInfo2, ItemCountryBinding> {

        CountryViewHolder(ItemCountryBinding binding) {
            super(binding);
        }

        @Override
        public void convert(CountryInfo2 item) {
            mBinding.tvName.setText(CountryNameFormatter.format(item.getCountryId()));
            // Glide clears the flag of a recycled row when the url is null
            Glide.with(mBinding.imgFlag).load(item.getFlagUrl()).into(mBinding.imgFlag);
            // The lock is GONE for a free country, so it takes no space in the row.
            mBinding.imgLock.setVisibility(item.isFree() ? View.GONE : View.VISIBLE);
            // INVISIBLE rather than GONE keeps the row's width the same whether or not it is
            // selected.
            mBinding.imgSelect.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
            super.convert(item);
        }
    }
}
