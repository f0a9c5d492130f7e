/*
 * A full-width dialog at the bottom of the screen with one text field. It reports its own
 * visibility, each text change and the sent text through InputCallback. The callback is set after
 * construction but is only read inside listeners (show, dismiss, text change, send), so it has to
 * be set before the dialog is shown. A send with non-blank text clears the field and dismisses the
 * dialog.
 */
package com.cloud.im.ui.widget.liveinput;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cloud.im.model.live.LiveInputItem;
import com.cloud.im.ui.R;

import java.util.ArrayList;

/**
 * A text field with a send button at the bottom of the screen, over a live call; it closes after
 * sending.
 */
public class IMLiveEditDialog extends Dialog {
    private InputCallback inputCallback;
    private EditText editText;

    /**
     * cancelOnTouchOutside: a tap outside the field closes the dialog.
     */
    public IMLiveEditDialog(@NonNull Context context, int themeResId, boolean cancelOnTouchOutside) {
        super(context, themeResId);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Show and dismiss both report to the callback, including a dismiss from a tap outside and
        // the dismiss after sending.
        setOnShowListener(d -> inputCallback.onVisibilityChanged(true));
        setOnDismissListener(d -> inputCallback.onVisibilityChanged(false));
    }

    public void setInputCallback(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_live_edit_dialog);
        Window window = getWindow();
        // Full screen width, with the height only as tall as the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // Asks for the keyboard as the window appears and resizes the window so it stays above the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        editText = findViewById(R.id.im_live_edit_input);
        // Focus goes to the field so typed input lands there at once.
        editText.requestFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is reported, including the clearing done in send, which arrives as an
                // empty string.
                inputCallback.onTextChanged(s.toString());
            }
        });
        findViewById(R.id.im_live_edit_send).setOnClickListener(v -> send());
    }

    private void send() {
        // The text is trimmed, so "  hi " is sent as "hi". Whitespace-only input does nothing and
        // the dialog stays open.
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // This dialog never sends mentions; the list is always empty.
        inputCallback.onSendText(text, new ArrayList<LiveInputItem>());
        // Cleared before dismissing, so the field starts empty the next time the dialog opens.
        editText.setText("");
        dismiss();
    }
}
