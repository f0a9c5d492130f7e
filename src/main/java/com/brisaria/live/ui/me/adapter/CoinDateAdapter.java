/*
 * Binds one day's wallet records into rows of the item layout: each row shows the record's title,
 * its time and the amount with its sign.
 */
package com.brisaria.live.ui.me.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisaria.live.R;
import com.brisaria.live.ui.me.bean.WalletBillItem;

/**
 * One day's wallet records: what each was for, when, and the signed amount.
 */
public class CoinDateAdapter extends BaseQuickAdapter<WalletBillItem, BaseViewHolder> {

    public CoinDateAdapter() {
        super(R.layout.item_wallet_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBillItem item) {
        ((TextView) helper.itemView.findViewById(R.id.tv_bill_title)).setText(item.getTitle());
        ((TextView) helper.itemView.findViewById(R.id.tv_bill_time)).setText(item.getTime());
        long amount = item.getAmount();
        ((TextView) helper.itemView.findViewById(R.id.tv_bill_amount)).setText(amount > 0 ? "+" + amount : String.valueOf(amount));
    }
}
