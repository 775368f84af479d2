/*
 * Opens the live-room screen. The static startLiveRoom factories return a LiveRoomOpenOperator
 * builder, whose chained setters fill in the room id, game id, style and room info. Its start()
 * maps the style to one of the room-type constants and hands everything to startLiveActivity.
 * startLiveActivity builds the Intent for LiveActivty either from the plain ids or, when room info
 * is present, from that info's ids plus the object returned by LiveRoomInfo.getFirstVideoUrl. A
 * setter called after setRoomListInfo overrides the value that setRoomListInfo copied in.
 */
package com.ralvalor.esports.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * 打开直播间的Helper类
 */
public class LiveRoomOpenHelper {

    /**
     * The type constants are distinct bit values (0x01, 0x02, 0x04, 0x10); start() passes only
     * GAME, MATCH or GUACAI.
     */
    public static final int OPEN_ROOM_TYPE_INVALID = 0;
    public static final int OPEN_ROOM_TYPE_GAME = 0x01;
    public static final int OPEN_ROOM_TYPE_YULE = 0x02;
    public static final int OPEN_ROOM_TYPE_MATCH = 0x04;
    public static final int OPEN_ROOM_TYPE_GUACAI = 0x10;


    /**
     * 通过房间id打开直播间
     *
     * @param context 上下文
     * @param roomId  房间id
     * @return 操作器
     */
    public static LiveRoomOpenOperator startLiveRoom(Context context, int roomId) {
        return new LiveRoomOpenOperator(context, roomId);
    }

    /**
     * 通过RoomListInfo打开直播间
     *
     * @param context      上下文
     * @param roomListInfo 房间信息
     * @return 操作器
     */
    public static LiveRoomOpenOperator startLiveRoom(Context context, RoomListInfo roomListInfo) {
        return new LiveRoomOpenOperator(context, roomListInfo);
    }


    /**
     * 通过房间id以及游戏id打开直播间
     *
     * @param ctx          上下文
     * @param roomId       房间id
     * @param gameId       游戏id
     * @param roomListInfo 房间信息, 不为空时使用其中的房间id和游戏id
     * @param roomType     房间type
     */
    public static void startLiveActivity(Context ctx, int roomId, int gameId,
                                         RoomListInfo roomListInfo, int roomType) {
        // Without room info the caller's roomId and gameId go out as they are, and no
        // "RoomListInfo" extra is attached.
        if (roomListInfo == null) {
            Intent liveIntent = new Intent(ctx, LiveActivty.class);
            liveIntent.putExtra("gameId", gameId);
            liveIntent.putExtra("roomId", roomId);
            liveIntent.putExtra("room_type", roomType);
            ctx.startActivity(liveIntent);

            return;
        }
        // The ids are read before the reassignment below, so the extras keep the original info's
        // ids even if getFirstVideoUrl returns null or another object.
        int _roomId = roomListInfo.roomId;
        int _gameId = roomListInfo.gameId;

        // 建立直播间信息
        final Intent intent = new Intent();
        intent.putExtra("room_type", roomType);

        roomListInfo = LiveRoomInfo.getInstance().getFirstVideoUrl(roomListInfo, false);
        // 跳转到直播间
        intent.setClass(ctx, LiveActivty.class);

        // The serialized "RoomListInfo" extra is attached only when getFirstVideoUrl returned a
        // non-null object.
        if (roomListInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("RoomListInfo", roomListInfo);
            intent.putExtras(bundle);
        }

        intent.putExtra("roomId", _roomId);
        intent.putExtra("gameId", _gameId);
        ctx.startActivity(intent);
    }


    public static class LiveRoomOpenOperator {
        Context context;
        int roomId;
        int gameId;
        RoomListInfo roomListInfo;
        List<RoomListInfo> roomListInfoList;
        int verscr;
        int style;

        LiveRoomOpenOperator(Context context, int roomId) {
            this.context = context;
            this.roomId = roomId;
        }

        LiveRoomOpenOperator(Context context, RoomListInfo roomListInfo) {
            this.context = context;
            // Routing through the setter fills roomId, gameId, verscr and style from the info; a
            // null info leaves them all at 0.
            setRoomListInfo(roomListInfo);
        }

        public LiveRoomOpenOperator setGameId(int gameId) {
            this.gameId = gameId;
            return this;
        }

        public LiveRoomOpenOperator setVerScr(int verscr) {
            this.verscr = verscr;
            return this;
        }

        public LiveRoomOpenOperator setRoomStyle(int roomStyle) {
            this.style = roomStyle;
            return this;
        }

        public LiveRoomOpenOperator setRoomListInfo(RoomListInfo roomListInfo) {
            this.roomListInfo = roomListInfo;
            // A null info leaves the earlier ids and style untouched, and startLiveActivity then
            // falls back to the plain roomId and gameId.
            if (this.roomListInfo == null)
                return this;
            this.roomId = this.roomListInfo.roomId;
            this.gameId = this.roomListInfo.gameId;
            this.verscr = this.roomListInfo.verscr;
            this.style = this.roomListInfo.roomStyle;
            return this;
        }

        public LiveRoomOpenOperator setRoomListInfoList(List<RoomListInfo> roomListInfoList) {
            this.roomListInfoList = roomListInfoList;
            return this;
        }

        public void start() {
            // Without a context nothing is opened, and there is no error.
            if (context == null)
                return;

            // Style to room type: 1 gives GAME, 4 gives MATCH, 16 gives GUACAI, and 8 opens
            // nothing. Any other value, including 0 when no style was ever set, falls to GAME; for
            // example, style 2 also opens as GAME.
            switch (style) {
                case 1:
                    startLiveActivity(context, roomId, gameId, roomListInfo, OPEN_ROOM_TYPE_GAME);
                    break;
                case 4:
                    startLiveActivity(context, roomId, gameId, roomListInfo, OPEN_ROOM_TYPE_MATCH);
                    break;
                case 8:
                    // 该类型不打开直播间
                    break;
                case 16:
                    startLiveActivity(context, roomId, gameId, roomListInfo, OPEN_ROOM_TYPE_GUACAI);
                    break;
                default:
                    startLiveActivity(context, roomId, gameId, roomListInfo, OPEN_ROOM_TYPE_GAME);
                    break;
            }
        }
    }
}
