/*
 * Runs a three-reel slot display in which a three-digit number sets where each reel stops, one
 * digit per reel. Inflation sets up the reels and spins them to a random number almost at once.
 * startSpin draws a new number, records each digit as that reel's selected index, assigns prize
 * image URLs from the stored response, and spins the reels for two, three and five seconds. Only
 * the third reel carries the scroll listener, so its stop drives the scrolling flag and the
 * listener's onStop. restart rebuilds the reels and holds back onStop for the spin that follows.
 */
package com.brisaria.live.widget.tiger;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.BeckoningStart;
import com.brisaria.live.api.model.HeartbeatResponse;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.utils.glide.CircleCropTransform;
import com.brisaria.live.widget.tiger.adapter.AbstractWheelAdapter;

import java.util.ArrayList;

public class TigerView extends FrameLayout {

    private WheelAdapter firstAdapter;
    private WheelAdapter secondAdapter;
    private WheelAdapter thirdAdapter;
    private GameListener gameListener;
    private BeckoningStart beckoningStartResponse;
    /**
     * Set true when the third reel starts scrolling and false when it finishes; startSpin does
     * nothing while it is true.
     */
    private boolean scrolling;
    /**
     * Goes from 0 to 1 once and is never reset, so only the first finished scroll after inflation
     * is skipped.
     */
    private int ignoredScrollCount;
    /**
     * Set by restart so that the finish of the random spin it posts clears this flag instead of
     * reporting onStop.
     */
    private boolean restarting;
    /**
     * Keeps restart from adding the same listener to the third reel a second time.
     */
    private boolean scrollListenerAdded;

