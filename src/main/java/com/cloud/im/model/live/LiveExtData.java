package com.cloud.im.model.live;

import java.io.Serializable;

/**
 * Type-specific part of a LiveMessage; the subclass follows the message's IMLiveMsgType.
 */
public abstract class LiveExtData implements Serializable {
}
