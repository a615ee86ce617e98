package com.qualarel.unity;

public final class R {
    private R() {}

    public static final class id {
        public static int native_share_app_icon = 2131296488;
        public static int native_share_app_name = 2131296489;
        public static int native_share_grid_view_holder = 2131296490;

        private id() {}
    }

    public static final class layout {
        public static int native_share_custom_dialog_holder = 2131492925;
        public static int native_share_grid_element = 2131492926;
        public static int native_share_grid_view = 2131492927;

        private layout() {}
    }

    public static final class style {
        public static int Theme_NativeShareTransparent = 2131820853;

        private style() {}
    }
}
