/*
 * Shared binding for received-message rows. The constructor nests the subclass's content layout
 * inside contentLayoutRecv of the base receive layout. bindView adds avatar loading, click
 * actions, a disappearing-message timer, a typing indicator and a translation panel on top of the
 * base timestamp logic. Two static identity sets, shared by all holders, record messages whose
 * delayed runnable is already posted on the main handler, so rebinding does not post a duplicate.
 * Each runnable takes its message out of the set, changes the message in place and calls
 * notifyDataSetChanged so rows rebind with the new state. updateStatus toggles the unread
 * indicator.
 */
package com.cloud.im.ui.widget.message;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.im.IMManager;
import com.cloud.im.IMSApplication;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.cache.ConversationCache;
import com.cloud.im.cache.MessageCache;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.ui.R;
import com.cloud.im.ui.image.CircleTransform;
import com.brisaria.live.utils.SvgaLoader;
import com.cloud.im.util.CollectionUtils;
import com.cloud.im.utils.IMLogger;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * <pre>
 *     @desc   :ChatType to layout桥梁
 * </pre>
 */
public abstract class IMMessageVHBaseRecv extends IMMessageVHBase {
    protected SVGAImageView svgBase;
    protected ImageView avatar;
    protected ImageView status;
    protected ImageView translate;

    //是否是真正可见的
    protected boolean isRealResume = true;

    // Messages whose recall or typing timer is already posted, so a rebind does not post another.
    private static final Set<IMMessage> PENDING_RECALL = Collections.newSetFromMap(new IdentityHashMap<IMMessage, Boolean>());
    /**
     * Identity rather than equals() decides membership, so two equal but distinct message objects
     * each get a timer. The static sets keep each message reachable until its runnable fires.
     */
    private static final Set<IMMessage> PENDING_TYPING = Collections.newSetFromMap(new IdentityHashMap<IMMessage, Boolean>());

    protected ViewGroup svgLayout;
    protected ViewGroup contentLayoutRecvWrapper;
    /**
     * Host for the subclass content; contentLayoutRecvWrapper around it is hidden while the typing
     * animation shows.
     */
    protected ViewGroup contentLayoutRecv;

    public IMMessageVHBaseRecv(@NonNull View itemView, @NonNull IMMessageAdapter adapter) {
        super(itemView, adapter);
        // These lookups search the base layout the super constructor just inflated; a layout
        // lacking a view yields null, which bindView checks for svgBase and the wrapper.
        svgLayout = contentLayout.findViewById(R.id.im_msg_svg_layout);
        svgBase = contentLayout.findViewById(R.id.im_msg_svg_base);
        contentLayoutRecvWrapper = contentLayout.findViewById(R.id.im_msg_content_layout_recv_wrapper);
        contentLayoutRecv = contentLayout.findViewById(R.id.im_msg_content_layout_recv);
        // Calls the subclass's contentResourceId() while still inside the constructor, before the
        // subclass constructor body has run.
        View contentView = LayoutInflater.from(itemView.getContext()).inflate(contentResourceId(), null);
        contentLayoutRecv.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        avatar = contentLayout.findViewById(R.id.im_msg_avatar);
        status = contentLayout.findViewById(R.id.im_msg_status);
        translate = contentLayout.findViewById(R.id.im_msg_translate);
    }

