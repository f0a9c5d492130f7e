/*
 * Builds a focusable popup that holds a RecyclerView showing a copy of the stored country list,
 * with the entry whose id matches selectedId marked. A tap on a free country moves the mark to it,
 * reports it through the listener and dismisses the popup. A tap on a non-free country opens
 * SubscriptionActivity and leaves the popup open. setPopupListener must be called before the popup
 * is shown, because picking and dismissing both call the listener directly.
 */
package com.brisaria.live.ui.common;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.api.model.CountryInfo2;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.home.adapter.CountryAdapter;
import com.brisaria.live.ui.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the stored countries under an anchor view. Picking a free country reports it
 * and closes the list; a VIP-only one opens the subscription page instead. onDismiss follows
 * every close.
 */
public class CountryPickerDialog extends PopupWindow {

    private final Activity activity;
    private final CountryAdapter adapter = new CountryAdapter();
    /**
     * Must be set before show: onPick and the dismiss listener both use it without checking for
     * null.
     */
    private CountryPopupListener listener;

    public CountryPickerDialog(Activity activity, int width, int height, int selectedId) {
        super(width, height);
        this.activity = activity;
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setBackgroundColor(0xFFFFFFFF);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        setContentView(recycler);
        // Focusable plus outside-touchable, together with the transparent background set next,
        // lets a tap outside the popup or the back key close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        List<CountryInfo2> countries = AppPreferences.getInstance().getCountryList();
        // The list is copied but the CountryInfo2 entries are not, so setSelected also changes the
        // objects getCountryList returned. A null stored list gives an empty popup.
        ArrayList<CountryInfo2> list = countries != null ? new ArrayList<>(countries) : new ArrayList<>();
        for (CountryInfo2 country : list) {
            // If no entry has selectedId, for example when 0 is passed and no country has id 0,
            // nothing is marked.
            country.setSelected(country.getId() == selectedId);
        }
        adapter.bindToRecyclerView(recycler);
        adapter.setNewData(list);
        adapter.setOnItemClickListener((a, view, position) -> onPick(position));
        setOnDismissListener(() -> listener.onDismiss());
    }

    private void onPick(int position) {
        CountryInfo2 country = adapter.getItem(position);
        // Non-free countries are never marked or reported; the popup stays open behind the
        // subscription page.
        if (!country.isFree()) {
            SubscriptionActivity.start(activity, 2);
            return;
        }
        for (CountryInfo2 item : adapter.getData()) {
            // Entries are compared by identity, so exactly the tapped entry ends up selected.
            item.setSelected(item == country);
        }
        adapter.notifyDataSetChanged();
        listener.onCountrySelected(country);
        dismiss();
    }

    public void setPopupListener(CountryPopupListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface CountryPopupListener {
        void onCountrySelected(CountryInfo2 countryInfo);

        void onDismiss();
    }
}
