/*
 * Shows language rows grouped by index letter, with a letter heading on the first row of each
 * group and a mark on the selected language. The rows must already be sorted by letter, because a
 * heading appears wherever a row's letter differs from the row before it. getPositionForSection
 * finds where a letter's group starts, for jumping the list to it.
 */
package com.brisaria.live.ui.me.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemTranslateLanguageBinding;
import com.brisaria.live.ui.me.bean.LanguageModel;

/**
 * Language rows sorted by index letter; the first row of each letter shows the letter above it
 * and the selected row shows a mark.
 */
public class TranslateLanguageAdapter extends BaseQuickAdapter<LanguageModel, TranslateLanguageAdapter.LanguageHolder> {

    public TranslateLanguageAdapter() {
        super(null);
    }

    /**
     * The position of the first row filed under the letter, or -1 when no row is.
     */
    public int getPositionForSection(char section) {
        // A linear scan from the top, so the first matching row wins.
        for (int i = 0; i < getData().size(); i++) {
            String letter = getData().get(i).letter;
            // Only the first character of the row's letter is compared, case ignored, and rows
            // with no letter are skipped, e.g. section 'e' matches a row filed under "E".
            if (!TextUtils.isEmpty(letter) && Character.toUpperCase(letter.charAt(0)) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(LanguageHolder helper, LanguageModel item) {
        helper.convert(item);
    }

    @Override
    protected LanguageHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(ItemTranslateLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class LanguageHolder extends BaseQuickViewHolder<LanguageModel, ItemTranslateLanguageBinding> {
        LanguageHolder(ItemTranslateLanguageBinding binding) {
            super(binding);
        }

        @Override
        public void convert(LanguageModel item) {
            super.convert(item);
            // indexOf finds the item's place in the data by equality, which is needed to see the
            // row before it.
            int position = getData().indexOf(item);
            // A row shows its letter when it is first in the list, or not found, or its letter
            // differs from the previous row's, e.g. letters A, A, B show headings on rows 0 and 2.
            boolean firstOfLetter = position <= 0 || !TextUtils.equals(getData().get(position - 1).letter, item.letter);
            mBinding.tvLetter.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
            mBinding.tvLetter.setText(item.letter);
            mBinding.tvName.setText(item.name);
            // INVISIBLE keeps the mark's space, so the row layout doesn't shift when the selection
            // moves.
            mBinding.imgSelect.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
