/*
 * Robolectric tests that run the app's IM client against a stub IM server, with an ImPeer standing
 * in for a second user. Each test starts the stub server and logs in through login(), which
 * registers handlers that record messages, incoming calls, call errors and room pushes into this
 * instance's lists. The peer then sends frames, or reads the frames the app causes, and await()
 * polls the lists while idling the main looper. After each test, tearDown logs the app out and
 * closes the peer if one was opened.
 */
package com.cloud.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brisaria.live.ImPeer;
import com.brisaria.live.StubServers;
import com.brisaria.live.config2.AppPreferences;
import com.cloud.im.cache.ConversationCache;
import com.cloud.im.cache.MessageCache;
import com.cloud.im.call.CallChecker;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.manager.LiveRoomManager;
import com.cloud.im.model.live.IMLiveMsgType;
import com.cloud.im.model.live.LiveMessage;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.notify.NotifyGroup;
import com.cloud.im.model.notify.PayNotify;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's IM client and a second user talking through the stub IM server. */
@RunWith(RobolectricTestRunner.class)
public class IMManagerTest {
    /**
     * Filled by the message handler from login; the tests read it through await because delivery
     * happens after the frame arrives, not during send.
     */
    private final List<IMMessage> received = new ArrayList<>();
    private final List<IMMediaCallConnectInfo> calls = new ArrayList<>();
    /**
     * Only the error codes are kept, so a test can check the whole sequence with one list
     * comparison.
     */
    private final List<IMMediaCallError> errors = new ArrayList<>();
    /**
     * Filled by the live-message handler from login, which is passed as the method reference
     * roomPushes::add.
     */
    private final List<LiveMessage> roomPushes = new ArrayList<>();
    /**
     * Stays null in the call-timeout test, which opens no peer; tearDown checks for that.
     */
    private ImPeer peer;

    @After
    public void tearDown() throws Exception {
        IMManager.getInstance().logout();
        if (peer != null) {
            peer.close();
        }
    }

    /**
     * The token is derived from the id, so user(20039, "Cy") gets "token-20039".
     */
    private static ChatTarget user(long id, String name) {
        ChatTarget target = new ChatTarget();
        target.setUserId(id);
        target.setUserName(name);
        target.setToken("token-" + id);
        return target;
    }

    // Logs the app in as me, with handlers that record what arrives, as HomeActivity does.
    private void login(long me) throws Exception {
        IMManager.getInstance().addMessageHandler(new MessageHandler() {
            @Override
            public void onNewMessages(List<IMMessage> messageList) {
                received.addAll(messageList);
            }
        });
        IMManager.getInstance().addMediaCallHandler(new MediaCallHandler() {
            @Override
            public void onComingIn(IMMediaCallConnectInfo connectInfo) {
                calls.add(connectInfo);
            }

            @Override
            public void onError(IMMediaCallErrorInfo errorInfo) {
                errors.add(errorInfo.error);
            }
        });
        IMManager.getInstance().addLiveMessageHandler(roomPushes::add);
        // One-element array so the lambda can set the flag, since a captured local variable cannot
        // be reassigned.
        boolean[] loggedIn = {false};
        IMClient client = IMClient.builder().setHost(AppPreferences.getInstance().getImUrl()).build();
        // Login completes asynchronously, and the callback only flips the flag that await polls.
        IMManager.getInstance().login(user(me, "Me"), client, () -> loggedIn[0] = true);
        await(() -> loggedIn[0]);
    }

    @Test
    public void messagesKeptOfflineArriveAtLoginAndRepliesAreDelivered() throws Exception {
        StubServers.im();
        peer = new ImPeer(20002, "Ana");
        JsonObject msg = new JsonObject();
        msg.addProperty("msgId", "p-1");
        msg.addProperty("msgType", 1);
        msg.addProperty("content", "hello");
        msg.addProperty("timestamp", System.currentTimeMillis());
        // Sent before the app logs in, so the server has to hold the message until 20001 connects.
        peer.send("{\"cmd\":\"msg\",\"to\":20001,\"msg\":" + msg + "}");
        // Waiting for the ack makes sure the server has taken the message before login, so it
        // arrives as offline.
        assertEquals("ack", peer.next("ack").get("cmd").getAsString());

        login(20001);
        await(() -> !received.isEmpty());
        IMMessage in = received.get(0);
        assertEquals("hello", in.content);
        assertEquals(20002, in.convId);
        assertTrue(in.offline);
        assertTrue(MessageCache.getInstance().existsMessage("p-1"));
        // One held message from 20002 gives an unread count of 1 for that conversation and 1 in
        // total.
        assertEquals(1, ConversationCache.getInstance().getUnreadCount(20002));
        assertEquals(1, IMManager.getInstance().getUnreadCount());
        // The client has learned the nickname that the peer connected with.
        assertEquals("Ana", IMClient.getInstance().getUser(20002).getNickname());

        // The frame the server relays to the peer must carry 20001 as "from" and the text inside
        // "msg".
        IMMessage out = IMMessenger.getInstance().sendText(20002, IMClient.getInstance().getUser(20002), "hi Ana");
        JsonObject got = peer.next("msg");
        assertEquals(20001, got.get("from").getAsLong());
        assertEquals("hi Ana", got.getAsJsonObject("msg").get("content").getAsString());
        // The sent message counts as delivered once its cached status becomes RECV_UNREADED.
        await(() -> MessageCache.getInstance().getByMsgId(out.msgId).getStatus() == ChatStatus.RECV_UNREADED.value());
    }

