/*
 * Renders the flattened task list with two row kinds, choosing a holder by view type and leaving
 * all binding to the holder.
 */
package com.brisaria.live.ui.anchortask;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.brisaria.live.api.model.AnchorTask;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemAnchorTaskDefaultBinding;
import com.brisaria.live.databinding.ItemAnchorTaskTitleBinding;
import com.brisaria.live.ui.anchortask.holder.AnchorTaskDefaultHolder;
import com.brisaria.live.ui.anchortask.holder.AnchorTaskTitleHolder;

import java.util.List;

public class AnchorTaskAdapter extends BaseMultiItemQuickAdapter<AnchorTask,BaseQuickViewHolder> {

    public AnchorTaskAdapter(List<AnchorTask> data) {
        super(data);
    }

    /**
     * Each holder binds its own item, so this adapter holds no binding logic.
     */
    @Override
    protected void convert(BaseQuickViewHolder holder, AnchorTask item) {
        holder.convert(item);
    }

    @Override
    protected BaseQuickViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 is the header row built in getAnchorTask; every other type, task rows
        // included, uses the default holder.
        if (i == 1) {
            return new AnchorTaskTitleHolder(ItemAnchorTaskTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
        } else {
            return new AnchorTaskDefaultHolder(ItemAnchorTaskDefaultBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
        }
    }
}
