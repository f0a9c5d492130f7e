package com.cloud.im.model.mediacall;

/**
 * How a call ended: cancelled by this user (CANCEL) or the peer (CANCEL_BY), declined by the peer, or ended.
 */
public enum IMMediaCallMsgType {
    CANCEL, CANCEL_BY, DECLINE_BY, END
}
