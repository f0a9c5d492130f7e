// Stand-in for the app's IM server (none can be had here): a socket on 127.0.0.1 speaking the IM client's protocol, one JSON frame per line.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A connection starts with {"cmd":"login","uid",..,"user":{..}}; the server answers
 * {"cmd":"login","code":0} and hands over what was kept for that user. Every later frame gets the
 * sender as "from" and "user", a message also
 * "rich" when the sender has paid. A frame with "to" goes to that user: messages ("msg") and notifies
 * are kept while the user is offline and then delivered with "offline":true, and each message is
 * acknowledged to its sender with {"cmd":"ack","msgId","ts"}; other signals to an offline user
 * are dropped. "join"/"leave" enter and leave a room (a join leaves the room joined before, which
 * RoomEndpoints exits), "room" goes to everyone in it, "user"
 * answers the info the user logged in with. The API server's users are the same: a login marks
 * the user online there until the connection drops, a relayed greeting (msgType 7) and profile visit are
 * recorded there, an accepted call or live call marks both users in a call until one ends it, and
 * what it announces reaches the user through push. A message to a host whose auto reply is on is
 * answered in her name (MessageEndpoints.autoReply) before its ack.
 */
public class ImServer {
    private final ApiServer api;
    private final ServerSocket serverSocket;
    private final Map<Long, Connection> online = new ConcurrentHashMap<>();
    private final Map<Long, JsonElement> users = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> offline = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> rooms = new ConcurrentHashMap<>();
    // uid -> the other party of the call or live call the user is in
    private final Map<Long, Long> calls = new ConcurrentHashMap<>();

