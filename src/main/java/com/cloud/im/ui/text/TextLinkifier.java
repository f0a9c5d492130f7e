package com.cloud.im.ui.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Turns the given phrases of a text into tappable links (e.g. "Terms of Service" in a legal
 * note).
 */
public class TextLinkifier {

    public interface LinkClickListener {
        /**
         * text: the phrase that was tapped.
         */
        void onLinkClick(String text);
    }

    private TextLinkifier() {
    }

    /**
     * Every occurrence of each phrase is coloured (color is an ARGB int) and reports its phrase
     * when tapped; textView is set up to pass the taps to the links.
     */
    public static CharSequence linkify(String text, String[] links, int color, LinkClickListener listener, TextView textView) {
        SpannableString spannable = new SpannableString(text);
        for (final String link : links) {
            int start = text.indexOf(link);
            while (start >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.onLinkClick(link);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(link, start + link.length());
            }
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(0);
        return spannable;
    }
}
