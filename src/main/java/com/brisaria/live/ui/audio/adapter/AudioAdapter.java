/*
 * Binds RoomInfo rows of a voice-room list into a data-bound item layout. onCreateDefViewHolder
 * inflates the binding and stores it as a tag on the row view, and convert reads it back from that
 * tag on every bind, so a recycled row keeps one binding instead of looking its views up again.
 * Each bind loads three images through Glide and sets the name, topic, online count, like icon and
 * game badge from the item.
 */
package com.brisaria.live.ui.audio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisaria.live.R;
import com.brisaria.live.api.model.RoomInfo;
import com.brisaria.live.databinding.ItemAudioAdapterLayoutBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The voice-room list of a topic: cover, topic, name, owner, flag and users in the room.
 */
public class AudioAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    public AudioAdapter() {
        super(R.layout.item_audio_adapter_layout);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        ItemAudioAdapterLayoutBinding binding = ItemAudioAdapterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        View root = binding.getRoot();
        // The holder's binding travels with its view.
        root.setTag(R.id.content_view, binding);
        return new BaseViewHolder(root);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomInfo item) {
        // The cast relies on onCreateDefViewHolder having set this tag; a holder created any other
        // way would give null here.
        ItemAudioAdapterLayoutBinding binding = (ItemAudioAdapterLayoutBinding) helper.itemView.getTag(R.id.content_view);
        Glide.with(binding.imgIcon)
                .load(item.getHeadPic())
                .apply(new RequestOptions().placeholder(R.drawable.placeholder_avatar))
                .into(binding.imgIcon);
        Glide.with(binding.imgHeaderIcon)
                .load(item.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.placeholder_avatar))
                .into(binding.imgHeaderIcon);
        Glide.with(binding.imgLocation).load(item.getCountryIcon()).into(binding.imgLocation);
        binding.tvName.setText(item.getName());
        // A null topic sets empty text, so a recycled row never keeps the previous room's topic.
        binding.tvType.setText(item.getTopic() != null ? "# " + item.getTopic() : "");
        binding.tvPeopleNum.setText(String.valueOf(item.getOnlineNum()));
        binding.imgHeart.setImageResource(item.isLiked() ? R.drawable.ic_room_liked : R.drawable.ic_room_like);
        // Any gameType above zero shows the badge; zero or below hides it with GONE, so it takes
        // no space.
        binding.imgGameIcon.setVisibility(item.getGameType() > 0 ? View.VISIBLE : View.GONE);
    }
}
