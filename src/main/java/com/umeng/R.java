package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231709;
        public static final int umeng_socialize_btn_bg = 2131231710;
        public static final int umeng_socialize_copy = 2131231711;
        public static final int umeng_socialize_copyurl = 2131231712;
        public static final int umeng_socialize_delete = 2131231713;
        public static final int umeng_socialize_edit_bg = 2131231714;
        public static final int umeng_socialize_menu_default = 2131231716;
        public static final int umeng_socialize_more = 2131231717;
        public static final int umeng_socialize_share_music = 2131231720;
        public static final int umeng_socialize_share_video = 2131231721;
        public static final int umeng_socialize_share_web = 2131231722;

        private drawable() {}
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297057;
        public static final int root = 2131297154;
        public static final int socialize_image_view = 2131297233;
        public static final int socialize_text_view = 2131297234;
        public static final int umeng_back = 2131297718;
        public static final int umeng_del = 2131297719;
        public static final int umeng_image_edge = 2131297720;
        public static final int umeng_share_btn = 2131297721;
        public static final int umeng_share_icon = 2131297722;
        public static final int umeng_socialize_follow = 2131297723;
        public static final int umeng_socialize_follow_check = 2131297724;
        public static final int umeng_socialize_share_bottom_area = 2131297725;
        public static final int umeng_socialize_share_edittext = 2131297726;
        public static final int umeng_socialize_share_titlebar = 2131297727;
        public static final int umeng_socialize_share_word_num = 2131297728;
        public static final int umeng_socialize_titlebar = 2131297729;
        public static final int umeng_title = 2131297730;
        public static final int umeng_web_title = 2131297731;
        public static final int webView = 2131297778;

        private id() {}
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493255;
        public static final int umeng_socialize_oauth_dialog = 2131493271;
        public static final int umeng_socialize_share = 2131493272;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int umeng_socialize_sharetodouban = 2131689951;
        public static final int umeng_socialize_sharetolinkin = 2131689952;
        public static final int umeng_socialize_sharetorenren = 2131689953;
        public static final int umeng_socialize_sharetosina = 2131689954;
        public static final int umeng_socialize_sharetotencent = 2131689955;
        public static final int umeng_socialize_sharetotwitter = 2131689956;

        private string() {}
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131755485;
        public static final int umeng_socialize_popup_dialog = 2131755767;

        private style() {}
    }
}
