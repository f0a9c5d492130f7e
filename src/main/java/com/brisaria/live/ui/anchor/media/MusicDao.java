package com.brisaria.live.ui.anchor.media;

import android.content.Context;
import android.content.SharedPreferences;

import com.brisaria.live.SocialApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local music library: every scanned song and which of them are in the room playlist. Kept
 * as JSON in its own preferences file; callers get copies, and changes are stored through
 * updateMusic/insertMusic.
 */
public class MusicDao {
    private static final String PREF_NAME = "com.brisaria.live.MUSIC_DB";
    private static final String KEY_MUSIC = "music_list";
    private static volatile MusicDao instance;

    private final Gson gson = new Gson();
    private List<MusicInfo> musicList;

    public static MusicDao getInstance() {
        if (instance == null) {
            synchronized (MusicDao.class) {
                if (instance == null) {
                    instance = new MusicDao();
                }
            }
        }
        return instance;
    }

    private MusicDao() {
    }

    private SharedPreferences prefs() {
        return SocialApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private List<MusicInfo> load() {
        if (musicList == null) {
            String json = prefs().getString(KEY_MUSIC, null);
            musicList = json == null ? new ArrayList<>() : gson.fromJson(json, new TypeToken<List<MusicInfo>>() {
            }.getType());
        }
        return musicList;
    }

    private void save() {
        prefs().edit().putString(KEY_MUSIC, gson.toJson(musicList)).apply();
    }

    private static List<MusicInfo> copies(List<MusicInfo> list) {
        List<MusicInfo> result = new ArrayList<>();
        for (MusicInfo info : list) {
            result.add(info.copy());
        }
        return result;
    }

    /**
     * Every scanned song.
     */
    public synchronized List<MusicInfo> getAllMusic() {
        return copies(load());
    }

    /**
     * The songs added to the room playlist, in the order they were added.
     */
    public synchronized List<MusicInfo> getMusicList() {
        List<MusicInfo> added = new ArrayList<>();
        for (MusicInfo info : load()) {
            if (info.isAdded()) {
                added.add(info.copy());
            }
        }
        Collections.sort(added, (a, b) -> Long.compare(a.getAddTime(), b.getAddTime()));
        return added;
    }

    /**
     * Stores the song's state over the stored entry with the same path.
     */
    public synchronized void updateMusic(MusicInfo info) {
        List<MusicInfo> list = load();
        int index = list.indexOf(info);
        if (index >= 0) {
            list.set(index, info.copy());
        } else {
            list.add(info.copy());
        }
        save();
    }

    public synchronized void insertMusicList(List<MusicInfo> infos) {
        List<MusicInfo> list = load();
        for (MusicInfo info : infos) {
            if (!list.contains(info)) {
                list.add(info.copy());
            }
        }
        save();
    }

    public synchronized void insertMusic(MusicInfo info) {
        List<MusicInfo> list = load();
        if (!list.contains(info)) {
            list.add(info.copy());
            save();
        }
    }

    /**
     * Forgets the library and the playlist (on logout / cache clear).
     */
    public synchronized void clear() {
        load().clear();
        prefs().edit().clear().apply();
    }
}
