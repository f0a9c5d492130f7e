// Stand-in for the Zego LiveRoom SDK (service can't run here): playing quality report; never sent here (no network), so it carries no figures.
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
}
