/*
 * Renders a received anchor-verification message inside the receive-side row that
 * IMMessageVHBaseRecv builds. The parent constructor inflates contentResourceId() into
 * contentLayoutRecv, and this constructor then looks up its views there. bindView runs the parent
 * binding first (timestamp, avatar, timers, click actions). Then, when the message carries an
 * AnchorCheckExtension, it picks the thumbnail and the fallback title and description from
 * resourceType. It ends by re-registering the content click, so ACTION_CLICK_ANCHOR_CHECK replaces
 * the ACTION_CLICK_ITEM listener the parent put on the same view.
 */
package com.cloud.im.ui.widget.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.newmsg.AnchorCheckExtension;
import com.cloud.im.model.newmsg.ExtensionData;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.ui.R;
import com.cloud.im.ui.image.RoundedCornersTransform;
import com.cloud.im.util.CollectionUtils;

/**
 * <pre>
 *     @desc   : 主播认证消息
 * </pre>
 */
public class IMMessageVHAnchorCheck extends IMMessageVHBaseRecv {
    public ImageView image;
    public TextView text;
    public TextView desc;
    public ViewGroup btnLayout;
    public TextView btn;

    public IMMessageVHAnchorCheck(@NonNull View itemView, @NonNull IMMessageAdapter adapter) {
        super(itemView, adapter);
        image = contentLayoutRecv.findViewById(R.id.im_msg_image);
        text = contentLayoutRecv.findViewById(R.id.im_msg_text);
        desc = contentLayoutRecv.findViewById(R.id.im_msg_desc);
        btnLayout =contentLayoutRecv.findViewById(R.id.btn_layout);
        btn =contentLayoutRecv.findViewById(R.id.im_msg_btn);
    }

    /**
     * Left empty so the parent's read/unread toggle of the status icon never runs for this row
     * type.
     */
    @Override
    public void updateStatus(IMMessage message) {

    }

    @Override
    public void bindView(IMMessage message, int position, ChatTarget target) {
        super.bindView(message, position, target);
        ExtensionData extensionData = message.extensionData;
        if(extensionData instanceof AnchorCheckExtension){
            AnchorCheckExtension anchorCheckExtension=(AnchorCheckExtension)extensionData;
            // Type 1 loads the thumbnail from resourceUrl, type 2 shows a bundled video drawable
            // instead of anything from the URL, and any other value hides the image.
            switch (anchorCheckExtension.resourceType){
                case 1: //图片
                    image.setVisibility(View.VISIBLE);
                    // Glide applies the transforms in the order given, so the bitmap is
                    // centre-cropped first and the corners are rounded on the cropped result.
                    Glide.with(itemView.getContext())
                            .load(anchorCheckExtension.resourceUrl)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCornersTransform(itemView.getContext(), 2, 10, 0, 0)
                            ))
                            .into(image);
                    break;
                case 2: //视频
                    image.setVisibility(View.VISIBLE);
                    Glide.with(itemView.getContext())
                            .load(R.drawable.im_msg_anchor_check_video)
                            .apply(new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCornersTransform(itemView.getContext(), 2, 10, 0, 0)
                                    ))
                            .into(image);
                    break;
                default:
                    image.setVisibility(View.GONE);
                    break;
            }

            // A non-empty title from the message wins; otherwise the default depends on the type,
            // e.g. resourceType 2 with an empty title shows video_check_title, and an unknown type
            // hides the text.
            if (CollectionUtils.isNotEmpty(anchorCheckExtension.title)) {
                text.setVisibility(View.VISIBLE);
                text.setText(anchorCheckExtension.title);
            } else {
                if(anchorCheckExtension.resourceType == 1) {
                    text.setVisibility(View.VISIBLE);
                    text.setText(text.getContext().getString(R.string.photo_check_title));
                } else if(anchorCheckExtension.resourceType == 2) {
                    text.setVisibility(View.VISIBLE);
                    text.setText(text.getContext().getString(R.string.video_check_title));
                } else {
                    text.setVisibility(View.GONE);
                }
            }

            // Same fallback rule as the title, applied to the description: message text first,
            // then a per-type default string, otherwise hidden.
            if (CollectionUtils.isNotEmpty(anchorCheckExtension.desc)) {
                desc.setVisibility(View.VISIBLE);
                desc.setText(anchorCheckExtension.desc);
            } else {
                if(anchorCheckExtension.resourceType == 1) {
                    desc.setVisibility(View.VISIBLE);
                    desc.setText(text.getContext().getString(R.string.photo_check_desc));
                } else if(anchorCheckExtension.resourceType == 2) {
                    desc.setVisibility(View.VISIBLE);
                    desc.setText(text.getContext().getString(R.string.video_check_desc));
                } else {
                    desc.setVisibility(View.GONE);
                }
            }
        }
        // Registered after super.bindView, so this listener overwrites the ACTION_CLICK_ITEM one
        // the parent set on contentLayoutRecv; a view holds only one click listener.
        registerItemAction(contentLayoutRecv,"ACTION_CLICK_ANCHOR_CHECK",message,position);
    }

    /**
     * Called from the parent constructor before this class's fields are assigned, so it must
     * return a constant and not read instance state.
     */
    @Override
    protected int contentResourceId() {
        return R.layout.im_message_item_anchor_check;
    }
}
