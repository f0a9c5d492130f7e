/*
 * Shows a list of language names and marks one row as selected. setPosition stores the index of
 * the marked row in data order; each row compares its own index, with any header rows taken off,
 * when it is bound.
 */
package com.brisaria.live.ui.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.LanguageItemBinding;

/**
 * App language names in list order; the row at setPosition shows the selected mark.
 */
public class LanguageAdapter extends BaseQuickAdapter<String, LanguageAdapter.LanguageHolder> {

    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private int mPosition = -1;

    public LanguageAdapter() {
        super(null);
    }

    /**
     * Only stores the index; rows show the change when they are next bound.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    @Override
    protected void convert(LanguageHolder helper, String item) {
        helper.convert(item);
    }

    @Override
    protected LanguageHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class LanguageHolder extends BaseQuickViewHolder<String, LanguageItemBinding> {
        LanguageHolder(LanguageItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(String item) {
            super.convert(item);
            mBinding.tvName.setText(item);
            // Header rows are taken off the adapter position so it lines up with the data index,
            // e.g. with one header the third data row sits at adapter position 3 and is compared
            // as 2.
            mBinding.imgSelect.setVisibility(getAdapterPosition() - getHeaderLayoutCount() == mPosition ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
