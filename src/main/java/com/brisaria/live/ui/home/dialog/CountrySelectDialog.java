/*
 * Full-screen dialog that lists the countries stored in AppPreferences, highlights the one passed
 * in, and lets the user pick a free one. create stores the initial id in the arguments;
 * onViewCreated copies it into both id fields and builds the list. Tapping a non-free entry opens
 * the subscription screen instead of selecting it. OK reports the pending id through
 * OnSelectListener and dismisses; a background tap only dismisses.
 */
package com.brisaria.live.ui.home.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.CountryInfo2;
import com.brisaria.live.base.BaseDialogFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.DialogCountryBinding;
import com.brisaria.live.ui.home.adapter.CountryAdapter;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CountrySelectDialog extends BaseDialogFragment<DialogCountryBinding> implements BaseQuickAdapter.OnItemClickListener {

    private static final String COUNTRY_ID = "COUNTRY_ID";
    private CountryAdapter countryAdapter;
    /**
     * Pending pick reported on OK; it starts as the initial id and changes only when a free
     * country is tapped.
     */
    private int mCountryId = 0;
    /**
     * Initial id, used only to highlight the starting row; it stays 0 when there are no arguments.
     */
    private int countryId = 0;

    @Override
    public int setRootView() {
        return R.layout.dialog_country;
    }

    private void onBackgroundClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Reports the initial id when the user tapped nothing, or when every tap hit a non-free entry.
     */
    private void clickOk(View view) {
        if (onSelectListener != null) {
            onSelectListener.onSelected(mCountryId);
        }
        dismissAllowingStateLoss();
    }

    public static CountrySelectDialog create(FragmentManager manager, int countryId) {
        CountrySelectDialog dialog = new CountrySelectDialog();
        dialog.setFragmentManger(manager);
        Bundle bundle = new Bundle();
        bundle.putInt(COUNTRY_ID, countryId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Without arguments both ids stay 0, so only a country with id 0 would start highlighted.
     */
    public static CountrySelectDialog create(FragmentManager manager) {
        CountrySelectDialog dialog = new CountrySelectDialog();
        dialog.setFragmentManger(manager);
        return dialog;
    }

    private void initRv() {
        countryAdapter = new CountryAdapter();
        countryAdapter.bindToRecyclerView(mBinding.recycler);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(SocialApplication.getContext()));
        ArrayList<CountryInfo2> list = AppPreferences.getInstance().getCountryList();

        // With a null or empty list, the adapter gets no data and no click listener.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Stops at the first match, so at most one row starts selected.
                if (list.get(i).getId() == countryId) {
                    list.get(i).setSelected(true);
                    break;
                }
            }
            countryAdapter.setNewData(list);
            countryAdapter.setOnItemClickListener(this::onItemClick);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<CountryInfo2> list = countryAdapter.getData();
        if (list.size() > 0) {
            // Non-free entries open the subscription screen with 2 and return before any change,
            // so the highlight and mCountryId stay as they were.
            if(!list.get(position).isFree()){
                SubscriptionActivity.start(SocialApplication.getContext(), 2);
                return;
            }
            mCountryId = list.get(position).getId();
        }
        updateForPosition(position);
    }

    /**
     * Marks only the tapped row as selected, clears all the others, then sets the data again so
     * the list redraws.
     */
    private void updateForPosition(int position) {
        if (countryAdapter == null) return;
        List<CountryInfo2> list = countryAdapter.getData();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                boolean select = i == position;
                list.get(i).setSelected(select);
            }
            countryAdapter.setNewData(list);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MobclickAgent.onEvent(SocialApplication.getContext(), "hot_region");

        Bundle bundle = getArguments();
        if (bundle != null) {
            mCountryId = bundle.getInt(COUNTRY_ID);
            countryId = bundle.getInt(COUNTRY_ID);
        }

        initRv();

        mBinding.tvOk.setOnClickListener(this::clickOk);

        mBinding.clParent.setOnClickListener(this::onBackgroundClick);
    }

    /**
     * Makes the window fill the screen with zero decor padding and a plain ColorDrawable
     * background; configWindow runs before the attributes are applied.
     */
    @Override
    public void setDialogSize(Dialog dialog) {
        if (dialog == null) return;
        DisplayMetrics dm = new DisplayMetrics();
        getLifecycleActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        configWindow(window);
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Uses the manager stored by create, so the dialog should be built through one of the create
     * methods.
     */
    @Override
    public CountrySelectDialog show() {
        show(mFragmentManager);
        return this;
    }

    public interface OnSelectListener {
        void onSelected(int id);
    }
}
