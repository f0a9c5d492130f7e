package com.cloud.im.ui.widget.liveinput;

/**
 * The menu buttons of a voice room's input bar.
 */
public interface IMLiveMenuCallback {
    /**
     * result: 0 the emoji panel opened, 1 emojis are not allowed now (not on a seat).
     */
    void onEmojiMenuClick(int result);

    void onShareClick();

    void onGiftClick();

    /**
     * state: 0 the mic is to be on, 1 off.
     */
    void onMicClick(int state);

    /**
     * state: 0 the speaker is to be on, 1 off.
     */
    void onSpeakerClick(int state);

    /**
     * state: the music state shown (1 playing, 0 not).
     */
    void onMusicMenuClick(int state);
}
