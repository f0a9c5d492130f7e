/*
 * Callbacks the voice-room presenter calls on its screen: one per request kind, each receiving the
 * raw BaseResponse, plus the gift counts as a plain list and hooks for request start, completion
 * and errors. The implementing screen decides how to show each result.
 */
package com.brisaria.live.ui.audio.contract;

import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.OnlineUserResponse;
import com.brisaria.live.api.model.RoomInfoResponse;
import com.brisaria.live.api.model.SeatInfo;
import com.brisaria.live.api.model.SeatOperationResult;
import com.brisaria.live.base.BaseView;
import com.cloud.im.http.model.IMLiveGiftList;

import java.util.List;

/**
 * The voice room screen as its presenter reports to it.
 */
public interface AudioRoomView extends BaseView {
    void setRoomInfo(BaseResponse<RoomInfoResponse> response);

    void setSeatInfo(BaseResponse<SeatInfo> response);

    void setOnlineUsers(BaseResponse<OnlineUserResponse> response);

    void renew(BaseResponse<Long> response);

    void seatOperation(BaseResponse<SeatOperationResult> response);

    void setLiveGiftList(BaseResponse<IMLiveGiftList> response);

    void setLiveGiftNums(List<Integer> giftNums);

    void onSendLiveGiftResponse(BaseResponse<String> response);

    void showLoadingError();

    void showErrorNetwork(boolean isNetWorkError);

    void loadRequestStarted();

    void loadRequestCompleted();
}
