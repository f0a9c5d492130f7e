/*
 * Lists the voice rooms of one topic for the country stored in AppPreferences in a two-column
 * grid, loading page by page with pull to refresh. load sends the request and onRooms or onError
 * updates the adapter, the paging state and the empty text. pageIndex records the last page that
 * loaded, so load more always asks for the page after it. A tap opens the room only if
 * LiveCreateChecker allows it, and a posted "EVENT_UPDATE_AUDIO_FRAGMENT" reloads from page 1
 * while the view exists.
 */
package com.brisaria.live.ui.audio.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.AudioFragmentList;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.RoomInfo;
import com.brisaria.live.base.BaseFragment;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.VoiceFragmentBinding;
import com.brisaria.live.ui.audio.AudioRoomActivity;
import com.brisaria.live.ui.audio.LiveCreateChecker;
import com.brisaria.live.ui.audio.adapter.AudioAdapter;
import com.brisaria.live.utils.RxUtils;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

/**
 * The voice rooms of one topic in the chosen country, two per row, page by page; a room opens on
 * tap. Reloads when the country changes or a room closes ("EVENT_UPDATE_AUDIO_FRAGMENT").
 */
public class VoiceFragment extends BaseFragment<VoiceFragmentBinding> {

    /**
     * Argument key under which getInstance stores the topic id.
     */
    private static final String KEY_TOPIC_ID = "topic_id";
    /**
     * Rooms asked for per page; a shorter page is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    private AudioAdapter adapter;
    private Disposable disposable;
    /**
     * Set only when a reply arrives, so a failed load more leaves it unchanged and the retry asks
     * for the same page.
     */
    private int pageIndex = 1;

    public static VoiceFragment getInstance(int topicId) {
        VoiceFragment fragment = new VoiceFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TOPIC_ID, topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.voice_fragment;
    }

    @Override
    protected void initViewsAndData(View rootView) {
        adapter = new AudioAdapter();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter.bindToRecyclerView(mBinding.recycler);
        // The room is taken from the adapter's current data at the tapped position.
        adapter.setOnItemClickListener((a, view, position) -> onRoomClick(adapter.getData().get(position)));
        adapter.setOnLoadMoreListener(() -> load(pageIndex + 1), mBinding.recycler);
        mBinding.refresh.setOnRefreshListener(() -> load(1));
        load(1);
    }

    private void onRoomClick(RoomInfo room) {
        // The room screen opens only when canEnter returns true for this activity.
        if (LiveCreateChecker.canEnter(getActivity())) {
            AudioRoomActivity.start(getActivity(), room.getRoomId(), room.getRoomType());
        }
    }

    private void load(int page) {
        // Any request still running is dropped first, so only the latest reply updates the list.
        RxUtils.dispose(disposable);
        // The topic is read from the arguments on each load, so the fragment must be created
        // through getInstance.
        int topicId = getArguments().getInt(KEY_TOPIC_ID);
        disposable = ApiServiceFactory.getShortTimeoutService()
                .getAudioFragmentList(topicId, AppPreferences.getInstance().getCountryId(), page, PAGE_SIZE,
                        UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onRooms(page, response), e -> onError());
    }

    private void onRooms(int page, BaseResponse<AudioFragmentList> response) {
        mBinding.refresh.setRefreshing(false);
        // A reply with no data gives null rooms instead of an empty list.
        List<RoomInfo> rooms = response.getData() != null ? response.getData().getRooms() : null;
        pageIndex = page;
        // Page 1 replaces the whole list; a later page is appended only when it has rooms.
        if (page == 1) {
            adapter.setNewData(rooms);
        } else if (rooms != null) {
            adapter.addData(rooms);
        }
        // A short page ends paging. Example: with PAGE_SIZE 20, a page of 12 rooms ends loading
        // more, while a full page of 20 lets the next scroll ask for page + 1.
        if (rooms == null || rooms.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onError() {
        mBinding.refresh.setRefreshing(false);
        // The adapter shows its load-more failure state, and pageIndex stays on the last page that
        // loaded.
        adapter.loadMoreFail();
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        // The reload runs only while the view exists, because load and its callbacks use mBinding
        // and the adapter.
        if ("EVENT_UPDATE_AUDIO_FRAGMENT".equals(event) && !isViewDestroyed) {
            load(1);
        }
    }

    @Override
    public void onDestroyView() {
        // The request is dropped before the base class tears down the view, so no reply arrives
        // for a destroyed view.
        RxUtils.dispose(disposable);
        super.onDestroyView();
    }
}
