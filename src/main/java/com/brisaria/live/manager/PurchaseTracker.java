package com.brisaria.live.manager;

import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.track.EventTracker;
import com.brisaria.live.utils.CallPromptTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Purchases made in this session, the user property derived from them, and the names of the
 * call sources carried by CallStartEvent.
 */
public class PurchaseTracker {
    private static volatile PurchaseTracker instance;

    private boolean vipPurchased;
    private boolean gemsPurchased;

    private PurchaseTracker() {
    }

    public static PurchaseTracker getInstance() {
        if (instance == null) {
            synchronized (PurchaseTracker.class) {
                if (instance == null) {
                    instance = new PurchaseTracker();
                }
            }
        }
        return instance;
    }

    public synchronized void onVipPurchased() {
        vipPurchased = true;
        send("purchase_vip_source", CallPromptTracker.getInstance().getVipAction());
    }

    public synchronized void onGemsPurchased() {
        gemsPurchased = true;
        send("purchase_gems_source", CallPromptTracker.getInstance().getPayAction());
    }

    // "vip" for a VIP, "paid" after a gems purchase, else "free".
    public synchronized String getUserProperty() {
        if (vipPurchased || AppPreferences.getInstance().getUserInfo().getVipStatus() == 1) {
            return "vip";
        }
        return gemsPurchased ? "paid" : "free";
    }

    public String getSourceName(int source) {
        switch (source) {
            case 10001:
                return "star";
            case 10004:
                return "live";
            case 10005:
                return "invite";
            default:
                return "other";
        }
    }

    private void send(String eventName, String action) {
        CallPromptTracker prompt = CallPromptTracker.getInstance();
        JSONObject properties = new JSONObject();
        try {
            properties.put("source", prompt.getSource());
            properties.put("action", action);
            properties.put("prompt_id", prompt.getPromptId());
        } catch (JSONException e) {
            // the keys are non-null
        }
        EventTracker.getInstance().track(eventName, properties);
    }
}