    public TigerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TigerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_tiger, this);
    }

    private WheelView getWheel(int id) {
        return (WheelView) findViewById(id);
    }

    /**
     * Attached to the third reel only; that reel gets the longest duration in startSpin, so its
     * finish marks the end of the whole spin.
     */
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingFinished(WheelView wheelView) {
            scrolling = false;
            // The very first finished scroll is the initial random spin, not a game
            if (ignoredScrollCount == 0) {
                ignoredScrollCount = ignoredScrollCount + 1;
            } else {
                // A restart is taken up by the first finish after the counter has reached 1, so
                // the random spin after a restart sends no onStop.
                if (restarting) {
                    restarting = false;
                } else {
                    if (gameListener != null) {
                        gameListener.onStop();
                    }
                }
            }
        }

        @Override
        public void onScrollingStarted(WheelView wheelView) {
            scrolling = true;

        }
    };

    /**
     * Called from onFinishInflate and restart; the random spin is posted 200 ms later on the first
     * reel instead of running at once, and the null check lets this run before any listener is
     * set.
     */
    private void initWheels() {
        setupWheel(R.id.wheel1);
        setupWheel(R.id.wheel2);
        setupWheel(R.id.wheel3);
        findViewById(R.id.wheel1).postDelayed(this::spinToRandom, 200);
        if (gameListener != null) {
            gameListener.onStart();
        }
    }

    private void setupWheel(int wheelId) {
        WheelView wheel = getWheel(wheelId);
        // Adapters are created again on every call, so a restart drops any selected index and
        // image URL set earlier.
        wheel.setVisibleItems(3);

        if (wheelId == R.id.wheel1) {
            firstAdapter = new WheelAdapter(TigerImages.firstWheelImages);
            wheel.setViewAdapter(firstAdapter);
        }
        if (wheelId == R.id.wheel2) {
            secondAdapter = new WheelAdapter(TigerImages.secondWheelImages);
            wheel.setViewAdapter(secondAdapter);
        }
        if (wheelId == R.id.wheel3) {
            if (!scrollListenerAdded) {
                wheel.addScrollingListener(scrollListener);
                scrollListenerAdded = true;
            }
            thirdAdapter = new WheelAdapter(TigerImages.thirdWheelImages);
            wheel.setViewAdapter(thirdAdapter);
        }
        wheel.setCyclic(true);
        wheel.setEnabled(false);
        wheel.setDrawShadows(false);
        wheel.invalidateWheel();
    }

    /**
     * Math.random() is in [0, 1), so the subtracted term is 100 to 299 and the result 701 to 900,
     * always three digits; the 10 ms duration makes the spin nearly instant.
     */
    private void spinToRandom() {
        spinTo(1000 - (int) (Math.random() * 200 + 100), 10);
    }

    /**
     * The target is an absolute item, reached by scrolling the difference from the current one;
     * from item 58, a target of 73 scrolls 15 items.
     */
    private void spinWheel(int wheelId, int skipToItem, int time) {
        WheelView wheel = getWheel(wheelId);
        int currentItem = wheel.getCurrentItem();
        wheel.scroll(skipToItem - currentItem, time);
    }

    /**
     * Needs at least three digit characters; each digit becomes that reel's selected index, so
     * "834" gives 8, 3 and 4.
     */
    private void showResultImages(String resultCode) {
        char firstWheel = resultCode.charAt(0);
        char secondWheel = resultCode.charAt(1);
        char thirdWheel = resultCode.charAt(2);
        firstAdapter.setSelectedIndex(Integer.parseInt(String.valueOf(firstWheel)));
        secondAdapter.setSelectedIndex(Integer.parseInt(String.valueOf(secondWheel)));
        thirdAdapter.setSelectedIndex(Integer.parseInt(String.valueOf(thirdWheel)));

        // With no usable response, every reel clears its URL and getEmptyView falls back to the
        // default gift image.
        if (beckoningStartResponse == null || beckoningStartResponse.getList() == null || beckoningStartResponse.isInvalid() || beckoningStartResponse.getList().size() == 0) {
            firstAdapter.setImageUrl(null);
            secondAdapter.setImageUrl(null);
            thirdAdapter.setImageUrl(null);
        } else {
            final ArrayList<HeartbeatResponse> winBean = beckoningStartResponse.getList();
            // The n-th prize goes to the n-th reel and reels without a prize get null; with four
            // or more prizes no case matches and the URLs from the previous call stay.
            switch (winBean.size()) {
                case 1:
                    firstAdapter.setImageUrl(winBean.get(0).getImageUrl());
                    secondAdapter.setImageUrl(null);
                    thirdAdapter.setImageUrl(null);
                    break;
                case 2:
                    firstAdapter.setImageUrl(winBean.get(0).getImageUrl());
                    secondAdapter.setImageUrl(winBean.get(1).getImageUrl());
                    thirdAdapter.setImageUrl(null);
                    break;
                case 3:
                    firstAdapter.setImageUrl(winBean.get(0).getImageUrl());
                    secondAdapter.setImageUrl(winBean.get(1).getImageUrl());
                    thirdAdapter.setImageUrl(winBean.get(2).getImageUrl());
                    break;
            }
        }
    }

    /**
     * Each digit is added to a fixed base per reel (50, 70 and 90), so 834 sends the reels to
     * items 58, 73 and 94; shorter numbers count the missing leading digits as 0, so 7 gives 50,
     * 70 and 97.
     */
    public void spinTo(Integer result, int time) {
        final String resultStr = result.toString();
        switch (resultStr.length()) {
            case 1:
                spinWheel(R.id.wheel1, 50, time);
                spinWheel(R.id.wheel2, 70, time);
                spinWheel(R.id.wheel3, 90 + result, time);
                break;
            case 2:
                spinWheel(R.id.wheel1, 50, time);
                spinWheel(R.id.wheel2, 70 + Integer.parseInt(String.valueOf(resultStr.charAt(0))), time);
                spinWheel(R.id.wheel3, 90 + Integer.parseInt(String.valueOf(resultStr.charAt(1))), time);
                break;
            case 3:
                spinWheel(R.id.wheel1, 50 + Integer.parseInt(String.valueOf(resultStr.charAt(0))), time);
                spinWheel(R.id.wheel2, 70 + Integer.parseInt(String.valueOf(resultStr.charAt(1))), time);
                spinWheel(R.id.wheel3, 90 + Integer.parseInt(String.valueOf(resultStr.charAt(2))), time);
                break;

        }
    }

    public boolean isScrolling() {
        return scrolling;
    }

    /**
     * Supplies one reel's images from a resource array and holds the digit chosen for that reel
     * and the prize URL shown in its empty view.
     */
    private class WheelAdapter extends AbstractWheelAdapter {

        private int[] imageIds;
        /**
         * Stays -1 until showResultImages sets a digit.
         */
        private int selectedIndex = -1;
        private String imageUrl;

        public WheelAdapter(int[] imageIds) {
            this.imageIds = imageIds;
        }

        @Override
        public int getItemCount() {
            return imageIds.length;
        }

        @Override
        public View getItemView(int index, View convertView, ViewGroup parent) {
            // A cell is inflated only when no recycled view is passed in; a recycled one just gets
            // its image replaced.
            if (convertView == null) {
                convertView = View.inflate(TigerView.this.getContext(), R.layout.wheel_item, null);
            }
            final ImageView itemView = convertView.findViewById(R.id.item);
            itemView.setImageResource(imageIds[index]);
            scaleItemView(itemView);
            return convertView;
        }

        @Override
        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public View getEmptyView(View convertView) {
            if (convertView == null) {
                convertView = View.inflate(TigerView.this.getContext(), R.layout.wheel_item, null);
            }
            final ImageView item = convertView.findViewById(R.id.item);
            // A non-empty URL is loaded with the gift placeholder, cached on disk in all forms,
            // and cropped to a circle with 4 dp rounded corners; otherwise the default gift is
            // shown.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(SocialApplication.getContext())
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_default_gift)
                                .transform(new MultiTransformation<>(new CircleCropTransform(),
                                        new RoundedCorners(ScreenUtils.dp2px(4)))))
                        .into(item);
            } else {
                item.setImageResource(R.drawable.ic_default_gift);
            }

            scaleItemView(item);
            return convertView;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        // Scales the item relative to a 375-wide design
        private void scaleItemView(View item) {
            if (item != null) {
                // Only cells with LinearLayout parameters are resized; a 1080 px wide screen gives
                // a factor of 2.88 and so 331 by 504 px.
                if (item.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item.getLayoutParams();
                    float scaleWidth = ScreenUtils.getScreenWidth(item.getContext()) / 375f;
                    layoutParams.width = (int) (115 * scaleWidth);
                    layoutParams.height = (int) (175 * scaleWidth);
                    item.setLayoutParams(layoutParams);
                }
            }
        }
    }

    public void restart() {
        // The flag is set before initWheels so it is already in place when the posted random spin
        // finishes.
        restarting = true;
        initWheels();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initWheels();
    }

    public void startSpin() {
        // Ignored while the third reel is still moving; the number drawn has the same 701 to 900
        // range as spinToRandom.
        if (scrolling) {
            return;
        }
        final int result = 1000 - (int) (Math.random() * 200 + 100);
        setVisibility(View.VISIBLE);
        final String resultStr = String.valueOf(result);
        // Selected indexes and URLs are set before any reel moves.
        showResultImages(resultStr);
        switch (resultStr.length()) {
            case 1:
                spinWheel(R.id.wheel1, 50, 2000);
                spinWheel(R.id.wheel2, 70, 3000);
                spinWheel(R.id.wheel3, 90 + result, 5000);
                break;
            case 2:
                spinWheel(R.id.wheel1, 50, 2000);
                spinWheel(R.id.wheel2, 70 + Integer.parseInt(String.valueOf(resultStr.charAt(0))), 3000);
                spinWheel(R.id.wheel3, 90 + Integer.parseInt(String.valueOf(resultStr.charAt(1))), 5000);
                break;
            // The reels stop after 2, 3 and 5 seconds in turn, so the third reel, which carries
            // the listener, finishes last.
            case 3:
                spinWheel(R.id.wheel1, 50 + Integer.parseInt(String.valueOf(resultStr.charAt(0))), 2000);
                spinWheel(R.id.wheel2, 70 + Integer.parseInt(String.valueOf(resultStr.charAt(1))), 3000);
                spinWheel(R.id.wheel3, 90 + Integer.parseInt(String.valueOf(resultStr.charAt(2))), 5000);
                break;

        }
    }

    /**
     * Read at the next startSpin; a null response makes every reel show the default gift.
     */
    public void setBeckoningStartResponse(BeckoningStart beckoningStartResponse) {
        this.beckoningStartResponse = beckoningStartResponse;
    }

    public void setOnGameListener(GameListener gameListener) {
        this.gameListener = gameListener;
    }

    /**
     * onStart is reported from initWheels, and onStop when a counted third-reel spin finishes
     * outside a restart.
     */
    public interface GameListener {

        void onStart();

        void onStop();
    }
}
