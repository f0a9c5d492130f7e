package com.cloud.im.ui;

/**
 * Font ids use type byte 0x09; for example, 2131296275 = 0x7F090013.
 */
public final class R$font {

    public static final int roboto_medium = 2131296275;

    public static final int roboto_regular = 2131296277;

    private R$font() {
    }
}
