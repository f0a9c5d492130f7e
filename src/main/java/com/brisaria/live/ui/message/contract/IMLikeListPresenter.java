package com.brisaria.live.ui.message.contract;

import com.brisaria.live.base.BasePresenter;

/**
 * Loads the likes page: who I like (paged), who likes me and who visited me.
 */
public interface IMLikeListPresenter extends BasePresenter<IMLikeListView> {
    void loadLikeList(int page, int pageSize, boolean refresh);

    void loadFollowMe(int page, int pageSize);

    void loadSeeMe(int page, int pageSize);
}
