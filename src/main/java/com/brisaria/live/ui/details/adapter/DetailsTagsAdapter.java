/*
 * Shows groups of tags, each row holding a type icon, a title and a nested RecyclerView of the
 * group's tags. The title is translated from "tag_title_" plus the type, falling back to the
 * group's own title when the translation is null or empty. Type 7 groups fill the inner list
 * through DetailsTagLinearAdapter with a CustomLinearLayoutManager, giving "title: name" lines;
 * every other type uses DetailsTagAdapter chips in a wrapping Flexbox layout. Each bind builds a
 * fresh inner adapter and layout manager, so nothing from a recycled row's previous group carries
 * over.
 */
package com.brisaria.live.ui.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.DetailsData;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemDetailsTagsBinding;
import com.brisaria.live.utils.ScreenUtils;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class DetailsTagsAdapter extends BaseQuickAdapter<DetailsData.TagGroup,DetailsTagsAdapter.TagsViewHolder> {

    public DetailsTagsAdapter() {
        // Passes no initial list; groups appear once data is supplied.
        super(null);
    }

    @Override
    protected void convert(TagsViewHolder helper,DetailsData.TagGroup item) {
        helper.convert(item);
    }

    @Override
    protected TagsViewHolder onCreateDefViewHolder(ViewGroup viewGroup,int i) {
        return new TagsViewHolder(ItemDetailsTagsBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }

    class TagsViewHolder extends BaseQuickViewHolder<DetailsData.TagGroup, ItemDetailsTagsBinding> {
        public TagsViewHolder(ItemDetailsTagsBinding binding) {
            super(binding);
        }

        @Override
        public void convert(DetailsData.TagGroup item) {
            super.convert(item);
            // The type drives three things: the title key, the icon and which inner adapter is
            // used.
            int type=item.getType();
            String title=ScreenUtils.getTranslation("tag_title_"+type);
            String itemTitle;
            if(TextUtils.isEmpty(title)){
                itemTitle=item.getTitle();
            }else{
                itemTitle=title;
            }
            // getIconResource gives types 2, 3 and 7 their own icons and every other type the
            // default.
            mBinding.imgIcon.setImageResource(getIconResource(type));
            mBinding.tvTitle.setText(itemTitle);
            if(item.getType()!=7){
                // A new adapter on each bind replaces whatever the recycled row held;
                // bindToRecyclerView attaches it to the inner list.
                DetailsTagAdapter tagAdapter=new DetailsTagAdapter();
                tagAdapter.bindToRecyclerView(mBinding.recycler);
                // ROW with WRAP lays chips left to right and starts a new line when one is full;
                // vertical scrolling is switched off, so the inner list does not take scroll
                // gestures inside the outer list.
                mBinding.recycler.setLayoutManager(new FlexboxLayoutManager(SocialApplication.getContext(), FlexDirection.ROW,FlexWrap.WRAP){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // setNewData replaces the adapter's list and refreshes the inner list.
                tagAdapter.setNewData(item.getTags());
            }else{
                // Type 7 groups show their tags one per line, each with its own title instead of a
                // chip.
                DetailsTagLinearAdapter tagLinearAdapter=new DetailsTagLinearAdapter();
                tagLinearAdapter.bindToRecyclerView(mBinding.recycler);
                mBinding.recycler.setLayoutManager(new CustomLinearLayoutManager(SocialApplication.getContext()));
                tagLinearAdapter.setNewData(item.getTags());


            }
        }

        /**
         * Unknown types, 0 included, fall to the default icon.
         */
        private int getIconResource(int type) {
            switch (type) {
                case 3:
                    return R.drawable.ic_details_tags_3;
                case 2:
                    return R.drawable.ic_details_tags_2;

                case 7:
                    return R.drawable.ic_details_tags_7;
                default:
                    return R.drawable.ic_details_tags_default;
            }
        }
    }
}
