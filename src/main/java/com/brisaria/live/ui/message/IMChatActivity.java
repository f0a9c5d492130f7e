/*
 * Opens a one-to-one chat. start packs the conversation id and the peer into the intent; onCreate
 * reads them back, registers the peer with the IM client, wires the title, back and send controls,
 * and hands the id to the message list, which shows the rows. A send builds the message through
 * the messenger and appends it to the list at once. Row taps come back through onMessageAction,
 * which routes them to translation, the peer's profile, a gift send or an audit check. The one
 * request this class makes itself goes into disposables, so onDestroy can drop it.
 */
package com.brisaria.live.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.VideoInfo;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.helper.GiftHelper;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.utils.FileUtils;
import com.brisaria.live.utils.LanguageUtils;
import com.brisaria.live.video.VideoPreviewActivity;
import com.cloud.im.IMClient;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.model.newmsg.AnchorCheckExtension;
import com.cloud.im.model.newmsg.GiftRequestData;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.ui.translate.TranslateHelper;
import com.cloud.im.ui.widget.IMChatMessageList;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The chat with one user: the stored history, new messages as they arrive, and a text input.
 * The conversation id is the peer's user id.
 */
public class IMChatActivity extends AppCompatActivity {
    /**
     * Both keys are written by start and read back by onCreate, so the two must stay in step.
     */
    private static final String EXTRA_CONV_ID = "conv_id";
    private static final String EXTRA_TARGET = "chat_target";

    /**
     * The same value as the peer's user id: it keys the message list, the messenger calls and the
     * profile a head tap opens.
     */
    private long convId;
    private ChatTarget target;
    private IMChatMessageList msgList;
    private EditText input;
    /**
     * Holds only the video info request from openCheck; onDestroy clears it, so a late response
     * does not start a preview from a finished screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context, long convId, ChatTarget target) {
        Intent intent = new Intent(context, IMChatActivity.class);
        intent.putExtra(EXTRA_CONV_ID, convId);
        // The ChatTarget goes in as a Serializable extra, which is why onCreate casts
        // getSerializableExtra back to it.
        intent.putExtra(EXTRA_TARGET, target);
        // the adapters start it with the application context
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_chat_activity);
        // Falls back to 0 when the extra is missing.
        convId = getIntent().getLongExtra(EXTRA_CONV_ID, 0);
        target = (ChatTarget) getIntent().getSerializableExtra(EXTRA_TARGET);
        // the rows show the avatar the IM knows for this peer
        IMClient.getInstance().putUser(target);

        TextView title = findViewById(R.id.im_chat_title);
        // With an empty nickname and convId 12345, the title reads "12345".
        title.setText(!TextUtils.isEmpty(target.getNickname()) ? target.getNickname() : String.valueOf(convId));
        findViewById(R.id.im_chat_back).setOnClickListener(v -> finish());

        input = findViewById(R.id.im_chat_input);
        findViewById(R.id.im_chat_send).setOnClickListener(v -> sendText());

        msgList = findViewById(R.id.im_chat_list);
        msgList.setItemClickCallback(this::onMessageAction);
        msgList.setConvId(convId);
        // asks the server for the peer's current name and avatar
        IMMessenger.getInstance().updateChatUser(convId);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void sendText() {
        // Trimming means input made only of spaces sends nothing and leaves the field as it is.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = IMMessenger.getInstance().sendText(convId, target, text);
        // The returned message is appended by hand so the row appears right away; the field is
        // cleared only after a non-empty send.
        msgList.addMessage(message);
        input.setText("");
    }

    /**
     * Actions are matched by string. The gift and check actions also need the matching extension
     * type, so a row with another payload does nothing, and unknown actions are ignored.
     */
    private void onMessageAction(View view, String action, IMMessage message, int position) {
        if ("ACTION_CLICK_TRANSLATE".equals(action)) {
            translate(message, position);
        } else if ("ACTION_CLICK_HEAD".equals(action)) {
            DetailsActivity.start(this, convId, -1, 1010);
        } else if ("ACTION_CLICK_GIFT_REQUEST_SEND".equals(action) && message.extensionData instanceof GiftRequestData) {
            // sent as the live call sends a requested gift
            GiftHelper helper = GiftHelper.create(this, null, null, convId, target,
                    IMGiftBean.fromMsgGiftRequest((GiftRequestData) message.extensionData), GiftScene.MEDIA_CALL);
            // create may return null, and then nothing is sent.
            if (helper != null) {
                helper.send();
            }
        } else if ("ACTION_CLICK_ANCHOR_CHECK".equals(action) && message.extensionData instanceof AnchorCheckExtension) {
            openCheck(((AnchorCheckExtension) message.extensionData).resourceType);
        }
    }

    /**
     * A photo check opens the audit photos, as the audit dialog does; a video check the host's
     * video, as the Me tab's video row does (the one on this device for upload when she has none).
     */
    private void openCheck(int resourceType) {
        // Only types 1 and 2 are handled; any other resource type is ignored.
        if (resourceType == 1) {
            RegisterPhotosActivity.start(this, 2);
        } else if (resourceType == 2) {
            // The signed-in user's id keys both the request and the local fallback file path.
            long me = AppPreferences.getInstance().getUserInfo().getUserId();
            // A failed request only prints the stack trace and opens no preview.
            disposables.add(ApiServiceFactory.getShortTimeoutService().videoInfo(UUID.randomUUID().toString(), System.currentTimeMillis(), me)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Null data, a missing video or an empty URL all lead to the local-file
                        // branch.
                        VideoInfo video = response.getData() == null ? null : response.getData().getVideoInfo();
                        if (video != null && !TextUtils.isEmpty(video.getVideoUrl())) {
                            VideoPreviewActivity.start(this, video.getVideoUrl(), video.getStatus());
                        } else {
                            VideoPreviewActivity.start(this, FileUtils.getVideoPath(String.valueOf(me)), 0, true);
                        }
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * The row shows the typing animation until the translation comes back, then the text below
     * the original (the row stores it).
     */
    private void translate(IMMessage message, int position) {
        // 1 marks the row as translating; the callbacks set 2 with the text on success and 0 on
        // failure.
        message.tranlateState = 1;
        msgList.notifyItemChanged(position);
        // The target language comes from LanguageUtils for this context, and the source text is
        // the message content.
        TranslateHelper.translate(LanguageUtils.getTranslateLanguageCode(this), message.getContent(), new TranslateHelper.Callback() {
            @Override
            public void onSuccess(String translated) {
                message.tranlateState = 2;
                message.tranlatedContent = translated;
                refresh(message);
            }

            @Override
            public void onFailed(int code, int score) {
                message.tranlateState = 0;
                refresh(message);
                Toast.makeText(IMChatActivity.this, R.string.im_translate_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Looks the row up by msgId when the callback fires, because rows may have moved since the
     * tap; a missing row (index below 0) is skipped.
     */
    private void refresh(IMMessage message) {
        int position = msgList.getMessageAdapter().indexOf(message.msgId);
        if (position >= 0) {
            msgList.notifyItemChanged(position);
        }
    }
}
