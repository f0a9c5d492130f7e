/*
 * Shows tag chips whose text is a translated label or the tag's own name, with text colour and
 * background picked by the tag's type. The translation key is "tag_" plus the item's key, and a
 * null or empty translation falls back to the name. Type 2 and type 3 each get their own colour
 * and drawable; any other type gets the default pair.
 */
package com.brisaria.live.ui.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.model.DetailsData;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemDetailsTagBinding;
import com.brisaria.live.utils.ScreenUtils;

public class DetailsTagAdapter extends BaseQuickAdapter<DetailsData.TagItem, DetailsTagAdapter.TagViewHolder> {

    public DetailsTagAdapter() {
        // Passes no initial list; chips appear once data is supplied.
        super(null);
    }

    @Override
    protected void convert(TagViewHolder helper, DetailsData.TagItem item) {
        helper.convert(item);
    }

    @Override
    protected TagViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        return new TagViewHolder(ItemDetailsTagBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }


    class TagViewHolder extends BaseQuickViewHolder<DetailsData.TagItem, ItemDetailsTagBinding> {
        public TagViewHolder(ItemDetailsTagBinding binding) {
            super(binding);
        }

        @Override
        public void convert(DetailsData.TagItem item) {


            super.convert(item);
            // A key of "music" gives the lookup key "tag_music".
            String translation=ScreenUtils.getTranslation("tag_"+item.getKey());
            String itemName;
            if(TextUtils.isEmpty(translation)){
                itemName=item.getName();
            }else{
                itemName=translation;
            }
            mBinding.tvTag.setText(itemName);
            // Colours are ARGB ints with full alpha. Every branch sets both colour and background,
            // so a recycled chip never keeps the style of the tag it showed before.
            if (item.getType()==2){
                mBinding.tvTag.setTextColor(0xffdb8400);
                mBinding.tvTag.setBackgroundResource(R.drawable.bg_details_tag_2);
            }else if (item.getType()==3){
                mBinding.tvTag.setTextColor(0xff0091ff);
                mBinding.tvTag.setBackgroundResource(R.drawable.bg_details_tag_3);
            }else {
                mBinding.tvTag.setTextColor(0xff6236ff);
                mBinding.tvTag.setBackgroundResource(R.drawable.bg_details_tag);
            }
        }
    }
}
