/*
 * Marker interface that adds nothing to LiveVideoHandler; LiveVideoAdapter implements it.
 */
package com.cloud.im.listener;

import com.cloud.im.LiveVideoHandler;

public interface LiveVideoListener extends LiveVideoHandler {
}
