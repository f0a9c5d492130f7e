/*
 * Lets the user choose a target language for translation from the locale tags in
 * R.array.translate_language_tags, each shown by its Locale display name. Search filtering and the
 * letter sidebar work the same way as in the app-language picker. A tap only marks the row as
 * selected. The choice is written to LanguageStore in onPause, so leaving or covering the screen
 * saves it and no confirmation step is needed.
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
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.LanguageTranslateActivityBinding;
import com.brisaria.live.ui.me.adapter.TranslateLanguageAdapter;
import com.brisaria.live.ui.me.bean.LanguageComparator;
import com.brisaria.live.ui.me.bean.LanguageModel;
import com.brisaria.live.ui.me.bean.LetterIndexer;
import com.brisaria.live.utils.LanguageStore;
import com.brisaria.live.utils.LanguageUtils;
import com.brisaria.live.widget.SlideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LanguageTranslateActivity extends BaseActivity<LanguageTranslateActivityBinding> implements SlideBar.OnLetterChangeListener, TextWatcher {
    private TranslateLanguageAdapter mAdapter;
    /**
     * Full list whose selected flags are updated on each tap. Filtered views contain these same
     * model objects, so the flags carry over when the search is cleared.
     */
    private List<LanguageModel> mAllLanguagesList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Last tapped model. onPause saves its code, and nothing is saved while it is null.
     */
    private LanguageModel tempLanguageModel;
    public static final String chReg = "[\\u4E00-\\u9FA5]+";

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageTranslateActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.language_translate_activity;
    }

    @Override
    protected void initView() {
        mBinding.tvTitle.setText(R.string.translate_language);
        mBinding.ivClearText.setOnClickListener(this::onClearSearchClicked);
        mBinding.etSearch.addTextChangedListener(this);
        mBinding.sidebar.setOnTouchingLetterChangedListener(this);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0, the row marked after loading, so the sidebar is redrawn only when the
            // first visible row changes.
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
        mAdapter.setOnItemClickListener(this::onLanguageItemClicked);
        loadLanguages();
    }

    private void onLanguageItemClicked(BaseQuickAdapter adapter, View view, int position) {
        final LanguageModel model = mAdapter.getItem(position);
        if (model == null) {
            return;
        }
        // The selected flags are reset across the full list, not just the filtered rows, so
        // exactly the models with the tapped name stay marked. They are matched by name rather
        // than by identity.
        for (int i = 0; i < mAllLanguagesList.size(); i++) {
            LanguageModel language = mAllLanguagesList.get(i);
            language.selected = model.name.equals(language.name);
        }
        mAdapter.notifyDataSetChanged();
        setChangedLanguage(model);

    }

    private void onClearSearchClicked(View view) {
        mBinding.etSearch.setText("");
    }

    private void onBackClicked(View view) {
        finish();
    }


    /**
     * Persists only a tapped language. Opening and leaving without a tap keeps the stored value
     * unchanged.
     */
    private void checkUpdateLanguage() {
        if (tempLanguageModel != null) {

            LanguageStore.getInstance(this).saveTranslateLanguage(tempLanguageModel.code);
        }

    }

    private void loadLanguages() {
        List<LanguageModel> allLanguages = loadLanguages(this);
        if (allLanguages.size() > 0) {
            mAllLanguagesList = allLanguages;
            mAdapter.setNewData(allLanguages);
            mAdapter.notifyDataSetChanged();
            setSlideBarChoose(0);
        }
    }

    private void setSlideBarChoose(int index) {
        if (index >= 0 && index < mAdapter.getItemCount()) {
            LanguageModel model = mAdapter.getItem(index);
            if (model == null) {
                mBinding.sidebar.setChooseIndex(null);
            } else {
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
        // Each change filters the full list again, and an empty box restores it. Both branches
        // scroll to the top and mark row 0's letter.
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
        // A letter with no matching rows gives -1, and the list stays where it is.
        int position = mAdapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Case-insensitive substring match on display names, in input order, with duplicates dropped
     * by equals. A null list gives an empty result.
     */
    public List<LanguageModel> search(List<LanguageModel> languagesList, String searchString) {
        List<LanguageModel> filterList = new ArrayList<>();
        if (languagesList != null) {
            for (LanguageModel language : languagesList) {
                if (language.name != null && language.name.toLowerCase(Locale.CHINESE).contains(searchString.toLowerCase(Locale.CHINESE))) {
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
     * Saving here covers every way of leaving, including back, home and another activity on top,
     * with no done button.
     */
    @Override
    public void onPause() {
        super.onPause();
        checkUpdateLanguage();
    }

    public List<LanguageModel> loadLanguages(@NonNull Context context) {
        // Each array entry is a language tag, and Locale.forLanguageTag turns it into the name
        // shown in the list.
        final String[] isoLangArray = context.getResources().getStringArray(R.array.translate_language_tags);
        final LetterIndexer letterIndexer = new LetterIndexer(context);
        List<LanguageModel> languages = new ArrayList<>();
        String savedCode = LanguageUtils.getTranslateLanguageCode(this);
        for (String code : isoLangArray) {
            final Locale loc = Locale.forLanguageTag(code);
            // getDisplayName uses the device's default locale, so names and their sort letters
            // change with the system language.
            String name = loc.getDisplayName();
            LanguageModel model = new LanguageModel(code, name, letterIndexer.getIndexLetter(name));
            // The entry whose tag equals the saved code is pre-marked. The code is compared
            // exactly, so the case of the tag matters.
            if (savedCode.equals(code)) {
                model.selected = true;
            }
            languages.add(model);
        }
        // Sorting reorders rows away from the array order. Each model keeps its code, so the
        // selection is saved by code and not by position.
        Collections.sort(languages, new LanguageComparator());
        return languages;
    }
}
