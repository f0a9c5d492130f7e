package com.brisaria.live.zego.contract;

import com.brisaria.live.base.BasePresenter;

public interface LivePresenter extends BasePresenter<LiveView> {

    /** Loads the peer's account for a video call; source is where the call was started. */
    void loadAccountData(long userId, String source);

    /** Loads the anchor's recording settings. */
    void loadRecordConfig();

    /** Ends the anchor's live session on the server. */
    void endLive(long streamId);
}
