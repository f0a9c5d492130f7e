package com.cloud.im.ui.widget.liveinput;

import android.view.View;

import com.cloud.im.http.model.IMLiveGiftBean;
import com.cloud.im.model.live.LiveSeatUser;

import java.util.List;

/**
 * The gift panel of a voice room.
 */
public interface IMLiveGiftCallback {
    /**
     * The balance does not cover the gift, or the user tapped recharge.
     */
    void onRechargeClick(View view);

    /**
     * price: of one gift; num: how many each receiver gets.
     */
    void onSendGift(int price, IMLiveGiftBean giftBean, List<LiveSeatUser> seatUsers, int num);
}
