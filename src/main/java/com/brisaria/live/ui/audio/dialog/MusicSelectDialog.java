/*
 * Lists the saved music from MusicDao in a bottom sheet and plays the tapped entry through the
 * MusicPlayer singleton. The list is read when the view is created and again whenever the string
 * event "EVENT_UPDATE_MUSIC_LIST" arrives on the EventBus. A MusicChangeEvent only redraws the
 * rows, so the playing mark follows the player. The dialog registers with EventBus after building
 * the adapter and unregisters before the view is torn down, so both handlers run only while
 * mAdapter and the views exist.
 */
package com.brisaria.live.ui.audio.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseBottomDialogFragment;
import com.brisaria.live.databinding.DialogMusicSelectBinding;
import com.brisaria.live.ui.anchor.media.MusicDao;
import com.brisaria.live.ui.anchor.media.MusicInfo;
import com.brisaria.live.ui.audio.AddMusicActivity;
import com.brisaria.live.ui.audio.MusicChangeEvent;
import com.brisaria.live.ui.audio.manager.MusicPlayer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The room playlist: a tap plays the song; "add" opens the add-music screen.
 */
public class MusicSelectDialog extends BaseBottomDialogFragment<DialogMusicSelectBinding> {

    private MusicSelectAdapter mAdapter;

    public static MusicSelectDialog create(FragmentManager fragmentManager) {
        MusicSelectDialog dialog = new MusicSelectDialog();
        dialog.setFragmentManger(fragmentManager);
        return dialog;
    }

    @Override
    public int setRootView() {
        return R.layout.dialog_music_select;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built before registering with EventBus, so neither event handler can see a null adapter.
        mAdapter = new MusicSelectAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(mBinding.recycler);
        // Shown by the adapter when MusicDao returns an empty list.
        mAdapter.setEmptyView(R.layout.layout_music_empty);
        mAdapter.setOnItemClickListener(this::onMusicClick);
        mBinding.tvAdd.setOnClickListener(v -> {
            // Once the sheet is closed, the list is read again only when the dialog is created
            // anew or the update event arrives.
            AddMusicActivity.start(v.getContext());
            dismiss();
        });
        loadList();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void loadList() {
        mAdapter.setNewData(MusicDao.getInstance().getMusicList());
    }

    private void onMusicClick(BaseQuickAdapter adapter, View view, int position) {
        MusicInfo info = mAdapter.getItem(position);
        // Tapping the song that is current and playing changes nothing and keeps the sheet open. A
        // current song that is paused is passed to play again.
        if (info.equals(MusicPlayer.getInstance().getCurrentMusic()) && MusicPlayer.getInstance().isPlaying()) {
            return;
        }
        MusicPlayer.getInstance().play(info);
        // Redraws every row so convert moves the playing mark to the new song before the sheet
        // closes.
        mAdapter.notifyDataSetChanged();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Any other string posted on the bus is ignored.
        if ("EVENT_UPDATE_MUSIC_LIST".equals(event)) {
            loadList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicChanged(MusicChangeEvent event) {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The playlist rows; the song playing now is marked.
     */
    private static class MusicSelectAdapter extends BaseQuickAdapter<MusicInfo, BaseViewHolder> {

        MusicSelectAdapter() {
            super(R.layout.item_music_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, MusicInfo item) {
            TextView name = helper.itemView.findViewById(R.id.tv_music_name);
            TextView artist = helper.itemView.findViewById(R.id.tv_music_artist);
            ImageView playing = helper.itemView.findViewById(R.id.img_playing);
            name.setText(item.getName());
            artist.setText(item.getArtist());
            // Compared with equals on MusicInfo, so when the player has no current song, no row is
            // marked.
            boolean current = item.equals(MusicPlayer.getInstance().getCurrentMusic());
            playing.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
            // The selected state lets the row layout style the current song's name apart from the
            // others.
            name.setSelected(current);
        }
    }
}
