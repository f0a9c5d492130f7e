/*
 * Handles chat traffic and call signalling on top of IMManager's socket. Outgoing messages are
 * saved to MessageCache and ConversationCache before the frame is sent. Incoming "msg" and "ack"
 * frames update those stores and reach handlers through IMManager.post. The state of the current
 * call lives in fields that the public call methods and the "call" and "live" frame handlers
 * share: the peer, whether the call is live, and three timers on the main handler for ringing,
 * heartbeats and a lost peer. Every path that ends a call goes through clearCallState, which
 * cancels all three timers.
 */
package com.cloud.im.core;

import android.os.Handler;

import com.cloud.im.AdConfig;
import com.cloud.im.IMClient;
import com.cloud.im.IMManager;
import com.cloud.im.IMSApplication;
import com.cloud.im.LiveVideoHandler;
import com.cloud.im.MediaCallHandler;
import com.cloud.im.MessageHandler;
import com.cloud.im.cache.ConversationCache;
import com.cloud.im.cache.MessageCache;
import com.cloud.im.call.CallChecker;
import com.cloud.im.command.CommandHandler;
import com.cloud.im.listener.IMLiveVideoListener;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.mediacall.IMMediaCallAcceptedInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallPermissionInfo;
import com.cloud.im.model.mediacall.IMMediaCallPreparedInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;
import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.message.ConvType;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.storage.entity.ConversationPO;
import com.cloud.im.storage.entity.MessagePO;
import com.cloud.im.utils.IdUtils;
import com.cloud.im.utils.TimeFormatter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Sends and receives the chat: messages (kept in MessageCache/ConversationCache), greetings, and
 * the signals of media calls and live video calls with the state of the call in progress.
 */
public class IMMessenger {
    private static final IMMessenger instance = new IMMessenger();
    /**
     * An outgoing or answered call that is not accepted within 30 s is cancelled by onCallTimeout.
     */
    private static final long CALL_TIMEOUT_MS = 30_000;
    /**
     * Once a call is accepted, our heartbeat is sent every 10 s.
     */
    private static final long HEARTBEAT_MS = 10_000;
    // A call whose peer sends no heartbeat for this long is over.
    private static final long PERMISSION_MS = 3 * HEARTBEAT_MS;

    private final Gson gson = new Gson();
    /**
     * The same main-looper handler that IMManager.post uses, so timers and posted dispatches run
     * on one thread in order.
     */
    private final Handler handler = IMSApplication.getInstance().mainHandler();

    /**
     * The call being set up or held; screens can also set it directly through setCurrentCall.
     */
    private IMMediaCallConnectInfo currentCall;
    /**
     * True from startCall until clearCallState; CallChecker reads it to refuse a second call.
     */
    private boolean inCall;
    private boolean liveCall;
    /**
     * The other side of the call; heartbeats, and accepts of a one-to-one call, from any other uin
     * are ignored.
     */
    private long peerUin;
    private long trueAnchorId;
    /**
     * Sent only in timeout cancels and heartbeats; screens set it, and clearCallState does not
     * reset it.
     */
    private int liveStreamId;
    /**
     * The last duration a screen reported; it is sent with heartbeats and live close or cancel
     * frames and zeroed by clearCallState.
     */
    private int callDuration;
    private long matchTime;
    private ChatTarget matchUser;

    /**
     * Kept as fixed Runnable objects so that removeCallbacks finds and cancels the one posted
     * earlier.
     */
    private final Runnable callTimeout = this::onCallTimeout;
    private final Runnable heartbeat = this::sendHeartbeat;
    /**
     * Rearmed by each heartbeat from the peer; after PERMISSION_MS of silence (3 × 10 s = 30 s) it
     * ends the call.
     */
    private final Runnable permissionTimer = this::onPeerLost;

    public static IMMessenger getInstance() {
        return instance;
    }

    // ---- messages ----

    public IMMessage sendText(long uid, ChatTarget target, String text) {
        return send(uid, target, ChatType.TEXT, text);
    }

    public void sendGreeting(long uid, ChatTarget target) {
        send(uid, target, ChatType.SAY_HI, "Hi");
    }

