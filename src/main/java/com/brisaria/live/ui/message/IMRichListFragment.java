/*
 * Wraps a conversation-list view (convList) and keeps it in step with EventBus. Actions taken here
 * change convList directly, then post a ConvClickEvent or ConvMenuEvent with source 1 so other
 * subscribers can mirror them. The handlers here skip source 1, so they apply only changes that
 * came from elsewhere and never repeat one already done locally. A ConversationIdEvent refreshes
 * one conversation. On setup the list is refreshed and, for VIP users with the anchor switch on,
 * anchor data is requested from the presenter.
 */
package com.brisaria.live.ui.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.IMClient;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.util.CollectionUtils;
import com.cloud.im.utils.IMLogger;
import com.brisaria.live.R;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.IMAnchorResponse;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ImRichListFragmentBinding;
import com.brisaria.live.ui.message.presenter.ConvListPresenterImpl;
import com.brisaria.live.ui.message.contract.IMConvListPresenter;
import com.brisaria.live.ui.message.contract.IMConvListView;
import com.brisaria.live.ui.message.event.ConvClickEvent;
import com.brisaria.live.ui.message.event.ConvMenuEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMRichListFragment extends BaseMvpFragment<ImRichListFragmentBinding, IMConvListPresenter, IMConvListView> implements IMConvListView {

    @Override
    protected int getContentViewID() {
        return R.layout.im_rich_list_fragment;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViewsAndData(View view) {
        // Every row tap, pin toggle or delete from the list view is routed to
        // onConversationAction.
        mBinding.convList.setItemClickCallback(((view1, action, conversation, position) -> {
            onConversationAction(view1, action, conversation, position);
        }));

        // refresh() reloads the conversation list; loadData() may then request anchor data.
        refresh();
        loadData();
    }

    @Override
    public void onMessageEvent(String tag) {
        super.onMessageEvent(tag);
    }

    /**
     * Runs on the main thread because it changes views; returns early while mBinding is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickConversationItemEvent(ConvClickEvent event) {
        if (mBinding == null) return;
        // Source 1 events are the ones posted by onConversationAction, so only events from other
        // sources mark the conversation read here.
        if (event.source != 1) {
            mBinding.convList.markRead(event.conversationId);
        }
    }

    /**
     * 更新获取到的会话id
     */
    @Subscribe
    public void onIMConversationEvent(ConversationIdEvent event) {
        // Declared without a thread mode, so EventBus runs it on the posting thread; ids of 0 or
        // below are ignored.
        if (mBinding != null && mBinding.convList != null) {
            if (event.conversationId > 0) {
                mBinding.convList.updateConversation(event.conversationId);
            }
        }
    }

    /**
     * 点击菜单项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMenuConversationItemEvent(ConvMenuEvent event) {
        if (mBinding == null) return;
        if (event.source != 1) {
            // The codes match those posted by onConversationAction: 0 unpins, 1 pins and 2
            // deletes. Any other code does nothing.
            switch (event.action) {
                case 0:
                    mBinding.convList.unpin(event.conversation);
                    break;
                case 1:
                    mBinding.convList.pin(event.conversation);
                    break;
                case 2:
                    mBinding.convList.delete(event.conversation);
                    break;
            }
        }
    }

    /**
     * Actions are matched by string, and unknown actions are ignored.
     */
    private void onConversationAction(View view, String action, ImConversation conversation, int position) {
        switch (action) {
            case "ACTION_CLICK_DELETE": {
                mBinding.convList.delete(conversation);
                // Deletes locally first, then posts code 2 with source 1.
                EventBus.getDefault().post(new ConvMenuEvent(1, 2, conversation));
                break;
            }
            case "ACTION_CLICK_ITEM": {
                // A tap while a row menu is open only closes the menu and does not open a chat.
                if (checkDismissMenu()) {
                    return;
                }

                // The chat needs a ChatTarget from IMClient. Without one only an error is logged,
                // but the click event below is still posted.
                ChatTarget user = IMClient.getInstance().getUser(conversation.id);
                if (user != null) {
                    IMChatActivity.start(getLifecycleActivity(), conversation.id, user);
                } else {
                    IMLogger.error("chat", "invalid user(user is null)");
                }

                EventBus.getDefault().post(new ConvClickEvent(1, conversation.id));
                break;
            }
            case "ACTION_CLICK_TOP": {
                // Unlike a row tap, closing an open menu does not stop the toggle.
                checkDismissMenu();
                // Flips isTop on the conversation object before updating the list, then posts the
                // matching code: 0 for unpin, 1 for pin.
                if (conversation.isTop) {
                    conversation.isTop = false;
                    mBinding.convList.unpin(conversation);
                    EventBus.getDefault().post(new ConvMenuEvent(1, 0, conversation));
                } else {
                    conversation.isTop = true;
                    mBinding.convList.pin(conversation);
                    EventBus.getDefault().post(new ConvMenuEvent(1, 1, conversation));
                }
                break;
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInVisible() {
        super.onInVisible();
    }

    @Override
    protected IMConvListPresenter initPresenter() {
        return new ConvListPresenterImpl();
    }

    /**
     * Returns true only when a menu was showing and has now been dismissed.
     */
    public boolean checkDismissMenu() {
        if (mBinding != null && mBinding.convList != null && mBinding.convList.isMenuShowing()) {
            mBinding.convList.dismissMenu();
            return true;
        }

        return false;
    }

    public void clearAllUnread() {
        // Does nothing until the binding and list view exist.
        if (mBinding == null || mBinding.convList == null) {
            return;
        }

        mBinding.convList.clearAllUnread();
    }

    public void refresh() {
        if (mBinding == null || mBinding.convList == null) {
            return;
        }

        mBinding.convList.refresh(true);
    }

    private boolean isVip() {
        // Counts as VIP only when stored user info is present and its vipStatus equals 1.
        if (CollectionUtils.isEmpty(AppPreferences.getInstance().getUserInfo())) {
            return false;
        } else {
            return AppPreferences.getInstance().getUserInfo().getVipStatus() == 1;
        }
    }

    public static IMRichListFragment newInstance() {
        Bundle args = new Bundle();
        IMRichListFragment fragment = new IMRichListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Context getViewContext() {
        return mActivity;
    }

    @Override
    public void loadRequestStarted() {

    }

    @Override
    public void loadRequestCompleted() {

    }

    @Override
    public void showLoadingError() {

    }

    @Override
    public void showErrorNetwork() {

    }

    @Override
    public void loadData() {
        // Anchor data is requested only when both vipStatus and anchorSwitch equal 1.
        if (AppPreferences.getInstance().getUserInfo().getVipStatus() == 1 && AppPreferences.getInstance().getUserInfo().getAnchorSwitch() == 1) {
            mPresenter.getIMAnchor();
        }
    }

    @Override
    public void getIMAnchor(BaseResponse<ArrayList<IMAnchorResponse>> bean) {
    }
}
