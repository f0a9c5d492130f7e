/*
 * Process-wide singleton that sends voice room traffic as JSON frames through IMManager.send, and
 * keeps the current room's id, owner, type and notice text plus the seats playing an emoji.
 * joinRoom sends a join frame and then a JOIN action message to the room. setRoomText followed by
 * start posts the notice to local LiveMessageHandlers without sending it. Every outgoing message
 * is built by newMessage, which stamps the local user and marks them as owner when their uin
 * equals ownerId, so setRoomInfo must run first for that flag. Room messages go as one room frame,
 * while shares and seat invites go as one live_msg frame per recipient.
 */
package com.cloud.im.manager;

import com.cloud.im.IMManager;
import com.cloud.im.LiveMessageHandler;
import com.cloud.im.model.live.IMLiveMsgType;
import com.cloud.im.model.live.IMLiveRoomAction;
import com.cloud.im.model.live.LiveAtUser;
import com.cloud.im.model.live.LiveEmojiExt;
import com.cloud.im.model.live.LiveExtData;
import com.cloud.im.model.live.LiveInviteExt;
import com.cloud.im.model.live.LiveInviteExtData;
import com.cloud.im.model.live.LiveMessage;
import com.cloud.im.model.live.LiveRoomExt;
import com.cloud.im.model.live.LiveRoomInfo;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The audio room over IM: joining, the room's messages (text, emoji, join notices), sharing and
 * seat invitations, and which seats are playing an emoji.
 */
public class LiveRoomManager {
    /**
     * Eagerly created, so every caller of getInstance shares the room state below.
     */
    private static final LiveRoomManager instance = new LiveRoomManager();

    public interface OnEmojiFinishedListener {
        void onEmojiFinished(int seatId);
    }

    private long roomId;
    private long ownerId;
    private int roomType;
    private String roomText;
    /**
     * Seat ids with an emoji animation running; emptied on joinRoom and changed only through
     * setEmojiPlaying.
     */
    private final Set<Integer> playingSeats = new HashSet<>();
    private OnEmojiFinishedListener onEmojiFinishedListener;

    public static LiveRoomManager getInstance() {
        return instance;
    }

    public void setRoomInfo(long roomId, long ownerId, int roomType) {
        this.roomId = roomId;
        this.ownerId = ownerId;
        this.roomType = roomType;
    }

    /**
     * Enters the room's pushes and tells the room.
     */
    public void joinRoom(long roomId, int roomType) {
        this.roomId = roomId;
        this.roomType = roomType;
        // A new room starts with no seat playing, so isEmojiPlaying is false for every seat until
        // set again.
        playingSeats.clear();
        JsonObject frame = new JsonObject();
        // Sent before the JOIN action below, which goes to the room as an ordinary message with no
        // text.
        frame.addProperty("cmd", "join");
        frame.addProperty("room", roomId);
        IMManager.getInstance().send(frame);
        LiveRoomExt ext = new LiveRoomExt();
        ext.roomActionType = IMLiveRoomAction.JOIN;
        sendToRoom(roomId, newMessage(roomId, IMLiveMsgType.LIVE_AUDIO_ROOM_ACTION, ext, null));
    }

    /**
     * The notice that heads the room's message list once start() runs.
     */
    public void setRoomText(long roomId, String text) {
        // Also switches roomId, so a later start posts the notice under this room.
        this.roomId = roomId;
        this.roomText = text;
    }

    public void start() {
        // Without setRoomText there is no notice, and start does nothing.
        if (roomText == null) {
            return;
        }
        LiveMessage notice = newMessage(roomId, IMLiveMsgType.LIVE_TEXT, null, roomText);
        // Overrides the local user that newMessage stamped, so the notice has uin 0 and no sender
        // profile.
        notice.fromUin = 0;
        notice.user = null;
        // 2: from the system, no profile to open
        notice.fromUserType = 2;
        // Handlers run from IMManager.post rather than inside start, and nothing reaches the
        // server.
        IMManager.getInstance().post(() -> {
            for (LiveMessageHandler handler : IMManager.getInstance().getHandlers(LiveMessageHandler.class)) {
                handler.onLiveMessage(notice);
            }
        });
    }

