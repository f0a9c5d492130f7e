package com.brisaria.live.ui.audio.adapter;

import android.widget.TextView;

import com.brisaria.live.R;
import com.brisaria.live.api.model.QuickMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Quick replies of one tab. On the user's own tab (id 0) the first, blank entry is the "add" cell.
 */
public class QuickMessageAdapter extends BaseQuickAdapter<QuickMessage, BaseViewHolder> {

    private final int tabId;

    public QuickMessageAdapter(int tabId) {
        super(R.layout.item_quick_message);
        this.tabId = tabId;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickMessage item) {
        TextView content = helper.itemView.findViewById(R.id.tv_content);
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        if (tabId == 0 && position == 0 && item.content == null) {
            content.setText(R.string.h4_add_quick_reply);
        } else {
            content.setText(item.content);
        }
    }
}
