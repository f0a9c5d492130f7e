/*
 * Shows tags as single lines of text in the form "title: name", translating both parts where
 * possible. The title is looked up as "tag_title_" plus the item's type and the name as "tag_"
 * plus its key. Each part falls back to the item's own title or name when its translation is null
 * or empty, so the two lookups are independent.
 */
package com.brisaria.live.ui.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.api.model.DetailsData;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemDetailsTagLinearBinding;
import com.brisaria.live.utils.ScreenUtils;

public class DetailsTagLinearAdapter extends BaseQuickAdapter<DetailsData.TagItem,DetailsTagLinearAdapter.TagLinearViewHolder> {

    public DetailsTagLinearAdapter() {
        // Passes no initial list; rows appear once data is supplied.
        super(null);
    }

    @Override
    protected void convert(TagLinearViewHolder helper, DetailsData.TagItem item) {
        helper.convert(item);
    }

    @Override
    protected TagLinearViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        return new TagLinearViewHolder(ItemDetailsTagLinearBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }

    class TagLinearViewHolder extends BaseQuickViewHolder<DetailsData.TagItem, ItemDetailsTagLinearBinding> {
        public TagLinearViewHolder(ItemDetailsTagLinearBinding binding) {
            super(binding);
        }

        @Override
        public void convert(DetailsData.TagItem item) {
            super.convert(item);
            // The title key depends on the type, not the key, so all tags of one type share a
            // title: type 7 looks up "tag_title_7".
            String title=ScreenUtils.getTranslation("tag_title_"+item.getType());
            String itemTitle;
            if(TextUtils.isEmpty(title)){
                itemTitle=item.getTitle();
            }else{
                itemTitle=title;
            }
            // The same "tag_" key as the chip adapter, so a tag's name reads alike in both
            // layouts.
            String name=ScreenUtils.getTranslation("tag_"+item.getKey());
            String tagName;
            if(TextUtils.isEmpty(name)){
                tagName=item.getName();
            }else{
                tagName=name;
            }
            // Title "Hobby" and name "Reading" give "Hobby: Reading".
            String content=itemTitle + ": " + tagName;
            mBinding.tvTag.setText(content);
        }
    }
}