    /**
     * source: where the greeting was sent from (1 the hot list); the greeting is the same.
     */
    public void sendGreeting(long uid, ChatTarget target, int source) {
        sendGreeting(uid, target);
    }

    /**
     * A chat line written during a live call; it is a chat message to the peer (none without one).
     */
    public void sendLiveText(long uid, ChatTarget target, int streamId, String text) {
        if (uid > 0) {
            sendText(uid, target, text);
        }
    }

    /**
     * Asks the peer for a gift: a GIFT_REQUEST message carrying the gift (the peer's row offers
     * to send it).
     */
    public IMMessage sendGiftRequest(long uid, ChatTarget target, com.cloud.im.model.newmsg.GiftRequestData data) {
        // The gift image becomes the message content shown in previews; the full request data goes
        // in extensionData.
        IMMessage msg = newMessage(uid, ChatType.GIFT_REQUEST, data.image);
        msg.extensionData = data;
        send(msg, target);
        return msg;
    }

    /**
     * Tells the user that we looked at their profile.
     */
    public void recordVisit(long uid) {
        JsonObject frame = frame("visit", uid);
        IMManager.getInstance().send(frame);
    }

    /**
     * Asks the server for the user's current info, which then answers getUser.
     */
    public void updateChatUser(long uid) {
        JsonObject frame = frame("user", uid);
        IMManager.getInstance().send(frame);
    }

    public IMMessage findMessage(String msgId) {
        MessagePO po = MessageCache.getInstance().getByMsgId(msgId);
        // Null when no message with that id is stored.
        return po != null ? IMMessage.fromPO(po) : null;
    }

    private IMMessage send(long uid, ChatTarget target, ChatType type, String content) {
        IMMessage msg = newMessage(uid, type, content);
        send(msg, target);
        return msg;
    }

    private IMMessage newMessage(long uid, ChatType type, String content) {
        ChatTarget me = IMManager.getInstance().getMyUserInfo();
        IMMessage msg = new IMMessage();
        // A new local id; onAck looks up the server's ack by this same id.
        msg.msgId = IdUtils.newId();
        // For a one-to-one chat, the conversation id is the peer's uid.
        msg.convId = uid;
        msg.timestamp = System.currentTimeMillis();
        msg.msgType = type;
        msg.direction = ChatDirection.SEND;
        // Starts as SENDING. An ack moves it to RECV_UNREADED; a failed send reports SENDING with
        // success false.
        msg.status = ChatStatus.SENDING;
        msg.content = content;
        // With no user logged in, the sender nickname and avatar stay unset.
        if (me != null) {
            msg.fromNick = me.getNickname();
            msg.avater = me.getAvatar();
        }
        return msg;
    }

    private void send(IMMessage msg, ChatTarget target) {
        if (target != null) {
            // Ties the target to this conversation's uid before caching it in IMClient.
            target.setUserId(msg.convId);
            IMClient.getInstance().putUser(target);
        }
        // The message is stored and the conversation updated before the socket send, so the
        // message shows in the chat even when sending fails.
        MessagePO po = msg.toPO();
        MessageCache.getInstance().saveMessage(po);
        ImConversation conversation = saveConversation(msg, target, 0);
        IMManager.getInstance().notifyConversation(conversation);

        JsonObject frame = frame("msg", msg.convId);
        frame.add("msg", gson.toJsonTree(po));
        if (!IMManager.getInstance().send(frame)) {
            // On a socket failure, handlers get the unchanged SENDING status with success false;
            // the stored message keeps SENDING.
            dispatchStatus(msg.msgId, msg.status, false);
        }
    }

    private ImConversation saveConversation(IMMessage msg, ChatTarget user, int unread) {
        // Builds a new row for each message, with unread 0 for a sent message and 1 for a received
        // one; callers get the row that saveConversation returns.
        ConversationPO po = new ConversationPO();
        po.setConvId(msg.convId);
        po.setType(ConvType.SINGLE.value());
        po.setUnreadCount(unread);
        po.setLastMessageId(msg.msgId);
        // The preview comes from AdConfig's formatter; an IMAGE message is stored as "[Image]".
        po.setLastMessageContent(AdConfig.contentFormatter.format(msg.msgType, msg));
        po.setLastUpdateMessage(msg.timestamp);
        po.setLastUpdateTime(System.currentTimeMillis());
        // Without a user, this row leaves the extra and avatar fields unset.
        if (user != null) {
            po.setExtra(gson.toJson(user));
            po.setAvatar(user.getAvatar());
        }
        return ImConversation.fromPO(ConversationCache.getInstance().saveConversation(po));
    }

