/*
 * Supplies PagedGridFragment with the goddess wall: its layout, its adapter and a page request
 * that carries a fresh UUID and timestamp. It keeps the adapter in a field for SquareChatEvent.
 * When one arrives, it sets that row's hi status to 1, redraws only that row, and shows a top
 * toast whose tap opens the chat with the event's user.
 */
package com.brisaria.live.ui.godgril;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.databinding.GodGrilListFragmentBinding;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.godgril.adapter.GodGirlAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.brisaria.live.SocialApplication;
import com.brisaria.live.ui.square.SquareChatEvent;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.ui.message.IMChatActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.Observable;

/**
 * The goddess wall tab (/api/v1/users/anchor/goddessWall): anchors in two columns.
 */
public class GodGirlFragment extends PagedGridFragment<GodGrilListFragmentBinding, AnchorInfo> {

    private GodGirlAdapter adapter;

    @Override
    protected int getContentViewID() {
        return R.layout.god_gril_list_fragment;
    }

    @Override
    protected BaseQuickAdapter<AnchorInfo, ?> createAdapter() {
        // Kept here because the base class's adapter field is private. It is replaced each time
        // the view is built.
        adapter = new GodGirlAdapter();
        return adapter;
    }

    @Override
    protected Observable<BaseResponse<ArrayList<AnchorInfo>>> request(int page) {
        return ApiServiceFactory.getShortTimeoutService()
                .getGodGirlList(page, UUID.randomUUID().toString(), System.currentTimeMillis());
    }

    /** A hi sent from the wall marks its row, so the next tap opens the chat. */
    @Subscribe
    public void onEvent(SquareChatEvent event) {
        // The event can arrive before any rows load, or name a row that a refresh has removed, so
        // any position outside 0 to size-1 is dropped. For example, position 5 with 5 rows is
        // ignored.
        if (adapter == null || event.getPosition() < 0 || event.getPosition() >= adapter.getData().size()) {
            return;
        }
        adapter.getData().get(event.getPosition()).setHiStatus(1);
        adapter.notifyItemChanged(event.getPosition());
        // The toast stays for 3000 ms. Its tap uses the user id and chat target carried in the
        // event, not the row's data.
        ToastUtils2.showTopToast(true, getString(R.string.you_said_hi), getString(R.string.chat_right_now), R.drawable.ic_tips_hi, 3000,
                v -> IMChatActivity.start(SocialApplication.getContext(), event.getUserId(), event.getChatTarget()));
    }
}
