// Stand-in for the duoduo room server (gw.chess.example:12011) that duoduochess/RoomConnectManager
// connects to: a plain server, not the game's. It speaks the client's frames (a 12-byte
// little-endian header: body length, request id, command id of assets/cmdid.json; then a
// com.teltaria.zqproto body), logs users in by the uid they send, and keeps the teams they create,
// join, get ready in, leave and are kicked from. A start or cancel only sets the team's state: no
// game is matched or played. It knows no matches, so a match's info is refused.
package example.chess.gw;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.teltaria.zqproto.comm.CommReply;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.hfsys.DuoAccount;
import com.teltaria.zqproto.hfsys.DuoBattleMatchInfoReply;
import com.teltaria.zqproto.hfsys.DuoCancelGameReply;
import com.teltaria.zqproto.hfsys.DuoCancelGameRequest;
import com.teltaria.zqproto.hfsys.DuoCreateTeamReply;
import com.teltaria.zqproto.hfsys.DuoEndGameReply;
import com.teltaria.zqproto.hfsys.DuoJoinTeamReply;
import com.teltaria.zqproto.hfsys.DuoJoinTeamRequest;
import com.teltaria.zqproto.hfsys.DuoKickMemberReply;
import com.teltaria.zqproto.hfsys.DuoKickMemberRequest;
import com.teltaria.zqproto.hfsys.DuoLeaveTeamReply;
import com.teltaria.zqproto.hfsys.DuoLeaveTeamRequest;
import com.teltaria.zqproto.hfsys.DuoPrepareInfo;
import com.teltaria.zqproto.hfsys.DuoPrepareReply;
import com.teltaria.zqproto.hfsys.DuoPrepareRequest;
import com.teltaria.zqproto.hfsys.DuoSearchReply;
import com.teltaria.zqproto.hfsys.DuoSearchRequest;
import com.teltaria.zqproto.hfsys.DuoStartGameReply;
import com.teltaria.zqproto.hfsys.DuoStartGameRequest;
import com.teltaria.zqproto.hfsys.DuoTeamInfo;
import com.teltaria.zqproto.hfsys.DuoTeamInfoAction;
import com.teltaria.zqproto.hfsys.DuoTeamMemberState;
import com.teltaria.zqproto.hfsys.DuoTeamState;
import com.teltaria.zqproto.user.HfLoginReply;
import com.teltaria.zqproto.user.HfLoginRequest;
import com.teltaria.zqproto.user.UserInfo;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RoomServer {

    private static final int PREFIX_LEN = 12;

    private final ServerSocket server;
    private final Map<String, Integer> commandIds = new HashMap<>();
    private final Map<Integer, String> commandNames = new HashMap<>();
    private final List<Session> connections = new ArrayList<>();
    private final Map<Integer, Session> sessions = new HashMap<>();
    private final Map<String, Team> teams = new HashMap<>();
    private int lastTeamId;

    /** Serves on 127.0.0.1 at the port args[0]; args[1] is the command table (the app's cmdid.json). */
    public static void main(String[] args) throws IOException {
        try (InputStream table = new FileInputStream(args.length > 1 ? args[1] : "src/main/assets/cmdid.json")) {
            System.out.println("room server on 127.0.0.1:" + start(Integer.parseInt(args[0]), table).port());
        }
    }

    /** Serves on 127.0.0.1 at the port (0: any free one), with the command table read from the stream. */
    public static RoomServer start(int port, InputStream commandTable) throws IOException {
        RoomServer room = new RoomServer(port, new String(commandTable.readAllBytes(), StandardCharsets.UTF_8));
        new Thread(room::accept, "room-server").start();
        return room;
    }

    private RoomServer(int port, String commandTable) throws IOException {
        // "Name": [id, ...] for each command of the table's name2id object.
        Matcher command = Pattern.compile("\"(\\w+)\"\\s*:\\s*\\[\\s*(\\d+)").matcher(commandTable);
        while (command.find()) {
            commandIds.put(command.group(1), Integer.parseInt(command.group(2)));
            commandNames.put(Integer.parseInt(command.group(2)), command.group(1));
        }
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Closes the server and every connection. */
    public synchronized void stop() throws IOException {
        server.close();
        for (Session session : connections) {
            session.socket.close();
        }
    }

    private void accept() {
        try {
            while (true) {
                Session session = new Session(server.accept());
                synchronized (this) {
                    connections.add(session);
                }
                session.start();
            }
        } catch (IOException closed) {
            // stop()
        }
    }

    private static CommReply result(ErrorType code, String message) {
        return CommReply.newBuilder().setCode(code).setMessage(message).build();
    }

    private static final CommReply OK = result(ErrorType.Norm, "");
    private static final CommReply NO_TEAM = result(ErrorType.DataErr, "战局不存在");

    /** The team with this id if the user is in it, else null. */
    private Team teamOf(String teamId, int uid) {
        Team team = teams.get(teamId);
        return team != null && team.members.containsKey(uid) ? team : null;
    }

    /** Takes the user out of the team they are in; the rest are told, and the first of them leads if the leader left. */
    private void leave(int uid) {
        for (Team team : new ArrayList<>(teams.values())) {
            if (!team.members.containsKey(uid)) continue;
            DuoTeamInfo.Builder gone = team.info(DuoTeamInfoAction.Del, Collections.singleton(uid));
            team.members.remove(uid);
            if (team.members.isEmpty()) {
                teams.remove(team.id);
                continue;
            }
            if (team.leader == uid) team.leader = team.members.keySet().iterator().next();
            team.push(0, gone.setLeaderUid(team.leader).build());
        }
    }

    private void handle(Session from, int requestId, String command, byte[] body) throws InvalidProtocolBufferException {
        int uid = from.uid;
        switch (command) {
            case "HfLoginRequest": {
                // The uid the client sends is taken as its identity, with no token or password
                // check. A second login with the same uid replaces the first session in sessions,
                // so the old connection stops getting pushes.
                from.uid = HfLoginRequest.parseFrom(body).getUid();
                sessions.put(from.uid, from);
                from.send(requestId, HfLoginReply.newBuilder()
                        .setUser(UserInfo.newBuilder().setUid(from.uid)).build());
                break;
            }
            case "HfLogoutRequest":
                sessions.remove(uid, from);
                break;
            case "DuoCreateTeamRequest": {
                leave(uid);
                Team team = new Team(String.valueOf(++lastTeamId), uid);
                teams.put(team.id, team);
                from.send(requestId, DuoCreateTeamReply.newBuilder().setRes(OK).setAccount(team.account(uid))
                        .setTeamInfo(team.info(DuoTeamInfoAction.All, team.members.keySet())).build());
                break;
            }
            case "DuoSearchRequest": {
                Team team = teams.get(DuoSearchRequest.parseFrom(body).getTeamId());
                from.send(requestId, team == null ? DuoSearchReply.newBuilder().setRes(NO_TEAM).build()
                        : DuoSearchReply.newBuilder().setRes(OK).setTeamInfo(team.info(DuoTeamInfoAction.All, team.members.keySet())).build());
                break;
            }
            case "DuoJoinTeamRequest": {
                Team team = teams.get(DuoJoinTeamRequest.parseFrom(body).getTeamId());
                if (team == null) {
                    from.send(requestId, DuoJoinTeamReply.newBuilder().setRes(NO_TEAM).build());
                    break;
                }
                leave(uid);
                team.members.put(uid, DuoTeamMemberState.Idle);
                from.send(requestId, DuoJoinTeamReply.newBuilder().setRes(OK)
                        .setTeamInfo(team.info(DuoTeamInfoAction.All, team.members.keySet())).build());
                team.push(uid, team.info(DuoTeamInfoAction.Add, Collections.singleton(uid)).build());
                break;
            }
            case "DuoPrepareRequest": {
                DuoPrepareRequest request = DuoPrepareRequest.parseFrom(body);
                Team team = teamOf(request.getMyTeamId(), uid);
                if (team == null) {
                    from.send(requestId, DuoPrepareReply.newBuilder().setRes(NO_TEAM).build());
                    break;
                }
                team.members.put(uid, request.getState());
                from.send(requestId, DuoPrepareReply.newBuilder().setRes(OK).build());
                team.push(uid, DuoPrepareInfo.newBuilder().setTeamId(team.id).setUid(uid).setState(request.getState()).build());
                break;
            }
            case "DuoKickMemberRequest": {
                DuoKickMemberRequest request = DuoKickMemberRequest.parseFrom(body);
                Team team = teamOf(request.getMyTeamId(), request.getTargetUid());
                if (team == null) {
                    from.send(requestId, DuoKickMemberReply.newBuilder().setRes(NO_TEAM).build());
                    break;
                }
                Session kicked = sessions.get(request.getTargetUid());
                DuoTeamInfo gone = team.info(DuoTeamInfoAction.Del, Collections.singleton(request.getTargetUid())).build();
                team.members.remove(request.getTargetUid());
                from.send(requestId, DuoKickMemberReply.newBuilder().setRes(OK).addKickedUid(request.getTargetUid()).build());
                team.push(uid, gone);
                if (kicked != null) kicked.send(0, gone);
                break;
            }
            case "DuoLeaveTeamRequest": {
                DuoLeaveTeamRequest request = DuoLeaveTeamRequest.parseFrom(body);
                boolean member = teamOf(request.getTeamId(), request.getUid()) != null;
                if (member) leave(request.getUid());
                from.send(requestId, DuoLeaveTeamReply.newBuilder().setRes(member ? OK : NO_TEAM).build());
                break;
            }
            case "DuoStartGameRequest":
            case "DuoCancelGameRequest": {
                boolean start = command.equals("DuoStartGameRequest");
                Team team = teamOf(start ? DuoStartGameRequest.parseFrom(body).getMyTeamId()
                        : DuoCancelGameRequest.parseFrom(body).getMyTeamId(), uid);
                // Only the team's own state changes; member states stay as they were. Nothing
                // moves the team on from Matching, so it stays there until a cancel sets it back
                // to Prepare.
                if (team != null) team.state = start ? DuoTeamState.Matching : DuoTeamState.Prepare;
                CommReply res = team == null ? NO_TEAM : OK;
                from.send(requestId, start ? DuoStartGameReply.newBuilder().setRes(res).build()
                        : DuoCancelGameReply.newBuilder().setRes(res).build());
                if (team != null) team.push(uid, team.info(DuoTeamInfoAction.Update, Collections.emptySet()).build());
                break;
            }
            case "DuoEndGameRequest":
                // Every end-game request gets OK: the body is not parsed and no team or state is
                // looked at, since no game is ever started here.
                from.send(requestId, DuoEndGameReply.newBuilder().setRes(OK).build());
                break;
            case "DuoBattleMatchInfoRequest":
                // The reply is DataErr for every request, whatever match it names; the body is not
                // even parsed.
                from.send(requestId, DuoBattleMatchInfoReply.newBuilder().setRes(result(ErrorType.DataErr, "比赛不存在")).build());
                break;
            // Commands this switch does not name are read and dropped with no reply. That includes
            // command ids missing from the table, which arrive here as the empty string.
            default:
                // heartbeat: nothing to answer
                break;
        }
    }

    private final class Team {
        final String id;
        int leader;
        DuoTeamState state = DuoTeamState.Prepare;
        /** uid to state, in the order they came in. */
        final Map<Integer, DuoTeamMemberState> members = new LinkedHashMap<>();

        Team(String id, int leader) {
            this.id = id;
            this.leader = leader;
            members.put(leader, DuoTeamMemberState.Idle);
        }

        DuoAccount account(int uid) {
            return DuoAccount.newBuilder().setUser(UserInfo.newBuilder().setUid(uid)).setState(members.get(uid)).build();
        }

        DuoTeamInfo.Builder info(DuoTeamInfoAction action, Iterable<Integer> uids) {
            DuoTeamInfo.Builder info = DuoTeamInfo.newBuilder().setId(id).setLeaderUid(leader).setState(state).setAction(action);
            for (int uid : uids) {
                info.addMembers(account(uid));
            }
            return info;
        }

        /** Sends the message to the members online, all but the one given. */
        void push(int except, Message message) {
            for (int uid : members.keySet()) {
                Session session = sessions.get(uid);
                if (uid != except && session != null) session.send(0, message);
            }
        }
    }

    private final class Session extends Thread {
        final Socket socket;
        int uid;

        Session(Socket socket) {
            this.socket = socket;
            setDaemon(true);
        }

        @Override
        public void run() {
            byte[] prefix = new byte[PREFIX_LEN];
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    in.readFully(prefix);
                    byte[] body = new byte[field(prefix, 0)];
                    in.readFully(body);
                    synchronized (RoomServer.this) {
                        handle(this, field(prefix, 2), commandNames.getOrDefault(field(prefix, 4), ""), body);
                    }
                }
            } catch (IOException closed) {
                // the client went away (or sent a body that is not its command's message)
            } finally {
                synchronized (RoomServer.this) {
                    sessions.remove(uid, this);
                    connections.remove(this);
                }
            }
        }

        /** One frame: the header as the client reads it (bytes 6-11 left 0), then the message. */
        void send(int requestId, Message message) {
            byte[] body = message.toByteArray();
            byte[] frame = new byte[PREFIX_LEN + body.length];
            int[] header = {body.length, requestId, commandIds.get(message.getDescriptorForType().getName())};
            for (int i = 0; i < header.length; i++) {
                frame[2 * i] = (byte) header[i];
                frame[2 * i + 1] = (byte) (header[i] >> 8);
            }
            System.arraycopy(body, 0, frame, PREFIX_LEN, body.length);
            try {
                socket.getOutputStream().write(frame);
            } catch (IOException e) {
                // gone: its reader ends the session
            }
        }

        private int field(byte[] prefix, int offset) {
            return (prefix[offset] & 0xff) | (prefix[offset + 1] & 0xff) << 8;
        }
    }
}
