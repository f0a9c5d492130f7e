package com.brisaria.live.utils;

import java.security.SecureRandom;
import java.util.Random;

public class RandomUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    // Letters and digits, from a secure source (used as a key).
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(SECURE_RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    // From min (inclusive) to max (exclusive); min when the range is empty.
    public static int nextInt(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min);
    }

    // The wait before an outgoing call shows "connecting": 2 to 5 s, in ms.
    public static int nextDelay() {
        return nextInt(2000, 5000);
    }
}
