package com.cloud.im.model.mediacall;

/**
 * A call that ended, how, and from whom the signal came.
 */
public class IMMediaCallFinishInfo {
    public IMMediaCallMsgType msgType;
    public long fromUin;

    public IMMediaCallFinishInfo(IMMediaCallMsgType msgType, long fromUin) {
        this.msgType = msgType;
        this.fromUin = fromUin;
    }
}