    private ImServer(ApiServer api) throws IOException {
        this.api = api;
        api.im = this;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "im-server");
        accept.setDaemon(true);
        accept.start();
    }

    public static ImServer start(ApiServer api) throws IOException {
        return new ImServer(api);
    }

    public String getUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/";
    }

    public boolean isOnline(long uid) {
        return online.containsKey(uid);
    }

    // Whether the user is in a call: from its accept until one side ends, declines, cancels or closes it.
    boolean inCall(long uid) {
        return calls.containsKey(uid);
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Connection connection : online.values()) {
            connection.close();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Connection connection = new Connection(serverSocket.accept());
                Thread thread = new Thread(connection::serve, "im-conn");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void route(Connection from, JsonObject frame) {
        String cmd = frame.get("cmd").getAsString();
        frame.addProperty("from", from.uid);
        frame.add("user", users.get(from.uid));
        switch (cmd) {
            case "join":
                // one room at a time: the room entered before is left
                for (Set<Long> members : rooms.values()) {
                    members.remove(from.uid);
                }
                rooms.computeIfAbsent(frame.get("room").getAsLong(), k -> ConcurrentHashMap.newKeySet()).add(from.uid);
                RoomEndpoints.entered(api, from.uid, frame.get("room").getAsLong());
                return;
            case "leave":
                rooms.getOrDefault(frame.get("room").getAsLong(), ConcurrentHashMap.newKeySet()).remove(from.uid);
                return;
            case "room":
                for (Long member : rooms.getOrDefault(frame.get("room").getAsLong(), ConcurrentHashMap.newKeySet())) {
                    deliver(member, frame, false);
                }
                return;
            case "user":
                JsonObject answer = new JsonObject();
                answer.addProperty("cmd", "user");
                answer.add("user", users.get(frame.get("to").getAsLong()));
                if (answer.get("user") != null) {
                    from.send(answer);
                }
                return;
            default:
                if (!frame.has("to")) {
                    return;
                }
                long to = frame.get("to").getAsLong();
                if (cmd.equals("msg")) {
                    synchronized (api) {
                        JsonObject sender = api.user(from.uid);
                        frame.addProperty("rich", sender != null && sender.has("paid"));
                    }
                }
                if (cmd.equals("call") || cmd.equals("live")) {
                    CallEndpoints.signal(api, from.uid, frame);
                    String action = frame.get("action").getAsString();
                    if (action.equals("accept")) {
                        calls.put(from.uid, to);
                        calls.put(to, from.uid);
                    } else if (Arrays.asList("end", "decline", "cancel", "close").contains(action)) {
                        calls.remove(from.uid, to);
                        calls.remove(to, from.uid);
                    }
                }
                deliver(to, frame, cmd.equals("msg") || cmd.equals("notify"));
                if (cmd.equals("visit")) {
                    synchronized (api) {
                        api.visits.add(new long[]{from.uid, to, System.currentTimeMillis()});
                    }
                }
                if (cmd.equals("msg")) {
                    if (frame.getAsJsonObject("msg").get("msgType").getAsInt() == 7) {
                        synchronized (api) {
                            api.greetings.put(from.uid + ">" + to, java.time.LocalDate.now());
                        }
                    }
                    String reply = MessageEndpoints.autoReply(api, to);
                    if (reply != null) {
                        JsonObject msg = new JsonObject();
                        msg.addProperty("msgId", java.util.UUID.randomUUID().toString());
                        msg.addProperty("msgType", 1);
                        msg.addProperty("content", reply);
                        msg.addProperty("timestamp", System.currentTimeMillis());
                        JsonObject auto = new JsonObject();
                        auto.addProperty("cmd", "msg");
                        auto.addProperty("from", to);
                        auto.add("user", users.get(to));
                        auto.add("msg", msg);
                        push(from.uid, auto);
                    }
                    JsonObject ack = new JsonObject();
                    ack.addProperty("cmd", "ack");
                    ack.addProperty("msgId", frame.getAsJsonObject("msg").get("msgId").getAsString());
                    ack.addProperty("ts", System.currentTimeMillis());
                    from.send(ack);
                }
        }
    }

    // Who joined the room.
    Set<Long> members(long room) {
        return rooms.getOrDefault(room, ConcurrentHashMap.newKeySet());
    }

    // A frame from the server itself (sender 0, unless it hands on what a user sent).
    void push(long to, JsonObject frame) {
        if (!frame.has("from")) {
            frame.addProperty("from", 0);
        }
        frame.addProperty("to", to);
        String cmd = frame.get("cmd").getAsString();
        deliver(to, frame, cmd.equals("msg") || cmd.equals("notify"));
    }

    private void setOnline(long uid, boolean online) {
        synchronized (api) {
            JsonObject user = api.user(uid);
            if (user != null) {
                user.addProperty("online", online);
            }
        }
    }

    private void deliver(long to, JsonObject frame, boolean keep) {
        Connection connection = online.get(to);
        if (connection != null) {
            connection.send(frame);
        } else if (keep) {
            JsonObject kept = frame.deepCopy();
            kept.addProperty("offline", true);
            offline.computeIfAbsent(to, k -> new ArrayList<>()).add(kept);
        }
    }

    private class Connection {
        private final Socket socket;
        private final PrintWriter out;
        private long uid;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
        }

        void serve() {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    JsonObject frame = JsonParser.parseString(line).getAsJsonObject();
                    if (uid == 0) {
                        login(frame);
                    } else {
                        route(this, frame);
                    }
                }
            } catch (IOException | RuntimeException ignored) {
                // a dropped connection is a logout
            }
            if (uid != 0 && online.remove(uid, this)) {
                setOnline(uid, false);
            }
        }

        private void login(JsonObject frame) {
            JsonObject answer = new JsonObject();
            answer.addProperty("cmd", "login");
            if (!"login".equals(frame.get("cmd").getAsString()) || !frame.has("uid")) {
                answer.addProperty("code", 401);
                send(answer);
                return;
            }
            uid = frame.get("uid").getAsLong();
            users.put(uid, frame.get("user"));
            Connection previous = online.put(uid, this);
            if (previous != null) {
                previous.close();
            }
            setOnline(uid, true);
            answer.addProperty("code", 0);
            send(answer);
            List<JsonObject> kept = offline.remove(uid);
            if (kept != null) {
                for (JsonObject f : kept) {
                    send(f);
                }
            }
        }

        synchronized void send(JsonObject frame) {
            out.println(frame.toString());
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
