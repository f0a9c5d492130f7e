/*
 * Plays the room's background music from a single MediaPlayer, which each new song creates and the
 * previous one releases. play with no argument resumes the paused song or starts the playlist from
 * its first song; next and previous go through move, which reads the playlist and the loop mode
 * afresh on every call. When a song finishes, the completion listener calls next(true). current,
 * playing and volume are shared state: every state change posts a MusicStateEvent and each
 * successful start posts a MusicChangeEvent. Any other loop-mode value, such as 10000, takes the
 * plain step through the list.
 */
package com.brisaria.live.ui.audio.manager;

import android.media.MediaPlayer;

import com.brisaria.live.config2.MusicPreferences;
import com.brisaria.live.ui.anchor.media.MusicDao;
import com.brisaria.live.ui.anchor.media.MusicInfo;
import com.brisaria.live.ui.audio.MusicChangeEvent;
import com.brisaria.live.ui.audio.MusicStateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Random;

/**
 * The voice room's background music: plays the room playlist (MusicDao.getMusicList) in the loop
 * mode of MusicPreferences (10000 list, 10001 one song, 10002 shuffle). A new song posts
 * MusicChangeEvent; playing / not playing posts MusicStateEvent(1 / 0).
 */
public class MusicPlayer {
    private static final int LOOP_SINGLE = 10001;
    private static final int LOOP_RANDOM = 10002;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile MusicPlayer instance;

    private MediaPlayer mediaPlayer;
    private MusicInfo current;
    private boolean playing;
    /**
     * The stored volume runs from 0 to 100 and is scaled to MediaPlayer's 0 to 1 range; for
     * example, 80 becomes 0.8.
     */
    private float volume = MusicPreferences.getInstance().getVolume() / 100f;
    private final Random random = new Random();

    public static MusicPlayer getInstance() {
        if (instance == null) {
            synchronized (MusicPlayer.class) {
                if (instance == null) {
                    instance = new MusicPlayer();
                }
            }
        }
        return instance;
    }

    private MusicPlayer() {
    }

    public boolean isPlaying() {
        return playing;
    }

    public MusicInfo getCurrentMusic() {
        return current;
    }

    /**
     * Resumes the paused song, or starts the playlist from its first song.
     */
    public void play() {
        // Resumes only when a player and a song are both kept, which is the case after pause;
        // after stop or a failed start it begins the list again.
        if (mediaPlayer != null && current != null) {
            mediaPlayer.start();
            setPlaying(true);
            return;
        }
        List<MusicInfo> list = MusicDao.getInstance().getMusicList();
        if (!list.isEmpty()) {
            play(list.get(0));
        }
    }

    /**
     * Starts the given song from the beginning.
     */
    public void play(MusicInfo info) {
        // The old player is stopped and released before a new one is made, so only one plays at a
        // time.
        releasePlayer();
        current = info;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(info.getPath());
            player.setVolume(volume, volume);
            // When a song ends it moves on with auto set, so the one-song loop can replay it.
            player.setOnCompletionListener(mp -> next(true));
            // prepare is the blocking call, so the file is read on the calling thread before
            // playback starts.
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            current = null;
            setPlaying(false);
            return;
        }
        // The player is kept only after it started, so mediaPlayer never points at a player that
        // failed.
        mediaPlayer = player;
        EventBus.getDefault().post(new MusicChangeEvent(info.getName()));
        setPlaying(true);
    }

    public void pause() {
        // Pauses the player only if it is playing, but posts the not-playing state either way.
        if (mediaPlayer != null && playing) {
            mediaPlayer.pause();
        }
        setPlaying(false);
    }

    /**
     * Stops and forgets the song; notify tells the room's menu that music stopped.
     */
    public void stop(boolean notify) {
        releasePlayer();
        current = null;
        // playing is set directly here, so no event is posted unless notify asks for one.
        playing = false;
        if (notify) {
            EventBus.getDefault().post(new MusicStateEvent(0));
        }
    }

    /**
     * auto: the song ended by itself, so a one-song loop plays it again.
     */
    public void next(boolean auto) {
        move(1, auto);
    }

    public void previous(boolean auto) {
        move(-1, auto);
    }

    private void move(int step, boolean auto) {
        List<MusicInfo> list = MusicDao.getInstance().getMusicList();
        // With an empty playlist, music stops and the menu is told.
        if (list.isEmpty()) {
            stop(true);
            return;
        }
        int mode = MusicPreferences.getInstance().getLoopMode();
        // index is -1 when no song is kept or the kept song is no longer in the list.
        int index = current == null ? -1 : list.indexOf(current);
        // The one-song loop repeats only when a song ends by itself; a manual next or previous
        // still moves on.
        if (auto && mode == LOOP_SINGLE && index >= 0) {
            play(list.get(index));
            return;
        }
        // At least two songs are needed, or the loop could never pick an index different from the
        // current one. A song that is not in the list (-1) can be followed by any index.
        if (mode == LOOP_RANDOM && list.size() > 1) {
            int next;
            do {
                next = random.nextInt(list.size());
            } while (next == index);
            play(list.get(next));
            return;
        }
        // Steps with wrap-around; for example, with 5 songs, previous from index 0 gives (0 - 1 +
        // 5) % 5 = 4 and next from 4 gives 0. With no current song it starts at 0.
        int next = index < 0 ? 0 : (index + step + list.size()) % list.size();
        play(list.get(next));
    }

    /**
     * volume: 0..100
     */
    public void setVolume(int volume) {
        // Kept even with no player, so the next song starts at this volume.
        this.volume = volume / 100f;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(this.volume, this.volume);
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        // Every change posts MusicStateEvent: 1 for playing, 0 otherwise.
        EventBus.getDefault().post(new MusicStateEvent(playing ? 1 : 0));
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
