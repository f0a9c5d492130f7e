package com.brisaria.live.base;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseActivity with a presenter: initData() creates it and attaches this screen as its view,
 * onDestroy detaches it. Subclasses that override initData() call super.initData() first.
 */
public abstract class BaseMvpActivity<B extends ViewDataBinding, P extends BasePresenter<V>, V extends BaseView>
        extends BaseActivity<B> {

    protected P mPresenter;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        mPresenter = initPresenter();
        mPresenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
