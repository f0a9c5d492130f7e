/*
 * Static rules page whose back button finishes it. start adds FLAG_ACTIVITY_NEW_TASK when the
 * caller is not an Activity, since Android needs it to launch from such a context.
 */
package com.brisaria.live.ui.anchortask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.ActivityAnchorTaskRulesBinding;

public class AnchorTaskRulesActivity extends BaseActivity<ActivityAnchorTaskRulesBinding> {

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AnchorTaskRulesActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_anchor_task_rules;
    }

    /**
     * Nothing to load; the layout holds the whole page.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        systemBar();
        mBinding.imgBack.setOnClickListener(this::onBackClick);
    }
}
