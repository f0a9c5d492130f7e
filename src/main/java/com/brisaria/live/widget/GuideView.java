/*
 * Walks the user through up to three one-time guide overlays in a fixed order: a vertical SVGA
 * animation, a horizontal SVGA animation, then a looping click-icon animation. Tapping an overlay
 * records that step as done in AppPreferences and calls advanceGuide. advanceGuide picks the first
 * step not yet recorded, hides the others and shows that one. Once all three are recorded it posts
 * the string event "HOT_GUIDE_FINISH" on the default EventBus and detaches itself from its parent.
 * The constructor only inflates and wires listeners, so a caller starts the flow by calling
 * advanceGuide.
 */
package com.brisaria.live.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brisaria.live.R;
import com.brisaria.live.databinding.GuideViewBinding;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class GuideView extends FrameLayout {

    private GuideViewBinding binding;

    /**
     * Created fresh by each startClickAnimation call and repeats without end; onDetachedFromWindow
     * cancels it and sets it back to null.
     */
    private ValueAnimator clickAnimator;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates guide_view into this layout, so the bindings exist before bindClickListeners
        // runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guide_view, this, true);

        bindClickListeners();

    }

    private void startClickAnimation() {
        binding.clClick.setVisibility(VISIBLE);


        // One cycle runs 1 → -1 → 1 over 1000 ms with a linear interpolator, so the value reaches
        // -1 at 500 ms and is back at 1 at 1000 ms, then the cycle restarts.
        clickAnimator = ValueAnimator.ofFloat(1f, -1f, 1f);
        clickAnimator.addUpdateListener(this::updateClickIcon);
        clickAnimator.setRepeatCount(ValueAnimator.INFINITE);
        clickAnimator.setRepeatMode(ValueAnimator.RESTART);
        clickAnimator.setDuration(1000);
        clickAnimator.setInterpolator(new LinearInterpolator());
        clickAnimator.start();


    }


    private void showHorizontalGuide() {
        binding.clHorizontal.setVisibility(VISIBLE);
        SvgaLoader.load("horizontal.svga", binding.svgHorizontal);
        binding.svgHorizontal.setLoops(0);
    }

    private void showVerticalGuide() {
        binding.clVertical.setVisibility(VISIBLE);
        SvgaLoader.load("vertical.svga", binding.svgVertical);
        binding.svgVertical.setLoops(0);
    }

    private void bindClickListeners() {
        binding.clVertical.setOnClickListener(this::onVerticalGuideClick);
        binding.clHorizontal.setOnClickListener(this::onHorizontalGuideClick);
        binding.clClick.setOnClickListener(this::onClickGuideClick);
    }

    private void updateClickIcon(ValueAnimator animation) {
        float val = (float) animation.getAnimatedValue();

        // Offsets the icon by val × 5 dp on each axis. With val = 1 in a left-to-right layout it
        // moves 5 dp right and 5 dp up, and with val = -1 it moves 5 dp left and 5 dp down, so it
        // swings along one diagonal. In right-to-left layouts the Y sign flips, which gives the
        // other diagonal.
        binding.imgClick.setTranslationX(ScreenUtils.dp2px(5) * val);

        if (ScreenUtils.isRtl()) {
            binding.imgClick.setTranslationY(val * ScreenUtils.dp2px(5));
        } else {
            binding.imgClick.setTranslationY(-val * ScreenUtils.dp2px(5));
        }
    }

    /**
     * Marks the step as done before advancing, so advanceGuide moves past it; the other two click
     * handlers follow the same pattern.
     */
    private void onVerticalGuideClick(View v) {
        AppPreferences.getInstance().setGuideVertical(true);
        advanceGuide(v);
    }

    private void onHorizontalGuideClick(View v) {
        AppPreferences.getInstance().setGuideHorizontal(true);
        advanceGuide(v);
    }

    private void onClickGuideClick(View v) {
        AppPreferences.getInstance().setGuideClick(true);
        advanceGuide(v);
    }


    private void hideAllGuides() {
        binding.clClick.setVisibility(INVISIBLE);
        binding.clHorizontal.setVisibility(INVISIBLE);
        binding.clVertical.setVisibility(INVISIBLE);

        // Stops both SVGA animations so hidden overlays do not keep playing; the click animator is
        // not touched here.
        binding.svgVertical.stopAnimation();
        binding.svgHorizontal.stopAnimation();
    }


    public void removeFromParent() {
        // Does nothing when the view has no parent or the parent is not a ViewGroup.
        ViewParent pa = getParent();
        if (pa instanceof ViewGroup) {
            ((ViewGroup) pa).removeView(this);
        }
    }

    // Shows the first guide step not yet seen; when all are done, notifies and removes itself.
    public void advanceGuide(View v) {
        // Steps are checked in the order vertical, horizontal, click. For example, with vertical
        // recorded and horizontal not, it hides all overlays and shows only the horizontal one,
        // even if click is also unrecorded.
        if (!AppPreferences.getInstance().isGuideVertical()) {
            hideAllGuides();
            showVerticalGuide();
        } else if (!AppPreferences.getInstance().isGuideHorizontal()) {
            hideAllGuides();
            showHorizontalGuide();
        } else if (!AppPreferences.getInstance().isGuideClick()) {
            hideAllGuides();
            startClickAnimation();
        } else {
            // Reached only when all three flags are set; subscribers to String events receive this
            // value.
            EventBus.getDefault().post("HOT_GUIDE_FINISH");
            removeFromParent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();


        // Cancelling stops the infinite repeat, and nulling the field drops the reference to the
        // animator.
        if (clickAnimator != null) {
            clickAnimator.cancel();
            clickAnimator.removeAllListeners();
            clickAnimator = null;
        }
        hideAllGuides();
    }
}
