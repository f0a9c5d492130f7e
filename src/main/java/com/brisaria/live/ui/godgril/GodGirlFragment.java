package com.brisaria.live.ui.godgril;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.databinding.GodGrilListFragmentBinding;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.godgril.adapter.GodGirlAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.Observable;

/**
 * The goddess wall tab (/api/v1/users/anchor/goddessWall): anchors in two columns.
 */
public class GodGirlFragment extends PagedGridFragment<GodGrilListFragmentBinding, AnchorInfo> {

    @Override
    protected int getContentViewID() {
        return R.layout.god_gril_list_fragment;
    }

    @Override
    protected BaseQuickAdapter<AnchorInfo, ?> createAdapter() {
        return new GodGirlAdapter();
    }

    @Override
    protected Observable<BaseResponse<ArrayList<AnchorInfo>>> request(int page) {
        return ApiServiceFactory.getShortTimeoutService()
                .getGodGirlList(page, UUID.randomUUID().toString(), System.currentTimeMillis());
    }
}
