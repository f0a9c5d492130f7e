// Stand-in for the Zego LiveRoom SDK's sound-level monitor (service can't run here): the periodic level reports.
package com.zego.zegoavkit2.soundlevel;

public interface IZegoSoundLevelCallback {
    void onSoundLevelUpdate(ZegoSoundLevelInfo[] soundLevels);

    void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo captureSoundLevel);
}
