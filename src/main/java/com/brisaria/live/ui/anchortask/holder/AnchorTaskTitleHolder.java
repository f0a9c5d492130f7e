/*
 * Binds a task-list section header: the item's title text, and a background colour parsed from its
 * bgColor string.
 */
package com.brisaria.live.ui.anchortask.holder;

import android.graphics.Color;

import com.brisaria.live.api.model.AnchorTask;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemAnchorTaskTitleBinding;

/**
 * A section header of the task list ("novice" / "daily"), on its section colour.
 */
public class AnchorTaskTitleHolder extends BaseQuickViewHolder<AnchorTask, ItemAnchorTaskTitleBinding> {

    public AnchorTaskTitleHolder(ItemAnchorTaskTitleBinding binding) {
        super(binding);
    }

    @Override
    public void convert(AnchorTask item) {
        mBinding.tvContent.setText(item.getTitle());
        // bgColor must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB; any
        // other value throws IllegalArgumentException.
        mBinding.vBg.setBackgroundColor(Color.parseColor(item.getBgColor()));
        super.convert(item);
    }
}
