package com.brisaria.live.ui.visit;

import com.cloud.im.core.IMMessenger;

/**
 * Records that this user looked at (or called) another user: the visited user is told over IM
 * and finds us in their visitors.
 */
public class UserVisitRecorder {

    public static void record(long userId) {
        if (userId <= 0) return;
        IMMessenger.getInstance().recordVisit(userId);
    }
}
