/*
 * Lets the user pick the app's display language from a sorted list that can be searched and jumped
 * through by letter. loadLanguages builds one model for each entry of
 * AppPreferences.LANGUAGE_NAMES, records each entry's original index, and sorts them with
 * LanguageComparator. The adapter shows either that full list or a filtered copy from search.
 * Tapping a row opens a confirm dialog. On OK, checkUpdateLanguage applies the chosen language,
 * saves a code from getContry, resets AdManager and starts HomeActivity. The SlideBar follows the
 * list in both directions: scrolling highlights the first visible row's letter, and touching a
 * letter scrolls to its first row.
 */
package com.brisaria.live.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.ads.AdManager;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.LanguageTranslateActivityBinding;
import com.brisaria.live.ui.dialog.PublicLanguageDialog;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.adapter.TranslateLanguageAdapter;
import com.brisaria.live.ui.me.bean.LanguageComparator;
import com.brisaria.live.ui.me.bean.LanguageModel;
import com.brisaria.live.ui.me.bean.LetterIndexer;
import com.brisaria.live.utils.LanguageStore;
import com.brisaria.live.utils.LanguageUtils;
import com.brisaria.live.widget.SlideBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LanguageClickActivity extends BaseActivity<LanguageTranslateActivityBinding> implements SlideBar.OnLetterChangeListener, TextWatcher {
    private TranslateLanguageAdapter mAdapter;
    /**
     * Full unfiltered list, kept so that clearing the search can restore it. It stays null if
     * loadLanguages finds no entries.
     */
    private List<LanguageModel> mAllLanguagesList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Model confirmed in the dialog. checkUpdateLanguage does nothing while this is null.
     */
    private LanguageModel tempLanguageModel;
    private PublicLanguageDialog publicLanguageDialog;

    /**
     * Index into AppPreferences.LANGUAGE_NAMES of the confirmed language, not an adapter position.
     * The starting value of -1 fails the range check in checkUpdateLanguage, so nothing is applied
     * before a confirmation.
     */
    private int select = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageClickActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.language_translate_activity;
    }

    @Override
    protected void initView() {
        mBinding.tvTitle.setText(R.string.app_language);
        mBinding.ivClearText.setOnClickListener(this::clearSearch);
        mBinding.etSearch.addTextChangedListener(this);
        mBinding.sidebar.setOnTouchingLetterChangedListener(this);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0, the row already marked by setSlideBarChoose(0) after loading. The
            // sidebar is therefore redrawn only when the first visible row really changes, not on
            // every scroll pixel.
            int lastFirstVisiblePosition;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentFirstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
                if (lastFirstVisiblePosition != currentFirstVisiblePosition) {
                    lastFirstVisiblePosition = currentFirstVisiblePosition;
                    setSlideBarChoose(lastFirstVisiblePosition);
                }
            }
        });
        // The scroll listener reads mLayoutManager only when it fires, so registering it before
        // initRv creates the manager works.
        mBinding.ivBack.setOnClickListener(this::onBackClicked);
        systemBar();
        initRv();
    }

    @Override
    protected void initData() {

    }

    private void initRv() {
        mLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new TranslateLanguageAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this::onItemClicked);
        // Loading runs after the adapter is attached, so setNewData and the first
        // setSlideBarChoose(0) act on a live adapter.
        loadLanguages();
    }


    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The position refers to the list currently shown, which may be filtered. That is why the
        // model comes from the adapter and not from mAllLanguagesList.
        final LanguageModel model = mAdapter.getItem(position);
        if (model == null) {
            return;
        }
        publicLanguageDialog = PublicLanguageDialog.create(getSupportFragmentManager());
        publicLanguageDialog.show();
        publicLanguageDialog.setCancelOnclickListener(this::dismissDialog);
        // The model is captured here, so a later search that changes the adapter's rows does not
        // change which language OK applies.
        publicLanguageDialog.setOKOnclickListener(view1 -> onLanguageConfirmed(model, view1));
    }


    //选择完毕
    private void onLanguageConfirmed(LanguageModel languageModel, View v) {
        // Uses the model's stored index instead of the click position, because sorting and
        // filtering move rows. For example, if LANGUAGE_NAMES entry 4 sorts to row 0, tapping row
        // 0 still sets select to 4.
        setChangedLanguage(languageModel);
        select = languageModel.index;
        checkUpdateLanguage();
    }

    private void clearSearch(View view) {
        mBinding.etSearch.setText("");
    }

    private void dismissDialog(View view) {
        publicLanguageDialog.dismissAllowingStateLoss();
    }


    private void onBackClicked(View view) {
        finish();
    }


    private void checkUpdateLanguage() {
        // Both a confirmed model and an index inside LANGUAGE_NAMES are required. This rejects the
        // initial -1 and any index past the end of the list.
        if (tempLanguageModel == null || select < 0 || select >= AppPreferences.LANGUAGE_NAMES.size()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Index 10 is not reported to analytics. Every other index sends its LANGUAGE_NAMES entry
        // as the select_language parameter.
        if (select != 10) {
            params.put("select_language", AppPreferences.LANGUAGE_NAMES.get(select));
            MobclickAgent.onEvent(SocialApplication.getContext(), "language_item_select", params);
        }
        // The language is applied and its code saved before HomeActivity starts, so the home
        // screen is built with the new settings.
        LanguageUtils.setLanguage(this, select);
        LanguageStore.getInstance(this).saveCountry(getContry(select));
        AdManager.reset();
        HomeActivity.start(this);
    }

    private void loadLanguages() {
        List<LanguageModel> allLanguages = loadLanguages(this);
        // An empty result leaves mAllLanguagesList null and the adapter untouched.
        if (allLanguages.size() > 0) {
            mAllLanguagesList = allLanguages;
            mAdapter.setNewData(allLanguages);
            mAdapter.notifyDataSetChanged();
            setSlideBarChoose(0);
        }
    }

    /**
     * Out-of-range indexes are ignored. Examples are -1, which findFirstVisibleItemPosition
     * returns when no row is visible, and 0 when a search matches nothing.
     */
    private void setSlideBarChoose(int index) {
        if (index >= 0 && index < mAdapter.getItemCount()) {
            LanguageModel model = mAdapter.getItem(index);
            if (model == null) {
                mBinding.sidebar.setChooseIndex(null);
            } else {
                // The letter is recomputed from the model's name with a new LetterIndexer, so it
                // matches the letter used when the list was built.
                mBinding.sidebar.setChooseIndex(String.valueOf(new LetterIndexer(this).getIndexLetter(model.name)));
            }
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String searchString = mBinding.etSearch.getText().toString();
        if ("".equals(searchString)) {
            mBinding.ivClearText.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivClearText.setVisibility(View.VISIBLE);
        }
        // Each change filters the full list again rather than the previous result, so deleting
        // characters widens the matches again. Either way the list jumps to the top and the
        // sidebar marks row 0's letter.
        if (searchString.length() > 0) {
            List<LanguageModel> filterList = search(mAllLanguagesList, searchString);
            mAdapter.setNewData(filterList);
            mAdapter.notifyDataSetChanged();
            mLayoutManager.scrollToPositionWithOffset(0, 0);
            setSlideBarChoose(0);
        } else {
            mAdapter.setNewData(mAllLanguagesList);
            mAdapter.notifyDataSetChanged();
            mLayoutManager.scrollToPositionWithOffset(0, 0);
            setSlideBarChoose(0);
        }
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        // getPositionForSection returns -1 when no row falls under the touched letter. In that
        // case the list does not move.
        int position = mAdapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Returns the languages whose name contains the search text, ignoring case, in the input
     * order. A null list gives an empty result. For example, "eng" matches "English" because both
     * sides are lower-cased with Locale.CHINESE.
     */
    public List<LanguageModel> search(List<LanguageModel> languagesList, String searchString) {
        List<LanguageModel> filterList = new ArrayList<>();
        if (languagesList != null) {
            for (LanguageModel language : languagesList) {
                if (language.name != null && language.name.toLowerCase(Locale.CHINESE).contains(searchString.toLowerCase(Locale.CHINESE))) {
                    // contains compares with equals, so a model that appears twice in the input is
                    // added only once.
                    if (!filterList.contains(language)) {
                        filterList.add(language);
                    }
                }
            }
        }
        return filterList;
    }

    public void setChangedLanguage(LanguageModel language) {
        tempLanguageModel = language;
    }


    /**
     * Builds one model for each LANGUAGE_NAMES entry and flags the one whose index equals the
     * saved index. The result is sorted, so each model's position in the list differs from its
     * index.
     */
    public List<LanguageModel> loadLanguages(@NonNull Context context) {
        final LetterIndexer letterIndexer = new LetterIndexer(context);
        List<LanguageModel> languages = new ArrayList<>();
        LanguageStore languageStore = LanguageStore.getInstance(this);
        int saveIndex = languageStore.getSavedIndex();
        for (int i = 0; i < AppPreferences.LANGUAGE_NAMES.size(); i++) {
            String languageCode = AppPreferences.LANGUAGE_NAMES.get(i);
            // The code is left empty and the LANGUAGE_NAMES entry itself serves as the display
            // name. The loop counter i is kept as the model's index for later lookup.
            LanguageModel model = new LanguageModel("", languageCode, letterIndexer.getIndexLetter(languageCode), i);
            if (saveIndex == i) {
                model.selected = true;
            }
            languages.add(model);
        }
        Collections.sort(languages, new LanguageComparator());
        return languages;
    }

    /**
     * Maps a LANGUAGE_NAMES index to the code that LanguageStore saves as the country. For
     * example, 3 gives "ar", both 1 and 2 give "in", and 0, 10 or any unlisted index give "en".
     */
    private String getContry(int index) {
        switch (index) {
            case 1:
            case 2:
                return "in";
            case 3:
                return "ar";
            case 4:
                return "id";
            case 5:
                return "tr";
            case 6:
                return "vi";
            case 7:
                return "tw";
            case 8:
                return "pt";
            case 9:
                return "es";
            default:
                return "en";
        }
    }
}
