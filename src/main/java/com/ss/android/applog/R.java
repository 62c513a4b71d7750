package com.ss.android.applog;

/**
 * 存放 string id 的地方
 */
public final class R {
    public static final class string {
        public static final int app_name = 0x7f060001;

        // 几小时前
        public static final int hours_ago = 0x7f060020;

        // 刚刚
        public static final int just_now = 0x7f060021;

        // 几分钟前
        public static final int minutes_ago = 0x7f060022;
    }
}
