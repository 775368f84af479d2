/*
 * Maps a VIP level to drawable resource ids for four kinds of decoration: level icon, room
 * background, user card background and avatar border. Each getter clamps the level into its
 * table's range before indexing, so any int is accepted and no lookup throws.
 */
package com.ralvalor.esports.common;

import com.ralvalor.esports.R;

public class UserVipImages {
    /**
     * The index is the VIP level, 0 to 5; slot 0 holds 0, which is never a valid resource id, so
     * level 0 gets no icon.
     */
    private static int[] UserVipLevel = new int[]{
            0, // 普通用户
            R.drawable.ic_vip_1, //vip 1
            R.drawable.ic_vip_2, //vip 2
            R.drawable.ic_vip_3, //vip 3
            R.drawable.ic_vip_4, //vip 4
            R.drawable.ic_vip_5, //vip 5
    };

    private static int[] DuoduoRoomBgVipLevel = new int[]{
            0, // 普通用户
            R.drawable.bg_duoduo_room_vip_1, //vip 1
            R.drawable.bg_duoduo_room_vip_2, //vip 2
            R.drawable.bg_duoduo_room_vip_3, //vip 3
            R.drawable.bg_duoduo_room_vip_4, //vip 4
            R.drawable.bg_duoduo_room_vip_5, //vip 5
    };

    /**
     * Unlike the other tables, slot 0 holds a real background, so level 0 and negative levels
     * still get a card background.
     */
    private static int[] DuoduoUserCardBgVipLevel = new int[]{
            R.drawable.bg_duoduo_room_player, // 普通用户
            R.drawable.bg_duoduo_room_user_card_vip_1, //vip 1
            R.drawable.bg_duoduo_room_user_card_vip_2, //vip 2
            R.drawable.bg_duoduo_room_user_card_vip_3, //vip 3
            R.drawable.bg_duoduo_room_user_card_vip_4, //vip 4
            R.drawable.bg_duoduo_room_user_card_vip_5, //vip 5
    };

    private static int[] UserAvatarBorderVipLevel = new int[]{
            0, // 普通用户
            R.drawable.ic_user_avater_border_vip_1, //vip 1
            R.drawable.ic_user_avater_border_vip_2, //vip 2
            R.drawable.ic_user_avater_border_vip_3, //vip 3
            R.drawable.ic_user_avater_border_vip_4, //vip 4
            R.drawable.ic_user_avater_border_vip_5, //vip 5
    };

    public static int getUserVipLevelIconRes(int level) {
        // Clamps into 0..length-1: for example level -3 gives index 0 and level 9 gives index 5,
        // the top VIP entry. The other three getters apply the same clamp to their own table.
        int userVipLevel = level < 0 ? 0 : level >= UserVipLevel.length ? UserVipLevel.length - 1 : level;
        return UserVipLevel[userVipLevel];
    }

    public static int getDuoduoRoomBgRes(int level) {
        int userVipLevel = level < 0 ? 0 : level >= DuoduoRoomBgVipLevel.length ? DuoduoRoomBgVipLevel.length - 1 : level;
        return DuoduoRoomBgVipLevel[userVipLevel];
    }

    public static int getDuoduoUserBgRes(int level) {
        int userVipLevel = level < 0 ? 0 : level >= DuoduoUserCardBgVipLevel.length ? DuoduoUserCardBgVipLevel.length - 1 : level;
        return DuoduoUserCardBgVipLevel[userVipLevel];
    }

    public static int getUserAvatarBorderRes(int level) {
        int userVipLevel = level < 0 ? 0 : level >= UserAvatarBorderVipLevel.length ? UserAvatarBorderVipLevel.length - 1 : level;
        return UserAvatarBorderVipLevel[userVipLevel];
    }
}
