package com.brisaria.live.ui.register.contract;

import com.brisaria.live.base.BasePresenter;

public interface RegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * Creates the account: account is the social id, password the e-mail (may be empty),
     * statusValue the organic flag, gender "1" or "2", photos the URLs joined with commas.
     */
    void register(String account, int loginType, String password, String statusValue, String mediaSource,
                  String campaign, String nickname, String age, String gender, String photos, String channel);

    /** Uploads one photo file; the answer's data is its URL. */
    void uploadImage(String path);
}
