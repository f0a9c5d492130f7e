/*
 * A text span that puts a linear gradient shader on the paint each time the text is drawn. The
 * gradient runs along x over eight widths of "M" at the current text size and then mirrors, so
 * long text cycles between the two colours.
 */
package com.brisaria.live.widget.textview;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints the spanned text with a horizontal gradient from startColor to endColor.
 */
public class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    private final int startColor;
    private final int endColor;

    public GradientTextSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        float width = paint.measureText("M") * 8;
        paint.setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.MIRROR));
    }
}
