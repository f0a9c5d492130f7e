/*
 * Converts user records from lists, the signed-in account, match results and IM notifications into
 * the IM's ChatTarget. Each public factory maps its source's getters onto the private create and
 * adds an online or busy status where the source has one. The id-only factories first take the IM
 * client's own record for that id. When the client has none, they build a bare target that carries
 * the id alone.
 */
package com.brisaria.live.ui.message;

import com.brisaria.live.api.model.FeedUserInfo;
import com.brisaria.live.api.model.HeartbeatResponse;
import com.brisaria.live.api.model.InviteRecommend;
import com.brisaria.live.api.model.NearbyUser;
import com.brisaria.live.api.model.RecommendUserInfo;
import com.brisaria.live.api.model.SeeYouList;
import com.brisaria.live.net.bean.live.LiveFeedItem;
import com.brisaria.live.ui.anchor.model.AnchorInfo;
import com.brisaria.live.ui.anchor.model.AnchorInfo2;
import com.brisaria.live.ui.me.bean.FastMatchResult;
import com.brisaria.live.ui.me.bean.UserInfo;
import com.cloud.im.IMClient;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;

/**
 * Turns the app's user beans into the IM's ChatTarget (the peer of a chat, call or room).
 * The beans only differ in field names, so every factory fills the same fields.
 */
public class ChatIdHelper {

    private ChatIdHelper() {
    }

    /**
     * Age 0 or below is stored as null rather than "0"; e.g. 25 becomes "25". type is passed
     * through, and sources without one pass 0.
     */
    private static ChatTarget create(long userId, String name, String avatar, int age,
                                     String countryCode, String countryIcon, int type) {
        ChatTarget target = new ChatTarget();
        target.setUserId(userId);
        target.setUserName(name);
        target.setHeadPic(avatar);
        target.setAge(age > 0 ? String.valueOf(age) : null);
        target.setCountryCode(countryCode);
        target.setCountryIcon(countryIcon);
        target.setType(type);
        return target;
    }

    // ---- the logged-in user ----

    public static ChatTarget toChatTarget(UserInfo user) {
        // The account's userType becomes the target type; there is no country icon.
        return create(user.getUserId(), user.getNickname(), user.getAvatar(), user.getAge(),
                user.getCountryCode(), null, user.getUserType());
    }

    // ---- users of the lists ----

    public static ChatTarget getChatId(FeedUserInfo user) {
        ChatTarget target = create(user.getUserId(), user.getUserName(), user.getRealPic(), user.getAge(),
                user.getCountryCode(), user.getNationalFlag(), user.getType());
        // Online maps to status 1, offline to 0.
        target.setStatus(user.isOnLine() ? 1 : 0);
        return target;
    }

    public static ChatTarget toChatTarget(SeeYouList.VisitorItem item) {
        // A visitor carries only id, name and avatar; its age of 0 leaves the target's age null.
        return create(item.getUserId(), item.getNickname(), item.getAvatar(), 0, null, null, 0);
    }

    public static ChatTarget getChatId(AnchorInfo2 anchor) {
        ChatTarget target = create(anchor.getUserId(), anchor.getUserName(), anchor.getAvatarUrl(), anchor.getAge(),
                anchor.getCountry(), anchor.getLocationUrl(), 0);
        target.setStatus(anchor.isOnline() ? 1 : 0);
        return target;
    }

    public static ChatTarget getChatId(RecommendUserInfo user) {
        ChatTarget target = create(user.getUserId(), user.getUserName(), user.getHeadPic(), user.getAge(),
                user.getCountry(), user.getNationalFlag(), user.getType());
        // The source's status number is copied as it stands, with no mapping.
        target.setStatus(user.getIsOnLine());
        return target;
    }

    public static ChatTarget getChatId(NearbyUser user) {
        return create(user.getUserId(), user.getNickname(), user.getAvatar(), user.getAge(), null, null, 0);
    }

    public static ChatTarget getChatId(HeartbeatResponse user) {
        return create(user.getUserId(), user.getUserName(), user.getHeadPic(), user.getAge(),
                user.getCountry(), user.getNationalFlag(), user.getType());
    }

    public static ChatTarget fromAnchor(AnchorInfo anchor) {
        ChatTarget target = create(anchor.getUserId(), anchor.getNickname(), anchor.getAvatar(), anchor.getAge(),
                anchor.getCountry(), anchor.getCountryIcon(), 0);
        // Busy gives 2, anything else 1, so this factory never sets 0.
        target.setStatus(anchor.isBusy() ? 2 : 1);
        return target;
    }

    public static ChatTarget fromLiveItem(LiveFeedItem item) {
        return create(item.getUserId(), item.getNickname(), item.getAvatar(), item.getAge(),
                item.getCountry(), item.getCountryIcon(), 0);
    }

    public static ChatTarget fromMatchResult(FastMatchResult result) {
        return create(result.getUserId(), result.getNickname(), result.getAvatar(), result.getAge(),
                result.getCountryCode(), null, 0);
    }

    // ---- ids only: what the IM already knows of the user, else the id alone ----

    private static ChatTarget known(long userId) {
        // A record the IM client returns is used as it comes. Only on a miss is a target built,
        // with the id set and every other field empty.
        ChatTarget user = IMClient.getInstance().getUser(userId);
        if (user != null) {
            return user;
        }
        return create(userId, null, null, 0, null, null, 0);
    }

    public static ChatTarget toCallUser(InviteRecommend invite) {
        // The invite's anchor id is the peer.
        return known(invite.getAnchorId());
    }

    public static ChatTarget fromConnectNotify(IMLiveVideoConnectNotify notify) {
        // The sender's fromUin is the peer.
        return known(notify.fromUin);
    }
}
