package com.brisaria.live.base;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseFragment with a presenter: initData() creates it and attaches this page as its view, and
 * it is detached with the view. Subclasses that override initData() call super.initData() first.
 */
public abstract class BaseMvpFragment<B extends ViewDataBinding, P extends BasePresenter<V>, V extends BaseView>
        extends BaseFragment<B> {

    protected P mPresenter;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        mPresenter = initPresenter();
        mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