    private void onMessage(JsonObject frame) {
        MessagePO po = gson.fromJson(frame.get("msg"), MessagePO.class);
        // A message whose msgId is already stored is dropped, so a frame delivered twice reaches
        // the handlers once.
        if (MessageCache.getInstance().existsMessage(po.getMsgId())) {
            return;
        }
        ChatTarget user = frame.has("user") ? gson.fromJson(frame.get("user"), ChatTarget.class) : null;
        // The sender's uid becomes the conversation id, replacing whatever the payload carried.
        po.setConvId(frame.get("from").getAsLong());
        po.setDirection(ChatDirection.RECV.value());
        po.setStatus(ChatStatus.RECV_UNREADED.value());
        MessageCache.getInstance().saveMessage(po);
        // A frame without "user" passes null, which putUser ignores.
        IMClient.getInstance().putUser(user);

        IMMessage msg = IMMessage.fromPO(po);
        msg.offline = frame.has("offline") && frame.get("offline").getAsBoolean();
        ImConversation conversation = saveConversation(msg, user, 1);
        // the server marks a message from a paying user
        if (frame.has("rich") && frame.get("rich").getAsBoolean()) {
            // Saved on the stored conversation and set on the returned object, so the callback
            // sees it without reloading.
            ConversationCache.getInstance().setRich(po.getConvId(), true);
            conversation.rich = true;
        }
        IMManager.getInstance().notifyConversation(conversation);
        List<IMMessage> list = Collections.singletonList(msg);
        IMManager.getInstance().post(() -> {
            // In one posted task, gift messages go first to CommandHandler, then every message,
            // gifts included, goes to MessageHandler.
            if (msg.extensionData instanceof MsgGiftEntity) {
                for (CommandHandler h : IMManager.getInstance().getHandlers(CommandHandler.class)) {
                    h.onGiftMessage(msg, (MsgGiftEntity) msg.extensionData);
                }
            }
            for (MessageHandler h : IMManager.getInstance().getHandlers(MessageHandler.class)) {
                h.onNewMessages(list);
            }
        });
    }

    private void onAck(JsonObject frame) {
        String msgId = frame.get("msgId").getAsString();
        // The ack's server timestamp "ts" is stored with the new status.
        MessageCache.getInstance().updateStatus(msgId, frame.get("ts").getAsLong(), ChatStatus.RECV_UNREADED);
        dispatchStatus(msgId, ChatStatus.RECV_UNREADED, true);
    }

    private void dispatchStatus(String msgId, ChatStatus status, boolean success) {
        IMManager.getInstance().post(() -> {
            for (MessageHandler h : IMManager.getInstance().getHandlers(MessageHandler.class)) {
                h.onMessageStatus(msgId, status, success);
            }
        });
    }

    // ---- media calls ----

    public void startMediaCall(long uid, ChatTarget target, String roomId, IMMediaCallType type) {
        // The caller's own call record: the profile comes from the target, which must not be null
        // here, with no country fields and a duration of 0.
        currentCall = new IMMediaCallConnectInfo(roomId, uid, target.getNickname(), target.getAvatar(), target.getAge(), null, null, type, 0);
        // Arms the 30 s ringing timeout before inviting; if no accept arrives by then,
        // onCallTimeout cancels the call.
        startCall(uid, false);
        JsonObject frame = callFrame("invite", uid, roomId, type);
        // onPrepared fires only when the socket took the invite; if the send fails, no handler is
        // told and the ringing timeout still runs.
        if (IMManager.getInstance().send(frame)) {
            IMMediaCallPreparedInfo prepared = new IMMediaCallPreparedInfo(roomId);
            dispatchMedia(h -> h.onPrepared(prepared));
        }
    }