    public void sendText(long roomId, String text, List<LiveAtUser> atUsers) {
        LiveMessage message = newMessage(roomId, IMLiveMsgType.LIVE_TEXT, null, text);
        // A null list is left out of the JSON, since Gson skips null fields by default.
        message.atUsers = atUsers;
        sendToRoom(roomId, message);
    }

    public void sendEmoji(long roomId, String svgaPath, int seatId) {
        LiveEmojiExt ext = new LiveEmojiExt();
        ext.seatId = seatId;
        // The path travels as is, in LiveEmojiExt.localPath.
        ext.localPath = svgaPath;
        sendToRoom(roomId, newMessage(roomId, IMLiveMsgType.LIVE_EMOJI, ext, null));
    }

    /**
     * Invites each user into the room.
     */
    public void shareRoom(LiveRoomInfo roomInfo, List<Long> userIds) {
        LiveInviteExtData ext = new LiveInviteExtData();
        ext.roomInfo = roomInfo;
        // The message carries the shared room's id, which may differ from the room this manager is
        // in.
        sendToUsers(userIds, newMessage(roomInfo.roomId, IMLiveMsgType.LIVE_INVITE_ENTER_ROOM, ext, null));
    }

    /**
     * Invites each user onto the seat.
     */
    public void inviteToSeat(LiveRoomInfo roomInfo, List<Long> userIds, int seatId) {
        LiveInviteExt ext = new LiveInviteExt();
        ext.roomInfo = roomInfo;
        ext.seatId = seatId;
        // The seat is sent to every user in the list; each of them gets the same seat id.
        sendToUsers(userIds, newMessage(roomInfo.roomId, IMLiveMsgType.LIVE_INVITE_ENTER_SEAT, ext, null));
    }

    /**
     * Only a seated user (seat 0 is the owner's, -1 not seated) sends or shows emojis.
     */
    public boolean canShowEmoji(int seatId) {
        // Example: seat 0 (owner) gives true, -1 gives false, and any seat above 0 counts as
        // seated too.
        return seatId >= 0;
    }

    public boolean isEmojiPlaying(int seatId) {
        return playingSeats.contains(seatId);
    }

    public void setEmojiPlaying(int seatId, boolean playing) {
        if (playing) {
            // A set, so marking a seat twice keeps one entry and removing an absent seat does
            // nothing.
            playingSeats.add(seatId);
        } else {
            playingSeats.remove(seatId);
        }
    }

    public void setOnEmojiFinishedListener(OnEmojiFinishedListener listener) {
        onEmojiFinishedListener = listener;
    }

    public void onEmojiFinished(int seatId) {
        // Only one listener is kept; a later set replaces it, and with none set the event is
        // dropped.
        if (onEmojiFinishedListener != null) {
            onEmojiFinishedListener.onEmojiFinished(seatId);
        }
    }

    private LiveMessage newMessage(long roomId, IMLiveMsgType type, LiveExtData ext, String content) {
        LiveMessage message = new LiveMessage();
        message.roomId = roomId;
        message.msgType = type;
        message.extData = ext;
        message.content = content;
        message.user = IMManager.getInstance().getMyUserInfo();
        message.fromUin = IMManager.getInstance().getMyUin();
        // 1 marks the owner and 0 anyone else (start uses 2). Before setRoomInfo, ownerId is 0, so
        // only a uin of 0 would count as owner.
        message.fromUserType = message.fromUin == ownerId ? 1 : 0;
        return message;
    }

    private void sendToRoom(long roomId, LiveMessage message) {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", "room");
        frame.addProperty("room", roomId);
        // The message is nested as a JSON string inside the frame, not as an object.
        frame.addProperty("msg", message.toJson());
        IMManager.getInstance().send(frame);
    }

    private void sendToUsers(List<Long> userIds, LiveMessage message) {
        // One frame per recipient, each with the same serialized message; an empty list sends
        // nothing.
        for (Long userId : userIds) {
            JsonObject frame = new JsonObject();
            frame.addProperty("cmd", "live_msg");
            frame.addProperty("to", userId);
            frame.addProperty("msg", message.toJson());
            IMManager.getInstance().send(frame);
        }
    }
}
