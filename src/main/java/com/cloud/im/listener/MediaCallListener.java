/*
 * Marker interface that adds nothing to MediaCallHandler; MediaCallAdapter implements it.
 */
package com.cloud.im.listener;

import com.cloud.im.MediaCallHandler;

public interface MediaCallListener extends MediaCallHandler {
}
