/*
 * Gson model for the task list: two task lists and a coin total. Either list is null when its key
 * is missing from the JSON.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 主播任务列表-响应实体类
 *
 */

public class AnchorTaskListResponse implements Serializable {

    @SerializedName("everydayTask")
    private ArrayList<AnchorTask> everydayTask;
    @SerializedName("basicTask")
    private ArrayList<AnchorTask> basicTask;
    @SerializedName("coin")
    private int coin;

    /**
     * Returns the JSON "basicTask" list under a different name.
     */
    public ArrayList<AnchorTask> getNoviceTasks() {
        return basicTask;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Backed by the "everydayTask" key; null when the key is missing.
     */
    public ArrayList<AnchorTask> getEveryDayTasks() {
        return everydayTask;
    }

    @Override
    public String toString() {
        return "AnchorTaskResponse{" +
                "everydayTask=" + everydayTask +
                ", basicTask=" + basicTask +
                ", coin=" + coin +
                '}';
    }

}
