package com.brisaria.live.ui.audio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brisaria.live.R;
import com.brisaria.live.ui.anchor.media.MusicInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The add-music list: a song already in the playlist shows as added and can't be toggled; a tap on
 * another row goes to the OnItemChildClickListener, which toggles its selection.
 */
public class MusicAddAdapter extends BaseQuickAdapter<MusicInfo, BaseViewHolder> {

    public MusicAddAdapter() {
        super(R.layout.item_music_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, MusicInfo item) {
        TextView name = helper.itemView.findViewById(R.id.tv_music_name);
        TextView artist = helper.itemView.findViewById(R.id.tv_music_artist);
        ImageView select = helper.itemView.findViewById(R.id.img_select);
        name.setText(item.getName());
        artist.setText(item.getArtist());
        boolean checked = item.isAdded() || item.isSelected();
        select.setSelected(checked);
        select.setImageResource(checked ? R.drawable.h4_ic_checked : R.drawable.h4_ic_unchecked);
        select.setAlpha(item.isAdded() ? 0.5f : 1f);
        if (!item.isAdded()) {
            helper.addOnClickListener(R.id.ll_music_item);
        } else {
            helper.itemView.findViewById(R.id.ll_music_item).setOnClickListener(null);
        }
    }
}
