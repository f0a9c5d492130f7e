/*
 * Static null, emptiness and blank checks. The Collection overloads take only collections, while
 * the Object overload also covers strings, maps and arrays. isNotEmpty(String) counts a string of
 * spaces as not empty, unlike hasText.
 */
package com.cloud.im.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for null, an empty String, Collection or Map, or an array of length 0.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Array.getLength works for primitive and object arrays alike: new int[0] gives true, and
        // new String[]{null} gives false because only the length counts.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other object, such as a number, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * True if the string holds at least one non-whitespace character.
     */
    public static boolean hasText(String str) {
        if (str == null) {
            return false;
        }
        // Character.isWhitespace covers spaces, tabs and line breaks, so " \t\n" gives false, but
        // a non-breaking space counts as text.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