    public void answerMediaCall(long uid, String roomId, IMMediaCallType type) {
        startCall(uid, false);
        // startCall has just armed the ringing timeout; answering cancels it at once and the
        // heartbeat takes over.
        handler.removeCallbacks(callTimeout);
        IMManager.getInstance().send(callFrame("accept", uid, roomId, type));
        startHeartbeat();
    }

    public void declineMediaCall(long uid, ChatTarget target, IMMediaCallType type, String roomId) {
        IMManager.getInstance().send(callFrame("decline", uid, roomId, type));
        // Each way of ending a call also leaves a call-event message in the chat, previewed as
        // "[Call declined]" or similar.
        send(uid, target, ChatType.MEDIA_CALL_DECLINE, "");
        clearCallState();
    }

    /**
     * enableCall: whether the caller could have paid for the call; the cancel is the same.
     */
    public void cancelMediaCall(long uid, ChatTarget target, IMMediaCallType type, String roomId, boolean enableCall) {
        IMManager.getInstance().send(callFrame("cancel", uid, roomId, type));
        send(uid, target, ChatType.MEDIA_CALL_CANCEL, "");
        clearCallState();
    }

    public void endMediaCall(long uid, ChatTarget target, IMMediaCallType type, int durationMs, String roomId) {
        JsonObject frame = callFrame("end", uid, roomId, type);
        frame.addProperty("duration", durationMs);
        IMManager.getInstance().send(frame);
        // The message content is the duration text, while the conversation preview shows "[Call
        // ended]".
        send(uid, target, ChatType.MEDIA_CALL_END, TimeFormatter.formatTime(durationMs));
        clearCallState();
    }

    private void onCall(JsonObject frame) {
        String action = frame.get("action").getAsString();
        long from = frame.get("from").getAsLong();
        String roomId = frame.has("roomId") ? frame.get("roomId").getAsString() : null;
        switch (action) {
            case "invite":
                // isBusy(false) counts only an active call, not one that is ringing; the busy
                // reply carries no media type.
                if (CallChecker.isBusy(false)) {
                    IMManager.getInstance().send(callFrame("busy", from, roomId, null));
                    return;
                }
                ChatTarget user = gson.fromJson(frame.get("user"), ChatTarget.class);
                IMClient.getInstance().putUser(user);
                IMMediaCallConnectInfo info = new IMMediaCallConnectInfo(roomId, from, user.getNickname(), user.getAvatar(), user.getAge(),
                        user.getCountryCode(), user.getCountryIcon(), IMMediaCallType.fromValue(frame.get("mediaType").getAsInt()),
                        frame.has("duration") ? frame.get("duration").getAsLong() : 0);
                // An incoming invite sets currentCall but not inCall; inCall starts only when
                // answerMediaCall runs.
                currentCall = info;
                dispatchMedia(h -> h.onComingIn(info));
                break;
            case "accept":
                if (from != peerUin) {
                    return;
                }
                // Only the invited peer's accept stops the ringing timeout, starts heartbeats, and
                // fires onAccepted and then onConnected with the caller's currentCall.
                handler.removeCallbacks(callTimeout);
                startHeartbeat();
                IMMediaCallAcceptedInfo accepted = new IMMediaCallAcceptedInfo(from, roomId);
                // A local for the lambda; dispatchMedia calls the handlers synchronously on this
                // thread.
                IMMediaCallConnectInfo connected = currentCall;
                dispatchMedia(h -> {
                    h.onAccepted(accepted);
                    h.onConnected(connected);
                });
                break;
            case "busy":
                // When finishCall clears our call, liveCall is already false when dispatchError
                // reads it, so the error goes to MediaCallHandler. A busy reply from another uin
                // is reported as well.
                finishCall(from);
                dispatchError(IMMediaCallError.OTHER_BUSY);
                break;
            case "permission":
                // the server: the call started, the time the balance still buys, or none left
                IMMediaCallPermissionInfo permission = new IMMediaCallPermissionInfo();
                // Every permission frame must have leftTime. error is optional and is looked up by
                // name with valueOf.
                permission.leftTime = frame.get("leftTime").getAsLong();
                permission.error = frame.has("error") ? IMMediaCallError.valueOf(frame.get("error").getAsString()) : null;
                dispatchMedia(h -> h.onPermission(permission));
                break;
            case "heartbeat":
                // Each heartbeat from the peer moves the lost-peer deadline 30 s further out.
                if (from == peerUin) {
                    handler.removeCallbacks(permissionTimer);
                    handler.postDelayed(permissionTimer, PERMISSION_MS);
                }
                break;
            default:
                // Any other action ends the call: "decline" and "cancel" map to their own types,
                // and every other action, such as "end", maps to END.
                IMMediaCallMsgType msgType = "decline".equals(action) ? IMMediaCallMsgType.DECLINE_BY
                        : "cancel".equals(action) ? IMMediaCallMsgType.CANCEL_BY : IMMediaCallMsgType.END;
                // Handlers are told when this ended our call, when no call is set, or when the
                // sender is the one who placed the current call.
                if (finishCall(from) || currentCall == null || currentCall.fromUin == from) {
                    currentCall = null;
                    IMMediaCallFinishInfo finish = new IMMediaCallFinishInfo(msgType, from);
                    dispatchMedia(h -> h.onFinished(finish));
                }
        }
    }

