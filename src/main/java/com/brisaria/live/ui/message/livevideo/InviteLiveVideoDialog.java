/*
 * Builds the call invite from one argument: create stores only the anchor id taken from the
 * InviteRecommend. onViewCreated shows that id in the title at once, wires accept and close, and
 * requests the anchor's profile. When a valid profile arrives, the title is rewritten with the
 * nickname and the avatar is loaded circle-cropped. onDismiss disposes of that request and then
 * forwards to the caller's listener.
 */
package com.brisaria.live.ui.message.livevideo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.DetailsData;
import com.brisaria.live.api.model.InviteRecommend;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.databinding.ImInviteLiveVideoDialogBinding;
import com.brisaria.live.utils.RxUtils;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An anchor invites the user to a video call: shows the anchor (loaded from the profile
 * endpoint), accept calls the OK listener, close dismisses. The dismiss listener hears every
 * close.
 */
public class InviteLiveVideoDialog extends BaseDialogFragment<ImInviteLiveVideoDialogBinding> {

    private static final String ANCHOR_ID = "ANCHOR_ID";

    private View.OnClickListener okClickListener;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * The single profile request; onDismiss disposes of it, so a response that arrives after
     * closing is not applied.
     */
    private Disposable disposable;

    @Override
    public int setRootView() {
        return R.layout.im_invite_live_video_dialog;
    }

    public static InviteLiveVideoDialog create(FragmentManager manager, InviteRecommend recommend) {
        InviteLiveVideoDialog dialog = new InviteLiveVideoDialog();
        Bundle bundle = new Bundle();
        bundle.putLong(ANCHOR_ID, recommend.getAnchorId());
        dialog.setArguments(bundle);
        dialog.setFragmentManger(manager);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        long anchorId = getArguments().getLong(ANCHOR_ID);
        // The id stands in the title until the profile returns: anchor 8841 is shown as "8841"
        // first.
        mBinding.tvName.setText(getString(R.string.invite_live_title, String.valueOf(anchorId)));
        mBinding.tvAccept.setOnClickListener(v -> {
            // Without an OK listener, accept just closes the dialog.
            if (okClickListener != null) {
                okClickListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        mBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        loadAnchor(anchorId);
    }

    private void loadAnchor(long anchorId) {
        // Each call sends a fresh random UUID string and the current time along with the id.
        // Errors are only printed, so the title keeps the id.
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getDetails(anchorId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAnchor, Throwable::printStackTrace);
    }

    private void showAnchor(BaseResponse<DetailsData> response) {
        // A status other than 200, or null data, leaves the id title and the avatar view as laid
        // out.
        if (response.getStatus() != 200 || response.getData() == null) {
            return;
        }
        DetailsData anchor = response.getData();
        // Each field is applied only when non-empty, so a profile with no nickname keeps the id
        // title.
        if (!TextUtils.isEmpty(anchor.getNickname())) {
            mBinding.tvName.setText(getString(R.string.invite_live_title, anchor.getNickname()));
        }
        if (!TextUtils.isEmpty(anchor.getAvatar())) {
            Glide.with(mBinding.imgAvatar).load(anchor.getAvatar()).apply(RequestOptions.circleCropTransform()).into(mBinding.imgAvatar);
        }
    }

    public void setOkClickListener(View.OnClickListener listener) {
        okClickListener = listener;
    }

    /**
     * The listener is called from onDismiss, so it hears closes by accept, close and any other
     * dismissal.
     */
    public void setOnDisMissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposed first, so the caller's listener runs after the request has been cancelled.
        RxUtils.dispose(disposable);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
