package com.cloud.im.model.mediacall;

/**
 * A call error or state change reported to the call listeners.
 */
public class IMMediaCallErrorInfo {
    public IMMediaCallError error;

    public IMMediaCallErrorInfo(IMMediaCallError error) {
        this.error = error;
    }
}