    // ---- live video calls ----

    public void startLiveCall(long anchorUid, ChatTarget target, String liveRoomId, int streamId) {
        IMClient.getInstance().putUser(target);
        // Marks the call as live, so its timeout cancel and heartbeats use live frames.
        startCall(anchorUid, true);
        IMManager.getInstance().send(liveFrame("connect", anchorUid, liveRoomId, streamId));
    }

    public void acceptLive(long uid, String liveRoomId, int streamId) {
        startCall(uid, true);
        handler.removeCallbacks(callTimeout);
        IMManager.getInstance().send(liveFrame("accept", uid, liveRoomId, streamId));
        startHeartbeat();
    }

    public void closeLive(long uid, String liveRoomId, int streamId) {
        JsonObject frame = liveFrame("close", uid, liveRoomId, streamId);
        frame.addProperty("duration", callDuration);
        IMManager.getInstance().send(frame);
        clearCallState();
    }

    public void cancelLive(long uid, String liveRoomId, int streamId) {
        JsonObject frame = liveFrame("cancel", uid, liveRoomId, streamId);
        frame.addProperty("duration", callDuration);
        IMManager.getInstance().send(frame);
        clearCallState();
    }

    private void onLive(JsonObject frame) {
        String action = frame.get("action").getAsString();
        long from = frame.get("from").getAsLong();
        String roomId = frame.has("roomId") ? frame.get("roomId").getAsString() : null;
        int streamId = frame.has("streamId") ? frame.get("streamId").getAsInt() : 0;
        switch (action) {
            case "invite":
                IMLiveVideoInviteNotify invite = new IMLiveVideoInviteNotify(from, roomId, streamId);
                // Invites go to the handlers without changing the call state.
                dispatchLive(h -> h.onInvited(invite), l -> l.onInviteNotify(invite));
                break;
            case "connect":
                // A connect from our current peer passes even while busy; any other sender gets a
                // busy reply.
                if (CallChecker.isBusy(false) && from != peerUin) {
                    IMManager.getInstance().send(liveFrame("busy", from, roomId, streamId));
                    return;
                }
                IMClient.getInstance().putUser(gson.fromJson(frame.get("user"), ChatTarget.class));
                IMLiveVideoConnectNotify connect = new IMLiveVideoConnectNotify(from, roomId, streamId);
                dispatchLive(h -> h.onConnectNotify(connect), l -> l.onConnectNotify(connect));
                break;
            case "accept":
                // Unlike a media accept, this accept is acted on whoever sent it: it stops the
                // timeout and starts heartbeats.
                handler.removeCallbacks(callTimeout);
                startHeartbeat();
                IMLiveVideoAcceptNotify accept = new IMLiveVideoAcceptNotify(roomId, from, streamId);
                dispatchLive(h -> h.onAcceptNotify(accept), l -> l.onAcceptNotify(accept));
                break;
            case "close":
                // finishCall clears state only for our peer; the notify is sent either way.
                finishCall(from);
                IMLiveVideoCloseNotify close = new IMLiveVideoCloseNotify(from);
                dispatchLive(h -> h.onCloseNotify(close), l -> l.onCloseNotify(close));
                break;
            case "cancel":
                finishCall(from);
                IMLiveVideoCancelNotify cancel = new IMLiveVideoCancelNotify(from);
                dispatchLive(h -> h.onCancelNotify(cancel), l -> l.onCancelNotify(cancel));
                break;
            case "busy":
                finishCall(from);
                // Passes live explicitly, because finishCall has already reset liveCall to false
                // when it ended our call.
                dispatchError(IMMediaCallError.OTHER_BUSY, true);
                break;
            case "permission":
                IMLiveVideoPermissionRsp permission = new IMLiveVideoPermissionRsp();
                permission.error = frame.has("error") ? IMMediaCallError.valueOf(frame.get("error").getAsString()) : null;
                // Unlike the other live actions, the sender is read from "fromUin", and leftTime
                // must be present.
                permission.fromUin = frame.get("fromUin").getAsLong();
                permission.roomId = roomId;
                permission.streamId = streamId;
                permission.leftTime = frame.get("leftTime").getAsLong();
                dispatchLive(h -> h.onPermission(permission), l -> l.onPermissionRsp(permission));
                break;
            case "heartbeat":
                if (from == peerUin) {
                    handler.removeCallbacks(permissionTimer);
                    handler.postDelayed(permissionTimer, PERMISSION_MS);
                }
                break;
        }
    }

