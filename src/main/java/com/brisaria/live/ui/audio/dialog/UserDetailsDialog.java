/*
 * Shows a room user's card in a bottom sheet: the id at once, then the name, contribution, avatar
 * and flag once the details request for that user in the room returns. Report and @ are hidden on
 * the signed-in user's own card. updateSeatActions sets the seat buttons only after the details
 * arrive, from the seat fields in the reply. Each button reports through the caller's listener,
 * which does the work. The @, gift, report and stand-up buttons also close the card; the seat
 * action keeps it open. The request is disposed on success, on error and when the view is
 * destroyed.
 */
package com.brisaria.live.ui.audio.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.SeatUserInfo;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.DialogUserDetailsBinding;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * A user's card in a voice room (/voiceroom/user/info): avatar, name, contribution, and the
 * actions the listener carries out: @ the user, send a gift, and on a seat grab it / add time /
 * stand up; report.
 */
public class UserDetailsDialog extends BaseBottomDialogFragment<DialogUserDetailsBinding> {

    /**
     * Argument keys read back in onViewCreated; create always sets both.
     */
    private static final String INTENT_ROOM_ID = "intent_room_id";
    private static final String INTENT_USER_ID = "intent_user_id";

    private long roomId;
    private long userId;
    /**
     * Null until a reply with status 200 sets it. Until then, @ and gift pass the id as text and
     * no avatar.
     */
    private SeatUserInfo mInfo;
    private Disposable mDisposable;
    private UserDetailsListener onUserDetailsListener;

    public interface UserDetailsListener {
        void onAtUser(long userId, String account);

        void onSendGift(long userId, String account, String headUrl);

        void onGrabSeat(long seatUserId, int seatId);

        void onAddTime(long seatUserId, int seatId);

        void onStandUp(long seatUserId, int seatId);

        void onReport(long userId);
    }

    public static UserDetailsDialog create(FragmentManager fragmentManager, long roomId, long userId) {
        UserDetailsDialog dialog = new UserDetailsDialog();
        dialog.setFragmentManger(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putLong(INTENT_ROOM_ID, roomId);
        bundle.putLong(INTENT_USER_ID, userId);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnUserDetailsListener(UserDetailsListener listener) {
        this.onUserDetailsListener = listener;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_user_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        roomId = bundle.getLong(INTENT_ROOM_ID);
        userId = bundle.getLong(INTENT_USER_ID);
        // The id comes from the arguments, so it shows before the details load.
        mBinding.tvId.setText(getString(R.string.h4_user_id, String.valueOf(userId)));
        mBinding.tvAt.setOnClickListener(v -> {
            // Before the details arrive, the account passed is the id as text; afterwards it is
            // the user name from the reply.
            onUserDetailsListener.onAtUser(userId, mInfo != null ? mInfo.getUserName() : String.valueOf(userId));
            dismiss();
        });
        mBinding.tvGift.setOnClickListener(v -> {
            onUserDetailsListener.onSendGift(userId, mInfo != null ? mInfo.getUserName() : String.valueOf(userId),
                    mInfo != null ? mInfo.getHeadPic() : null);
            dismiss();
        });
        mBinding.tvReport.setOnClickListener(v -> {
            onUserDetailsListener.onReport(userId);
            dismiss();
        });
        // Compared with the id of the user info stored in AppPreferences. On one's own card,
        // report and @ are hidden, and gift stays.
        boolean isMe = userId == myUserId();
        mBinding.tvReport.setVisibility(isMe ? View.GONE : View.VISIBLE);
        mBinding.tvAt.setVisibility(isMe ? View.GONE : View.VISIBLE);
        loadDetails();
    }

    private long myUserId() {
        return AppPreferences.getInstance().getUserInfo().getUserId();
    }

    private void loadDetails() {
        // Each request carries a fresh random UUID, the current time, the user id and the room id;
        // the disposable is kept so onDestroyView can drop a late reply.
        mDisposable = ApiServiceFactory.getShortTimeoutService()
                .getDetailsInfo(UUID.randomUUID().toString(), System.currentTimeMillis(), userId, roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetailsLoaded, this::onDetailsError);
    }

    private void onDetailsLoaded(BaseResponse<SeatUserInfo> response) {
        // Released as soon as the reply arrives, whatever its status.
        RxUtils.dispose(mDisposable);
        // Any status other than 200 shows the error toast and leaves the card with only the id and
        // the layout's defaults.
        if (response.getStatus() != 200) {
            ToastUtils2.showError(1000);
            return;
        }
        mInfo = response.getData();
        mBinding.tvName.setText(mInfo.getUserName());
        // The contribution value is the format argument of the contribution text.
        mBinding.tvContribute.setText(getString(R.string.h4_contribute, mInfo.getContribute()));
        Glide.with(mBinding.imgHeader).load(mInfo.getHeadPic())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.default_avatar))
                .into(mBinding.imgHeader);
        Glide.with(mBinding.imgLocation).load(mInfo.getCountryIcon()).into(mBinding.imgLocation);
        updateSeatActions();
    }

    /**
     * On a seat: the user themself may add time or stand up; anyone else may grab the seat (a paid
     * action the room confirms), except the host's seat.
     */
    private void updateSeatActions() {
        // Final so that the click handlers below can capture it.
        final int seatId = mInfo.getSeatId();
        // If the user is not seated, or is seated as the host, both seat buttons are hidden and no
        // seat handler is set.
        if (!mInfo.isSit() || mInfo.isHost()) {
            mBinding.tvSeatAction.setVisibility(View.GONE);
            mBinding.tvStandUp.setVisibility(View.GONE);
            return;
        }
        mBinding.tvSeatAction.setVisibility(View.VISIBLE);
        // Example: for the signed-in user on seat 2, the action reads add time and calls onAddTime
        // with seat 2, and stand up is shown. For another user on seat 2, it reads grab and calls
        // onGrabSeat with seat 2.
        if (userId == myUserId()) {
            mBinding.tvSeatAction.setText(R.string.h4_add_time);
            mBinding.tvSeatAction.setOnClickListener(v -> {
                // Unlike stand up, this does not dismiss the card.
                onUserDetailsListener.onAddTime(userId, seatId);
            });
            mBinding.tvStandUp.setVisibility(View.VISIBLE);
            mBinding.tvStandUp.setOnClickListener(v -> {
                onUserDetailsListener.onStandUp(userId, seatId);
                dismiss();
            });
        } else {
            mBinding.tvSeatAction.setText(R.string.h4_grab_seat);
            mBinding.tvSeatAction.setOnClickListener(v -> {
                onUserDetailsListener.onGrabSeat(userId, seatId);
            });
            mBinding.tvStandUp.setVisibility(View.GONE);
        }
    }

    /**
     * Prints the stack trace, releases the request and shows the same toast as a bad status; the
     * card keeps only the id.
     */
    private void onDetailsError(Throwable throwable) {
        throwable.printStackTrace();
        RxUtils.dispose(mDisposable);
        ToastUtils2.showError(1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtils.dispose(mDisposable);
    }
}
