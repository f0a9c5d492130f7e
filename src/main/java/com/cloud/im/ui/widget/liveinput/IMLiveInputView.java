/*
 * Switches the bar between three modes with setInputType, which shows the menu row, the edit row
 * or the host-supplied gift panel, hides the emoji panel, and shows or hides the keyboard. The
 * host must pass both panels and both callbacks before the bar is used, because setInputType and
 * the menu buttons call them directly. Mic, speaker, emoji and music each keep a small int state;
 * every setter or tap updates it, and updateMenu then redraws all four icons. Sent text carries
 * only those users added through addAtUser whose "@name" is still in it.
 */
package com.cloud.im.ui.widget.liveinput;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.im.model.live.LiveAtUser;
import com.cloud.im.ui.R;
import com.cloud.im.ui.widget.IMLiveEmojiPanel;
import com.cloud.im.ui.widget.IMLiveGiftPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of a voice room. COMMON shows the menu (text entry, mic, speaker, emoji, music
 * for the owner, share, gift); INPUT the text field with the keyboard; GIFT the gift panel. The
 * emoji panel opens from the menu.
 */
public class IMLiveInputView extends FrameLayout {

    public enum IMInputType {
        COMMON, INPUT, GIFT
    }

    private final View commonLayout;
    private final View editLayout;
    private final EditText editText;
    private final ImageView micView;
    private final ImageView speakerView;
    private final ImageView emojiView;
    private final ImageView musicView;

    private IMLiveEmojiPanel emojiPanel;
    private IMLiveGiftPanel giftPanel;
    private IMLiveInputCallback inputCallback;
    private IMLiveMenuCallback menuCallback;
    private IMInputType inputType = IMInputType.COMMON;
    private final List<LiveAtUser> atUsers = new ArrayList<>();

    // speak: 0 mic on, 1 mic off, 2 not allowed (no seat or the owner closed the mic)
    private int currentSpeakState = 2;
    /**
     * Also starts at 2, so getLastSpeakState returns 2 until the speak state has been set twice.
     */
    private int lastSpeakState = 2;
    // speaker: 0 on, 1 off
    private int currentSpeakerState = 0;
    // emoji: 0 allowed, 1 not allowed
    private int currentEmojiState = 1;
    // music: 0 stopped, 1 playing
    private int currentMusicState = 0;

