/*
 * Lets the user pick songs from the device's music library and add them to the room's music list,
 * using MusicDao for stored songs and MusicScanner to find new files. On start it reads every
 * stored song and the already-added list from MusicDao. If nothing is stored, it starts a scan,
 * which first needs the storage read permission and then runs behind a looping SVGA animation.
 * Tapping a row toggles its selected flag and moves mLocationInfoSize, which sets the Continue
 * label and whether Continue is enabled. Continue saves the picked songs as added and posts an
 * EventBus string. Leaving while Continue is enabled asks first through a dialog.
 */
package com.brisaria.live.ui.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.databinding.ActivityAddMusicBinding;
import com.brisaria.live.ui.anchor.media.MusicDao;
import com.brisaria.live.ui.anchor.media.MusicInfo;
import com.brisaria.live.ui.anchor.media.MusicScanner;
import com.brisaria.live.ui.audio.adapter.MusicAddAdapter;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.SvgaLoader;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.opensource.svgaplayer.SVGACallback;
import com.brisaria.live.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddMusicActivity extends BaseActivity<ActivityAddMusicBinding> implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult, so only
     * this screen's storage request restarts the scan.
     */
    private static final int CODE = 1001;
    private MusicAddAdapter mMusicSelectAdapter;
    /**
     * Every song known to MusicDao, handed to the list adapter; musicInfoList below holds the
     * songs already added, and its size is the baseline that Continue must exceed.
     */
    private List<MusicInfo> allMusicInfo;
    private List<MusicInfo> musicInfoList;
    /**
     * Count of already-added songs plus current picks; it starts at musicInfoList.size() and moves
     * by one per toggle.
     */
    private int mLocationInfoSize;
    /**
     * Number of animation repeats seen during a scan; with a limit of 1, the first onRepeat only
     * counts and the second requests the scan, so the animation plays at least twice.
     */
    private int repeatCount;
    private static final int MAX_REPEAT_COUNT = 1;
    private static final String INTENT_EMPTY = "intent_empty";
    /**
     * Read from the launching intent in initData; it chooses which EventBus string saveMusic
     * posts.
     */
    private boolean isEmpty;

    /**
     * Returns true when the dialog was shown, so callers skip their own finish; an enabled
     * Continue is taken as the sign of unsaved picks.
     */
    private boolean checkUpdate() {
        if (mBinding.tvContinue.isEnabled()) {
            PublicDialog mPublicDialog = PublicDialog.create(getSupportFragmentManager(), true, false,
                    getString(R.string.music_leave_title),
                    getString(R.string.music_unsaved_tips),
                    getString(R.string.cancel),
                    getString(R.string.music_discard_leave), false, false);
            // The cancel listener discards the picks and closes the screen, while the OK listener
            // only closes the dialog and keeps the user here.
            mPublicDialog.setCancelOnclickListener(view -> discardSelection(mPublicDialog, view));
            mPublicDialog.setOKOnclickListener(view -> mPublicDialog.dismiss());
            mPublicDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Clears the selected flag on every row in memory before finishing; nothing is written to
     * MusicDao, so the stored songs stay as they were.
     */
    private void discardSelection(PublicDialog dialog, View ignored) {
        List<MusicInfo> updateMusicList;
        if (mMusicSelectAdapter != null) {
            updateMusicList = mMusicSelectAdapter.getData();
            if (updateMusicList.size() > 0) {
                for (int i = 0; i < updateMusicList.size(); i++) {
                    updateMusicList.get(i).setSelected(false);
                }
            }
        }
        finish();
        dialog.dismiss();
    }

    /**
     * Selecting a row adds one to mLocationInfoSize and deselecting removes one; the whole list
     * and the Continue label are then refreshed.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<MusicInfo> musicInfoList = adapter.getData();
        if (musicInfoList.size() == 0) {
            return;
        }
        Object object = musicInfoList.get(position);
        if (object instanceof MusicInfo) {
            MusicInfo locationInfo = (MusicInfo) object;
            locationInfo.setSelected(!locationInfo.isSelected());
            if (!locationInfo.isSelected()) {
                mLocationInfoSize--;
            } else {
                mLocationInfoSize++;
            }
        }
        mMusicSelectAdapter.notifyDataSetChanged();
        updateContinueText();
    }

    private void onBackClick(View ignored) {
        if (checkUpdate()) {
            return;
        }
        finish();
    }

    /**
     * Must run after initUIForDB, because it hands allMusicInfo to setNewData; the empty layout
     * appears when that list has no rows.
     */
    private void iniRv() {
        mMusicSelectAdapter = new MusicAddAdapter();
        mMusicSelectAdapter.bindToRecyclerView(mBinding.recycler);
        mBinding.recycler.setLayoutManager(new CustomLinearLayoutManager(this));
        mMusicSelectAdapter.setNewData(allMusicInfo);
        mMusicSelectAdapter.setEmptyView(R.layout.layout_music_empty);
        mMusicSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    /**
     * Runs before iniRv, so the adapter is still null here and the guard in updateContinueText
     * lets the label be built from the stored counts. An empty store hides Continue and starts a
     * scan; a null added list leaves the label untouched.
     */
    private void initUIForDB() {
        allMusicInfo = MusicDao.getInstance().getAllMusic();
        musicInfoList = MusicDao.getInstance().getMusicList();
        if (allMusicInfo == null || allMusicInfo.size() == 0) {
            mBinding.tvContinue.setVisibility(View.INVISIBLE);
            startScanning();
        } else {
            if (musicInfoList == null) {
                return;
            }
            mLocationInfoSize = musicInfoList.size();
            updateContinueText();
        }
    }

    @Override
    protected void initView() {
        systemBar();
        initUIForDB();
        // Order matters: initUIForDB fills allMusicInfo, which iniRv passes to the adapter.
        iniRv();
        mBinding.imgBack.setOnClickListener(view -> onBackClick(view));
        mBinding.tvContinue.setOnClickListener(view -> onContinueClick(view));
        mBinding.tvCancel.setOnClickListener(view -> onCancelClick(view));
        mBinding.tvSearch.setOnClickListener(view -> onSearchClick(view));
    }

    /**
     * System back goes through the same unsaved-picks check as the back icon.
     */
    @Override
    public void onBackPressedSupport() {
        if (checkUpdate()) {
            return;
        }
        super.onBackPressedSupport();
    }

    private void onContinueClick(View ignored) {
        saveMusic();
    }

    /**
     * Each selected row is marked added, loses its selected and playing flags, gets the current
     * time as its add time and is saved one by one; the screen then finishes and posts one of two
     * refresh strings, chosen by isEmpty.
     */
    private void saveMusic() {
        if (mMusicSelectAdapter != null) {
            List<MusicInfo> updateMusicList = mMusicSelectAdapter.getData();
            for (int i = 0; i < updateMusicList.size(); i++) {
                MusicInfo locationInfo = updateMusicList.get(i);
                if (locationInfo.isSelected()) {
                    locationInfo.setAdded(true);
                    locationInfo.setSelected(false);
                    locationInfo.setPlaying(false);
                    locationInfo.setAddTime(System.currentTimeMillis());
                    MusicDao.getInstance().updateMusic(locationInfo);
                }
            }
            finish();
            if (isEmpty) {
                EventBus.getDefault().post("EVENT_UPDATE_MUSIC_LIST_FOR_EMPTY");
            } else {
                EventBus.getDefault().post("EVENT_UPDATE_MUSIC_LIST");
            }
        }
    }

    /**
     * Builds "Continue (n/limit)". Example: 3 songs already added, limit 10, user picks 2 more, so
     * mLocationInfoSize is 5, the label ends "(5/10)" and Continue is enabled because 5 > 3 and 5
     * <= 10. Picking 8 gives 11 > 10, so it is disabled; with no new picks, n equals the added
     * count and it is disabled too.
     */
    private void updateContinueText() {
        // Nothing to continue with while the list has no music
        if (mMusicSelectAdapter != null && mMusicSelectAdapter.getData().size() == 0) {
            return;
        }
        String continueString = ResourceUtils.getString(R.string.music_continue);
        String equipmentTitle = continueString + " " + ("" + "(" + mLocationInfoSize) + "/" + AppPreferences.getInstance().getRoomMusicNumLimit() + ")";
        mBinding.tvContinue.setVisibility(View.VISIBLE);
        mBinding.tvContinue.setText(equipmentTitle);
        //判断是否有更改,如果有更改才能够点击
        mBinding.tvContinue.setEnabled(mLocationInfoSize > musicInfoList.size()
                && mLocationInfoSize <= AppPreferences.getInstance().getRoomMusicNumLimit());
    }

    /**
     * Returns early when permission is missing, because the permission result calls this again
     * once granted. Setting isScanning blocks further searches, and the animation's onRepeat
     * callback, not a timer, triggers the actual scan.
     */
    private void startScanning() {
        if (!checkOrRequestPermission(CODE)) {
            return;
        }
        isScanning = true;
        mBinding.tvContinue.setVisibility(View.INVISIBLE);
        mBinding.recycler.setVisibility(View.INVISIBLE);
        mBinding.clScanning.setVisibility(View.VISIBLE);
        SvgaLoader.load("scanning_music.svga", mBinding.svgLoading);
        mBinding.svgLoading.setLoops(-1);
        mBinding.svgLoading.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onRepeat() {
                // The first repeat only counts; from the second repeat on, a scan is requested.
                if (repeatCount >= MAX_REPEAT_COUNT) {
                    MusicScanner.getInstance().scan(infos -> {
                        // With an empty store, all scanned songs are inserted in one batch.
                        // Otherwise each scanned song that the stored list doesn't contain
                        // (List.contains, so MusicInfo.equals) is appended and inserted singly, so
                        // a rescan doesn't duplicate stored rows.
                        List<MusicInfo> musicInfoList = MusicDao.getInstance().getAllMusic();
                        if (musicInfoList == null || musicInfoList.size() == 0) {
                            musicInfoList = new ArrayList<>(infos);
                            MusicDao.getInstance().insertMusicList(infos);
                        } else {
                            for (int i = 0; i < infos.size(); i++) {
                                MusicInfo location = (MusicInfo) infos.get(i);
                                if (!musicInfoList.contains(location)) {
                                    musicInfoList.add(location);
                                    MusicDao.getInstance().insertMusic(location);
                                }
                            }
                        }
                        // Shows the list with the merged songs, stops the animation and resets the
                        // counter and isScanning so another search can start.
                        mBinding.recycler.setVisibility(View.VISIBLE);
                        mMusicSelectAdapter.setNewData(musicInfoList);
                        updateContinueText();
                        mBinding.svgLoading.stopAnimation();
                        mBinding.clScanning.setVisibility(View.INVISIBLE);
                        repeatCount = 0;
                        isScanning = false;
                    });
                }
                repeatCount++;
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
    }

    /**
     * Stops the scan and animation and shows the list again; Continue is hidden first, but
     * updateContinueText makes it visible again whenever the list has rows.
     */
    private void onCancelClick(View ignored) {
        MusicScanner.getInstance().cancelScan();
        mBinding.clScanning.setVisibility(View.INVISIBLE);
        mBinding.svgLoading.stopAnimation();
        repeatCount = 0;
        mBinding.recycler.setVisibility(View.VISIBLE);
        mBinding.tvContinue.setVisibility(View.INVISIBLE);
        updateContinueText();
        isScanning = false;
    }

    /**
     * Taps are ignored while a scan is running, so two scans can't overlap.
     */
    private void onSearchClick(View ignored) {
        if (isScanning)
            return;
        startScanning();
    }

    private boolean isScanning;

    /**
     * Only a grant for this screen's request code restarts the scan; a denial leaves the screen as
     * it is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanning();
        }
    }

    @Override
    public boolean checkOrRequestPermission(int requestCode) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context isn't an Activity, since starting an
     * activity from such a context requires it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddMusicActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start(Context) but also passes isEmpty, which initData reads back to choose the
     * refresh event that saveMusic posts.
     */
    public static void start(Context context, boolean isEmpty) {
        Intent intent = new Intent(context, AddMusicActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(INTENT_EMPTY, isEmpty);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            isEmpty = intent.getBooleanExtra(INTENT_EMPTY, false);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_music;
    }
}
