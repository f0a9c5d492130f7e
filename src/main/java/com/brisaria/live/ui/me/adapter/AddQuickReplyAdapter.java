/*
 * Lists the user's quick replies with two row modes chosen by setShowBoolean. In the normal mode
 * each row shows its own delete icon, whose clicks reach the adapter's child click listener; in
 * delete mode that icon hides and a check mark shows instead. Whether the mark is checked comes
 * from AddQuickReplyActivity's shared set of selected ids, so the activity owns the selection and
 * the adapter only draws it.
 */
package com.brisaria.live.ui.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.model.QuickMessage;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.AddQuickReplyItemBinding;
import com.brisaria.live.ui.me.activity.AddQuickReplyActivity;

/**
 * The user's quick replies. Normally each row has its own delete button; in delete mode
 * (setShowBoolean(true)) a check mark shows whether the row is among the selected ids.
 */
public class AddQuickReplyAdapter extends BaseQuickAdapter<QuickMessage, AddQuickReplyAdapter.ReplyHolder> {

    /**
     * Read while binding rows, so a change shows only when the rows are bound again.
     */
    private boolean isShowDelete;

    public AddQuickReplyAdapter() {
        super(null);
    }

    public void setShowBoolean(boolean showDelete) {
        isShowDelete = showDelete;
    }

    @Override
    protected void convert(ReplyHolder helper, QuickMessage item) {
        helper.convert(item);
    }

    @Override
    protected ReplyHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ReplyHolder holder = new ReplyHolder(AddQuickReplyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Registers the delete view of each row for the adapter's child click callback.
        holder.addOnClickListener(R.id.quickly_delete);
        return holder;
    }

    class ReplyHolder extends BaseQuickViewHolder<QuickMessage, AddQuickReplyItemBinding> {
        ReplyHolder(AddQuickReplyItemBinding binding) {
            super(binding);
        }

        @Override
        public void convert(QuickMessage item) {
            super.convert(item);
            mBinding.tvTitle.setText(item.content);
            // The check mark and the delete icon are never shown together.
            mBinding.imgClick.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
            mBinding.imgDelete.setVisibility(isShowDelete ? View.GONE : View.VISIBLE);
            // The selected ids are looked up by the reply's id, so a reply checked before the list
            // reloads stays checked if its id comes back.
            boolean checked = AddQuickReplyActivity.getSelectCheck().contains(item.getId());
            mBinding.imgClick.setImageResource(checked ? R.drawable.ic_quick_reply_checked : R.drawable.ic_quick_reply_unchecked);
        }
    }
}
