package com.brisaria.live.ui.anchortask.holder;

import com.brisaria.live.R;
import com.brisaria.live.api.model.AnchorTask;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ItemAnchorTaskDefaultBinding;

/**
 * One task row: title, subtitle with progress, the coin reward and the action button. The button
 * follows the task status: 1 = go and do it, 2 = claim the reward, otherwise claimed.
 */
public class AnchorTaskDefaultHolder extends BaseQuickViewHolder<AnchorTask, ItemAnchorTaskDefaultBinding> {

    public AnchorTaskDefaultHolder(ItemAnchorTaskDefaultBinding binding) {
        super(binding);
    }

    @Override
    public void convert(AnchorTask item) {
        mBinding.tvContentTop.setText(item.getTitle());
        String sub = item.getSubtitle() == null ? "" : item.getSubtitle();
        if (item.getQuantity() > 0) {
            sub = sub + " (" + Math.min(item.getFinished(), item.getQuantity()) + "/" + item.getQuantity() + ")";
        }
        mBinding.tvSubContent.setText(sub);
        mBinding.tvCoins.setText("+" + item.getCoin());
        mBinding.imgRewards.setImageResource(R.drawable.h4_ic_coin);
        switch (item.getStatus()) {
            case 1:
                mBinding.tvReward.setText(R.string.h4_task_go);
                mBinding.tvReward.setEnabled(true);
                break;
            case 2:
                mBinding.tvReward.setText(R.string.h4_task_claim);
                mBinding.tvReward.setEnabled(true);
                break;
            default:
                mBinding.tvReward.setText(R.string.h4_task_done);
                mBinding.tvReward.setEnabled(false);
                break;
        }
        // The button's taps go to the adapter's OnItemChildClickListener
        addOnClickListener(mBinding.tvReward.getId());
        super.convert(item);
    }
}
