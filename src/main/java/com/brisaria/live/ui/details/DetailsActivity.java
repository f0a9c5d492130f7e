/*
 * Reads the user id, source, distance, country code and any photos from the intent, shows those
 * photos at once, then loads the profile. The profile fills the name, country, intro, photo pager
 * and the gift, score and tag lists. The loaded DetailsData and the ChatTarget built from it are
 * shared state: greeting, chat, calls and likes do nothing until they exist. Greeting, calls and
 * likes report to other screens through EventBus events carrying the source and, for greetings and
 * likes, the list position read again from the intent. Closing the page posts an event as well.
 */
package com.brisaria.live.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.DetailsData;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityDetailsBinding;
import com.brisaria.live.manager.ChatPermission;
import com.brisaria.live.ui.details.adapter.DetailsBannerPageAdapter;
import com.brisaria.live.ui.details.adapter.DetailsGiftAdapter;
import com.brisaria.live.ui.details.adapter.DetailsSocreAdapter;
import com.brisaria.live.ui.details.adapter.DetailsTagsAdapter;
import com.brisaria.live.ui.event.CallStartEvent;
import com.brisaria.live.ui.event.ChatEvent;
import com.brisaria.live.ui.event.LikeEvent;
import com.brisaria.live.ui.message.IMChatActivity;
import com.brisaria.live.utils.ToastUtils2;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.model.ChatTarget;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A user's profile: photos, name, country, intro, gifts received, scores and tags (from
 * /api/v1/users/userInfo), with say hi / chat, video and voice call and like. Opened from the feeds,
 * the plazas, the visitors list and the own Me page; source says from where.
 */
public class DetailsActivity extends BaseActivity<ActivityDetailsBinding> {
    /**
     * Extra keys shared by intent() and initData(). The position is not stored in a field; it is
     * read from the intent each time an event or like request needs it, defaulting to -1.
     */
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_POSITION = "position";
    private static final String KEY_DISTANCE = "distance";
    private static final String KEY_PHOTOS = "photos";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_COUNTRY_CODE = "countryCode";

    /**
     * Holds the profile and like requests; onDestroy clears it so no callback runs on a destroyed
     * page.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private long userId;
    private int source;
    private String distance;
    private String countryCode;
    /**
     * Stays null until onDetails receives a 200 answer with data. sayHi and toggleLike return
     * early while it is null.
     */
    private DetailsData details;
    /**
     * Built in onDetails from the loaded profile. Chat, greeting and calls wait for it.
     */
    private ChatTarget target;
    /**
     * Photos shown in the pager. It starts with the non-empty photos passed in, and onDetails may
     * replace or fill it.
     */
    private final List<String> photos = new ArrayList<>();
    private DetailsGiftAdapter giftAdapter;
    private DetailsSocreAdapter scoreAdapter;
    private DetailsTagsAdapter tagsAdapter;

