/*
 * Runs the conversation and message caches on their greenDAO tables under Robolectric and checks
 * the rules they keep. Unread counts add up when a conversation is saved again and are summed by
 * kind. Lists put sticky-top first and page by a time seq. Expiry is measured in days and takes a
 * conversation's messages along. Messages come in pages of twenty. The helpers build rows that
 * differ only in the fields each rule reads.
 */
package com.cloud.im.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.message.ConvType;
import com.cloud.im.storage.DaoSessionProvider;
import com.cloud.im.storage.entity.ConversationPO;
import com.cloud.im.storage.entity.MessagePO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M12: the IM stores' rules, through the real caches on the greenDAO tables. */
@RunWith(RobolectricTestRunner.class)
public class ImCacheTest {
    /**
     * One day in milliseconds, 86,400,000, used to place rows on either side of the expiry cutoff.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private ConversationCache convs;
    private MessageCache msgs;

    @Before
    public void setUp() {
        convs = ConversationCache.getInstance();
        msgs = MessageCache.getInstance();
    }

    /**
     * Both time fields get the same value, so the order and paging checks hold whichever of the
     * two the cache reads.
     */
    private static ConversationPO conv(long id, int unread, long time) {
        ConversationPO po = new ConversationPO();
        po.setConvId(id);
        po.setType(ConvType.SINGLE.value());
        po.setUnreadCount(unread);
        po.setLastUpdateMessage(time);
        po.setLastUpdateTime(time);
        return po;
    }

    /**
     * A received, unread text message; only its id, conversation and timestamp vary between tests.
     */
    private static MessagePO msg(String id, long convId, long timestamp) {
        MessagePO po = new MessagePO();
        po.setMsgId(id);
        po.setConvId(convId);
        po.setTimestamp(timestamp);
        po.setMsgType(ChatType.TEXT.value());
        po.setDirection(ChatDirection.RECV.value());
        po.setStatus(ChatStatus.RECV_UNREADED.value());
        return po;
    }

    private static List<Long> ids(List<ConversationPO> list) {
        List<Long> ids = new ArrayList<>();
        for (ConversationPO po : list) {
            ids.add(po.getConvId());
        }
        return ids;
    }

    @Test
    public void unreadCountsAddUpOnUpsertAndSumPerKind() {
        convs.saveConversation(conv(1, 2, 100));
        // The same id saved again stays one conversation, and its unread count becomes 2 + 3 = 5.
        convs.saveConversation(conv(1, 3, 200));
        convs.saveConversation(conv(2, 4, 150));
        ConversationPO other = conv(3, 7, 150);
        // Any type but SINGLE: the total below is 5 from conversation 1 plus 4 from conversation
        // 2, which is 9, and this 7 is left out.
        other.setType(ConvType.SINGLE.value() + 1);
        convs.saveConversation(other);

        assertEquals(5, convs.getUnreadCount(1));
        // Only SINGLE conversations count.
        assertEquals(9, convs.getTotalUnreadCount());
        // Only conversation 2 is rich, so the rich sum is its 4 alone.
        convs.setRich(2, true);
        assertEquals(4, convs.getRichUnreadCount());

        convs.resetUnreadCount();
        assertEquals(0, convs.getTotalUnreadCount());
        assertEquals(0, convs.getUnreadCount(1));
    }

    @Test
    public void listPutsStickyTopFirstThenNewestFiltersRichAndPagesBySeq() {
        convs.saveConversation(conv(1, 0, 100));
        convs.saveConversation(conv(2, 0, 300));
        ConversationPO top = conv(3, 0, 200);
        top.setStickyTop(true);
        convs.saveConversation(top);

        // Times are 100, 300 and 200: conversation 3 is sticky-top and leads despite its older
        // time, then 2 at 300 comes before 1 at 100.
        assertEquals(Arrays.asList(3L, 2L, 1L), ids(convs.listConversations(0, false)));
        // Its items expose the conversation as an id field and follow the same order.
        assertEquals(3L, convs.queryConversations(0, false).get(0).id);
        convs.setRich(1, true);
        assertEquals(Arrays.asList(1L), ids(convs.listConversations(0, true)));
        // The next page holds only conversations strictly older than seq.
        assertEquals(Arrays.asList(3L, 1L), ids(convs.listConversations(300, false)));
        assertEquals(Arrays.asList(1L), ids(convs.listConversations(300, true)));
    }

    @Test
    public void deleteExpiredRemovesConversationsOlderThanTheDaysWithTheirMessages() {
        long now = System.currentTimeMillis();
        convs.saveConversation(conv(1, 0, now - 2 * DAY));
        convs.saveConversation(conv(2, 0, now - DAY / 2));
        msgs.saveMessage(msg("old", 1, now - 2 * DAY));
        msgs.saveMessage(msg("recent", 2, now - DAY / 2));

        // Keeps one day: conversation 1 at two days old is removed together with its message
        // "old".
        convs.deleteExpired(1);

        // Half a day old is within one day: it stays (days are days, not milliseconds).
        assertEquals(Arrays.asList(2L), ids(convs.listConversations(0, false)));
        assertFalse(msgs.existsMessage("old"));
        assertTrue(msgs.existsMessage("recent"));
    }

    @Test
    public void messagesPageTwentyOlderThanSeqAscendingAndRecallIsStored() {
        List<MessagePO> batch = new ArrayList<>();
        // Thirty messages, m1 to m30, at 1,000 to 30,000 ms in conversation 1, plus one in
        // conversation 2 that conversation 1's pages must leave out.
        for (int i = 1; i <= 30; i++) {
            batch.add(msg("m" + i, 1, i * 1000L));
        }
        batch.add(msg("elsewhere", 2, 5000L));
        msgs.saveMessages(batch);

        // Seq 0 asks for the newest page: the 20 latest, m11 to m30, oldest first.
        List<MessagePO> latest = msgs.listMessages(1, 0);
        assertEquals(20, latest.size());
        assertEquals("m11", latest.get(0).getMsgId());
        assertEquals("m30", latest.get(19).getMsgId());
        // Only m1 to m25 are strictly older than 26,000, since m26 sits exactly on it; the newest
        // 20 of those are m6 to m25.
        List<MessagePO> older = msgs.listMessages(1, 26 * 1000L);
        assertEquals(20, older.size());
        assertEquals("m6", older.get(0).getMsgId());
        assertEquals("m25", older.get(19).getMsgId());

        // Recalling rewrites the stored message type to RECALL, which the check below reads back
        // from the table.
        msgs.markRecalled("m3");
        // Forget the cached entities so the row is read back from the table.
        DaoSessionProvider.getInstance(RuntimeEnvironment.getApplication()).getDaoSession()
                .getIMMessagePODao().detachAll();
        assertEquals(ChatType.RECALL.value(), msgs.getByMsgId("m3").getMsgType());

        assertEquals(Arrays.asList("m3"), msgs.getExistingMsgIds(Arrays.asList("m3", "missing")));
    }
}