    // ---- call state ----

    private void startCall(long peer, boolean live) {
        // A new call overwrites any earlier state without clearing it; only the ringing timeout is
        // rearmed here.
        inCall = true;
        liveCall = live;
        peerUin = peer;
        // Removing first keeps one pending timeout even when startCall runs twice.
        handler.removeCallbacks(callTimeout);
        handler.postDelayed(callTimeout, CALL_TIMEOUT_MS);
    }

    /**
     * Ends the call if it is the one with that peer; true if it was.
     */
    private boolean finishCall(long peer) {
        // During a call with 42, finishCall(42) clears the state and returns true; finishCall(7),
        // or any call when no call is active, changes nothing.
        if (inCall && peer == peerUin) {
            clearCallState();
            return true;
        }
        return false;
    }

    private void onCallTimeout() {
        // Peer and liveCall are read before clearCallState resets them to 0 and false.
        long peer = peerUin;
        boolean live = liveCall;
        // The cancel carries no room id; a live cancel carries the last liveStreamId.
        IMManager.getInstance().send(live ? liveFrame("cancel", peer, null, liveStreamId) : callFrame("cancel", peer, null, null));
        clearCallState();
        dispatchError(IMMediaCallError.MEDIA_CALL_CANCEL, live);
    }

    private void startHeartbeat() {
        // The first heartbeat goes out on the next turn of the main loop, then sendHeartbeat
        // reposts itself every 10 s; the lost-peer timer starts at 30 s.
        handler.removeCallbacks(heartbeat);
        handler.post(heartbeat);
        handler.removeCallbacks(permissionTimer);
        handler.postDelayed(permissionTimer, PERMISSION_MS);
    }

    private void sendHeartbeat() {
        // liveCall chooses the kind of frame; the duration is the last one a screen set.
        JsonObject frame = liveCall ? liveFrame("heartbeat", peerUin, null, liveStreamId) : callFrame("heartbeat", peerUin, null, null);
        frame.addProperty("duration", callDuration);
        IMManager.getInstance().send(frame);
        // Keeps reposting itself until stopHeartbeat or clearCallState removes it.
        handler.postDelayed(heartbeat, HEARTBEAT_MS);
    }

    private void onPeerLost() {
        // Read before the clear resets liveCall, so the error reaches the right handler type.
        boolean live = liveCall;
        clearCallState();
        dispatchError(IMMediaCallError.MEDIA_CALL_END, live);
    }

    public void stopCallTimeout() {
        handler.removeCallbacks(callTimeout);
    }

    public void stopPermissionTimer() {
        handler.removeCallbacks(permissionTimer);
    }

    public void stopHeartbeat() {
        handler.removeCallbacks(heartbeat);
    }