    /**
     * Every start overload builds its intent here, passing null for any value it lacks.
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an activity.
     */
    private static Intent intent(Context context, long userId, int position, String distance, String[] photos,
                                 int source, String countryCode) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_DISTANCE, distance);
        intent.putExtra(KEY_PHOTOS, photos);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Activity activity, long userId, int position, ActivityOptionsCompat options,
                             String[] photos, int source) {
        // When options are given, they become the start bundle, for example for a shared-element
        // transition; null options start the page without one.
        activity.startActivity(intent(activity, userId, position, null, photos, source, null),
                options == null ? null : options.toBundle());
    }

    public static void start(Activity activity, long userId, int position, String distance,
                             ActivityOptionsCompat options, String[] photos, int source) {
        activity.startActivity(intent(activity, userId, position, distance, photos, source, null),
                options == null ? null : options.toBundle());
    }

    public static void start(Context context, long userId, int position, int source) {
        context.startActivity(intent(context, userId, position, null, null, source, null));
    }

    public static void start(Context context, long userId, int position, String distance, int source) {
        context.startActivity(intent(context, userId, position, distance, null, source, null));
    }

    public static void start(Context context, long userId, int position, String[] photos, int source) {
        context.startActivity(intent(context, userId, position, null, photos, source, null));
    }

    public static void start(Context context, long userId, int position, String[] photos, int source, String countryCode) {
        context.startActivity(intent(context, userId, position, null, photos, source, countryCode));
    }

    public static void start(Context context, long userId, int position, int source, String countryCode) {
        context.startActivity(intent(context, userId, position, null, null, source, countryCode));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_details;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing user id or source reads as 0.
        userId = intent.getLongExtra(KEY_USER_ID, 0);
        source = intent.getIntExtra(KEY_SOURCE, 0);
        distance = intent.getStringExtra(KEY_DISTANCE);
        countryCode = intent.getStringExtra(KEY_COUNTRY_CODE);
        // Null and empty entries are dropped so the pager gets no blank pages. For example,
        // {"a.jpg", "", null} leaves only "a.jpg".
        String[] shown = intent.getStringArrayExtra(KEY_PHOTOS);
        if (shown != null) {
            for (String photo : shown) {
                if (!TextUtils.isEmpty(photo)) {
                    photos.add(photo);
                }
            }
        }
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvHi.setText(R.string.details_say_hi);
        mBinding.tvChat.setText(R.string.details_chat);
        mBinding.tvVideo.setText(R.string.details_video_call);
        mBinding.tvVoice.setText(R.string.details_voice_call);
        if (!TextUtils.isEmpty(distance)) {
            mBinding.tvDistance.setText(getString(R.string.friend_index_nearby_mi, distance));
        } else {
            mBinding.tvDistance.setVisibility(View.GONE);
        }
        // Passed-in photos appear before the profile request answers.
        showPhotos();

        giftAdapter = new DetailsGiftAdapter();
        mBinding.recyclerGift.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        giftAdapter.bindToRecyclerView(mBinding.recyclerGift);
        scoreAdapter = new DetailsSocreAdapter();
        mBinding.recyclerScore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        scoreAdapter.bindToRecyclerView(mBinding.recyclerScore);
        tagsAdapter = new DetailsTagsAdapter();
        mBinding.recyclerTags.setLayoutManager(new LinearLayoutManager(this));
        tagsAdapter.bindToRecyclerView(mBinding.recyclerTags);

        // Compares the stored user's id with the opened id. Click listeners are still set below,
        // but views that are GONE receive no taps.
        boolean isMe = AppPreferences.getInstance().getUserInfo().getUserId() == userId;
        // No greeting, call or like on one's own profile.
        mBinding.llActions.setVisibility(isMe ? View.GONE : View.VISIBLE);
        mBinding.imgLike.setVisibility(isMe ? View.GONE : View.VISIBLE);
        mBinding.tvHi.setOnClickListener(v -> sayHi());
        mBinding.tvChat.setOnClickListener(v -> {
            // Chat opens only once onDetails has built the target.
            if (target != null) {
                IMChatActivity.start(this, userId, target);
            }
        });
        // Video passes call type 2 to call(), and voice passes 1.
        mBinding.tvVideo.setOnClickListener(v -> call(2));
        mBinding.tvVoice.setOnClickListener(v -> call(1));
        mBinding.imgLike.setOnClickListener(v -> toggleLike());
        // The profile is loaded last because onDetails fills the adapters created above.
        loadDetails();
    }

    private void showPhotos() {
        // The pager receives a copy, so later changes to photos show only after showPhotos runs
        // again.
        DetailsBannerPageAdapter adapter = new DetailsBannerPageAdapter(new ArrayList<>(photos));
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void loadDetails() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .getDetails(userId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDetails, e -> ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning)));
    }

    private void onDetails(BaseResponse<DetailsData> response) {
        // Any answer other than a 200 with data leaves details and target null, so every action
        // stays inert and the passed-in photos remain.
        if (response == null || response.getStatus() != 200 || response.getData() == null) {
            ToastUtils2.show(false, getString(R.string.voz_personal_info_get_fail), R.drawable.bg_toast_no);
            return;
        }
        details = response.getData();
        target = new ChatTarget();
        target.setUserId(details.getUserId());
        target.setUserName(details.getNickname());
        target.setHeadPic(details.getAvatar());
        // An age of 0 or below is left out: target gets null, and the name is shown alone.
        target.setAge(details.getAge() > 0 ? String.valueOf(details.getAge()) : null);
        // A country code passed by the opener takes precedence over the profile's country.
        target.setCountryCode(TextUtils.isEmpty(countryCode) ? details.getCountry() : countryCode);
        target.setStatus(details.isOnline() ? 1 : 0);

        mBinding.tvName.setText(details.getAge() > 0
                ? details.getNickname() + getString(R.string.share) + details.getAge() : details.getNickname());
        mBinding.tvCountry.setText(details.getCountry());
        mBinding.tvIntro.setText(details.getIntro());
        mBinding.tvIntro.setVisibility(TextUtils.isEmpty(details.getIntro()) ? View.GONE : View.VISIBLE);
        // Profile photos replace the passed-in ones. The avatar is used only when the profile has
        // no photos and none were passed. For example, passed {"a.jpg"}, no profile photos and
        // avatar "b.jpg" keep "a.jpg".
        if (details.getPhotos() != null && !details.getPhotos().isEmpty()) {
            photos.clear();
            photos.addAll(details.getPhotos());
        } else if (photos.isEmpty() && !TextUtils.isEmpty(details.getAvatar())) {
            photos.addAll(Arrays.asList(details.getAvatar()));
        }
        showPhotos();
        giftAdapter.setNewData(details.getGifts());
        scoreAdapter.setNewData(details.getScores());
        tagsAdapter.setNewData(details.getTagGroups());
        updateHi();
        updateLike();
    }

    private void updateHi() {
        // hiStatus 1, which sayHi sets after greeting, swaps the greeting button for the chat
        // button.
        boolean greeted = details != null && details.getHiStatus() == 1;
        mBinding.tvHi.setVisibility(greeted ? View.GONE : View.VISIBLE);
        mBinding.tvChat.setVisibility(greeted ? View.VISIBLE : View.GONE);
    }

    private void updateLike() {
        mBinding.imgLike.setImageResource(details != null && details.isLiked() ? R.drawable.icon_love_02 : R.drawable.icon_love_01);
    }

    private void sayHi() {
        if (details == null || target == null) {
            return;
        }
        // When ChatPermission refuses, nothing is sent and the page does not change.
        if (!ChatPermission.isAllowed()) {
            return;
        }
        IMMessenger.getInstance().sendGreeting(userId, target, source);
        // The page is marked as greeted locally, right after sendGreeting, so it switches to chat
        // at once.
        details.setHiStatus(1);
        updateHi();
        ToastUtils2.show(true, getString(R.string.message_sent), R.drawable.ic_success);
        // the list that opened this profile (its type is the source) marks the row
        EventBus.getDefault().post(new ChatEvent(getIntent().getIntExtra(KEY_POSITION, -1), userId, target, source, countryCode));
    }

    /**
     * Calls go through the home screen, which checks the balance and opens the call.
     */
    private void call(int callType) {
        // Calls wait for the loaded profile, since the event carries the target.
        if (target == null) {
            return;
        }
        EventBus.getDefault().post(new CallStartEvent(userId, callType, target, source));
    }

    private void toggleLike() {
        if (details == null) {
            return;
        }
        // The state is captured before the request so the answer flips from the state the request
        // was based on, even if the page changes meanwhile.
        final boolean liked = details.isLiked();
        long nowMs = System.currentTimeMillis();
        String nonce = UUID.randomUUID().toString();
        // Unliking calls removeConcerns; liking calls createConcerns with the row position from
        // the intent, or -1 when none was passed.
        disposables.add((liked
                ? ApiServiceFactory.getShortTimeoutService().removeConcerns(userId, nonce, nowMs)
                : ApiServiceFactory.getShortTimeoutService().createConcerns(userId, nonce, nowMs, getIntent().getIntExtra(KEY_POSITION, -1)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.getStatus() == 200) {
                        // The like state changes only after a 200 answer; failures leave the icon
                        // as it was.
                        details.setLiked(!liked);
                        updateLike();
                        if (source == 1000) {
                            // the hot feed marks the row; the request is already made
                            EventBus.getDefault().post(new LikeEvent(getIntent().getIntExtra(KEY_POSITION, -1), liked, userId, false));
                        }
                    } else {
                        ToastUtils2.show(false, getString(R.string.title_error), R.drawable.bg_toast_no);
                    }
                }, e -> ToastUtils2.show(false, getString(R.string.voz_network_error), R.drawable.bg_toast_warning)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing cancels pending profile and like requests before their callbacks can touch the
        // finished page.
        disposables.clear();
        // The hot feed resumes its preview video when a profile closes.
        EventBus.getDefault().post("EVENT_FINISH_DETAIL");
    }
}
