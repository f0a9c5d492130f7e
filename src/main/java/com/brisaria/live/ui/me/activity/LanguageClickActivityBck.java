/*
 * Offers an app-language picker over AppPreferences.LANGUAGE_NAMES, in their stored order, using
 * LanguageAdapter. The adapter highlights the position held in mItemPosition, which starts at the
 * saved index. A tap highlights the row at once and opens a confirm dialog. Cancel restores the
 * saved index, while OK logs events, applies the language, saves a country code and starts
 * HomeActivity.
 */
package com.brisaria.live.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.LanguageClickActivityBinding;
import com.brisaria.live.ui.dialog.PublicLanguageDialog;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.adapter.LanguageAdapter;
import com.brisaria.live.utils.LanguageStore;
import com.brisaria.live.utils.LanguageUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class LanguageClickActivityBck extends BaseActivity<LanguageClickActivityBinding> {
    /**
     * Position of the highlighted row. Because the list is unsorted, this equals the index into
     * LANGUAGE_NAMES that selectLanguage receives.
     */
    private int mItemPosition = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageClickActivityBck.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.language_click_activity;
    }

    @Override
    protected void initView() {
        mBinding.tvDone.setOnClickListener(this::click);
        mBinding.imgBack.setOnClickListener(this::click);
        systemBar();
        initRv();
    }

    /**
     * Dispatches by view id. The back image finishes the screen.
     */
    private void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Dialog from the latest tap. It is replaced on every tap and closed in onDestroy if still
     * showing.
     */
    PublicLanguageDialog publicLanguageDialog;


    private void initRv() {
        LanguageAdapter languageAdapter = new LanguageAdapter();
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getApplicationContext());
        mBinding.recycler.setLayoutManager(customLinearLayoutManager);
        mBinding.recycler.setAdapter(languageAdapter);
        languageAdapter.setNewData(AppPreferences.LANGUAGE_NAMES);
        // Restores the stored choice so that the saved language is highlighted when the screen
        // opens.
        mItemPosition = LanguageStore.getInstance(this).getSavedIndex();
        languageAdapter.setPosition(mItemPosition);
        languageAdapter.setOnItemClickListener((adapter, view, position) -> {
            publicLanguageDialog = PublicLanguageDialog.create(getSupportFragmentManager());
            publicLanguageDialog.show();
            // Cancel reads the saved index again instead of keeping the tapped row, which reverts
            // the highlight to the language actually in use.
            publicLanguageDialog.setCancelOnclickListener(view12 -> {
                dismissDialog(view12);
                mItemPosition = LanguageStore.getInstance(this).getSavedIndex();
                languageAdapter.setPosition(mItemPosition);
                languageAdapter.notifyDataSetChanged();
            });
            publicLanguageDialog.setOKOnclickListener(view12 -> onDoneClicked(view12));
            // The tapped row is highlighted and remembered before the user answers the dialog. OK
            // then applies this position.
            mItemPosition = position;
            languageAdapter.setPosition(position);
            languageAdapter.notifyDataSetChanged();
        });
    }

    private void dismissDialog(View view) {
        publicLanguageDialog.dismissAllowingStateLoss();
    }

    private void onDoneClicked(View view) {
        // The language_done event is logged on every confirmation, before the per-language event
        // in selectLanguage.
        MobclickAgent.onEvent(SocialApplication.getContext(), "language_done");
        selectLanguage(mItemPosition);
    }


    private void selectLanguage(int index) {
        HashMap<String, String> params = new HashMap<>();
        // Index 10 is not reported to analytics. Every other index sends its LANGUAGE_NAMES entry.
        if (index != 10) {
            params.put("select_language", AppPreferences.LANGUAGE_NAMES.get(index));
            MobclickAgent.onEvent(SocialApplication.getContext(), "language_item_select", params);
        }
        LanguageUtils.setLanguage(this, index);
        String contry;
        // Converts the index to a stored code: 1 and 2 give "in", 3 through 9 each give their own
        // code, and 0, 10 or any other index give "en".
        switch (index) {
            case 1:
            case 2:
                contry = "in";
                break;
            case 3:
                contry = "ar";
                break;
            case 4:
                contry = "id";
                break;
            case 5:
                contry = "tr";
                break;
            case 6:
                contry = "vi";
                break;
            case 7:
                contry = "tw";
                break;
            case 8:
                contry = "pt";
                break;
            case 9:
                contry = "es";
                break;
            default:
                contry = "en";
                break;
        }
        LanguageStore.getInstance(this).saveCountry(contry);
        HomeActivity.start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog still on screen when the activity is destroyed, so its buttons cannot
        // call back into a finished activity.
        if (publicLanguageDialog != null && publicLanguageDialog.isShow()) {
            publicLanguageDialog.dismissAllowingStateLoss();
        }
    }
}
