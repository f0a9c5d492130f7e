/*
 * Lists score entries as one line of text each: a display name followed by the entry's value. The
 * name comes from ScreenUtils.getTranslation with a key built from the item's code, and the item's
 * own name is used whenever that lookup gives null or empty text.
 */
package com.brisaria.live.ui.details.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.api.model.DetailsData;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemDetailsSocreBinding;
import com.brisaria.live.utils.ScreenUtils;

public class DetailsSocreAdapter extends BaseQuickAdapter<DetailsData.ScoreItem,DetailsSocreAdapter.ScoreViewHolder> {

    public DetailsSocreAdapter() {
        // Passes no initial list; rows appear once data is supplied.
        super(null);
    }

    @Override
    protected void convert(ScoreViewHolder helper,DetailsData.ScoreItem item) {
        helper.convert(item);
    }


    @Override
    protected ScoreViewHolder onCreateDefViewHolder(ViewGroup viewGroup,int i) {
        return new ScoreViewHolder(ItemDetailsSocreBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }

    class ScoreViewHolder extends BaseQuickViewHolder<DetailsData.ScoreItem, ItemDetailsSocreBinding> {
        public ScoreViewHolder(ItemDetailsSocreBinding binding) {
            super(binding);
        }

        @Override
        public void convert(DetailsData.ScoreItem item) {
            super.convert(item);
            // The key is the code appended to "message_", so a code of 5 gives "message_5".
            String translation= ScreenUtils.getTranslation("message_"+item.getCode());
            String itemName;
            // TextUtils.isEmpty treats null and "" alike, so either kind of missing translation
            // falls back to the item's name.
            if(TextUtils.isEmpty(translation)){
                itemName=item.getName();
            }else{
                itemName=translation;
            }
            // One space joins the parts: name "Speed" and value 80 give "Speed 80"; %s formats the
            // value through its string form whatever its type.
            mBinding.tvTag.setText(String.format("%s %s",
                    itemName,item.getValue()));
        }


    }

}
