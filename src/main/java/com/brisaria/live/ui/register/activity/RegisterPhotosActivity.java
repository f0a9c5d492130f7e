/*
 * Lets a user fill nine photo slots, upload each picked photo, and submit the resulting URLs
 * either as a new registration or as a profile photo edit. A slot index in imgID is set by click,
 * and that index selects the slot's views through isImgID and the pathN field that initPath
 * writes. A picker result reaching onActivityResult is size-checked, previewed, compressed and
 * uploaded: through OBS when the stored storage type is "obs", otherwise through the presenter.
 * Upload callbacks store the URL and refresh the continue button, while isClick blocks every tap
 * until the current upload ends. imgData joins the non-empty paths with commas and routes them by
 * start_type: modes 1 and 2 send updateInfo, and any other value calls register.
 */
package com.brisaria.live.ui.register.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cloud.im.ui.image.RoundedCornersTransform;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.analytics.AnalyticsTracker;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseMvpActivity;
import com.brisaria.live.base.common.util.ResponseChecker;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.PhotosActivityBinding;
import com.brisaria.live.imagepicker.ImagePicker;
import com.brisaria.live.imagepicker.bean.ImageItem;
import com.brisaria.live.imagepicker.ui.ImageGridActivity;
import com.brisaria.live.imagepicker.view.CropImageView;
import com.brisaria.live.imageloader.GlideImageLoader;
import com.brisaria.live.imageloader.TopCropTransform;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.bean.MeInfo;
import com.brisaria.live.ui.register.bean.LoginResponseData;
import com.brisaria.live.ui.register.bean.RegisterInfo;
import com.brisaria.live.ui.register.contract.RegisterPresenter;
import com.brisaria.live.ui.register.contract.RegisterView;
import com.brisaria.live.ui.register.dialog.PhotoDelDialog;
import com.brisaria.live.ui.register.dialog.PhotoExsampleDialog;
import com.brisaria.live.ui.register.presenter.RegisterPresenterImpl;
import com.brisaria.live.utils.CountryUtils;
import com.brisaria.live.utils.FileUtils;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CommonLoadingDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;
import com.umeng.analytics.MobclickAgent;

import image.compress.core.ImageCompressor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * start_type from the intent selects the mode. Mode 1 edits existing photos, mode 2 edits photos
 * with audit markers, and any other value is the registration flow with progress and skip shown.
 * CustomAdapt has AutoSize scale this screen against getSizeInDp.
 */
public class RegisterPhotosActivity extends BaseMvpActivity<PhotosActivityBinding, RegisterPresenter, RegisterView> implements RegisterView, CustomAdapt {

    private ImagePicker imagePicker;
    /**
     * Holds the last picker result. Its first item is the file that gets checked and uploaded, and
     * the list is passed back to ImageGridActivity as "IMAGES" each time the picker opens.
     */
    List<ImageItem> images;
    /**
     * typeProgressBar, typeImg and typeUpdateImg point at the progress bar, image and status
     * marker of slot imgID. Only isImgID assigns them, so they stay null until it has run once.
     */
    private ProgressBar typeProgressBar;
    private ImageView typeImg, typeUpdateImg;
    /**
     * Slot index from 0 to 8, where 0 is the rl_img_home slot. click sets it, and every later step
     * for the same pick reads it: isImgID, initPath and deletePhotoView.
     */
    private int imgID;
    /**
     * Compression quality passed to ImageCompressor. onActivityResult overwrites it with 100 or 70
     * before every compression, so the 80 here only holds until the first pick.
     */
    private int updateQuality = 80;
    /**
     * Extension of the picked file, with "jpg" when there is none. hwOBSPut uses it as the suffix
     * of the object name.
     */
    private String fileType = "jpg";
    /**
     * Object key of the OBS upload in progress. hwOBSPut sets it before the upload starts, and
     * both the io worker and onNext read it, the second to build the stored URL.
     */
    private String IMAGE_DATA_NAME = "";
    /**
     * Click gate. startLoading sets it to false, and error callbacks or the delayed
     * resetUploadState set it back to true. While it is false, click returns at once, so imgID
     * cannot change in the middle of an upload.
     */
    private boolean isClick = true;
    /**
     * Becomes true once any example dialog has been chosen or dismissed. In mode 2, showSelect
     * shows that dialog only while this is false, so it appears at most until the first
     * interaction.
     */
    private boolean isShowAuditDialog;

    /**
     * Handles of the updateInfo request, the OBS upload and the audit request, in that order.
     * onDestroy disposes all three so their callbacks cannot reach this screen after it is gone.
     */
    private Disposable subscribe;
    private Disposable mDisposable;
    private Disposable subscribeAudit;
    /**
     * Created during field initialization with this activity's fragment manager. requestEditor
     * shows it, and the updateInfo result or error dismisses it.
     */
    CommonLoadingDialog mCommonLoadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
    private ObsClient obsClient;
    /**
     * One URL per slot, in slot order from 0 to 8. Null or "" both mean the slot is empty, since
     * every join and count tests them with TextUtils.isEmpty.
     */
    private String path0, path1, path2, path3, path4, path5, path6, path7, path8;
    /**
     * Shared registration data from RegisterInfo.getInstance. initView fills in attribution values
     * and defaults, and imgData adds the photos string before calling register.
     */
    private RegisterInfo registerInfo;
    private PublicDialog publicDialog;
    private PhotoDelDialog photoDelDialog;
    /**
     * Current profile singleton. It supplies the existing photo lists in modes 1 and 2 and carries
     * the joined photos string and the edit type read by requestEditor and onUpdateInfoResult.
     */
    private MeInfo meInfo;
    private int start_type;

    /**
     * Starts this screen in the given mode, using the intent built by getStartIntent.
     */
    public static void start(Context context, int start_type) {
        context.startActivity(getStartIntent(context, start_type));
    }

