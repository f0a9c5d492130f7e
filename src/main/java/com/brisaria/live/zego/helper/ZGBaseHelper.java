package com.brisaria.live.zego.helper;

import android.text.TextUtils;

import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.brisaria.live.zego.log.AppLogger;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Owns the app's one Zego engine (the room object of ZegoLiveRoomHelper): SDK start-up, room login
 * and logout, the room callback. Calls log into a room and publish or play through
 * ZegoEngineHelper/ZegoPlayerHelper; audio rooms use the callback form below, which plays every
 * stream of the room (audio only).
 */
public class ZGBaseHelper {

    // The app's Zego project keys; the stand-in SDK accepts any.
    private static final long APP_ID = 0L;
    private static final byte[] APP_SIGN = new byte[0];
    // ZegoConstants.RoomRole.Audience
    private static final int ROLE_AUDIENCE = 2;

    public enum ZGBaseState {
        WaitInitState, InitSuccessState, InitFailureState
    }

    /** Audio room events. */
    public interface ZegoCallback {
        void onStreamAdded(ZegoStreamInfo zegoStream);

        void onStreamRemoved(ZegoStreamInfo zegoStream);

        void onLoginFailed(int errorCode);

        void onPublishFailed(int errorCode);
    }

    private static ZGBaseHelper instance;

    private volatile ZGBaseState state = ZGBaseState.WaitInitState;
    // an initSDK answer is on its way
    private volatile boolean initializing;
    private ZegoCallback callback;
    // streams the audio room plays
    private final Set<String> playStreams = new LinkedHashSet<>();

    public static ZGBaseHelper getInstance() {
        synchronized (ZGBaseHelper.class) {
            if (instance == null) {
                instance = new ZGBaseHelper();
            }
        }
        return instance;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        return ZegoLiveRoomHelper.getInstance().getZegoLiveRoom();
    }

    public ZGBaseState getState() {
        return state;
    }

    /**
     * Starts the SDK once under the logged-in user (the user id is the stream id peers play).
     * The state turns InitSuccessState when the SDK answers.
     */
    public void initZegoSDK() {
        if (state == ZGBaseState.InitSuccessState || initializing) return;
        UserInfo user = AppPreferences.getInstance().getUserInfo();
        String userId = user != null && user.getUserId() > 0 ? String.valueOf(user.getUserId()) : "";
        if (TextUtils.isEmpty(userId) || !ZegoLiveRoom.setUser(userId, user.getNickname())) {
            AppLogger.getInstance().log(ZGBaseHelper.class, "no user, Zego not started");
            state = ZGBaseState.InitFailureState;
            return;
        }
        initializing = true;
        state = ZGBaseState.WaitInitState;
        boolean started = getZegoLiveRoom().initSDK(APP_ID, APP_SIGN, errorCode -> {
            initializing = false;
            state = errorCode == 0 ? ZGBaseState.InitSuccessState : ZGBaseState.InitFailureState;
            AppLogger.getInstance().log(ZGBaseHelper.class, "initSDK errorCode : %d", errorCode);
        });
        if (!started) {
            initializing = false;
            state = ZGBaseState.InitFailureState;
        }
    }

    /** Starts the SDK first when needed; false when it cannot run. */
    private boolean ensureInit() {
        if (state != ZGBaseState.InitSuccessState) initZegoSDK();
        return state != ZGBaseState.InitFailureState;
    }

    public void setRoomCallback(IZegoRoomCallback roomCallback) {
        getZegoLiveRoom().setZegoRoomCallback(roomCallback);
    }

    /** Logs into a call or live room; the answer goes to the callback. */
    public boolean loginRoom(String roomId, int role, IZegoLoginCompletionCallback loginCallback) {
        if (!ensureInit()) {
            loginCallback.onLoginCompletion(-1, new ZegoStreamInfo[0]);
            return false;
        }
        return getZegoLiveRoom().loginRoom(roomId, role, loginCallback);
    }

    /** Audio room events go to this callback (set before loginRoom(String, String)). */
    public void setCallback(ZegoCallback callback) {
        this.callback = callback;
    }

