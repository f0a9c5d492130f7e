/*
 * Presenter contract whose single call requests login with a mail string and an integer type.
 */
package com.brisaria.live.ui.login.contract;

import com.brisaria.live.base.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView> {
    void requestLogin2(String mail , int type);
}
