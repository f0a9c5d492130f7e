package com.brisaria.live.utils;

import com.brisaria.live.track.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Remembers where the current call or pay prompt came from, so that the call request, the pay
 * screens and the purchase can be attributed to it. Keys starting with "vip_" lead to the
 * subscription screen, keys starting with "gems_" to the recharge screen.
 */
public class CallPromptTracker {
    private static volatile CallPromptTracker instance;

    // the latest entry: a call source ("hot", "live") or a prompt key
    private String source;
    // the VIP prompt a running call falls back to when VIP is needed
    private String vipAction;
    // the gems prompt a running call falls back to when the balance runs out
    private String payAction;
    private String promptId;
    // 1 once the "keep" dialog was shown on the pay screen
    private int keepDialogStatus;

    private CallPromptTracker() {
    }

    public static CallPromptTracker getInstance() {
        if (instance == null) {
            synchronized (CallPromptTracker.class) {
                if (instance == null) {
                    instance = new CallPromptTracker();
                }
            }
        }
        return instance;
    }

    // An entry that opens a pay screen or starts a call behind one.
    public synchronized void track(String action) {
        if (action != null && action.startsWith("vip_")) {
            vipAction = action;
        } else if (action != null && action.startsWith("gems_")) {
            payAction = action;
        }
        source = action;
        promptId = UUID.randomUUID().toString();
        send("pay_prompt", action);
    }

    public synchronized void recordVideo(String callSource) {
        recordCall(callSource, "video");
    }

    public synchronized void recordAudio(String callSource) {
        recordCall(callSource, "audio");
    }

    private void recordCall(String callSource, String media) {
        source = callSource;
        promptId = UUID.randomUUID().toString();
        JSONObject properties = properties(callSource);
        try {
            properties.put("media", media);
        } catch (JSONException e) {
            // "media" is a non-null key
        }
        EventTracker.getInstance().track("call_prompt", properties);
    }

    public synchronized void setVipAction(String action) {
        vipAction = action;
        source = action;
    }

    public synchronized String getVipAction() {
        return vipAction;
    }

    public synchronized void setPayAction(String action) {
        payAction = action;
        source = action;
    }

    public synchronized String getPayAction() {
        return payAction;
    }

    public synchronized String getSource() {
        return source;
    }

    public synchronized String getPromptId() {
        if (promptId == null) {
            promptId = UUID.randomUUID().toString();
        }
        return promptId;
    }

    public synchronized void setKeepDialogStatus(int status) {
        keepDialogStatus = status;
    }

    public synchronized int getKeepDialogStatus() {
        return keepDialogStatus;
    }

    // Called when a purchase starts; the purchase is attributed to this source.
    public synchronized void setPaySource(String paySource) {
        source = paySource;
        send("pay_start", paySource);
    }

    private void send(String eventName, String source) {
        EventTracker.getInstance().track(eventName, properties(source));
    }

    private JSONObject properties(String source) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("source", source);
            properties.put("prompt_id", getPromptId());
            properties.put("keep_dialog", keepDialogStatus);
        } catch (JSONException e) {
            // the keys are non-null
        }
        return properties;
    }
}
