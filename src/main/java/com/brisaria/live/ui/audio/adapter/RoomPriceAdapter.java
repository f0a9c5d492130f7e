/*
 * Shows each room-time price option as a row with its days and coin price, filled into format
 * strings. The item's own selected flag drives both the row's selected state and its opacity, so
 * the code that changes the selection must update the items and notify the adapter.
 */
package com.brisaria.live.ui.audio.adapter;

import android.view.View;
import android.widget.TextView;

import com.brisaria.live.R;
import com.brisaria.live.api.model.PriceListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Room time options (days and coins); the selected one is highlighted.
 */
public class RoomPriceAdapter extends BaseQuickAdapter<PriceListResponse.PriceItem, BaseViewHolder> {

    public RoomPriceAdapter() {
        super(R.layout.item_room_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceListResponse.PriceItem item) {
        View itemView = helper.itemView;
        TextView tvDays = itemView.findViewById(R.id.tv_days);
        TextView tvPrice = itemView.findViewById(R.id.tv_price);
        tvDays.setText(itemView.getContext().getString(R.string.room_price_days, item.getDays()));
        tvPrice.setText(itemView.getContext().getString(R.string.room_price_coins, item.getPrice()));
        // The selected state lets state-list drawables react; unselected rows are dimmed to half
        // opacity.
        itemView.setSelected(item.isSelected());
        itemView.setAlpha(item.isSelected() ? 1f : 0.5f);
    }
}
