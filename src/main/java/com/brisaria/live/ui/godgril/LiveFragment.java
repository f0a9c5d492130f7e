/*
 * Supplies PagedGridFragment with the live feed: its layout, a new UserLiveAdapter per view, and a
 * page request. The second argument of requestLiveFeed is always null, and each call sends a new
 * random UUID and the current time.
 */
package com.brisaria.live.ui.godgril;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.databinding.LiveFragmentBinding;
import com.brisaria.live.net.bean.live.LiveFeedItem;
import com.brisaria.live.ui.godgril.adapter.UserLiveAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.Observable;

/**
 * The live tab (api/v1/streaming/feed): anchors live now, from all countries, in two columns.
 */
public class LiveFragment extends PagedGridFragment<LiveFragmentBinding, LiveFeedItem> {

    @Override
    protected int getContentViewID() {
        return R.layout.live_fragment;
    }

    @Override
    protected BaseQuickAdapter<LiveFeedItem, ?> createAdapter() {
        return new UserLiveAdapter();
    }

    @Override
    protected Observable<BaseResponse<ArrayList<LiveFeedItem>>> request(int page) {
        // page comes from PagedGridFragment: 1 on a refresh or when the list is empty, otherwise
        // the next page.
        return ApiServiceFactory.getShortTimeoutService()
                .requestLiveFeed(page, null, UUID.randomUUID().toString(), System.currentTimeMillis());
    }
}
