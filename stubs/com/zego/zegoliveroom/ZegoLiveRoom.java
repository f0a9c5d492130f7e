// Stand-in for the Zego LiveRoom SDK (service can't run here): rooms, publishing and playing shared by the instances of this process, callbacks on the main thread; no camera, microphone or renderer.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.IZegoUpdatePublishTargetCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZegoLiveRoom {
    // Codes of the SDK's error list: kNotLoginError, kPublishBadNameError (stream id taken), kPlayStreamNotExistError.
    private static final int ERROR_NOT_LOGIN = 10000105;
    private static final int ERROR_PUBLISH_BAD_NAME = 10000106;
    private static final int ERROR_PLAY_STREAM_NOT_EXIST = 12301004;
    // ZegoConstants.StreamUpdateType.Added / Deleted
    private static final int STREAM_ADDED = 2001;
    private static final int STREAM_DELETED = 2002;

    /** The "server": room id -> instances logged in there. Guarded by itself. */
    private static final Map<String, List<ZegoLiveRoom>> ROOMS = new HashMap<>();
    private static String sUserID = "";
    private static String sUserName = "";

    private boolean initialized;
    private String roomID;           // set once the login has completed
    private int loginTicket;         // a later login or a logout drops an answer still on its way
    private ZegoStreamInfo publishing;
    private final Set<String> playing = new LinkedHashSet<>();
    private IZegoRoomCallback roomCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;

    public static boolean setUser(String userID, String userName) {
        if (userID == null || userID.isEmpty()) return false;
        sUserID = userID;
        sUserName = userName == null ? "" : userName;
        return true;
    }

    public boolean initSDK(long appID, byte[] appSign, final IZegoInitSDKCompletionCallback callback) {
        if (appSign == null) return false;
        initialized = true;
        post(new Runnable() {
            @Override public void run() {
                if (callback != null) callback.onInitSDK(0);
            }
        });
        return true;
    }

    public boolean unInitSDK() {
        logoutRoom();
        initialized = false;
        return true;
    }

    public boolean setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
        return true;
    }

    public boolean setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
        return true;
    }

    public boolean setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
        return true;
    }

    /** Answers with error 0 and the streams other instances publish in that room. The role (1 anchor, 2 audience) changes nothing here. */
    public boolean loginRoom(final String roomID, int role, final IZegoLoginCompletionCallback callback) {
        if (!initialized || roomID == null || roomID.isEmpty()) return false;
        if (this.roomID != null) logoutRoom();
        final int ticket = ++loginTicket;
        post(new Runnable() {
            @Override public void run() {
                if (ticket != loginTicket || !initialized) return;
                ZegoStreamInfo[] streams;
                synchronized (ROOMS) {
                    List<ZegoLiveRoom> members = ROOMS.get(roomID);
                    if (members == null) {
                        members = new ArrayList<>();
                        ROOMS.put(roomID, members);
                    }
                    streams = streamsOf(members);
                    members.add(ZegoLiveRoom.this);
                    ZegoLiveRoom.this.roomID = roomID;
                }
                if (callback != null) callback.onLoginCompletion(0, streams);
            }
        });
        return true;
    }

    /** Stops this instance's publishing and playing and leaves the room. */
    public boolean logoutRoom() {
        loginTicket++;
        if (roomID == null) return true;
        stopPublishing();
        synchronized (ROOMS) {
            playing.clear();
            List<ZegoLiveRoom> members = ROOMS.get(roomID);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) ROOMS.remove(roomID);
            }
        }
        roomID = null;
        return true;
    }

    // Capture and view settings: there is no camera or renderer here, so they are only accepted.
    public boolean setPreviewView(Object view) {
        return initialized;
    }

    public boolean setPreviewViewMode(int mode) {
        return initialized;
    }

    public boolean enablePreviewMirror(boolean enable) {
        return initialized;
    }

    public boolean setFrontCam(boolean front) {
        return initialized;
    }

    public boolean enableMic(boolean enable) {
        return initialized;
    }

    public boolean enableSpeaker(boolean enable) {
        return initialized;
    }

    public boolean startPreview() {
        return initialized;
    }

    public boolean stopPreview() {
        return initialized;
    }

    /** Publishes in the current room: onPublishStateUpdate(0) here and onStreamUpdated(2001) for the other instances in the room. */
    public boolean startPublishing(final String streamID, String title, int flag) {
        if (!initialized || streamID == null || streamID.isEmpty() || publishing != null) return false;
        if (roomID == null) {
            reportPublishState(ERROR_NOT_LOGIN, streamID);
            return true;
        }
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.userID = sUserID;
        info.userName = sUserName;
        info.streamID = streamID;
        synchronized (ROOMS) {
            if (findPublisher(streamID) != null) {
                reportPublishState(ERROR_PUBLISH_BAD_NAME, streamID);
                return true;
            }
            publishing = info;
        }
        notifyOthers(STREAM_ADDED, info);
        reportPublishState(0, streamID);
        return true;
    }

    /** Ends publishing; players of the stream stop, the other instances in the room get onStreamUpdated(2002). */
    public boolean stopPublishing() {
        ZegoStreamInfo info = publishing;
        if (info == null) return false;
        synchronized (ROOMS) {
            publishing = null;
            for (List<ZegoLiveRoom> members : ROOMS.values()) {
                for (ZegoLiveRoom member : members) member.playing.remove(info.streamID);
            }
        }
        notifyOthers(STREAM_DELETED, info);
        return true;
    }

    /** Accepted for a valid target; the answer is 0 once logged in, else the not-logged-in error. */
    public boolean addPublishTarget(String target, final String streamID, final IZegoUpdatePublishTargetCallback callback) {
        if (!initialized || target == null || target.isEmpty() || streamID == null || streamID.isEmpty()) return false;
        final int code = roomID == null ? ERROR_NOT_LOGIN : 0;
        post(new Runnable() {
            @Override public void run() {
                if (callback != null) callback.onUpdatePublishTargetState(code, streamID);
            }
        });
        return true;
    }

    /** Plays a stream some instance of this process publishes: state 0, else the stream-not-exist (or not-logged-in) error. Nothing is drawn into the view. */
    public boolean startPlayingStream(final String streamID, Object view) {
        if (!initialized || streamID == null || streamID.isEmpty()) return false;
        final int code;
        synchronized (ROOMS) {
            if (roomID == null) {
                code = ERROR_NOT_LOGIN;
            } else if (findPublisher(streamID) == null) {
                code = ERROR_PLAY_STREAM_NOT_EXIST;
            } else {
                playing.add(streamID);
                code = 0;
            }
        }
        post(new Runnable() {
            @Override public void run() {
                if (playerCallback != null) playerCallback.onPlayStateUpdate(code, streamID);
            }
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        synchronized (ROOMS) {
            return playing.remove(streamID);
        }
    }

    /** Moves a played stream to another view; true while the stream plays. */
    public boolean updatePlayView(String streamID, Object view) {
        synchronized (ROOMS) {
            return playing.contains(streamID);
        }
    }

    public boolean setViewMode(int mode, String streamID) {
        return initialized;
    }

    /** Stand-in only (not an SDK member): the streams any instance plays now, read by ZegoSoundLevelMonitor. */
    public static String[] playingStreamIDs() {
        Set<String> ids = new LinkedHashSet<>();
        synchronized (ROOMS) {
            for (List<ZegoLiveRoom> members : ROOMS.values()) {
                for (ZegoLiveRoom member : members) ids.addAll(member.playing);
            }
        }
        return ids.toArray(new String[0]);
    }

    private static ZegoStreamInfo[] streamsOf(List<ZegoLiveRoom> members) {
        List<ZegoStreamInfo> streams = new ArrayList<>();
        for (ZegoLiveRoom member : members) {
            if (member.publishing != null) streams.add(member.publishing);
        }
        return streams.toArray(new ZegoStreamInfo[0]);
    }

    /** Stream ids are unique over all rooms, as in the SDK; call with ROOMS held. */
    private static ZegoLiveRoom findPublisher(String streamID) {
        for (List<ZegoLiveRoom> members : ROOMS.values()) {
            for (ZegoLiveRoom member : members) {
                if (member.publishing != null && member.publishing.streamID.equals(streamID)) return member;
            }
        }
        return null;
    }

    private void notifyOthers(final int type, ZegoStreamInfo info) {
        final ZegoStreamInfo[] list = {info};
        final String room = roomID;
        List<ZegoLiveRoom> others;
        synchronized (ROOMS) {
            List<ZegoLiveRoom> members = ROOMS.get(room);
            others = members == null ? new ArrayList<ZegoLiveRoom>() : new ArrayList<>(members);
        }
        others.remove(this);
        for (final ZegoLiveRoom other : others) {
            post(new Runnable() {
                @Override public void run() {
                    if (room.equals(other.roomID) && other.roomCallback != null) {
                        other.roomCallback.onStreamUpdated(type, list, room);
                    }
                }
            });
        }
    }

    private void reportPublishState(final int code, final String streamID) {
        post(new Runnable() {
            @Override public void run() {
                if (publisherCallback != null) publisherCallback.onPublishStateUpdate(code, streamID, new HashMap<String, Object>());
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
