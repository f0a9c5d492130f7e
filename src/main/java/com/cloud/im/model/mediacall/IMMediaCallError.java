package com.cloud.im.model.mediacall;

/**
 * Call errors and call states reported by the server.
 */
public enum IMMediaCallError {
    OTHER_BUSY, MEDIA_CALL_CANCEL, MEDIA_CALL_END, MEDIA_CALL_START, INSUFFICIENT_BALANCE
}
