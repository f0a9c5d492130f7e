package com.cloud.im;

import com.cloud.im.model.message.CmdType;

/**
 * Server commands for the current room (e.g. the result of a gift sent there).
 */
public interface LiveCommandHandler {
    void onCommand(long roomId, CmdType type, Object data);
}
