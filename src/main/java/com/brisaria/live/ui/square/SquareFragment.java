/*
 * Grid page for the square tab. The paged base fragment calls request(page) for each page and
 * shows the results with AnchorSquareAdapter. Each request asks for PAGE_SIZE anchors of type
 * TYPE_ONLINE, passing null as the fourth argument, with a fresh UUID and the current timestamp.
 */
package com.brisaria.live.ui.square;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.databinding.FragmentSquareBinding;
import com.brisaria.live.ui.anchor.adapter.AnchorSquareAdapter;
import com.brisaria.live.ui.anchor.model.AnchorInfo2;
import com.brisaria.live.ui.godgril.PagedGridFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.Observable;

/**
 * The square tab (/api/v1/square/anchorList): online anchors of all countries in two columns.
 */
public class SquareFragment extends PagedGridFragment<FragmentSquareBinding, AnchorInfo2> {

    private static final int TYPE_ONLINE = 1;
    /**
     * Number of anchors asked for on every request; the base class chooses which page numbers to
     * request.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_square;
    }

    @Override
    protected BaseQuickAdapter<AnchorInfo2, ?> createAdapter() {
        // The adapter starts empty; the base fragment fills it with each loaded page.
        return new AnchorSquareAdapter(null);
    }

    @Override
    protected Observable<BaseResponse<ArrayList<AnchorInfo2>>> request(int page) {
        return ApiServiceFactory.getShortTimeoutService()
                .getSquareN(TYPE_ONLINE, page, PAGE_SIZE, null, UUID.randomUUID().toString(), System.currentTimeMillis());
    }
}