    /**
     * Puts the mode under the "start_type" extra. It adds FLAG_ACTIVITY_NEW_TASK only for
     * non-Activity contexts, because Android requires that flag when an activity is started from
     * outside an activity.
     */
    public static Intent getStartIntent(Context context, int start_type) {
        Intent intent = new Intent(context, RegisterPhotosActivity.class).putExtra("start_type", start_type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected boolean needCheckIMConnect() {
        return false;
    }


    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenterImpl();
    }

    @Override
    protected int getContentView() {
        return R.layout.photos_activity;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Reads the mode, fills slots from existing data in modes 1 and 2, routes every slot and
     * button to click, and configures the shared picker. It also copies attribution values and
     * defaults into registerInfo for a later register call.
     */
    @Override
    protected void initView() {

        systemBar();

        start_type = getIntent().getIntExtra("start_type", 0);

        // meInfo is fetched before the mode branch because initSetImg and initSetAuditImg read it
        // right away.
        meInfo = MeInfo.getInstance();

        if (start_type == 1) {
            initSetImg();
            mBinding.llProgress.setVisibility(View.INVISIBLE);
            mBinding.tvSkipBtn.setVisibility(View.GONE);
        } else if (start_type == 2) {
            // In mode 2, an audit status of 12 on the stored user info loads getAuditImages with
            // per-photo markers. Any other status loads the plain photo list, as in mode 1.
            if (AppPreferences.getInstance().getUserInfo().getAuditStatus() == 12) {
                initSetAuditImg();
            } else {
                initSetImg();
            }
            mBinding.llProgress.setVisibility(View.INVISIBLE);
            mBinding.tvSkipBtn.setVisibility(View.GONE);
            mBinding.tvText.setText(R.string.profile_photos_check_hint);
            mBinding.tvText.setTextColor(Color.parseColor("#FD5068"));
        } else {
            mBinding.llProgress.setVisibility(View.VISIBLE);
            mBinding.tvSkipBtn.setVisibility(View.VISIBLE);
            MobclickAgent.onEvent(this, "login_photo_page_show");
        }

        registerInfo = RegisterInfo.getInstance();

        // ImagePicker is a shared instance, so every option below is set each time this screen
        // opens. The screen does not rely on values left by other screens.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        mBinding.rlImgHome.setOnClickListener(this::click);
        mBinding.rlImg1.setOnClickListener(this::click);
        mBinding.rlImg2.setOnClickListener(this::click);
        mBinding.rlImg3.setOnClickListener(this::click);
        mBinding.rlImg4.setOnClickListener(this::click);
        mBinding.rlImg5.setOnClickListener(this::click);
        mBinding.rlImg6.setOnClickListener(this::click);
        mBinding.rlImg7.setOnClickListener(this::click);
        mBinding.rlImg8.setOnClickListener(this::click);
        mBinding.tvContinueBtn.setOnClickListener(this::click);
        mBinding.imgBack.setOnClickListener(this::click);
        mBinding.tvSkipBtn.setOnClickListener(this::click);
        imagePicker.setMultiMode(false);//单选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop frame is full screen width, with a 16:9 height computed from that width. For
        // example, a 1080 px wide screen gives 1080 × 16 / 9 = 1920 px. The 360×640 output keeps
        // the same ratio.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = (int) (getResources().getDisplayMetrics().widthPixels * 16f / 9f);
        imagePicker.setFocusWidth(width);
        imagePicker.setFocusHeight(height);
        imagePicker.setOutPutX(360);
        imagePicker.setOutPutY(640);
        imagePicker.setSaveRectangle(true);
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(true);


        // Sets the initial button state. In modes 1 and 2 the fill methods above have already
        // called it once paths were set; later calls follow each upload, preview or deletion.
        isShowContinue();

        // Attribution values are read from preferences on every open, so register always sends the
        // latest stored ones.
        registerInfo.statusValue = AppPreferences.getInstance().getStatusValue();
        registerInfo.mediaSource = AppPreferences.getInstance().getMediaSource();
        registerInfo.campaign = AppPreferences.getInstance().getCampaign();
        // Fills in a default nickname, age "25" and gender "1" when earlier steps left those
        // fields empty, so register never sends empty values for them.
        if (TextUtils.isEmpty(registerInfo.nickname)) {
            registerInfo.nickname = "Gaga Lite";
        }
        if (TextUtils.isEmpty(registerInfo.age)) {
            registerInfo.age = "25";
        }
        if (TextUtils.isEmpty(registerInfo.gender)) {
            registerInfo.gender = "1";
        }
        LogUtils.i("AppFlayer ", AppPreferences.getInstance().getMediaSource() + "-" + AppPreferences.getInstance().getCampaign() + "-" + AppPreferences.getInstance().getStatusValue());
    }

    /**
     * Copies up to nine URLs from the profile photo list, in order, into path0 to path8 and loads
     * each into the matching slot. For example, a list of four fills path0 to path3 and slots 0 to
     * 3 and leaves the rest as they were; entries past the ninth are ignored.
     */
    private void initSetImg() {

        ArrayList<ImageView> imageView = new ArrayList<>();
        imageView.add(mBinding.imgIcon);
        imageView.add(mBinding.imgIcon1);
        imageView.add(mBinding.imgIcon2);
        imageView.add(mBinding.imgIcon3);
        imageView.add(mBinding.imgIcon4);
        imageView.add(mBinding.imgIcon5);
        imageView.add(mBinding.imgIcon6);
        imageView.add(mBinding.imgIcon7);
        imageView.add(mBinding.imgIcon8);

        // An empty list leaves every slot and path untouched and skips the button refresh below.
        if (meInfo.getPhotoList().size() > 0) {
            int maxSize = 9;
            if (meInfo.getPhotoList().size() <= maxSize) {
                maxSize = meInfo.getPhotoList().size();
            }
            for (int i = 0; i < maxSize; i++) {
                if (i == 0) {
                    path0 = meInfo.getPhotoList().get(i);
                } else if (i == 1) {
                    path1 = meInfo.getPhotoList().get(i);
                } else if (i == 2) {
                    path2 = meInfo.getPhotoList().get(i);
                } else if (i == 3) {
                    path3 = meInfo.getPhotoList().get(i);
                } else if (i == 4) {
                    path4 = meInfo.getPhotoList().get(i);
                } else if (i == 5) {
                    path5 = meInfo.getPhotoList().get(i);
                } else if (i == 6) {
                    path6 = meInfo.getPhotoList().get(i);
                } else if (i == 7) {
                    path7 = meInfo.getPhotoList().get(i);
                } else if (i == 8) {
                    path8 = meInfo.getPhotoList().get(i);
                }
                // Shows the placeholder until the image arrives, then applies a top crop and
                // rounded corners of 10 on each corner. Both listener methods return false, so
                // Glide still sets the image or handles the failure itself.
                Glide.with(this)
                        .load(meInfo.getPhotoList().get(i))
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                //占位图
                                .placeholder(R.drawable.ic_placeholder)
                                .centerCrop()
                                .transform(new TopCropTransform(), new RoundedCornersTransform(this, 10, 10, 10, 10)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                return false;
                            }
                        })
                        .into(imageView.get(i));
            }
        }

        if (meInfo.getPhotoList().size() > 0) {
            isShowContinue();
        }
    }

