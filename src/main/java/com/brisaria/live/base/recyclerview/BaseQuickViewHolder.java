package com.brisaria.live.base.recyclerview;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A row holder over a binding: the binding's root is the row, and the adapter hands each item to
 * convert.
 */
public class BaseQuickViewHolder<T, B extends ViewDataBinding> extends BaseViewHolder {

    protected B mBinding;

    public BaseQuickViewHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /**
     * Binds the item into the row; the base runs the binding's pending expressions.
     */
    public void convert(T item) {
        mBinding.executePendingBindings();
    }

    /**
     * A partial rebind for a change described by payloads.
     */
    public void convert(T item, List<Object> payloads) {
        mBinding.executePendingBindings();
    }
}
