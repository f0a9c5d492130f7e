package com.cloud.im.listener;

/**
 * A live video listener that ignores every signal it does not override.
 */
public class LiveVideoAdapter implements LiveVideoListener {
}
