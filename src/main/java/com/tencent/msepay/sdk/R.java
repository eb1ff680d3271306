package com.tencent.msepay.sdk;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int msepay_arrow = 2131231745;
        public static final int msepay_loading = 2131231746;
        public static final int msepay_loading_back_bg = 2131231747;
        public static final int msepay_loading_snapshot = 2131231748;
        public static final int msepay_rounded_rect_white_bg = 2131231749;

        private drawable() {}
    }
    public static final class id {
        public static final int back = 2131361946;
        public static final int button_cancel = 2131362239;
        public static final int button_confirm = 2131362241;
        public static final int msepay_lite_back = 2131363976;
        public static final int msepay_lite_navigation_bar = 2131363977;
        public static final int msepay_lite_title = 2131363978;
        public static final int msepay_lite_webview = 2131363979;
        public static final int navigation_bar = 2131364019;
        public static final int tenpay_progress_txt = 2131365337;
        public static final int text_msg = 2131365407;
        public static final int title = 2131365430;
        public static final int webview = 2131366810;

        private id() {}
    }
    public static final class layout {
        public static final int msepay_circle_progess = 2131559303;
        public static final int msepay_common_dialog = 2131559304;
        public static final int msepay_lite_webview = 2131559305;
        public static final int msepay_webview = 2131559306;

        private layout() {}
    }
    public static final class string {
        public static final int msepay_app_name = 2132018234;
        public static final int msepay_common_error = 2132018235;
        public static final int msepay_ok = 2132018236;
        public static final int msepay_user_cancel = 2132018237;
        public static final int msepay_wait_moment = 2132018238;
        public static final int msepay_wx_not_installed = 2132018239;

        private string() {}
    }
    public static final class style {
        public static final int msepay_dialog = 2132083946;
        public static final int msepay_loading_big = 2132083947;
        public static final int msepay_no_title_and_full_screen_style = 2132083948;
        public static final int msepay_transparent = 2132083949;

        private style() {}
    }
}
