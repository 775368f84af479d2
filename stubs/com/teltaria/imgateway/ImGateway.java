// Stand-in for the IM gateway (gw.im.example:12001) that framework/im/IMConnectManager talks to, which can't be had
// here: a small working chat server on one TCP port of this machine. It speaks the client's frames (a 12-byte
// little-endian header: body length, request id, command id from assets/cmdid.json, then the protobuf body) and
// keeps what it is told: users' logins, messages, read marks, deleted conversations, blocks and chat limits.
// A sent message is acknowledged, kept, and handed to its recipient as ImRecv at once when connected; later
// it comes through history (ImGetRequest) and the conversation list (ImUpdateConversationRequest).
// Run: java -cp target/classes:PROTOBUF_JAR com.teltaria.imgateway.ImGateway PORT [path/to/cmdid.json]
package com.teltaria.imgateway;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.teltaria.zqproto.ZQImProto;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.imdef.ConversationTypeEnum;
import com.teltaria.zqproto.imdef.ImDelRequest;
import com.teltaria.zqproto.imdef.ImError;
import com.teltaria.zqproto.imdef.ImGetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImGetReply;
import com.teltaria.zqproto.imdef.ImGetRequest;
import com.teltaria.zqproto.imdef.ImLoginReply;
import com.teltaria.zqproto.imdef.ImLoginRequest;
import com.teltaria.zqproto.imdef.ImRecv;
import com.teltaria.zqproto.imdef.ImSendReply;
import com.teltaria.zqproto.imdef.ImSendRequest;
import com.teltaria.zqproto.imdef.ImSetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImSetRecvFactorRequest;
import com.teltaria.zqproto.imdef.ImUpdateConversationReply;
import com.teltaria.zqproto.imdef.OneConversation;
import com.teltaria.zqproto.imdef.OneMessage;
import com.teltaria.zqproto.user.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImGateway {
    private static final int PREFIX_LEN = 12;
    /** The code the client shows as "refused" (IMMessageManager). */
    private static final int REFUSED = 26;

    private final Map<String, Integer> name2id = new HashMap<>();
    private final Map<Integer, String> id2name = new HashMap<>();
    private final Set<Session> sessions = Collections.synchronizedSet(new HashSet<>());
    private ServerSocket serverSocket;

    // What the gateway keeps, guarded by this.
    private final Map<Integer, Session> online = new HashMap<>();
    private final Map<Integer, UserInfo> users = new HashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> blocks = new HashMap<>();
    private final Map<Integer, ImSetRecvFactorRequest> chatLimits = new HashMap<>();
    private int lastMessageId = 0;

    /** Reads the command table (assets/cmdid.json: name to [id]). */
    public ImGateway(InputStream commandTable) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = commandTable.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        commandTable.close();
        Matcher m = Pattern.compile("\"(\\w+)\"\\s*:\\s*\\[\\s*(\\d+)").matcher(bytes.toString("UTF-8"));
        while (m.find()) {
            name2id.put(m.group(1), Integer.parseInt(m.group(2)));
            id2name.put(Integer.parseInt(m.group(2)), m.group(1));
        }
    }

    /** Serves on the port args[0] until the process ends; args[1] names another command table. */
    public static void main(String[] args) throws IOException, InterruptedException {
        String table = args.length > 1 ? args[1] : "src/main/assets/cmdid.json";
        ImGateway gateway = new ImGateway(new FileInputStream(table)).start(Integer.parseInt(args[0]));
        System.out.println("IM gateway on 127.0.0.1:" + gateway.getPort());
        Thread.currentThread().join();
    }

    /** Serves on the port of this machine (0 picks a free one). */
    public ImGateway start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Session session = new Session(serverSocket.accept());
                    sessions.add(session);
                    Thread reader = new Thread(session::serve, "im-gateway-session");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "im-gateway");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        List<Session> open;
        synchronized (sessions) {
            open = new ArrayList<>(sessions);
        }
        for (Session session : open) session.close();
    }

    /** The gateway's user directory: what logins and conversation lists say about a user. */
    public synchronized void putUser(UserInfo user) {
        users.put(user.getUid(), user);
    }

    /**
     * A message from the back office (the protocol's system message): kept and delivered like a sent one.
     */
    public synchronized int post(int fromUid, int toUid, int type, String content) {
        return store(p2pConversationId(fromUid, toUid), fromUid, toUid, type, content).getId();
    }

    private void handle(Session session, String name, int requestId, byte[] body) throws IOException {
        if (name.equals("heartbeat")) {
            session.send(name, requestId, body);
            return;
        }
        if (name.equals("ImLoginRequest")) {
            login(session, requestId, ImLoginRequest.parseFrom(body));
            return;
        }
        int uid = session.uid;
        if (uid == 0) {
            session.send("ImError", requestId, error(ErrorType.NotLogin, "未登录"));
            return;
        }
        synchronized (this) {
            switch (name) {
                case "ImLogoutRequest":
                    online.remove(uid, session);
                    session.uid = 0;
                    return;
                case "ImSendRequest":
                    send(session, requestId, ImSendRequest.parseFrom(body));
                    return;
                case "ImGetRequest":
                    session.send("ImGetReply", requestId, history(uid, ImGetRequest.parseFrom(body)));
                    return;
                case "ImUpdateConversationRequest":
                    session.send("ImUpdateConversationReply", requestId, conversationList(uid));
                    return;
                case "ImDelRequest":
                    ImDelRequest del = ImDelRequest.parseFrom(body);
                    Conversation deleted = conversations.get(del.getConversationId());
                    if (deleted != null && deleted.has(uid)) deleted.clearedUpTo.put(uid, deleted.lastId());
                    session.send("ImDelReply", requestId, rootMessage("ImDelReply")
                            .setField(field("ImDelReply", "conversation_id"), del.getConversationId())
                            .setField(field("ImDelReply", "to_uid"), del.getToUid()).build());
                    return;
                case "ImReadRequest":
                    session.send("ImReadReply", requestId, read(uid, parseRoot("ImReadRequest", body)));
                    return;
                case "ImBlockRequest":
                    DynamicMessage block = parseRoot("ImBlockRequest", body);
                    int target = (Integer) block.getField(field("ImBlockRequest", "to_uid"));
                    Set<Integer> blocked = blocks.computeIfAbsent(uid, k -> new LinkedHashSet<>());
                    if ((Integer) block.getField(field("ImBlockRequest", "operator")) == 1) {
                        blocked.add(target);
                    } else {
                        blocked.remove(target);
                    }
                    session.send("ImBlockReply", requestId, rootMessage("ImBlockReply").build());
                    return;
                case "ImGetBlockListDetailRequest":
                    session.send("ImGetBlockListDetailReply", requestId,
                            blockList(uid, parseRoot("ImGetBlockListDetailRequest", body)));
                    return;
                case "ImSetRecvFactorRequest":
                    chatLimits.put(uid, ImSetRecvFactorRequest.parseFrom(body));
                    session.send("ImSetRecvFactorReply", requestId, ImSetRecvFactorReply.newBuilder().build());
                    return;
                case "ImGetRecvFactorRequest":
                    ImSetRecvFactorRequest limit = chatLimits.getOrDefault(uid, ImSetRecvFactorRequest.getDefaultInstance());
                    session.send("ImGetRecvFactorReply", requestId, ImGetRecvFactorReply.newBuilder()
                            .setRecvFactor(limit.getRecvFactor()).setRecvLevel(limit.getRecvLevel()).build());
                    return;
                default:
                    session.send("ImError", requestId, error(ErrorType.CmdidFail, "unknown command " + name));
            }
        }
    }

    private synchronized void login(Session session, int requestId, ImLoginRequest request) throws IOException {
        if (request.getUid() == 0) {
            session.send("ImLoginReply", requestId, ImLoginReply.newBuilder()
                    .setCode(ErrorType.ImLoginFail).setMessage("uid 为空").build());
            return;
        }
        session.uid = request.getUid();
        online.put(session.uid, session);
        session.send("ImLoginReply", requestId, ImLoginReply.newBuilder().setUser(user(session.uid)).build());
    }

    private void send(Session session, int requestId, ImSendRequest request) throws IOException {
        int from = session.uid;
        ImSendReply.Builder reply = ImSendReply.newBuilder()
                .setIndex(request.getIndex())
                .setConversationId(request.getConversationId())
                .setToUid(request.getToUid())
                .setConversationType(request.getConversationType());
        if (blocks.getOrDefault(request.getToUid(), Collections.emptySet()).contains(from)) {
            reply.setCodeValue(REFUSED).setMessage("对方已拒收你的消息");
        } else {
            reply.setId(store(request.getConversationId(), from, request.getToUid(),
                    request.getTypeValue(), request.getContent()).getId());
        }
        session.send("ImSendReply", requestId, reply.build());
    }

    /** Keeps the message and hands it to its recipient when connected. */
    private OneMessage store(String conversationId, int from, int to, int type, String content) {
        Conversation conversation = conversations.computeIfAbsent(conversationId, id -> new Conversation(id, from, to));
        Kept kept = new Kept(OneMessage.newBuilder()
                .setId(++lastMessageId)
                .setFromUid(from)
                .setToUid(to)
                .setTypeValue(type)
                .setContent(content)
                .setSendTime(System.currentTimeMillis() * 1_000_000L)
                .build());
        conversation.messages.add(kept);
        Session recipient = online.get(to);
        if (recipient != null) {
            try {
                recipient.send("ImRecv", 0, ImRecv.newBuilder().setMsg(kept.message)
                        .setConversationId(conversationId).setConversationType(ConversationTypeEnum.P2P).build());
            } catch (IOException gone) {
                recipient.close();
            }
        }
        return kept.message;
    }

    /** Newest first, older than last_id when given, at most count. */
    private ImGetReply history(int uid, ImGetRequest request) {
        ImGetReply.Builder reply = ImGetReply.newBuilder()
                .setConversationId(request.getConversationId())
                .setToUid(request.getToUid())
                .setConversationType(request.getConversationType());
        Conversation conversation = conversations.get(request.getConversationId());
        if (conversation == null || !conversation.has(uid)) return reply.build();
        List<Kept> visible = conversation.visibleTo(uid);
        for (int i = visible.size() - 1; i >= 0 && reply.getMsgCount() < request.getCount(); i--) {
            Kept kept = visible.get(i);
            if (request.getLastId() == 0 || kept.message.getId() < request.getLastId()) reply.addMsg(kept.proto());
        }
        return reply.build();
    }

    /** The user's conversations with a message left, the latest first. */
    private ImUpdateConversationReply conversationList(int uid) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (conversation.has(uid) && !conversation.visibleTo(uid).isEmpty()) list.add(conversation);
        }
        list.sort((c1, c2) -> Integer.compare(c2.lastId(), c1.lastId()));
        ImUpdateConversationReply.Builder reply = ImUpdateConversationReply.newBuilder();
        for (Conversation conversation : list) {
            int peer = conversation.peerOf(uid);
            List<Kept> visible = conversation.visibleTo(uid);
            int unread = 0;
            for (Kept kept : visible) {
                if (kept.message.getToUid() == uid && !kept.read) unread++;
            }
            boolean blocked = blocks.getOrDefault(uid, Collections.emptySet()).contains(peer);
            reply.addConversations(OneConversation.newBuilder()
                    .setConversationId(conversation.id)
                    .setToUid(peer)
                    .setUnreadCount(unread)
                    .setLastContent(visible.get(visible.size() - 1).proto())
                    .setUser(user(peer))
                    .setSocial(blocked ? OneConversation.Social.block : OneConversation.Social.normal)
                    .setConversationType(ConversationTypeEnum.P2P));
        }
        return reply.build();
    }

    /** Marks the user's incoming messages from the first to the last id of id_range as read. */
    @SuppressWarnings("unchecked")
    private Message read(int uid, DynamicMessage request) {
        List<Integer> range = (List<Integer>) request.getField(field("ImReadRequest", "id_range"));
        String conversationId = (String) request.getField(field("ImReadRequest", "conversation_id"));
        Conversation conversation = conversations.get(conversationId);
        if (conversation != null && conversation.has(uid) && !range.isEmpty()) {
            int first = Collections.min(range);
            int last = Collections.max(range);
            for (Kept kept : conversation.messages) {
                int id = kept.message.getId();
                if (kept.message.getToUid() == uid && id >= first && id <= last) kept.read = true;
            }
        }
        DynamicMessage.Builder reply = rootMessage("ImReadReply")
                .setField(field("ImReadReply", "conversation_id"), conversationId)
                .setField(field("ImReadReply", "to_uid"), request.getField(field("ImReadRequest", "to_uid")));
        for (Integer id : range) reply.addRepeatedField(field("ImReadReply", "id_range"), id);
        return reply.build();
    }

    /** The users this user blocked, page (from 1) by page of nums. */
    private Message blockList(int uid, DynamicMessage request) throws IOException {
        List<Integer> blocked = new ArrayList<>(blocks.getOrDefault(uid, Collections.emptySet()));
        int page = Math.max(1, (Integer) request.getField(field("ImGetBlockListDetailRequest", "page")));
        int nums = (Integer) request.getField(field("ImGetBlockListDetailRequest", "nums"));
        if (nums == 0) nums = blocked.size();
        Descriptors.FieldDescriptor list = field("ImGetBlockListDetailReply", "block_list");
        DynamicMessage.Builder reply = rootMessage("ImGetBlockListDetailReply")
                .setField(field("ImGetBlockListDetailReply", "max_count"), blocked.size());
        for (int i = (page - 1) * nums; i < Math.min(blocked.size(), page * nums); i++) {
            reply.addRepeatedField(list, DynamicMessage.parseFrom(list.getMessageType(), user(blocked.get(i)).toByteString()));
        }
        return reply.build();
    }

    private UserInfo user(int uid) {
        return users.getOrDefault(uid, UserInfo.newBuilder().setUid(uid).build());
    }

    private static ImError error(ErrorType code, String message) {
        return ImError.newBuilder().setCode(code).setMessage(message).build();
    }

    // Messages that the client has no class for come from the schema that the app embeds (ZQImProto).
    private static Descriptors.FieldDescriptor field(String message, String field) {
        return ZQImProto.getDescriptor().findMessageTypeByName(message).findFieldByName(field);
    }

    private static DynamicMessage.Builder rootMessage(String message) {
        return DynamicMessage.newBuilder(ZQImProto.getDescriptor().findMessageTypeByName(message));
    }

    private static DynamicMessage parseRoot(String message, byte[] body) throws IOException {
        return DynamicMessage.parseFrom(ZQImProto.getDescriptor().findMessageTypeByName(message), body);
    }

    /** The client's own P2P conversation id: MD5 of "smaller uid-larger uid" in lowercase hex. */
    private static String p2pConversationId(int uid1, int uid2) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(
                    (Math.min(uid1, uid2) + "-" + Math.max(uid1, uid2)).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Kept {
        final OneMessage message;
        boolean read;

        Kept(OneMessage message) {
            this.message = message;
        }

        OneMessage proto() {
            return message.toBuilder().setIsRead(read).build();
        }
    }

    private static final class Conversation {
        final String id;
        final int uid1;
        final int uid2;
        final List<Kept> messages = new ArrayList<>();
        /** Per user: the last message id when that user deleted the conversation. */
        final Map<Integer, Integer> clearedUpTo = new HashMap<>();

        Conversation(String id, int uid1, int uid2) {
            this.id = id;
            this.uid1 = uid1;
            this.uid2 = uid2;
        }

        boolean has(int uid) {
            return uid == uid1 || uid == uid2;
        }

        int peerOf(int uid) {
            return uid == uid1 ? uid2 : uid1;
        }

        int lastId() {
            return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).message.getId();
        }

        List<Kept> visibleTo(int uid) {
            int cleared = clearedUpTo.getOrDefault(uid, 0);
            List<Kept> visible = new ArrayList<>();
            for (Kept kept : messages) {
                if (kept.message.getId() > cleared) visible.add(kept);
            }
            return visible;
        }
    }

    private final class Session {
        final Socket socket;
        volatile int uid;

        Session(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] header = new byte[PREFIX_LEN];
                while (true) {
                    in.readFully(header);
                    byte[] body = new byte[littleEndian(header, 0)];
                    in.readFully(body);
                    String name = id2name.getOrDefault(littleEndian(header, 4), "");
                    handle(this, name, littleEndian(header, 2), body);
                }
            } catch (IOException closed) {
                close();
            }
        }

        synchronized void send(String name, int requestId, byte[] body) throws IOException {
            byte[] frame = new byte[PREFIX_LEN + body.length];
            putLittleEndian(frame, 0, body.length);
            putLittleEndian(frame, 2, requestId);
            putLittleEndian(frame, 4, name2id.get(name));
            putLittleEndian(frame, 6, 100);
            System.arraycopy(body, 0, frame, PREFIX_LEN, body.length);
            OutputStream out = socket.getOutputStream();
            out.write(frame);
            out.flush();
        }

        void send(String name, int requestId, Message body) throws IOException {
            send(name, requestId, body.toByteArray());
        }

        void close() {
            synchronized (ImGateway.this) {
                online.remove(uid, this);
            }
            sessions.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static int littleEndian(byte[] b, int start) {
        return (b[start] & 0xff) | (b[start + 1] & 0xff) << 8;
    }

    private static void putLittleEndian(byte[] b, int start, int value) {
        b[start] = (byte) value;
        b[start + 1] = (byte) (value >> 8);
    }
}
