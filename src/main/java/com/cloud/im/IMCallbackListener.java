package com.cloud.im;

/**
 * Marker of the listeners registered with IMManager.addListener.
 */
public interface IMCallbackListener {
}
