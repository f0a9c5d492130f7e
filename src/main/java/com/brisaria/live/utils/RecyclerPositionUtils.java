package com.brisaria.live.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

public class RecyclerPositionUtils {

    /**
     * The adapter position of the first item at least partly shown, or 0 when nothing is shown.
     */
    public static int getFirstVisiblePosition(LinearLayoutManager layoutManager) {
        if (layoutManager == null) {
            return 0;
        }
        return Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
    }
}
