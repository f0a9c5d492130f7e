package com.brisaria.live.api.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One heartbeat (slot) round from /api/v1/beckoning/start: up to three users to show, and the
 * free spins left (negative when none are left). An invalid round is not shown.
 */
public class BeckoningStart implements Serializable {

    private int remainCount;
    private boolean isInvalid;
    private ArrayList<HeartbeatResponse> list;

    public int getRemainCount() {
        return remainCount;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    public ArrayList<HeartbeatResponse> getList() {
        return list;
    }
}