    @Test
    public void callInviteReachesTheHandlerAndABusyUserAnswersBusy() throws Exception {
        StubServers.im();
        login(20011);
        peer = new ImPeer(20012, "Bo");
        // Reused at 139; the same invite is sent a second time after the app has answered.
        String invite = "{\"cmd\":\"call\",\"action\":\"invite\",\"to\":20011,\"roomId\":\"r-9\",\"mediaType\":1}";
        peer.send(invite);
        await(() -> !calls.isEmpty());
        assertEquals("r-9", calls.get(0).roomId);
        assertEquals(20012, calls.get(0).fromUin);
        // The invite's mediaType 1 must come through as VIDEO.
        assertEquals(IMMediaCallType.VIDEO, calls.get(0).mediaType);
        assertEquals("Bo", calls.get(0).fromNickname);

        // Accepting puts the app in a call, so the repeated invite is answered with busy instead
        // of reaching the handler.
        IMMessenger.getInstance().answerMediaCall(20012, "r-9", IMMediaCallType.VIDEO);
        peer.next("call/accept");
        peer.send(invite);
        peer.next("call/busy");
        // The count is still 1, so the second invite never reached onComingIn.
        assertEquals(1, calls.size());
        IMMessenger.getInstance().clearCallState();
    }

    @Test
    public void notifiesReachTheHandlerAndAnUnreadablePayloadIsDropped() throws Exception {
        StubServers.im();
        List<String> orders = new ArrayList<>();
        // Registered before login, next to the handlers that login adds.
        IMManager.getInstance().addSysNotifyHandler(new SysNotifyHandler() {
            @Override
            public void onPayNotify(NotifyGroup notifyGroup, List<PayNotify> payNotifyList) {
                orders.add(notifyGroup.notifyId + ":" + payNotifyList.get(0).orderId);
            }
        });
        login(20041);
        peer = new ImPeer(20042, "Ed");
        // The first notify carries text that is not JSON; the single entry checked at 160 shows it
        // was dropped without blocking the notify that follows it.
        peer.send(frame("notify", 20041, "not json"));
        peer.send(frame("notify", 20041, "{\"notifyId\":5,\"pays\":[{\"orderId\":\"o-1\"}]}"));
        await(() -> !orders.isEmpty());
        // Each entry joins notifyId and the first orderId, so notifyId 5 with order o-1 gives
        // "5:o-1".
        assertEquals(Arrays.asList("5:o-1"), orders);
    }

    @Test
    public void anUnansweredCallIsCancelledAfterTheTimeout() throws Exception {
        StubServers.im();
        login(20031);
        // No peer connects as 20039, so the call is never answered.
        IMMessenger.getInstance().startMediaCall(20039, user(20039, "Cy"), "r-1", IMMediaCallType.VIDEO);
        assertTrue(CallChecker.isBusy(false));

        // Advances the main looper's clock by 31 seconds, so the cancel scheduled there runs
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Exactly one error, the cancel, reaches onError.
        assertEquals(Arrays.asList(IMMediaCallError.MEDIA_CALL_CANCEL), errors);
        assertFalse(CallChecker.isBusy(true));
    }

    @Test
    public void roomMessagesReachEveryoneWhoJoined() throws Exception {
        StubServers.im();
        login(20021);
        peer = new ImPeer(20022, "Di");
        // The peer joins room 77 first, so it receives what the app sends there.
        peer.send("{\"cmd\":\"join\",\"room\":77}");
        LiveRoomManager.getInstance().joinRoom(77, 1);
        // The room frame's "msg" field is itself a JSON string, so it is parsed a second time.
        LiveMessage join = LiveMessage.fromJson(peer.next("room").get("msg").getAsString());
        assertEquals(IMLiveMsgType.LIVE_AUDIO_ROOM_ACTION, join.msgType);
        // The first room frame the peer gets is the app's join action, sent from 20021.
        assertEquals(20021, join.fromUin);

        peer.send(roomText("hey"));
        await(() -> roomPushes.stream().anyMatch(m -> "hey".equals(m.content)));
        // Setting the room to 77 and then to -1 is how this test leaves the room.
        IMManager.getInstance().setCurrentRoomId(77);
        IMManager.getInstance().setCurrentRoomId(-1);
        // The server answers on the same connection after it has taken the leave.
        IMMessenger.getInstance().updateChatUser(20022);
        await(() -> IMClient.getInstance().getUser(20022) != null);
        peer.send(roomText("left"));
        // Once the peer has read the relayed frame, the server has handled "left" before the check
        // below.
        peer.next("room");
        // Runs any pending delivery to the handlers, so a missing "left" push means it was never
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(roomPushes.stream().anyMatch(m -> "left".equals(m.content)));
    }

    /**
     * The content is added as a plain string, so the payload text, even "not json", is sent
     * without being parsed.
     */
    private static String frame(String cmd, long to, String content) {
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", cmd);
        frame.addProperty("to", to);
        frame.addProperty("content", content);
        return frame.toString();
    }

    /**
     * Builds a LIVE_TEXT message from 20022 to room 77, serialized into "msg" as a string, in the
     * same form as the frame parsed at 182.
     */
    private static String roomText(String content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("msgType", IMLiveMsgType.LIVE_TEXT.value());
        msg.addProperty("fromUin", 20022);
        msg.addProperty("content", content);
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", "room");
        frame.addProperty("room", 77);
        frame.addProperty("msg", msg.toString());
        return frame.toString();
    }

    /**
     * Polls every 20 ms for up to 5 seconds and fails with "timed out" once the deadline passes.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling the main looper runs the callbacks posted to it, and most handler updates
            // need this before the condition can change.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