    /**
     * Same slot filling as initSetImg, but taken from the audit image list, with a third list of
     * review texts. Each entry's status picks what the slot shows: 1 shows the review text, 2
     * shows the finished icon, and any other value shows the error icon.
     */
    private void initSetAuditImg() {

        ArrayList<ImageView> imageView = new ArrayList<>();
        imageView.add(mBinding.imgIcon);
        imageView.add(mBinding.imgIcon1);
        imageView.add(mBinding.imgIcon2);
        imageView.add(mBinding.imgIcon3);
        imageView.add(mBinding.imgIcon4);
        imageView.add(mBinding.imgIcon5);
        imageView.add(mBinding.imgIcon6);
        imageView.add(mBinding.imgIcon7);
        imageView.add(mBinding.imgIcon8);

        ArrayList<ImageView> imageViewUpdate = new ArrayList<>();
        imageViewUpdate.add(mBinding.imgUpdate0);
        imageViewUpdate.add(mBinding.imgUpdate1);
        imageViewUpdate.add(mBinding.imgUpdate2);
        imageViewUpdate.add(mBinding.imgUpdate3);
        imageViewUpdate.add(mBinding.imgUpdate4);
        imageViewUpdate.add(mBinding.imgUpdate5);
        imageViewUpdate.add(mBinding.imgUpdate6);
        imageViewUpdate.add(mBinding.imgUpdate7);
        imageViewUpdate.add(mBinding.imgUpdate8);

        ArrayList<TextView> textViews = new ArrayList<>();
        textViews.add(mBinding.tvReview0);
        textViews.add(mBinding.tvReview1);
        textViews.add(mBinding.tvReview2);
        textViews.add(mBinding.tvReview3);
        textViews.add(mBinding.tvReview4);
        textViews.add(mBinding.tvReview5);
        textViews.add(mBinding.tvReview6);
        textViews.add(mBinding.tvReview7);
        textViews.add(mBinding.tvReview8);

        if (meInfo.getAuditImages().size() > 0) {
            int maxSize = 9;
            if (meInfo.getAuditImages().size() <= maxSize) {
                maxSize = meInfo.getAuditImages().size();
            }
            // At most nine entries are read, so the index always fits the three nine-element view
            // lists built above.
            for (int i = 0; i < maxSize; i++) {
                if (meInfo.getAuditImages().get(i).getStatus() == 1) {
                    imageViewUpdate.get(i).setVisibility(View.GONE);
                    textViews.get(i).setVisibility(View.VISIBLE);
                } else if (meInfo.getAuditImages().get(i).getStatus() == 2) {
                    imageViewUpdate.get(i).setVisibility(View.VISIBLE);
                    imageViewUpdate.get(i).setBackgroundResource(R.drawable.ic_register_finished);
                    textViews.get(i).setVisibility(View.GONE);
                } else {
                    imageViewUpdate.get(i).setVisibility(View.VISIBLE);
                    imageViewUpdate.get(i).setBackgroundResource(R.drawable.ic_register_error);
                    textViews.get(i).setVisibility(View.GONE);
                }

                // The stored path is the audit entry's URL whatever its status, so entries marked
                // with the error icon still count toward the photos that get submitted.
                if (i == 0) {
                    path0 = meInfo.getAuditImages().get(i).getUrl();
                } else if (i == 1) {
                    path1 = meInfo.getAuditImages().get(i).getUrl();
                } else if (i == 2) {
                    path2 = meInfo.getAuditImages().get(i).getUrl();
                } else if (i == 3) {
                    path3 = meInfo.getAuditImages().get(i).getUrl();
                } else if (i == 4) {
                    path4 = meInfo.getAuditImages().get(i).getUrl();
                } else if (i == 5) {
                    path5 = meInfo.getAuditImages().get(i).getUrl();
                } else if (i == 6) {
                    path6 = meInfo.getAuditImages().get(i).getUrl();
                } else if (i == 7) {
                    path7 = meInfo.getAuditImages().get(i).getUrl();
                } else if (i == 8) {
                    path8 = meInfo.getAuditImages().get(i).getUrl();
                }

                Glide.with(this)
                        .load(meInfo.getAuditImages().get(i).getUrl())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                //占位图
                                .placeholder(R.drawable.ic_placeholder)
                                .centerCrop()
                                .transform(new TopCropTransform(), new RoundedCornersTransform(this, 10, 10, 10, 10)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                return false;
                            }
                        })
                        .into(imageView.get(i));
            }
        }

        if (meInfo.getAuditImages().size() > 0) {
            isShowContinue();
        }
    }

    /**
     * 根据已有照片更新继续按钮状态
     */
    public void isShowContinue() {
        // Mode 2 counts the non-empty path fields: three or more turns the button red, fewer turns
        // it gray. For example, with path0, path2 and path5 set, count is 3 and the button is red.
        // The joined string is built here only to log its length. The button stays enabled in both
        // cases, and imgData shows the three-photo toast.
        if (start_type == 2) {
            List<String> pathList = new ArrayList<>();
            pathList.add(path0);
            pathList.add(path1);
            pathList.add(path2);
            pathList.add(path3);
            pathList.add(path4);
            pathList.add(path5);
            pathList.add(path6);
            pathList.add(path7);
            pathList.add(path8);
            int count = 0;
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < pathList.size(); i++) {
                if (!TextUtils.isEmpty(pathList.get(i))) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                        stringBuffer.append(pathList.get(i));
                    } else {
                        stringBuffer.append(pathList.get(i));
                    }
                    count += 1;
                }
            }
            LogUtils.logValue("stringBuffer-img", stringBuffer.length());

            if (count >= 3) {
                mBinding.tvContinueBtn.setBackgroundResource(R.drawable.ic_half_circle_red);
                mBinding.tvContinueBtn.setEnabled(true);
            } else {
                mBinding.tvContinueBtn.setBackgroundResource(R.drawable.ic_half_circle_gray);
                mBinding.tvContinueBtn.setEnabled(true);
            }
        } else {
            // The other modes look at the slot images rather than the paths. A single slot holding
            // a drawable enables the button, so a local preview counts even before its upload has
            // finished.
            if (mBinding.imgIcon.getDrawable() == null
                    && mBinding.imgIcon1.getDrawable() == null
                    && mBinding.imgIcon2.getDrawable() == null
                    && mBinding.imgIcon3.getDrawable() == null
                    && mBinding.imgIcon4.getDrawable() == null
                    && mBinding.imgIcon5.getDrawable() == null
                    && mBinding.imgIcon6.getDrawable() == null
                    && mBinding.imgIcon7.getDrawable() == null
                    && mBinding.imgIcon8.getDrawable() == null) {
                mBinding.tvContinueBtn.setBackgroundResource(R.drawable.ic_half_circle_gray);
                mBinding.tvContinueBtn.setEnabled(false);
            } else {
                mBinding.tvContinueBtn.setBackgroundResource(R.drawable.ic_half_circle_red);
                mBinding.tvContinueBtn.setEnabled(true);
            }
        }
    }

    /**
     * Shows the picked local file in the slot. Once Glide has the image it reruns isShowContinue,
     * because modes 1 and 0 judge the button by drawables, and the drawable is only set at that
     * point.
     */
    public void showImg(String pickedPath, ImageView imageView) {
        Glide.with(this)
                .load(pickedPath)
                .apply(new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new TopCropTransform(), new RoundedCornersTransform(this, 10, 10, 10, 10)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        isShowContinue();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Points the three current-slot fields at the image, status marker and progress bar of slot
     * imgID. A value outside 0 to 8 keeps the previous views. This must run before startLoading or
     * any upload callback, because all of them use these fields.
     */
    private void isImgID() {
        if (imgID == 0) {
            typeImg = mBinding.imgIcon;
            typeUpdateImg = mBinding.imgUpdate0;
            typeProgressBar = mBinding.progress0;
        } else if (imgID == 1) {
            typeImg = mBinding.imgIcon1;
            typeUpdateImg = mBinding.imgUpdate1;
            typeProgressBar = mBinding.progress1;
        } else if (imgID == 2) {
            typeImg = mBinding.imgIcon2;
            typeUpdateImg = mBinding.imgUpdate2;
            typeProgressBar = mBinding.progress2;
        } else if (imgID == 3) {
            typeImg = mBinding.imgIcon3;
            typeUpdateImg = mBinding.imgUpdate3;
            typeProgressBar = mBinding.progress3;
        } else if (imgID == 4) {
            typeImg = mBinding.imgIcon4;
            typeUpdateImg = mBinding.imgUpdate4;
            typeProgressBar = mBinding.progress4;
        } else if (imgID == 5) {
            typeImg = mBinding.imgIcon5;
            typeUpdateImg = mBinding.imgUpdate5;
            typeProgressBar = mBinding.progress5;
        } else if (imgID == 6) {
            typeImg = mBinding.imgIcon6;
            typeUpdateImg = mBinding.imgUpdate6;
            typeProgressBar = mBinding.progress6;
        } else if (imgID == 7) {
            typeImg = mBinding.imgIcon7;
            typeUpdateImg = mBinding.imgUpdate7;
            typeProgressBar = mBinding.progress7;
        } else if (imgID == 8) {
            typeImg = mBinding.imgIcon8;
            typeUpdateImg = mBinding.imgUpdate8;
            typeProgressBar = mBinding.progress8;
        }
    }

    /**
     * Blocks further clicks and swaps the slot's status marker for its progress bar. It relies on
     * isImgID having run, otherwise typeProgressBar is still null.
     */
    public void startLoading() {
        isClick = false;
        typeProgressBar.setVisibility(View.VISIBLE);
        typeUpdateImg.setVisibility(View.GONE);
    }

    /**
     * Runs on the io scheduler. It puts the file into the bucket from the stored file info under
     * IMAGE_DATA_NAME, then emits the result and completes. Only ObsException is caught, and it is
     * forwarded as onError only if the subscriber is still attached. Any other exception leaves
     * the lambda, and RxJava's create turns it into onError.
     */
    private void uploadPhotoToObs(String pickedPath, ObservableEmitter<PutObjectResult> observableEmitter) throws Exception {
        try {
            final PutObjectResult result = obsClient.putObject(AppPreferences.getInstance().getFileInfo().getBucketName(), IMAGE_DATA_NAME, new File(pickedPath));
            observableEmitter.onNext(result);
            observableEmitter.onComplete();
        } catch (ObsException e) {
            e.printStackTrace();
            if (!observableEmitter.isDisposed()) {
                observableEmitter.onError(e);
            }
        }
    }

    /**
     * Writes the URL into the path field of slot imgID. The slot chosen at click time must still
     * be current when the upload reports back, and the isClick gate ensures that by ignoring slot
     * clicks during the upload.
     */
    private void initPath(String imgPath) {
        LogUtils.i("path-- :", imgPath);
        if (imgID == 0) {
            path0 = imgPath;
        } else if (imgID == 1) {
            path1 = imgPath;
        } else if (imgID == 2) {
            path2 = imgPath;
        } else if (imgID == 3) {
            path3 = imgPath;
        } else if (imgID == 4) {
            path4 = imgPath;
        } else if (imgID == 5) {
            path5 = imgPath;
        } else if (imgID == 6) {
            path6 = imgPath;
        } else if (imgID == 7) {
            path7 = imgPath;
        } else if (imgID == 8) {
            path8 = imgPath;
        }
    }

    /**
     * Empties slot imgID: it clears the image, hides the status marker and review text, and sets
     * the path to "" so later joins and counts skip it. It then closes the delete dialog and
     * refreshes the button, which may turn gray when this was the last photo.
     */
    private void deletePhotoView() {
        if (imgID == 0) {
            mBinding.imgIcon.setImageDrawable(null);
            mBinding.imgIcon.refreshDrawableState();
            mBinding.imgUpdate0.setVisibility(View.GONE);
            mBinding.tvReview0.setVisibility(View.GONE);
            path0 = "";
        } else if (imgID == 1) {
            mBinding.imgIcon1.setImageDrawable(null);
            mBinding.imgIcon1.refreshDrawableState();
            mBinding.imgUpdate1.setVisibility(View.GONE);
            mBinding.tvReview1.setVisibility(View.GONE);
            path1 = "";
        } else if (imgID == 2) {
            mBinding.imgIcon2.setImageDrawable(null);
            mBinding.imgIcon2.refreshDrawableState();
            mBinding.imgUpdate2.setVisibility(View.GONE);
            mBinding.tvReview2.setVisibility(View.GONE);
            path2 = "";
        } else if (imgID == 3) {
            mBinding.imgIcon3.setImageDrawable(null);
            mBinding.imgIcon3.refreshDrawableState();
            mBinding.imgUpdate3.setVisibility(View.GONE);
            mBinding.tvReview3.setVisibility(View.GONE);
            path3 = "";
        } else if (imgID == 4) {
            mBinding.imgIcon4.setImageDrawable(null);
            mBinding.imgIcon4.refreshDrawableState();
            mBinding.imgUpdate4.setVisibility(View.GONE);
            mBinding.tvReview4.setVisibility(View.GONE);
            path4 = "";
        } else if (imgID == 5) {
            mBinding.imgIcon5.setImageDrawable(null);
            mBinding.imgIcon5.refreshDrawableState();
            mBinding.imgUpdate5.setVisibility(View.GONE);
            mBinding.tvReview5.setVisibility(View.GONE);
            path5 = "";
        } else if (imgID == 6) {
            mBinding.imgIcon6.setImageDrawable(null);
            mBinding.imgIcon6.refreshDrawableState();
            mBinding.imgUpdate6.setVisibility(View.GONE);
            mBinding.tvReview6.setVisibility(View.GONE);
            path6 = "";
        } else if (imgID == 7) {
            mBinding.imgIcon7.setImageDrawable(null);
            mBinding.imgIcon7.refreshDrawableState();
            mBinding.imgUpdate7.setVisibility(View.GONE);
            mBinding.tvReview7.setVisibility(View.GONE);
            path7 = "";
        } else if (imgID == 8) {
            mBinding.imgIcon8.setImageDrawable(null);
            mBinding.imgIcon8.refreshDrawableState();
            mBinding.imgUpdate8.setVisibility(View.GONE);
            mBinding.tvReview8.setVisibility(View.GONE);
            path8 = "";
        }
        if (photoDelDialog != null) photoDelDialog.dismiss();
        isShowContinue();
    }

    /**
     * Design width in dp for AutoSize. With isBaseOnWidth returning true, the layout scales from
     * the screen width, so 375 dp spans the full width.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * One handler for the back and skip buttons, the continue button and all nine slots. Every tap
     * is ignored while an upload is running.
     */
    private void click(View v) {
        if (!isClick) return;
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_skip_btn:
                // Skip goes through only when ResponseChecker.isFastClick(2000L) returns false. It
                // then registers with whatever photos exist.
                if (!ResponseChecker.isFastClick(2000L)) {
                    imgData(1);
                    MobclickAgent.onEvent(this, "login_photo_skip");
                }
                break;
            case R.id.tv_continue_btn:
                // Continue skips the fast-click check and leaves all validation to imgData.
                imgData(0);
                break;
            // Each slot case records its index and opens showSelect. rl_img_home is slot 0, and
            // rl_img1 to rl_img8 are slots 1 to 8.
            case R.id.rl_img1: {
                imgID = 1;
                showSelect();
            }
            break;
            case R.id.rl_img2: {
                imgID = 2;
                showSelect();
            }
            break;
            case R.id.rl_img3: {
                imgID = 3;
                showSelect();
            }
            break;
            case R.id.rl_img4: {
                imgID = 4;
                showSelect();
            }
            break;
            case R.id.rl_img5: {
                imgID = 5;
                showSelect();
            }
            break;
            case R.id.rl_img6: {
                imgID = 6;
                showSelect();
            }
            break;
            case R.id.rl_img7: {
                imgID = 7;
                showSelect();
            }
            break;
            case R.id.rl_img8: {
                imgID = 8;
                showSelect();
            }
            break;
            case R.id.rl_img_home: {
                imgID = 0;
                showSelect();
            }
            break;
        }
    }

    /**
     * Joins the non-empty paths in slot order with commas and counts them. For example, path0 =
     * "a", path1 = "" and path2 = "b" give "a,b" with count 2. A type of 0 means continue; any
     * other value means skip.
     */
    public void imgData(int type) {
        List<String> pathList = new ArrayList<>();
        pathList.add(path0);
        pathList.add(path1);
        pathList.add(path2);
        pathList.add(path3);
        pathList.add(path4);
        pathList.add(path5);
        pathList.add(path6);
        pathList.add(path7);
        pathList.add(path8);
        int count = 0;
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < pathList.size(); i++) {
            if (!TextUtils.isEmpty(pathList.get(i))) {
                if (stringBuffer.length() > 0) {
                    stringBuffer.append(",");
                    stringBuffer.append(pathList.get(i));
                } else {
                    stringBuffer.append(pathList.get(i));
                }
                count += 1;
            }
        }
        // Continue needs at least one photo. Mode 1 stores the joined photos with edit type 3; for
        // user type 5 it first shows a dialog whose OK button sends the update, otherwise it sends
        // the update at once. Mode 2 needs at least three photos and uses edit type 4. Any other
        // mode registers with the joined photos.
        if (type == 0) {
            if (count > 0) {
                if (start_type == 1) {
                    meInfo.setPhotos("");
                    meInfo.setPhotos(stringBuffer.toString());
                    meInfo.setEditType(3);
                    if (AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                        showDialogAnchor();
                    } else {
                        requestEditor();
                    }
                    LogUtils.i("meInfo setimg ", meInfo.getPhotos());
                } else if (start_type == 2) {
                    if (count < 3) {
                        ToastUtils2.show(false, getString(R.string.more_than_3_photos_hint), R.drawable.ic_cancel);
                        return;
                    }
                    meInfo.setPhotos("");
                    meInfo.setPhotos(stringBuffer.toString());
                    meInfo.setEditType(4);
                    requestEditor();
                    LogUtils.i("meInfo setimg ", meInfo.getPhotos());
                } else {
                    registerInfo.photos = stringBuffer.toString();
                    // The channel is ScreenUtils.getChannel when non-empty, otherwise "GOOGLE".
                    // The same value is used in the skip path below.
                    mPresenter.register(
                            registerInfo.account,
                            registerInfo.loginType,
                            registerInfo.password,
                            registerInfo.statusValue,
                            registerInfo.mediaSource,
                            registerInfo.campaign,
                            registerInfo.nickname,
                            registerInfo.age,
                            registerInfo.gender,
                            registerInfo.photos,
                            !TextUtils.isEmpty(ScreenUtils.getChannel(getApplicationContext()))
                                    ? ScreenUtils.getChannel(getApplicationContext())
                                    : "GOOGLE"
                    );
                }
            } else {
                ToastUtils2.show(false, getString(R.string.chat_location_select_all), R.drawable.ic_cancel);
            }
        } else {
            // Skip needs no minimum: with no photos, register gets an empty photos string.
            if (count <= 0) {
                registerInfo.photos = "";
            } else {
                registerInfo.photos = stringBuffer.toString();
            }
            mPresenter.register(
                    registerInfo.account,
                    registerInfo.loginType,
                    registerInfo.password,
                    registerInfo.statusValue,
                    registerInfo.mediaSource,
                    registerInfo.campaign,
                    registerInfo.nickname,
                    registerInfo.age,
                    registerInfo.gender,
                    registerInfo.photos,
                    !TextUtils.isEmpty(ScreenUtils.getChannel(getApplicationContext()))
                            ? ScreenUtils.getChannel(getApplicationContext())
                            : "GOOGLE"
            );
        }
    }

    /**
     * isImgID runs first, so typeImg and the markers belong to the slot chosen before the picker
     * opened. Only resultCode 1004 is handled. Within it, request 100 with data is processed, and
     * any other request or missing data shows the no-photo toast. Other result codes do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        isImgID();
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                // Only the first item is used, since single-select mode is set in initView.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                File photo = new File(images.get(0).path);
                // If reading the size fails, imgSize stays 0 and falls into the too-small branch
                // below.
                long imgSize = 0;
                try {
                    imgSize = FileUtils.getFileSize(photo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtils.logValue("images", imgSize);

                // Mode 1 with user type 5 compresses at quality 100 and accepts 153,600 to
                // 5,242,880 bytes (150 KB to 5 MB). Everything else compresses at quality 70 and
                // accepts from 51,200 bytes (50 KB) up to the same 5 MB. Sizes equal to a bound
                // pass. A file that passes is previewed first, then compressed and uploaded.
                if (start_type == 1 && AppPreferences.getInstance().getUserInfo().getUserType() == 5) {
                    updateQuality = 100;
                    if (imgSize < 1024 * 150) {
                        ToastUtils2.show(false, getString(R.string.anchor_photo_size_failed), R.drawable.ic_cancel);
                    } else if (imgSize > 1024 * 1024 * 5) {
                        ToastUtils2.show(false, getString(R.string.anchor_photo_size_error_failed), R.drawable.ic_cancel);
                    } else {
                        LogUtils.i("images", images.get(0).path + "---- images size ---" + imgSize / 1024);
                        showImg(images.get(0).path, typeImg);
                        initCompressorIO(images.get(0).path);
                    }
                } else {
                    updateQuality = 70;
                    if (imgSize < 1024 * 50) {
                        ToastUtils2.show(false, getString(R.string.anchor_photo_size_failed), R.drawable.ic_cancel);
                    } else if (imgSize > 1024 * 1024 * 5) {
                        ToastUtils2.show(false, getString(R.string.anchor_photo_size_error_failed), R.drawable.ic_cancel);
                    } else {
                        LogUtils.i("images", images.get(0).path + "---- images size ---" + imgSize);
                        showImg(images.get(0).path, typeImg);
                        initCompressorIO(images.get(0).path);
                    }
                }

            } else {
                ToastUtils2.show(false, getString(R.string.choose_photo_no), R.drawable.ic_cancel);
            }
        }
    }

    /**
     * Records the extension, defaulting to "jpg", locks clicks and shows progress. It then
     * compresses to WEBP at updateQuality and uploads the result, falling back to the original
     * file when compression yields no existing file.
     */
    private void initCompressorIO(String pickedPath) {

        if (TextUtils.isEmpty(FileUtils.getFileExtension(pickedPath))) {
            fileType = "jpg";
        } else {
            fileType = FileUtils.getFileExtension(pickedPath);
        }

        startLoading();

        try {
            ImageCompressor compressor = new ImageCompressor(this);
            compressor.setQuality(updateQuality);
            compressor.setCompressFormat(Bitmap.CompressFormat.WEBP);
            File siliCompressor = compressor.compressToFile(new File(pickedPath));
            String ImgPath = "";
            if (siliCompressor != null && siliCompressor.exists() && !TextUtils.isEmpty(siliCompressor.getPath())) {
                MobclickAgent.onEvent(mContext, "aws_reduce_success");
                ImgPath = siliCompressor.getPath();
            } else {
                MobclickAgent.onEvent(mContext, "aws_reduce_error");
                ImgPath = pickedPath;
            }


            // A storage type equal to "obs" uploads directly through hwOBSPut. Any other value,
            // null included, goes through the presenter's uploadImage, whose callbacks are
            // requestSucceed and the error methods below.
            if (TextUtils.equals(AppPreferences.getInstance().getFileInfo().getStorageType(), "obs")) {
                hwOBSPut(ImgPath);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("type", "2");
                MobclickAgent.onEvent(SocialApplication.getContext(), "aws_uodate_use_type", map);
                if (TextUtils.isEmpty(ImgPath)) {
                    mPresenter.uploadImage(pickedPath);
                } else {
                    mPresenter.uploadImage(ImgPath);
                }
            }

            LogUtils.i("images", images.get(0).path + "---- images new size ---" + Double.valueOf("" + FileUtils.getFileSize(siliCompressor) / 1024L));

        } catch (Exception e) {
            // Any exception in the block above, compression included, logs an event and uploads
            // the original file through the presenter.
            MobclickAgent.onEvent(mContext, "aws_reduce_abnormal");
            mPresenter.uploadImage(pickedPath);
            e.printStackTrace();
        }
    }

    /**
     * Returns 32 lowercase hex characters: a random UUID with its four hyphens removed.
     */
    public String getImageUUidName() {
        String uuid = UUID.randomUUID().toString();
        uuid = uuid.replace("-", "");
        return uuid;
    }

    public void hwOBSPut(String pickedPath) {
        // The object name is the UUID name plus the picked file's extension, for example 32 hex
        // characters followed by ".jpg".
        IMAGE_DATA_NAME = getImageUUidName() + "." + fileType;

        LogUtils.i("OBSTest config path--> ", IMAGE_DATA_NAME);

        // A new client is built for every upload from the stored file info. onComplete or onError closes it.
        obsClient = new ObsClient(AppPreferences.getInstance().getFileInfo().getAccessKey()
                , AppPreferences.getInstance().getFileInfo().getSecretKey()
                , AppPreferences.getInstance().getFileInfo().getEndpoint());
        LogUtils.i("OBSTest fileinfo--> ", AppPreferences.getInstance().getFileInfo().getBucketName());

        // The upload runs on the io scheduler and its callbacks arrive on the main thread, because
        // onNext and onError touch views and the presenter.
        Observable.<PutObjectResult>create(emitter -> uploadPhotoToObs(pickedPath, emitter)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PutObjectResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(PutObjectResult resource) {
                        // The returned URL and key are only logged. The stored path is built from
                        // the configured prefix instead.
                        final String objectUrl = resource.getObjectUrl();
                        final String eTag = resource.getObjectKey();
                        LogUtils.i("OBSTest config onNext path--> ", objectUrl);
                        LogUtils.i("OBSTest config --> ", objectUrl + " -- -" + "-" + eTag);
                        MobclickAgent.onEvent(mContext, "aws_upload_success");
                        LogUtils.log("OBSTest ", IMAGE_DATA_NAME + "成功");

                        // The slot's URL is the stored URL prefix followed by IMAGE_DATA_NAME. It
                        // is written to slot imgID, which cannot change meanwhile because clicks
                        // are blocked.
                        initPath(AppPreferences.getInstance().getFileInfo().getUrlPrefix() + IMAGE_DATA_NAME);
                        isShowContinue();

                        typeProgressBar.setVisibility(View.GONE);
                        typeUpdateImg.setBackgroundResource(R.drawable.ic_register_finished);
                        typeUpdateImg.setVisibility(View.VISIBLE);
                        // After one second the finished marker hides and clicks are accepted
                        // again.
                        new Handler().postDelayed(() -> resetUploadState(), 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("OBSTest ERROR--> ", e.getMessage());
                        if (obsClient != null) {
                            try {
                                obsClient.close();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        mPresenter.uploadImage(pickedPath);
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("OBSTest onComplete--> ", "onComplete");
                        if (obsClient != null) {
                            try {
                                obsClient.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * OK on the anchor dialog sends the update with the photos and edit type 3 that imgData
     * already stored.
     */
    private void onContinueConfirmed(View v) {
        requestEditor();
        publicDialog.dismiss();
    }

    /**
     * The dialog's image click only closes it, leaving the photos unsent.
     */
    private void onCancelConfirmed(View v) {
        publicDialog.dismissAllowingStateLoss();
    }

    private void onDeletePhotoClicked(View v) {
        deletePhotoView();
    }

    /**
     * Dismissing any example dialog marks it as shown, so later taps in mode 2 skip straight to
     * delete or the picker.
     */
    private void onSecondExampleDismissed(DialogInterface dialog) {
        isShowAuditDialog = true;
    }

    /**
     * Choosing from an example dialog opens the picker with request code 100, marks the dialog as
     * shown, and closes it. The result comes back to onActivityResult.
     */
    private void onSecondExampleChosen(PhotoExsampleDialog dialog, View v) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) images);
        startActivityForResult(intent, 100);
        isShowAuditDialog = true;
        dialog.dismiss();
    }

    private void onThirdExampleDismissed(DialogInterface dialog) {
        isShowAuditDialog = true;
    }

    private void onThirdExampleChosen(PhotoExsampleDialog dialog, View v) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) images);
        startActivityForResult(intent, 100);
        isShowAuditDialog = true;
        dialog.dismiss();
    }

    private void onFirstExampleDismissed(DialogInterface dialog) {
        isShowAuditDialog = true;
    }

    private void onFirstExampleChosen(PhotoExsampleDialog dialog, View v) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("IMAGES", (Serializable) images);
        startActivityForResult(intent, 100);
        isShowAuditDialog = true;
        dialog.dismiss();
    }

    /**
     * Shows the confirmation used in mode 1 for user type 5. OK sends the update and the image
     * button cancels. The listeners are attached right after show.
     */
    private void showDialogAnchor() {
        publicDialog = PublicDialog.create(
                getSupportFragmentManager(),
                false,
                true,
                getString(R.string.get_start),
                getString(R.string.anchor_photo_size_success),
                getString(R.string.continue_click),
                "", true, false);
        publicDialog.show();
        publicDialog.setOKOnclickListener(this::onContinueConfirmed);
        publicDialog.setImgClickListener(this::onCancelConfirmed);
    }

    /**
     * Decides what a slot tap does. In mode 2 the example dialog comes first, until it has been
     * used once. After that, a filled slot shows the delete dialog when more than one path is
     * filled. An empty slot, or a filled slot when at most one path is filled, opens the picker
     * directly. For example, with three photos a tap offers delete; with one, it opens the picker
     * to replace it.
     */
    private void showSelect() {
        isImgID();
        // Whether the slot is filled is judged by its drawable. count, however, counts non-empty
        // paths, so a preview whose upload failed adds nothing to it.
        if (typeImg.getDrawable() != null) {
            List<String> pathList = new ArrayList<>();
            pathList.add(path0);
            pathList.add(path1);
            pathList.add(path2);
            pathList.add(path3);
            pathList.add(path4);
            pathList.add(path5);
            pathList.add(path6);
            pathList.add(path7);
            pathList.add(path8);
            int count = 0;
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < pathList.size(); i++) {
                if (!TextUtils.isEmpty(pathList.get(i))) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                        stringBuffer.append(pathList.get(i));
                        count += 1;
                    } else {
                        count += 1;
                        stringBuffer.append(pathList.get(i));
                    }
                }
            }
            LogUtils.i("stringBuffer -- ", stringBuffer.toString() + "--length--" + count);

            if (count > 1) {

                // In mode 2 the example dialog comes before the delete dialog until it has been
                // used once. Its choice opens the picker rather than deleting.
                if (start_type == 2 && !isShowAuditDialog) {
                    PhotoExsampleDialog exsampleDialog = PhotoExsampleDialog.create(getSupportFragmentManager());
                    exsampleDialog.show();
                    exsampleDialog.PhotoExsampleDialog(v -> onThirdExampleChosen(exsampleDialog, v));
                    exsampleDialog.setOnDisMissListener(dialog -> onThirdExampleDismissed(dialog));
                } else {
                    // The delete dialog's button clears slot imgID through deletePhotoView.
                    photoDelDialog = PhotoDelDialog.create(getSupportFragmentManager());
                    photoDelDialog.show();
                    photoDelDialog.PhotoDelDialog(this::onDeletePhotoClicked);
                }

            } else {

                if (start_type == 2 && !isShowAuditDialog) {
                    PhotoExsampleDialog exsampleDialog = PhotoExsampleDialog.create(getSupportFragmentManager());
                    exsampleDialog.show();
                    exsampleDialog.PhotoExsampleDialog(v -> onSecondExampleChosen(exsampleDialog, v));
                    exsampleDialog.setOnDisMissListener(dialog -> onSecondExampleDismissed(dialog));
                } else {
                    Intent intent = new Intent(RegisterPhotosActivity.this, ImageGridActivity.class);
                    intent.putExtra("IMAGES", (Serializable) images);
                    startActivityForResult(intent, 100);
                }

            }
        } else {

            // Empty slot: in mode 2 the example dialog leads to the picker the first time; after
            // that, or in other modes, the picker opens directly.
            if (start_type == 2 && !isShowAuditDialog) {

                PhotoExsampleDialog exsampleDialog = PhotoExsampleDialog.create(getSupportFragmentManager());
                exsampleDialog.show();
                exsampleDialog.PhotoExsampleDialog(v -> onFirstExampleChosen(exsampleDialog, v));
                exsampleDialog.setOnDisMissListener(dialog -> onFirstExampleDismissed(dialog));

            } else {
                Intent intent1 = new Intent(RegisterPhotosActivity.this, ImageGridActivity.class);
                intent1.putExtra("IMAGES", (Serializable) images);
                startActivityForResult(intent1, 100);
            }
        }
    }

    public void loadRequestStarted() {

    }

    /**
     * Presenter upload result. Status 200 carries the URL in getData, which is stored in the
     * current slot and followed by the same finished marker and one-second reset as the OBS path.
     * Any other status shows the error marker, re-enables clicks at once and stores no path.
     */
    @Override
    public void requestSucceed(BaseResponse<String> data) {
        if (data.getStatus() == 200) {
            initPath(data.getData());
            isShowContinue();
            typeProgressBar.setVisibility(View.GONE);
            typeUpdateImg.setBackgroundResource(R.drawable.ic_register_finished);
            typeUpdateImg.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> resetUploadState(), 1000);
        } else {
            typeProgressBar.setVisibility(View.GONE);
            typeUpdateImg.setBackgroundResource(R.drawable.ic_register_error);
            typeUpdateImg.setVisibility(View.VISIBLE);
            isClick = true;
        }
    }

    @Override
    public void Error() {
        // Only shows a toast; the slot markers and isClick are left unchanged.
        ToastUtils2.show(false, getString(R.string.anchor_updated_failed), R.drawable.ic_cancel);
    }

    /**
     * Runs one second after a successful upload: it hides the finished marker and accepts clicks
     * again.
     */
    private void resetUploadState() {
        typeUpdateImg.setVisibility(View.GONE);
        isClick = true;
    }

    /**
     * Upload failure: replaces the progress bar with the error marker and re-enables clicks. The
     * slot keeps its preview but no path, so path-based counts skip it.
     */
    @Override
    public void showLoadingError() {
        typeProgressBar.setVisibility(View.GONE);
        typeUpdateImg.setBackgroundResource(R.drawable.ic_register_error);
        typeUpdateImg.setVisibility(View.VISIBLE);
        isClick = true;
    }

    /**
     * A non-200 status shows a failure toast. The subscription is disposed in both outcomes.
     */
    private void onAuditResult(BaseResponse response) throws Exception {
        if (response.getStatus() != 200) {
            ToastUtils2.show(false, getString(R.string.set_failed), R.drawable.ic_error_default);
        }
        RxUtils.dispose(subscribeAudit);
    }

    private void onAuditError(Throwable throwable) throws Exception {
        ToastUtils2.show(false, getString(R.string.server_error), R.drawable.ic_cancel);
        RxUtils.dispose(subscribeAudit);
    }

    /**
     * On status 200 the screen finishes, and edit type 3 also logs success, posts the string event
     * "EVENT_ME_UPDATE_USER_INFO" on EventBus and shows a toast. On failure the screen stays open,
     * with a toast for edit types 3 and 4.
     */
    private void onUpdateInfoResult(BaseResponse response) throws Exception {
        mCommonLoadingDialog.dismissAllowingStateLoss();
        if (response.getStatus() == 200) {
            if (meInfo.getEditType() == 3) {
                MobclickAgent.onEvent(this, "login_photo_continue_succ");
                EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                ToastUtils2.show(false, getString(R.string.set_success), R.drawable.ic_correct);
            }
            finish();
        } else {
            if (meInfo.getEditType() == 3) {
                MobclickAgent.onEvent(this, "login_photo_continue_fail");
                ToastUtils2.show(false, getString(R.string.set_failed), R.drawable.ic_error_default);
            } else if (meInfo.getEditType() == 4) {
                ToastUtils2.show(false, getString(R.string.set_failed), R.drawable.ic_error_default);
            }
        }
    }

    /**
     * Network or parse failure of updateInfo: closes the loading dialog, shows a toast and
     * disposes the request. The screen stays open so the user can retry.
     */
    private void onUpdateInfoError(Throwable throwable) throws Exception {
        mCommonLoadingDialog.dismissAllowingStateLoss();
        ToastUtils2.show(false, getString(R.string.server_error), R.drawable.ic_cancel);
        RxUtils.dispose(subscribe);
    }

    @Override
    public void showErrorNetwork() {
        // Same recovery as showLoadingError: error marker on the current slot and clicks accepted
        // again.
        typeProgressBar.setVisibility(View.GONE);
        typeUpdateImg.setBackgroundResource(R.drawable.ic_register_error);
        typeUpdateImg.setVisibility(View.VISIBLE);
        isClick = true;
    }

    /**
     * Shows the loading dialog unless it is already showing. It then sends updateInfo with
     * meInfo's photos string, nickname and birthday, plus a fresh random UUID and the current time
     * in milliseconds on each call. Results are handled on the main thread.
     */
    private void requestEditor() {
        if (mCommonLoadingDialog != null && !mCommonLoadingDialog.isShow()) {
            mCommonLoadingDialog.show();
        }
        subscribe = ApiServiceFactory.getShortTimeoutService().updateInfo(
                null,
                meInfo.getPhotos(),
                meInfo.getNickname(),
                null,
                meInfo.getBirthday(),
                UUID.randomUUID().toString(),
                System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onUpdateInfoResult(result), error -> onUpdateInfoError(error));
    }

    /**
     * Sends meInfo's photos string to the audit image endpoint with a fresh UUID and timestamp.
     * The handle is kept so onDestroy and the result handlers can dispose it.
     */
    private void requestUpdateAuditIMG() {
        subscribeAudit = ApiServiceFactory.getShortTimeoutService().requestUpdateAuditImg(
                meInfo.getPhotos(),
                UUID.randomUUID().toString(),
                System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onAuditResult(result), error -> onAuditError(error));
    }

    @Override
    public void registerRequestSucceed(BaseResponse<LoginResponseData> resultBean) {
        // On status 200 it logs the country and register events, sets the AppsFlyer customer id,
        // and saves the token and user info. It then starts HomeActivity, resets the rate-dialog
        // preferences and finishes. The token and user info are saved before HomeActivity.start is
        // called.
        if (resultBean.getStatus() == 200) {

            Map<String, String> mParams = new HashMap<>();
            mParams.put("head_country", CountryUtils.getCountryCode(this));
            MobclickAgent.onEvent(this, "register_head_country", mParams);

            // loginType 3 also logs its own success event.
            if (registerInfo.loginType == 3) {
                MobclickAgent.onEvent(this, "login_quick_reg_success");
            }

            AnalyticsTracker.getInstance().logEvent("register_succ");
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(resultBean.getData().getUserInfo().getUserId()));
            AppPreferences.getInstance().setToken(resultBean.getData().getToken());
            LogUtils.i("register", AppPreferences.getInstance().getToken());
            AppPreferences.getInstance().setUserInfo(resultBean.getData().getUserInfo());
            FirebaseAnalytics.getInstance(SocialApplication.get()).setUserProperty("user_new", "1");

            HomeActivity.start(this);
            AppPreferences.getInstance().setShowRate(0);
            AppPreferences.getInstance().setShowRateDialog(false);
            finish();
        } else if (resultBean.getStatus() == 2001) {
            AnalyticsTracker.getInstance().logEvent("register_failed");
            ToastUtils2.show(false, getString(R.string.register_fail_hint), R.drawable.ic_cancel);
        } else {
            AnalyticsTracker.getInstance().logEvent("register_failed");
            ToastUtils2.show(false, getString(R.string.register_verify_code_failed_hint), R.drawable.ic_error_default);
        }
    }

    @Override
    public void registerRequestError() {
        // Logs the failure, shows a toast and stays on the screen so continue or skip can be tried
        // again. loginType 3 logs its own error event.
        AnalyticsTracker.getInstance().logEvent("register_failed");
        ToastUtils2.show(false, getString(R.string.register_verify_code_failed_hint), R.drawable.ic_cancel);
        if (registerInfo.loginType == 3) {
            MobclickAgent.onEvent(this, "login_quick_reg_error");
        }
    }

    @Override
    public void showRegisterErrorNetwork() {
        ToastUtils2.show(false, getString(R.string.anchor_updated_failed), R.drawable.ic_cancel);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void loadRequestCompleted() {
        // Logs the same country event as a successful register, each time the presenter reports a
        // completed load.
        Map<String, String> mParams = new HashMap<>();
        mParams.put("head_country", CountryUtils.getCountryCode(this));
        MobclickAgent.onEvent(this, "register_head_country", mParams);
    }

    /**
     * Dialogs are closed with state loss allowed because onDestroy can run after the state has
     * been saved. Pending update, audit and upload requests are disposed so their callbacks do not touch
     * this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (photoDelDialog != null) photoDelDialog.dismissAllowingStateLoss();
        if (subscribe != null) {
            RxUtils.dispose(subscribe);
        }

        if (subscribeAudit != null) {
            RxUtils.dispose(subscribeAudit);
        }

        if (mDisposable != null) {
            RxUtils.dispose(mDisposable);
        }

        if (publicDialog != null) {
            publicDialog.dismissAllowingStateLoss();
        }

        if (mCommonLoadingDialog != null) {
            mCommonLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