    public IMLiveInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.im_live_input_view, this, true);
        commonLayout = findViewById(R.id.im_live_input_common);
        editLayout = findViewById(R.id.im_live_input_edit_layout);
        editText = findViewById(R.id.im_live_input_edit);
        micView = findViewById(R.id.im_live_input_mic);
        speakerView = findViewById(R.id.im_live_input_speaker);
        emojiView = findViewById(R.id.im_live_input_emoji);
        musicView = findViewById(R.id.im_live_input_music);

        // Opening the field goes through setInputType, which also raises the keyboard.
        findViewById(R.id.im_live_input_open).setOnClickListener(v -> setInputType(IMInputType.INPUT));
        findViewById(R.id.im_live_input_send).setOnClickListener(v -> sendText());
        findViewById(R.id.im_live_input_share).setOnClickListener(v -> menuCallback.onShareClick());
        findViewById(R.id.im_live_input_gift).setOnClickListener(v -> {
            // the host fills the receivers first
            menuCallback.onGiftClick();
            setInputType(IMInputType.GIFT);
        });
        micView.setOnClickListener(v -> onMicClick());
        speakerView.setOnClickListener(v -> onSpeakerClick());
        emojiView.setOnClickListener(v -> onEmojiClick());
        // Passes the state at tap time. The bar does not change the music state itself; the host
        // reports changes through setCurrentMusicState.
        musicView.setOnClickListener(v -> menuCallback.onMusicMenuClick(currentMusicState));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the clearing in sendText, reaches the input callback.
                inputCallback.onTextChanged(s.toString());
            }
        });
        // Draws the icons for the starting states: mic forbidden, speaker on, emoji off, music
        // stopped.
        updateMenu();
    }

    /**
     * The owner of the room also gets the music menu.
     */
    public void setMaster(boolean master) {
        // Hides or shows only the music button; the music state is left as it is.
        musicView.setVisibility(master ? VISIBLE : GONE);
    }

    public void setEmojiPanel(IMLiveEmojiPanel emojiPanel) {
        this.emojiPanel = emojiPanel;
    }

    public void setGiftPanel(IMLiveGiftPanel giftPanel) {
        this.giftPanel = giftPanel;
    }

    public void setInputCallback(IMLiveInputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    public void setMenuCallback(IMLiveMenuCallback menuCallback) {
        this.menuCallback = menuCallback;
    }

    public IMInputType getInputType() {
        return inputType;
    }

    public void setInputType(IMInputType type) {
        IMInputType old = inputType;
        inputType = type;
        commonLayout.setVisibility(type == IMInputType.COMMON ? VISIBLE : GONE);
        editLayout.setVisibility(type == IMInputType.INPUT ? VISIBLE : GONE);
        giftPanel.setVisibility(type == IMInputType.GIFT ? VISIBLE : GONE);
        // The emoji panel closes on every mode change, even COMMON to COMMON.
        emojiPanel.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (type == IMInputType.INPUT) {
            // Focus comes first because the keyboard is requested for the focused field.
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // onKeyboardToggle fires only when entering or leaving INPUT: COMMON to GIFT reports
        // nothing, and INPUT to GIFT reports false.
        if ((old == IMInputType.INPUT) != (type == IMInputType.INPUT)) {
            inputCallback.onKeyboardToggle(type == IMInputType.INPUT);
        }
    }

    /**
     * Mentions a user: "@name " goes into the text and the user is sent with it.
     */
    public void addAtUser(LiveAtUser atUser) {
        atUsers.add(atUser);
        // Appends at the end whatever the cursor position, then moves the cursor after it; a user
        // named "amy" adds "@amy " to the text.
        editText.append("@" + atUser.name + " ");
        editText.setSelection(editText.getText().length());
    }

    public void setCurrentSpeakState(int state) {
        // Remembers the previous state before replacing it, so getLastSpeakState can return it.
        lastSpeakState = currentSpeakState;
        currentSpeakState = state;
        updateMenu();
    }

    /**
     * The speak state before the current one (what to go back to when the mic is allowed again).
     */
    public int getLastSpeakState() {
        return lastSpeakState;
    }

    public void setCurrentEmojiState(int state) {
        currentEmojiState = state;
        if (state != 0) {
            // Forbidding emoji also closes an open emoji panel.
            emojiPanel.setVisibility(GONE);
        }
        updateMenu();
    }

    public void setCurrentMusicState(int state) {
        currentMusicState = state;
        updateMenu();
    }

    private void sendText() {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        List<LiveAtUser> mentioned = new ArrayList<>();
        for (LiveAtUser user : atUsers) {
            // A user counts as mentioned only if "@name" still appears in the trimmed text. A user
            // added twice is passed twice.
            if (text.contains("@" + user.name)) {
                mentioned.add(user);
            }
        }
        inputCallback.onSendText(text, mentioned);
        editText.setText("");
        // Mentions are reset along with the text. The bar then returns to the menu, which hides
        // the keyboard and, coming from INPUT, reports onKeyboardToggle(false).
        atUsers.clear();
        setInputType(IMInputType.COMMON);
    }

    private void onMicClick() {
        // Mic taps do nothing while speaking is not allowed (state 2).
        if (currentSpeakState == 2) {
            return;
        }
        // Flips between 0 and 1 through setCurrentSpeakState, so lastSpeakState becomes the state
        // before the tap, and the callback gets the new state.
        setCurrentSpeakState(currentSpeakState == 0 ? 1 : 0);
        menuCallback.onMicClick(currentSpeakState);
    }

    private void onSpeakerClick() {
        // Flips between 0 and 1, redraws the icons, then reports the new state.
        currentSpeakerState = currentSpeakerState == 0 ? 1 : 0;
        updateMenu();
        menuCallback.onSpeakerClick(currentSpeakerState);
    }

    private void onEmojiClick() {
        // When emoji is not allowed, the panel is left as it is and the host gets 1; otherwise the
        // panel is toggled and the host gets 0.
        if (currentEmojiState != 0) {
            menuCallback.onEmojiMenuClick(1);
            return;
        }
        emojiPanel.setVisibility(emojiPanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
        menuCallback.onEmojiMenuClick(0);
    }

    private void updateMenu() {
        // Any speak state other than 0 or 1 shows the forbidden icon.
        switch (currentSpeakState) {
            case 0:
                micView.setImageResource(R.drawable.im_live_input_menu_speak_on);
                break;
            case 1:
                micView.setImageResource(R.drawable.im_live_input_menu_speak_off);
                break;
            default:
                micView.setImageResource(R.drawable.im_live_input_menu_speak_forbidden);
                break;
        }
        speakerView.setImageResource(currentSpeakerState == 0 ? R.drawable.im_live_input_menu_voice_on : R.drawable.im_live_input_menu_voice_off);
        emojiView.setImageResource(currentEmojiState == 0 ? R.drawable.im_live_input_menu_emoji_on : R.drawable.im_live_input_menu_emoji_off);
        musicView.setImageResource(currentMusicState == 1 ? R.drawable.im_live_input_menu_music_playing : R.drawable.im_live_input_menu_music_start);
    }
}
