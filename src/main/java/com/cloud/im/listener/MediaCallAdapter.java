package com.cloud.im.listener;

/**
 * A media call listener that ignores every signal it does not override.
 */
public class MediaCallAdapter implements MediaCallListener {
}
