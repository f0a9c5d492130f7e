package com.brisaria.live.ui.audio.room;

import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.ui.audio.floatview.FloatViewInfo;
import com.brisaria.live.ui.audio.stream.PlayStreamHelper;
import com.brisaria.live.utils.LogUtils;
import com.brisaria.live.zego.helper.ZGBaseHelper;
import com.cloud.im.IMManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Leaving a voice room for good (e.g. on logout while it is minimised): the server is told, the
 * streams stop, the Zego and IM rooms are left and nothing is kept for the float window.
 */
public class AudioRoomManager {

    public static void leaveRoom(long roomId) {
        ApiServiceFactory.getShortTimeoutService()
                .exitRoom(UUID.randomUUID().toString(), System.currentTimeMillis(), roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> LogUtils.i("audio room", "left room " + roomId),
                        e -> LogUtils.i("audio room", "exit room failed " + e));
        PlayStreamHelper.stopPlayStreams(FloatViewInfo.getInstance().getPlayStreamIds());
        ZGBaseHelper.getInstance().stopPublishing();
        ZGBaseHelper.getInstance().logoutRoom();
        IMManager.getInstance().setCurrentRoomId(-1);
        FloatViewInfo.getInstance().setRoomActive(false);
    }
}
