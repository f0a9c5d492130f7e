/*
 * Puts native ad rows between the rows of another adapter. Ads load through one MaxNativeAdLoader
 * into adViews, capped at MAX_ADS. adCount limits the ad rows to both the loaded ads and the full
 * groups of showRate feed rows, so an ad row only ever follows a full group. isAd and
 * getOriginalPosition do the position arithmetic that getItemViewType and the bind methods use to
 * send each row to an AdHolder or to the inner adapter. Call setShowRate and setAdItemId before
 * loadAds, and onDestroy when the screen goes away.
 */
package com.brisaria.live.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a feed adapter and puts a MAX native ad row after every showRate rows of the feed. Rows
 * of the feed keep their own view types and binding; positions seen by the RecyclerView count the
 * ad rows, getOriginalPosition turns them back into feed positions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Must differ from every view type the inner adapter returns, since onCreateViewHolder builds
    // an ad row for this type without asking the inner adapter.
    private static final int TYPE_AD = 0x7ad0;
    // At most this many ads are held for one feed.
    private static final int MAX_ADS = 5;

    private final Activity activity;
    private final RecyclerView.Adapter inner;
    private final String adUnit;
    private final List<MaxNativeAdView> adViews = new ArrayList<>();
    // Parallel to adViews: index i holds the ad shown by adViews[i], kept so it can be destroyed
    // through the loader.
    private final List<MaxAd> nativeAds = new ArrayList<>();
    private MaxNativeAdLoader loader;
    private int showRate;
    private int adItemId;

    public MaxRecyclerAdapter(Activity activity, RecyclerView.Adapter inner, String adUnit) {
        this.activity = activity;
        this.inner = inner;
        this.adUnit = adUnit;
        // Every feed change becomes a full refresh, because feed positions differ from list
        // positions once ad rows sit between them, and the number of ad rows can change with the
        // feed size.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * One ad after every showRate feed rows; 0 or less shows no ads.
     */
    public void setShowRate(int showRate) {
        this.showRate = showRate;
    }

    /**
     * The layout an ad row is drawn with.
     */
    public void setAdItemId(int adItemId) {
        this.adItemId = adItemId;
    }

    /**
     * Number of ad rows that fit into the feed as it is now.
     */
    private int adCount() {
        if (showRate <= 0) {
            return 0;
        }
        // Example: 7 feed rows, showRate 3 and 2 loaded ads give min(2, 7 / 3 = 2) = 2 ad rows;
        // with 5 feed rows it is min(2, 1) = 1.
        return Math.min(adViews.size(), inner.getItemCount() / showRate);
    }

    public boolean isAd(int position) {
        if (showRate <= 0) {
            return false;
        }
        // With showRate 3 the ad slots are positions 3, 7, 11, where position + 1 is a multiple of
        // 4. The second check keeps such a position a feed row when its ad, number (position + 1)
        // / 4, has not loaded or does not fit.
        int slot = (position + 1) % (showRate + 1);
        return slot == 0 && (position + 1) / (showRate + 1) <= adCount();
    }

    public int getOriginalPosition(int position) {
        if (showRate <= 0) {
            return position;
        }
        // Subtracts the ad rows at or before the position. Example with showRate 3 and 2 ad rows:
        // position 8 has min(9 / 4, 2) = 2 ads before it and is feed row 6; position 5 has 1 and
        // is feed row 4.
        int adsBefore = Math.min((position + 1) / (showRate + 1), adCount());
        return position - adsBefore;
    }

    /**
     * Loads native ads for the slots the feed has room for.
     */
    public void loadAds() {
        if (showRate <= 0) {
            return;
        }
        // The loader is built once and reused. Its listener adds each loaded ad in arrival order
        // and refreshes the list, and destroys any ad that arrives once MAX_ADS are held.
        if (loader == null) {
            loader = new MaxNativeAdLoader(adUnit, activity);
            loader.setRevenueListener(ad -> AdRevenueTracker.getInstance().trackRevenue(ad));
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                    super.onNativeAdLoaded(nativeAdView, ad);
                    if (adViews.size() < MAX_ADS) {
                        adViews.add(nativeAdView);
                        nativeAds.add(ad);
                        notifyDataSetChanged();
                    } else {
                        loader.destroy(ad);
                    }
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                    super.onNativeAdLoadFailed(adUnitId, error);
                    AdLogger.log("native load failed " + adUnitId + " " + error);
                }
            });
        }
        // Asks only for the missing ads: 20 feed rows at showRate 3 allow min(5, 6) = 5, so with 2
        // held it makes 3 requests, and a count of zero or less makes none. Requests still under
        // way are not counted; ads beyond five are destroyed by the listener.
        int wanted = Math.min(MAX_ADS, inner.getItemCount() / showRate) - adViews.size();
        for (int i = 0; i < wanted; i++) {
            // Each request gets its own view, built from the same layout id the ad rows are
            // inflated with.
            loader.loadAd(new MaxNativeAdView(new MaxNativeAdViewBinder.Builder(adItemId).build(), activity));
        }
    }

    /**
     * Takes every ad row out of the feed.
     */
    public void clearAds() {
        // Ads are only added by the loader's listener, so the loader is set whenever there are ads
        // to destroy here.
        if (adViews.isEmpty()) {
            return;
        }
        for (MaxAd ad : nativeAds) {
            loader.destroy(ad);
        }
        nativeAds.clear();
        adViews.clear();
        notifyDataSetChanged();
    }

    public void onDestroy() {
        if (loader != null) {
            for (MaxAd ad : nativeAds) {
                loader.destroy(ad);
            }
            // Once the loader is gone, the next loadAds builds a new one.
            loader.destroy();
            loader = null;
        }
        nativeAds.clear();
        adViews.clear();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + adCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAd(position)) {
            return TYPE_AD;
        }
        return inner.getItemViewType(getOriginalPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(adItemId, parent, false);
            return new AdHolder(view);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad index from the position: with showRate 3, position 3 uses adViews[0] and position 7
        // uses adViews[1].
        if (holder instanceof AdHolder) {
            ((AdHolder) holder).bind(adViews.get((position + 1) / (showRate + 1) - 1));
            return;
        }
        inner.onBindViewHolder(holder, getOriginalPosition(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Ad rows and updates without payloads take the full bind; only feed rows with payloads
        // reach the inner adapter's partial bind.
        if (holder instanceof AdHolder || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        inner.onBindViewHolder(holder, getOriginalPosition(position), payloads);
    }

    /**
     * An ad row: the ad view goes into the row's container.
     */
    static class AdHolder extends RecyclerView.ViewHolder {
        AdHolder(View itemView) {
            super(itemView);
        }

        void bind(MaxNativeAdView adView) {
            // The ad row layout must contain a ViewGroup with id container; the ad view is placed
            // there at full width and its own height.
            ViewGroup container = itemView.findViewById(com.brisaria.live.R.id.container);
            // A recycled ad view may still sit in another row.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
