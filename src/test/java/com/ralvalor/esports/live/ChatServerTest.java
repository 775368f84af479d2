/*
 * Stands up a one-connection chat server on the loopback address, points the live room info at it
 * and lets ChatServer connect. The server thread reads the login line, then writes one message
 * plus the start of a second, waits, and writes the rest. The test then checks the login request
 * and that the callback got exactly two whole JSON messages. ChatServer and LiveRoomInfo are
 * singletons, so the room info is cleared before use and the chat server is destroyed after each
 * test.
 */
package com.ralvalor.esports.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live room's chat connection against a local chat server: it logs in to the room, and the
 * server's messages reach the room whole even when a read ends inside one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatServerTest {

    @After
    public void tearDown() {
        // Destroys the singleton's connection so no socket or callback carries over into the next
        // test.
        ChatServer.getInstance().destoryChatServer(true);
    }

    @Test
    public void logsInToTheRoomAndDeliversEachMessage() throws Exception {
        // Filled by the callback and read after the polling loop below.
        List<JSONObject> received = new ArrayList<>();
        // Port 0 asks for any free port and the backlog of 1 allows one pending connection; the
        // port is read back for the room info below.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            CompletableFuture<String> login = CompletableFuture.supplyAsync(() -> {
                try {
                    Socket socket = server.accept();
                    // A 5 s read timeout means a client that never logs in fails the future
                    // instead of blocking it.
                    socket.setSoTimeout(5000);
                    // The login request is the first newline-ended line the client sends.
                    String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                    OutputStream out = socket.getOutputStream();
                    // The first message is complete, but the second is cut mid-word with no
                    // newline, so the client's first read ends inside a message.
                    out.write("{\"cmdid\":\"loginresp\",\"data\":[{\"uid\":0}]}\n{\"cmdid\":\"chatme".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    // The pause makes the rest arrive in a separate read, so the client must keep
                    // the partial text until the newline comes.
                    Thread.sleep(100);
                    out.write("ssage\",\"fromname\":\"A\",\"content\":\"加油\"}\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    return line;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });

            // Clears the singleton so room fields from another test cannot leak in before these
            // three are set.
            LiveRoomInfo.clearInstance();
            LiveRoomInfo info = LiveRoomInfo.getInstance();
            info.chatIP = "127.0.0.1";
            info.chatPort = server.getLocalPort();
            info.chatRoomID = "607";
            ChatServer.getInstance().setOnGetChatMessageCallBack(received::add);
            // Connects using the chat IP, port and room ID set just above, so it must come after
            // them.
            ChatServer.getInstance().setupChatRoom();

            // Waits up to 5 s for the server thread, whose result is the raw login line.
            JSONObject loginRequest = new JSONObject(login.get(5, TimeUnit.SECONDS));
            assertEquals("loginreq", loginRequest.getString("cmdid"));
            assertEquals("607", loginRequest.getString("roomid"));

            // Polls at most 100 times, 50 ms apart, about 5 s in all, and idles the main looper
            // each time so any delivery posted there runs; it stops early once both messages are
            // in.
            for (int i = 0; i < 100 && received.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Two messages only: the split message was delivered once, whole, not as two pieces.
        assertEquals(2, received.size());
        assertEquals("loginresp", received.get(0).getString("cmdid"));
        assertEquals("chatmessage", received.get(1).getString("cmdid"));
        assertEquals("加油", received.get(1).getString("content"));
    }
}
