package com.brisaria.live.zego.ui;


import com.brisaria.live.R;
import com.brisaria.live.utils.ToastUtils2;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.ui.translate.TranslateHelper;
import com.cloud.im.ui.widget.IMChatMessageList;

import java.lang.ref.WeakReference;

/**
 * Puts the translation of one in-call message into its row; a translation that must be bought
 * goes to the screen's purchase offer.
 */
public class TranslateCallback implements TranslateHelper.Callback {

    // translation states of IMMessage
    private static final int STATE_NONE = 0;
    private static final int STATE_DONE = 2;

    private final WeakReference<LiveActivity> activityRef;
    private final IMMessage message;
    private final int position;

    public TranslateCallback(LiveActivity activity, IMMessage message, int position) {
        this.activityRef = new WeakReference<>(activity);
        this.message = message;
        this.position = position;
    }

    @Override
    public void onSuccess(String translated) {
        message.tranlatedContent = translated;
        message.tranlateState = STATE_DONE;
        refreshRow();
    }

    /** score > 0: the server wants that many gems for translating; otherwise the request failed. */
    @Override
    public void onFailed(int code, int score) {
        message.tranlateState = STATE_NONE;
        refreshRow();
        LiveActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) return;
        if (score > 0) {
            activity.handleTranslateError(score);
        } else {
            ToastUtils2.showError(1000);
        }
    }

    private void refreshRow() {
        LiveActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) return;
        IMChatMessageList list = activity.findViewById(R.id.msg_list);
        list.notifyItemChanged(position);
    }
}
