package com.cocos.game.platform;

public final class R {
    private R() {
    }


    public static final class layout {
        public static final int vs_game_loading_view = 2131493207;

        private layout() {
        }
    }

    public static final class id {
        public static final int iv_loading = 2131296695;
        public static final int pb_loading = 2131296901;
        public static final int tv_tips = 2131297471;
        private id() {
        }
    }

    public static final class drawable {
        public static final int img_start_game_1 = 2131231430;
        public static final int img_start_game_2 = 2131231431;
        public static final int img_start_game_3 = 2131231432;
        public static final int img_start_game_4 = 2131231433;
        public static final int img_start_game_5 = 2131231434;
        public static final int img_start_game_6 = 2131231435;
        public static final int img_start_game_7 = 2131231436;
        public static final int img_start_game_8 = 2131231437;
        public static final int img_start_game_bg = 2131231438;
        public static final int vs_start_game_loading = 2131231628;

        private drawable() {
        }
    }

    public static final class xml {
        public static final int gdt_file_path = 2131820544;

        private xml() {
        }
    }

}
