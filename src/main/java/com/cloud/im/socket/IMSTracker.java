package com.cloud.im.socket;

import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.utils.IMLogger;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Follows one call session (a live or a video call, either side) from the first screen to its end
 * and logs what happened: each step with its time since the start, the Zego result codes, and why
 * it ended, as one summary line.
 */
public class IMSTracker {

    private static final String TAG = "ims tracker";

    /** The milestones of a call. From = we call, To = we are called. */
    public enum Step {
        Live_From_UI_Start, Live_From_UI_Connected, Live_From_ZEGO_Login, Live_From_ZEGO_Pull, Live_From_ZEGO_Push,
        Live_To_UI_Start, Live_To_UI_Connected, Live_To_ZEGO_Login, Live_To_ZEGO_Pull, Live_To_ZEGO_Push,
        Video_From_UI_Start, Video_From_UI_Connected, Video_From_ZEGO_Login, Video_From_ZEGO_Pull, Video_From_ZEGO_Push,
        Video_To_UI_Start, Video_To_UI_Connected, Video_To_ZEGO_Login, Video_To_ZEGO_Pull, Video_To_ZEGO_Push,
        Live_From_IM_Start, Live_To_IM_Accept, Video_From_IM_Start, Video_To_IM_Accept, Video_To_UI_Accept
    }

    /** Why a session ended. The "By" reasons come from the peer. */
    public enum FinishReason {
        Error_INSUFFICIENT_BALANCE, DeclineBy, CancelBy, Cancel, CloseBy, ExitLive, NetFail, KickOut, PullFail, Decline, Close
    }

    private static volatile IMSTracker instance;

    public static IMSTracker getInstance() {
        if (instance == null) {
            synchronized (IMSTracker.class) {
                if (instance == null) instance = new IMSTracker();
            }
        }
        return instance;
    }

    // false once the session has finished (or before the first one)
    private boolean active;
    private boolean isLive;
    private boolean isPassive;
    private long uid;
    private long startTime;
    private String roomId;
    private String passiveRoomId;
    private long passiveStartTime;
    private long connectedTime;
    // step -> ms since startTime, in the order recorded
    private final Map<Step, Long> steps = new LinkedHashMap<>();
    // Zego step -> its last result code
    private final Map<Step, Integer> codes = new EnumMap<>(Step.class);

    private IMSTracker() {
    }

    /** A new session: everything of the previous one is dropped. */
    public synchronized void startSession(boolean isLive, boolean isPassive, long uid) {
        this.active = true;
        this.isLive = isLive;
        this.isPassive = isPassive;
        this.uid = uid;
        this.startTime = System.currentTimeMillis();
        this.roomId = null;
        this.passiveRoomId = null;
        this.passiveStartTime = 0;
        this.connectedTime = 0;
        steps.clear();
        codes.clear();
        IMLogger.info(TAG, "start " + (isLive ? "live" : "video") + (isPassive ? " passive" : "") + " uid=" + uid);
    }

    /**
     * Continues the current session with a new peer (an anchor's next viewer). The steps so far are
     * kept only with keepSteps. With no session running a new one is started.
     */
    public synchronized void resumeSession(boolean isLive, boolean isPassive, long uid, boolean keepSteps) {
        if (!active) {
            startSession(isLive, isPassive, uid);
            return;
        }
        this.isLive = isLive;
        this.isPassive = isPassive;
        this.uid = uid;
        this.connectedTime = 0;
        if (!keepSteps) {
            steps.clear();
            codes.clear();
        }
        IMLogger.info(TAG, "resume " + (isLive ? "live" : "video") + (isPassive ? " passive" : "") + " uid=" + uid);
    }

    public synchronized void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public synchronized void setPassiveRoomId(String passiveRoomId) {
        this.passiveRoomId = passiveRoomId;
    }

    public synchronized void setPassiveStartTime(long passiveStartTime) {
        this.passiveStartTime = passiveStartTime;
    }

    public synchronized void setConnectedTime(long connectedTime) {
        this.connectedTime = connectedTime;
    }

    /** Records the step once, with its time since the session start. Ignored outside a session. */
    public synchronized void trackStep(Step step) {
        if (!active || step == null || steps.containsKey(step)) return;
        steps.put(step, System.currentTimeMillis() - startTime);
    }

    /** Logs the summary and ends the session; later finishes of the same session do nothing. */
    public synchronized void trackFinish(FinishReason reason) {
        if (!active) return;
        active = false;
        StringBuilder sb = new StringBuilder("finish ");
        sb.append(isLive ? "live" : "video");
        sb.append(isPassive ? " passive" : " active");
        sb.append(" uid=").append(uid);
        sb.append(" roomId=").append(roomId);
        sb.append(" passiveRoomId=").append(passiveRoomId);
        if (passiveStartTime > 0) sb.append(" passiveStart=+").append(passiveStartTime - startTime).append("ms");
        sb.append(" steps=[");
        boolean first = true;
        for (Map.Entry<Step, Long> e : steps.entrySet()) {
            if (!first) sb.append(", ");
            first = false;
            sb.append(e.getKey()).append(" +").append(e.getValue()).append("ms");
            Integer code = codes.get(e.getKey());
            if (code != null) sb.append(" code=").append(code);
        }
        // Zego results whose step was never tracked
        for (Map.Entry<Step, Integer> e : codes.entrySet()) {
            if (steps.containsKey(e.getKey())) continue;
            if (!first) sb.append(", ");
            first = false;
            sb.append(e.getKey()).append(" code=").append(e.getValue());
        }
        sb.append("]");
        sb.append(" connected=");
        if (connectedTime > 0) sb.append("+").append(connectedTime - startTime).append("ms");
        else sb.append("no");
        sb.append(" reason=").append(reason);
        IMLogger.info(TAG, sb.toString());
    }

    /** The finish reason for an IM call error. */
    public FinishReason reasonOf(IMMediaCallError error) {
        if (error == null) return FinishReason.NetFail;
        switch (error) {
            case INSUFFICIENT_BALANCE:
                return FinishReason.Error_INSUFFICIENT_BALANCE;
            case OTHER_BUSY:
                return FinishReason.DeclineBy;
            case MEDIA_CALL_CANCEL:
                return FinishReason.CancelBy;
            case MEDIA_CALL_END:
                return FinishReason.CloseBy;
            default:
                return FinishReason.NetFail;
        }
    }

    /** Result of the Zego room login. */
    public synchronized void onLoginRoom(int errorCode) {
        onZegoResult("Login", errorCode);
    }

    /** Result of publishing our stream. */
    public synchronized void onPublishState(int stateCode) {
        onZegoResult("Push", stateCode);
    }

    /** Result of playing the peer's stream. */
    public synchronized void onPlayState(int stateCode) {
        onZegoResult("Pull", stateCode);
    }

    // Records the code on this session's ZEGO_<kind> step; a non-zero code is logged as its failure.
    private void onZegoResult(String kind, int code) {
        Step step = Step.valueOf((isLive ? "Live" : "Video") + (isPassive ? "_To_" : "_From_") + "ZEGO_" + kind);
        if (active) codes.put(step, code);
        if (code != 0) IMLogger.error(TAG, step + " failed, code=" + code + " uid=" + uid + " roomId=" + roomId);
    }
}
