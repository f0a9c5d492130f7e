/*
 * Holds the client state for the process: the shared socket, the server host given to the builder,
 * and a cache of chat users keyed by uin. Builder.build creates and installs the singleton, so the
 * most recent build is the one getInstance returns. getInstance builds a default instance when
 * none exists. getUser reads the cache first, then falls back to the conversations stored in
 * ConversationCache and caches what it finds.
 */
package com.cloud.im;

import com.cloud.im.cache.ConversationCache;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.socket.IMSocketClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The IM client: where the server is, the one socket to it, and the users met in chats.
 */
public class IMClient {
    public static final IMSocketClient socketClient = new IMSocketClient();
    private static volatile IMClient instance;

    private final String host;
    private final int environment;
    private final Map<Long, ChatTarget> users = new ConcurrentHashMap<>();

    private IMClient(String host, int environment) {
        this.host = host;
        this.environment = environment;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static IMClient getInstance() {
        // With no prior build, the instance created here has a null host and environment 0.
        if (instance == null) {
            builder().build();
        }
        return instance;
    }

    public String getHost() {
        return host;
    }

    /**
     * The user behind a conversation: the last seen info, else the one stored with the
     * conversation; null if unknown.
     */
    public ChatTarget getUser(long convId) {
        ChatTarget user = users.get(convId);
        if (user == null) {
            // Scans the conversations that queryConversations(0, false) returns; a match is
            // cached, so the next lookup for that id is answered from the map.
            for (ImConversation conversation : ConversationCache.getInstance().queryConversations(0, false)) {
                if (conversation.id == convId && conversation.user != null) {
                    user = conversation.user;
                    users.put(convId, user);
                }
            }
        }
        return user;
    }

    public void putUser(ChatTarget user) {
        // Null users and users without a positive uin are not cached.
        if (user != null && user.getUin() > 0) {
            users.put(user.getUin(), user);
        }
    }

    public static class Builder {
        private String host;
        private int environment;

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setEnvironment(int environment) {
            this.environment = environment;
            return this;
        }

        public IMClient build() {
            // Replaces any existing instance, so a client built earlier is no longer the one
            // getInstance returns.
            instance = new IMClient(host, environment);
            return instance;
        }
    }
}