    /**
     * Audio room: logs in as audience and plays every stream published there, now and later.
     * The user id must be the one the SDK was started under.
     */
    public void loginRoom(String roomId, String userId) {
        if (!ensureInit()) {
            callback.onLoginFailed(-1);
            return;
        }
        ZegoLiveRoom room = getZegoLiveRoom();
        room.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override public void onKickOut(int reason, String roomID, String customReason) {
            }

            @Override public void onDisconnect(int errorCode, String roomID) {
            }

            @Override public void onReconnect(int errorCode, String roomID) {
            }

            @Override public void onTempBroken(int errorCode, String roomID) {
            }

            @Override public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
                for (ZegoStreamInfo info : streamList) {
                    if (type == 2001) addStream(info);
                    else if (type == 2002) removeStream(info);
                }
            }

            @Override public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomID) {
            }

            @Override public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
            }
        });
        room.setZegoLivePlayerCallback(null);
        boolean sent = room.loginRoom(roomId, ROLE_AUDIENCE, (errorCode, streams) -> {
            if (errorCode != 0) {
                callback.onLoginFailed(errorCode);
                return;
            }
            for (ZegoStreamInfo info : streams) addStream(info);
        });
        if (!sent) callback.onLoginFailed(-1);
    }

    private void addStream(ZegoStreamInfo info) {
        if (playStreams.add(info.streamID)) {
            getZegoLiveRoom().startPlayingStream(info.streamID, null);
        }
        callback.onStreamAdded(info);
    }

    private void removeStream(ZegoStreamInfo info) {
        if (playStreams.remove(info.streamID)) {
            getZegoLiveRoom().stopPlayingStream(info.streamID);
        }
        callback.onStreamRemoved(info);
    }

    /** Audio room: publishes the microphone under streamId; a refusal goes to onPublishFailed. */
    public void startPublishing(String streamId) {
        if (!ensureInit()) return;
        getZegoLiveRoom().setZegoLivePublisherCallback(new PublishStateCallback() {
            @Override public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> info) {
                if (stateCode != 0) callback.onPublishFailed(stateCode);
            }
        });
        if (!getZegoLiveRoom().startPublishing(streamId, "", 0)) {
            callback.onPublishFailed(-1);
        }
    }

    public void stopPublishing() {
        getZegoLiveRoom().stopPublishing();
    }

    public void enableMic(boolean enable) {
        getZegoLiveRoom().enableMic(enable);
    }

    public void enableSpeaker(boolean enable) {
        getZegoLiveRoom().enableSpeaker(enable);
    }

    /** Stops what the audio room plays. */
    public void stopPlayback() {
        for (String streamId : playStreams) {
            getZegoLiveRoom().stopPlayingStream(streamId);
        }
        playStreams.clear();
    }

    /** Leaves the room: publishing and playing stop, the callbacks go. */
    public void logoutRoom() {
        playStreams.clear();
        ZegoPlayerHelper.getInstance().clear();
        ZegoLiveRoom room = getZegoLiveRoom();
        room.logoutRoom();
        room.setZegoRoomCallback(null);
        room.setZegoLivePublisherCallback(null);
        room.setZegoLivePlayerCallback(null);
    }

    /** Ends a call or live session: preview off and the room left; the SDK stays started. */
    public void release() {
        getZegoLiveRoom().stopPreview();
        getZegoLiveRoom().setPreviewView(null);
        logoutRoom();
    }

    /** Audio rooms only care about the publish state. */
    private abstract static class PublishStateCallback implements IZegoLivePublisherCallback {
        @Override public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
        }

        @Override public AuxData onAuxCallback(int dataLen) {
            return null;
        }

        @Override public void onCaptureVideoSizeChangedTo(int width, int height) {
        }

        @Override public void onCaptureVideoFirstFrame() {
        }

        @Override public void onCaptureAudioFirstFrame() {
        }

        @Override public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
        }

        @Override public void onMixStreamConfigUpdate(int errorCode, String mixStreamID, HashMap<String, Object> streamInfo) {
        }
    }
}