    public void clearCallState() {
        // All three timers are removed first, so none of them fires after the state is reset.
        stopCallTimeout();
        stopPermissionTimer();
        stopHeartbeat();
        currentCall = null;
        inCall = false;
        liveCall = false;
        peerUin = 0;
        // trueAnchorId, liveStreamId and the match fields are left as they were.
        callDuration = 0;
    }

    public boolean isInCall() {
        return inCall;
    }

    /**
     * Bypasses startCall, so no ringing timeout is armed and the peer is unchanged.
     */
    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public IMMediaCallConnectInfo getCurrentCall() {
        return currentCall;
    }

    public void setCurrentCall(IMMediaCallConnectInfo currentCall) {
        this.currentCall = currentCall;
    }

    public long getTrueAnchorId() {
        return trueAnchorId;
    }

    public void setTrueAnchorId(long trueAnchorId) {
        this.trueAnchorId = trueAnchorId;
    }

    public void setLiveStreamId(int liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    /**
     * Sent as it is in later heartbeats and in live close or cancel frames; endMediaCall uses its
     * own durationMs instead.
     */
    public void updateCallDuration(int duration) {
        this.callDuration = duration;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchUser(ChatTarget matchUser) {
        this.matchUser = matchUser;
    }

    // ---- frames and dispatch ----

    /**
     * Frames for the messenger, from IMManager (socket thread). Call state changes on the main
     * thread, as the screens change it there.
     */
    public void onFrame(String cmd, JsonObject frame) {
        // Message and ack handling, store writes included, stays on the socket thread; only call
        // and live frames move to the main handler. Any other cmd is ignored.
        switch (cmd) {
            case "msg":
                onMessage(frame);
                break;
            case "ack":
                onAck(frame);
                break;
            case "call":
                handler.post(() -> onCall(frame));
                break;
            case "live":
                handler.post(() -> onLive(frame));
                break;
        }
    }

    private JsonObject frame(String cmd, long to) {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", cmd);
        frame.addProperty("to", to);
        return frame;
    }

    private JsonObject callFrame(String action, long to, String roomId, IMMediaCallType type) {
        JsonObject frame = frame("call", to);
        frame.addProperty("action", action);
        // With Gson, a null roomId is written as a JSON null, so the key is always present.
        frame.addProperty("roomId", roomId);
        // A null type, as in busy replies, timeout cancels and heartbeats, leaves mediaType out.
        if (type != null) {
            frame.addProperty("mediaType", type.value());
        }
        return frame;
    }

    private JsonObject liveFrame(String action, long to, String roomId, int streamId) {
        JsonObject frame = frame("live", to);
        frame.addProperty("action", action);
        frame.addProperty("roomId", roomId);
        frame.addProperty("streamId", streamId);
        return frame;
    }

    private void dispatchMedia(Consumer<MediaCallHandler> call) {
        // Handlers are called synchronously on the current thread, in the order they were
        // registered.
        for (MediaCallHandler h : IMManager.getInstance().getHandlers(MediaCallHandler.class)) {
            call.accept(h);
        }
    }

    /**
     * Each live event goes first to LiveVideoHandler objects, then to IMLiveVideoListener objects;
     * an object of both types gets both calls.
     */
    private void dispatchLive(Consumer<LiveVideoHandler> call, Consumer<IMLiveVideoListener> listenerCall) {
        for (LiveVideoHandler h : IMManager.getInstance().getHandlers(LiveVideoHandler.class)) {
            call.accept(h);
        }
        for (IMLiveVideoListener l : IMManager.getInstance().getHandlers(IMLiveVideoListener.class)) {
            listenerCall.accept(l);
        }
    }

    private void dispatchError(IMMediaCallError error) {
        // Uses the current liveCall, so after a clear the error goes to MediaCallHandler.
        dispatchError(error, liveCall);
    }

    private void dispatchError(IMMediaCallError error, boolean live) {
        IMMediaCallErrorInfo info = new IMMediaCallErrorInfo(error);
        // A live error goes to both live handler lists; a media error goes only to
        // MediaCallHandler.
        if (live) {
            dispatchLive(h -> h.onError(info), l -> l.onError(info));
        } else {
            dispatchMedia(h -> h.onError(info));
        }
    }
}
