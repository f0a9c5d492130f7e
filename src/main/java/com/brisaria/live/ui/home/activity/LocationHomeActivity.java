package com.brisaria.live.ui.home.activity;

import android.app.Activity;
import android.content.Intent;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.HomeNewLocationBinding;
import com.brisaria.live.ui.home.fragment.LocationFragment;

/**
 * The nearby list on its own page, opened from the hot feed's nearby icon (VIP members, whose
 * home has no nearby tab).
 */
public class LocationHomeActivity extends BaseActivity<HomeNewLocationBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LocationHomeActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.home_new_location;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.imgBack.setImageResource(R.drawable.ic_back);
        mBinding.imgBack.setOnClickListener(v -> finish());
        mBinding.tvTitle.setText(R.string.location_home_title);
        if (getSupportFragmentManager().findFragmentById(R.id.content_view) == null) {
            LocationFragment fragment = new LocationFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content_view, fragment).commitNow();
            // Not in a pager, so the page is shown to the user at once.
            fragment.setUserVisibleHint(true);
        }
    }
}
