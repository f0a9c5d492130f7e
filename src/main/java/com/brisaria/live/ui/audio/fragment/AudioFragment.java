package com.brisaria.live.ui.audio.fragment;

import android.view.View;

import com.brisaria.live.R;
import com.brisaria.live.base.BaseFragment;
import com.brisaria.live.databinding.AudioFragmentBinding;
import com.brisaria.live.ui.audio.AudioListActivity;

/**
 * The voice rooms tab of the home screen: the rooms of the default topic, and a way to the full
 * room list with all topics, countries and room creation.
 */
public class AudioFragment extends BaseFragment<AudioFragmentBinding> {
    // Topic 0 is the list of all rooms.
    private static final int DEFAULT_TOPIC = 0;

    @Override
    protected int getContentViewID() {
        return R.layout.audio_fragment;
    }

    @Override
    protected void initViewsAndData(View rootView) {
        mBinding.tvTitle.setText(R.string.audio_title);
        mBinding.tvMore.setText(R.string.audio_more);
        mBinding.tvMore.setOnClickListener(v -> AudioListActivity.start(requireContext()));
        if (getChildFragmentManager().findFragmentById(R.id.content_view) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.content_view, VoiceFragment.getInstance(DEFAULT_TOPIC))
                    .commitNow();
        }
    }
}
