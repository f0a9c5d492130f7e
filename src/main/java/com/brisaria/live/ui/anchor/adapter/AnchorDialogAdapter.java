/*
 * Binds each recommended host to a row showing avatar, name, country flag, online state and an
 * action icon picked by showFunc, and starts a repeating pulse on the row's imgGoBg view. Pulse
 * animators are tracked per target view, so a rebound row never runs two at once, and
 * stopVideoGuideAnimator cancels them all when the dialog goes away. Taps on the action icon are
 * reported as child clicks for the owning dialog to handle.
 */
package com.brisaria.live.ui.anchor.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.model.RecommendUserInfo;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemAnchorDialogBinding;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.glide.CircleCropTransform;

public class AnchorDialogAdapter extends BaseQuickAdapter<RecommendUserInfo, AnchorDialogAdapter.AnchorDialogHolder> {

    /**
     * Indexed directly by showFunc, so values must be 0 to 3: 1 shows a star, 2 the hi icon and 3
     * the call icon, while slot 0 repeats the star.
     */
    private int[] iConDrawable = {R.drawable.star_icon, R.drawable.star_icon, R.drawable.hi_icon_rule, R.drawable.call_icon_rule};

    public AnchorDialogAdapter() {
        // No layout id is given; rows are inflated through view binding in onCreateDefViewHolder.
        super(null);
    }

    @Override
    protected void convert(AnchorDialogHolder helper, RecommendUserInfo item) {
        helper.convert(item);
    }

    @Override
    protected AnchorDialogHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemAnchorDialogBinding binding = ItemAnchorDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AnchorDialogHolder(binding);
    }


    /**
     * Rows show only the avatar: the video and progress views are hidden, and the head picture is
     * loaded circle-cropped with a default avatar while it loads.
     */
    private void initVideo(ItemAnchorDialogBinding binding, RecommendUserInfo anchorInfo) {
        binding.videoView.setVisibility(View.GONE);
        binding.imgBg.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        Glide.with(binding.imgBg).load(anchorInfo.getHeadPic()).apply(new RequestOptions().transform(new CircleCropTransform()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.default_avatar)).into(binding.imgBg);
    }

    /**
     * Holds the last animator started. mAnimators keeps one per row view, and
     * stopVideoGuideAnimator cancels them all.
     */
    private ObjectAnimator mAnimator;

    private final List<ObjectAnimator> mAnimators = new ArrayList<>();

    public void setCallBack(AnchorDialogCallBack callBack) {
        mCallBack = callBack;
    }

    private AnchorDialogCallBack mCallBack;

    /**
     * Before starting, cancels and drops any animator already aimed at this row's imgGoBg, so a
     * recycled view rebound three times still runs a single pulse. Each pulse scales 1.0 to 1.3
     * while fading alpha from 0.5 to 0 over 1000 ms, and restarts until it is cancelled.
     */
    private void startVideoGuideAnimator(ItemAnchorDialogBinding binding) {
        PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.3f);
        PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.3f);
        PropertyValuesHolder p3 = PropertyValuesHolder.ofFloat("alpha", 0.5f, 0.0f);
        for (Iterator<ObjectAnimator> it = mAnimators.iterator(); it.hasNext(); ) {
            ObjectAnimator old = it.next();
            if (old.getTarget() == binding.imgGoBg) {
                old.cancel();
                it.remove();
            }
        }
        mAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.imgGoBg, p1, p2, p3).setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.start();
        mAnimators.add(mAnimator);
    }

    /**
     * mAnimator is also in the list, so it may be cancelled twice; cancelling an animator that is
     * already cancelled has no effect.
     */
    public void stopVideoGuideAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        for (ObjectAnimator animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
    }

    public interface AnchorDialogCallBack {
    }

    class AnchorDialogHolder extends BaseQuickViewHolder<RecommendUserInfo, ItemAnchorDialogBinding> {

        public AnchorDialogHolder(ItemAnchorDialogBinding binding) {
            super(binding);
        }

        @Override
        public void convert(RecommendUserInfo item) {
            super.convert(item);
            mBinding.tvName.setText(item.getUserName());
            mBinding.tvNation.setText(item.getCountry());

            if (item.getIsOnLine() == 1) {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.drawable.online_icon);
            } else {
                ResourceUtils.setTextDrawable(mBinding.tvName, R.drawable.offline_icon);
            }
            Glide.with(mBinding.imgLocation).load(item.getNationalFlag()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(mBinding.imgLocation);
            initVideo(mBinding, item);
            //[1 greeting, 2 chat, 3 call]
            mBinding.imgClick.setImageResource(iConDrawable[item.getShowFunc()]);
            // Registers the icon for child clicks, which the dialog receives through
            // setOnItemChildClickListener.
            addOnClickListener(mBinding.imgClick.getId());
            startVideoGuideAnimator(mBinding);
        }
    }
}
