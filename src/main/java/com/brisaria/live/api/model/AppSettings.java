package com.brisaria.live.api.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Server switches and amounts from /api/v1/config/info, kept by AppPreferences (getConfigInfo).
 * Switches are 0 when their key is absent.
 */
public class AppSettings implements Serializable {

    // 2 = the VIP tab set is shown
    private int userStatus;
    private int commonShield;
    private int minGems;
    private boolean isFriendTabEnabled;
    // rich-user list on, else the feedback form
    private boolean isEnabled;
    private int logUploadSwitch;
    private Map<String, String> firebaseProperties;
    // host task level; state 1 or -1 shows the level dialog
    private int taskLevelState;
    private int taskLevel;
    private int audioEnabled;
    // 1 hides the lucky panel, 2 shows the free reward and game rows
    private int gameMode;
    private String gameUrl;
    private int rewardAmount;
    // 2 diamond, 3 euro
    private int rewardType;
    private int mode;
    private int moneyStart;
    private int videoRewardAmount;
    // 1 = the stream is also relayed to the publish URL
    private int pushMode;

    public int getUserStatus() {
        return userStatus;
    }

    public int getCommonShield() {
        return commonShield;
    }

    public int getMinGems() {
        return minGems;
    }

    public boolean isFriendTabEnabled() {
        return isFriendTabEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public int getLogUploadSwitch() {
        return logUploadSwitch;
    }

    public Map<String, String> getFirebaseProperties() {
        return firebaseProperties;
    }

    public int getTaskLevelState() {
        return taskLevelState;
    }

    public int getTaskLevel() {
        return taskLevel;
    }

    public int getAudioEnabled() {
        return audioEnabled;
    }

    public int getGameMode() {
        return gameMode;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public int getRewardType() {
        return rewardType;
    }

    public int getMode() {
        return mode;
    }

    public int getMoneyStart() {
        return moneyStart;
    }

    public int getVideoRewardAmount() {
        return videoRewardAmount;
    }

    public int getPushMode() {
        return pushMode;
    }
}
