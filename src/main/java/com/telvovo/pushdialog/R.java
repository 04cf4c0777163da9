package com.telvovo.pushdialog;

/**
 * 自动生成的所有资源类.
 * 注意：这个类是自动生成的，手工不要修改其中的任何内容。
 */
public final class R {
    public static final class anim {
        public static final int anim_bottom_top_in=0x7f040000;
        public static final int anim_bottom_top_out=0x7f040001;
        public static final int anim_top_bottom_in=0x7f040002;
        public static final int anim_top_bottom_out=0x7f040003;
        public static final int fade=0x7f040004;
        public static final int layout_random_fade=0x7f040005;
    }
    public static final class drawable {
        public static final int bg_window=0x7f020000;
        public static final int icon_drawingmaster=0x7f020009;
        public static final int icon_feeltraining=0x7f02000d;
        public static final int icon_growth=0x7f02000e;
        public static final int icon_icreate=0x7f020010;
        public static final int loadingimage=0x7f020014;
        public static final int support91=0x7f02001f;
    }
    public static final class string {
        public static final int prompt_new_message=0x7f060004;
        public static final int text_cancel=0x7f060005;
        public static final int text_jump=0x7f060006;
        public static final int title_activity_main=0x7f060000;
        public static final int toast_IO_bad=0x7f060002;
        public static final int toast_net_bad=0x7f060001;
        public static final int toast_noApp=0x7f060003;
    }
    public static final class style {
        public static final int PushDialogTheme=0x7f070000;
    }
}
