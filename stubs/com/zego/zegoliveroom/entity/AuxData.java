// Stand-in for the Zego LiveRoom SDK (service can't run here): audio for the aux channel; nothing is mixed here, so it carries no data.
package com.zego.zegoliveroom.entity;

public class AuxData {
}