    /**
     * Only rows whose content layout includes a translate container get a panel. Its view is
     * re-inflated on every bind, and the button and panel visibility follow tranlateState.
     */
    private void handleTranslate(final IMMessage message, final int position) {
        ViewGroup translate_container = contentLayoutRecv.findViewById(R.id.im_msg_translate_container);
        if (translate_container == null) {
            return;
        }
        if (CollectionUtils.isNotEmpty(message.getContent())) {
            View translateContentView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.im_msg_item_common_translate, null);
            // Cleared first so repeated binds of a recycled holder do not stack copies of the
            // translate view.
            translate_container.removeAllViews();
            translate_container.addView(translateContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            SVGAImageView svg_translate = translate_container.findViewById(R.id.im_msg_svg_translate);
            ViewGroup text_layout = translate_container.findViewById(R.id.im_msg_text_layout);
            TextView text_translate = translate_container.findViewById(R.id.im_msg_text_translate);
            // State 0 shows only the translate button. State 1 shows a centred typing animation
            // while translation runs. State 2 shows the translated text aligned to the start.
            switch (message.tranlateState) {
                case 0:
                    translate.setVisibility(View.VISIBLE);
                    translate_container.setVisibility(View.GONE);
                    break;
                case 1:
                    translate.setVisibility(View.INVISIBLE);
                    translate_container.setVisibility(View.VISIBLE);
                    svg_translate.setVisibility(View.VISIBLE);
                    text_layout.setVisibility(View.GONE);
                    // The container's params type depends on its parent layout, so both
                    // LinearLayout gravity and RelativeLayout rules are handled.
                    ViewGroup.LayoutParams layoutParamsVisible = translate_container.getLayoutParams();
                    if (layoutParamsVisible instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) layoutParamsVisible).gravity = Gravity.CENTER_HORIZONTAL;
                    } else if (layoutParamsVisible instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) layoutParamsVisible).addRule(RelativeLayout.CENTER_HORIZONTAL);
                    }
                    SvgaLoader.load("typing.svga", svg_translate);
                    break;
                case 2:
                    // State 2 with empty translated text falls back to the state-0 look, button
                    // visible and panel gone.
                    if (CollectionUtils.isNotEmpty(message.tranlatedContent)) {
                        translate.setVisibility(View.INVISIBLE);
                        translate_container.setVisibility(View.VISIBLE);
                        svg_translate.setVisibility(View.GONE);
                        text_layout.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParamsFinished = translate_container.getLayoutParams();
                        if (layoutParamsFinished instanceof LinearLayout.LayoutParams) {
                            ((LinearLayout.LayoutParams) layoutParamsFinished).gravity = Gravity.START;
                        } else if (layoutParamsFinished instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) layoutParamsFinished).addRule(RelativeLayout.ALIGN_PARENT_START);
                        }
                        text_translate.setText(message.tranlatedContent);
                        // Writes the translated state back to the message cache each time a
                        // finished translation is bound.
                        MessageCache.getInstance().updateTranslate(message);
                    } else {
                        translate.setVisibility(View.VISIBLE);
                        translate_container.setVisibility(View.GONE);
                    }
                    break;
            }
            registerItemAction(translate, "ACTION_CLICK_TRANSLATE", message, position);
        } else {
            // INVISIBLE keeps the button's space so the row width does not change for empty
            // content.
            translate.setVisibility(View.INVISIBLE);
            translate_container.setVisibility(View.GONE);
        }
    }

    /**
     * 消息阅后即焚
     */
    private void onRealResume(final IMMessage message, final int position) {
        // add() returns false when a timer is already pending, so each message gets one countdown.
        // ttl is the postDelayed delay in milliseconds, e.g. 5000 recalls the message 5 s after
        // its first bind.
        if (message.ttl > 0 && PENDING_RECALL.add(message)) {
            IMLogger.debug("msg recalled", " ttl = " + message.ttl);
            IMSApplication.getInstance().mainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Removed first so the static set stops holding the message once its timer has
                    // fired.
                    PENDING_RECALL.remove(message);
                    message.msgType = ChatType.RECALL;
                    // Zeroing ttl stops later binds from arming a new countdown for the already
                    // recalled message.
                    message.ttl = 0;
                    // Rebinding every row makes the adapter render this message with its new
                    // RECALL type.
                    adapter.notifyDataSetChanged();
                    //更新消息状态
                    MessageCache.getInstance().markRecalled(message.msgId);
                    //在会话界面，需要更新消息预览
                    ImConversation conversation = ConversationCache.getInstance().updateLastMessage(message);
                    // The conversation callback runs only when the cache returned an updated
                    // conversation for this message.
                    if (conversation != null) {
                        IMManager.getInstance().getConversationCallback().onConversationUpdated(conversation);
                    }
                }
            }, message.ttl);
        }
    }

    @Override
    protected int baseContentResourceId() {
        return R.layout.im_message_item_base_recv;
    }

    @Override
    public void bindView(final IMMessage message, final int position, ChatTarget target) {
        super.bindView(message, position, target);
        //加载头像
        Glide.with(itemView.getContext())
                .load(target != null ? target.getAvatar() : "")
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.im_default_head)
                        .transform(new CircleTransform(itemView.getContext())))
                .into(avatar);
        //整个Item的点击事件
        registerItemAction(contentLayoutRecv, "ACTION_CLICK_ITEM", message, position);

        //头像点击事件
        registerItemAction(avatar, "ACTION_CLICK_HEAD", message, position);

        // The recall countdown starts at bind time, not when the message arrives.
        if (isRealResume) {
            onRealResume(message, position);
        }

        // Row layouts without the typing views skip this block entirely; svgLayout is assumed
        // present whenever svgBase is.
        if (svgBase != null && contentLayoutRecvWrapper != null) {
            //对对方正在打字的处理
            if (message.typing && message.typingTime > 0) {
                IMLogger.debug("msg typing", " typing time = " + message.typingTime);
                svgLayout.setVisibility(View.VISIBLE);
                contentLayoutRecvWrapper.setVisibility(View.GONE);
                SvgaLoader.load("typing.svga", svgBase);
                // Only the first bind of a typing message posts the end timer; later binds only
                // redraw the animation.
                if (PENDING_TYPING.add(message)) {
                    IMSApplication.getInstance().mainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PENDING_TYPING.remove(message);
                            message.typing = false;
                            message.typingTime = 0;
                            adapter.notifyDataSetChanged();
                            //更新消息状态
                            MessageCache.getInstance().markTypingFinished(message.msgId);
                        }
                    }, message.typingTime);
                }
            } else {
                svgLayout.setVisibility(View.GONE);
                contentLayoutRecvWrapper.setVisibility(View.VISIBLE);
            }
        }

        // The translation panel is bound only for TEXT, GUIDANCE and QUESTION messages.
        if (message.msgType == ChatType.TEXT || message.msgType == ChatType.GUIDANCE || message.msgType == ChatType.QUESTION) {
            handleTranslate(message, position);
        }
    }

    @Override
    public void updateStatus(IMMessage message) {
        // Statuses other than the two received ones leave the indicator unchanged.
        switch (message.status) {
            case RECV_UNREADED:
                onReceivedUnread();
                break;
            case RECV_READED:
                onReceivedRead();
                break;
        }
    }

    public void onReceivedRead() {
        status.setVisibility(View.GONE);
    }

    public void onReceivedUnread() {
        status.setVisibility(View.VISIBLE);
    }
}
