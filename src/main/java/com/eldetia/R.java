package com.eldetia;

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
        public static final int zoom_enter=0x7f040006;
        public static final int zoom_exit=0x7f040007;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_window=0x7f020000;
        public static final int gengduo_button1_ipad=0x7f020001;
        public static final int gengduo_button2_ipad=0x7f020002;
        public static final int gengduotuiguang1_ipad=0x7f020003;
        public static final int gong=0x7f020004;
        public static final int hengxian=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int icon_aguitar_iphone=0x7f020007;
        public static final int icon_bass_iphone=0x7f020008;
        public static final int icon_drawingmaster=0x7f020009;
        public static final int icon_drum_iphone=0x7f02000a;
        public static final int icon_eguitar_iphone=0x7f02000b;
        public static final int icon_erhu_1=0x7f02000c;
        public static final int icon_feeltraining=0x7f02000d;
        public static final int icon_growth=0x7f02000e;
        public static final int icon_guzheng=0x7f02000f;
        public static final int icon_icreate=0x7f020010;
        public static final int icon_keyboard_iphone=0x7f020011;
        public static final int icon_magic_zither=0x7f020012;
        public static final int icon_pipa=0x7f020013;
        public static final int loadingimage=0x7f020014;
        public static final int more1=0x7f020015;
        public static final int qq1=0x7f020016;
        public static final int sina1=0x7f020017;
        public static final int spark_tapping=0x7f020018;
        public static final int spark_tapping15=0x7f020019;
        public static final int spark_tapping25=0x7f02001a;
        public static final int spark_tapping30=0x7f02001b;
        public static final int spark_tapping40=0x7f02001c;
        public static final int spark_tapping50=0x7f02001d;
        public static final int startbg=0x7f02001e;
        public static final int support91=0x7f02001f;
        public static final int tips=0x7f020020;
        public static final int toleft=0x7f020021;
        public static final int tolefts=0x7f020022;
        public static final int toright=0x7f020023;
        public static final int torights=0x7f020024;
        public static final int umeng_common_gradient_green=0x7f020025;
        public static final int umeng_common_gradient_orange=0x7f020026;
        public static final int umeng_common_gradient_red=0x7f020027;
        public static final int weibosdk_bg_btn=0x7f020028;
        public static final int weibosdk_bg_content=0x7f020029;
        public static final int weibosdk_bg_delwords=0x7f02002a;
        public static final int weibosdk_bg_delwords_nor=0x7f02002b;
        public static final int weibosdk_bg_delwords_sel=0x7f02002c;
        public static final int weibosdk_bg_title=0x7f02002d;
        public static final int weibosdk_del_pic=0x7f02002e;
        public static final int weibosdk_icon_delwords=0x7f02002f;
        public static final int weibosdk_image_background=0x7f020030;
    }
    public static final class id {
        public static final int umeng_common_app=0x7f080000;
        public static final int umeng_common_appIcon=0x7f080001;
        public static final int umeng_common_description=0x7f080008;
        public static final int umeng_common_notification=0x7f080006;
        public static final int umeng_common_notification_controller=0x7f080003;
        public static final int umeng_common_progress_bar=0x7f080009;
        public static final int umeng_common_progress_text=0x7f080002;
        public static final int umeng_common_rich_notification_cancel=0x7f080005;
        public static final int umeng_common_rich_notification_continue=0x7f080004;
        public static final int umeng_common_title=0x7f080007;
        public static final int weibosdk_btnClose=0x7f08000b;
        public static final int weibosdk_btnPhoto=0x7f08000c;
        public static final int weibosdk_btnSend=0x7f08000d;
        public static final int weibosdk_etEdit=0x7f080015;
        public static final int weibosdk_flPic=0x7f080012;
        public static final int weibosdk_ivDelPic=0x7f080014;
        public static final int weibosdk_ivImage=0x7f080013;
        public static final int weibosdk_llImage=0x7f08000e;
        public static final int weibosdk_ll_text_limit_unit=0x7f080010;
        public static final int weibosdk_rlTitle=0x7f08000a;
        public static final int weibosdk_rlTotal=0x7f08000f;
        public static final int weibosdk_tv_text_limit=0x7f080011;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int umeng_common_download_notification=0x7f030001;
        public static final int weibosdk_share_mblog_view=0x7f030002;
    }
    public static final class raw {
        public static final int astar=0x7f050000;
        public static final int b0=0x7f050001;
        public static final int bg_mp3=0x7f050002;
        public static final int bg_ogg=0x7f050003;
        public static final int bg_wav_mono_16=0x7f050004;
        public static final int bitmapfont=0x7f050005;
        public static final int bitmapfont2_angelcode_txt=0x7f050006;
        public static final int bitmapfont2_angelcode_xml=0x7f050007;
        public static final int bitmapfont3=0x7f050008;
        public static final int blue_eilptical=0x7f050009;
        public static final int create_animation=0x7f05000a;
        public static final int create_button=0x7f05000b;
        public static final int create_label=0x7f05000c;
        public static final int effect_mp3_mono=0x7f05000d;
        public static final int effect_mp3_stereo=0x7f05000e;
        public static final int effect_ogg_mono=0x7f05000f;
        public static final int effect_ogg_stereo=0x7f050010;
        public static final int effect_wav_mono_16=0x7f050011;
        public static final int effect_wav_stereo_16=0x7f050012;
        public static final int erhu_1_2=0x7f050013;
        public static final int erhu_1_6=0x7f050014;
        public static final int erhu_2_2=0x7f050015;
        public static final int erhu_2_6=0x7f050016;
        public static final int erhu_3_2=0x7f050017;
        public static final int erhu_3_6=0x7f050018;
        public static final int erhu_long_1_2=0x7f050019;
        public static final int erhu_long_1_6=0x7f05001a;
        public static final int erhu_long_2_2=0x7f05001b;
        public static final int erhu_long_2_6=0x7f05001c;
        public static final int erhu_long_3_2=0x7f05001d;
        public static final int erhu_long_3_6=0x7f05001e;
        public static final int erhu_mini_1_2=0x7f05001f;
        public static final int erhu_mini_1_6=0x7f050020;
        public static final int erhu_mini_2_2=0x7f050021;
        public static final int erhu_mini_2_6=0x7f050022;
        public static final int erhu_mini_3_2=0x7f050023;
        public static final int erhu_mini_3_6=0x7f050024;
        public static final int erhu_mini_long_1_2=0x7f050025;
        public static final int erhu_mini_long_1_6=0x7f050026;
        public static final int erhu_mini_long_2_2=0x7f050027;
        public static final int erhu_mini_long_2_6=0x7f050028;
        public static final int erhu_mini_long_3_2=0x7f050029;
        public static final int erhu_mini_long_3_6=0x7f05002a;
        public static final int erhu_trim_1_2=0x7f05002b;
        public static final int erhu_trim_1_6=0x7f05002c;
        public static final int erhu_trim_2_2=0x7f05002d;
        public static final int erhu_trim_2_6=0x7f05002e;
        public static final int erhu_trim_3_2=0x7f05002f;
        public static final int erhu_trim_3_6=0x7f050030;
        public static final int fighter=0x7f050031;
        public static final int fire=0x7f050032;
        public static final int fountain=0x7f050033;
        public static final int grossini_a_8=0x7f050034;
        public static final int grossini_ai_8=0x7f050035;
        public static final int grossini_dance_atlas=0x7f050036;
        public static final int grossini_i_8=0x7f050037;
        public static final int grossini_rgb_565=0x7f050038;
        public static final int grossini_rgba_4444=0x7f050039;
        public static final int grossini_rgba_5551=0x7f05003a;
        public static final int grossini_rgba_8888=0x7f05003b;
        public static final int hexa_test=0x7f05003c;
        public static final int hgeparticle1=0x7f05003d;
        public static final int iso_test1=0x7f05003e;
        public static final int orthogonal_test5=0x7f05003f;
        public static final int prince=0x7f050040;
        public static final int prince_m00=0x7f050041;
        public static final int prince_m01=0x7f050042;
        public static final int prince_m02=0x7f050043;
        public static final int prince_m03=0x7f050044;
        public static final int prince_m04=0x7f050045;
        public static final int prince_m05=0x7f050046;
        public static final int prince_m06=0x7f050047;
        public static final int prince_m07=0x7f050048;
        public static final int shapedefs_box2d=0x7f050049;
        public static final int shapedefs_chipmunk=0x7f05004a;
        public static final int splitwords=0x7f05004b;
        public static final int spx3_test=0x7f05004c;
        public static final int spx_test=0x7f05004d;
        public static final int test_motion_welder=0x7f05004e;
        public static final int test_particle_designer=0x7f05004f;
        public static final int test_video=0x7f050050;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f060029;
        public static final int UMBreak_Network=0x7f060022;
        public static final int UMDialog_InstallAPK=0x7f06002c;
        public static final int UMGprsCondition=0x7f060027;
        public static final int UMNewVersion=0x7f060024;
        public static final int UMNotNow=0x7f06002a;
        public static final int UMTargetSize=0x7f060026;
        public static final int UMToast_IsUpdating=0x7f06002b;
        public static final int UMUpdateNow=0x7f060028;
        public static final int UMUpdateSize=0x7f060025;
        public static final int UMUpdateTitle=0x7f060023;
        public static final int app_name=0x7f060007;
        public static final int menu_settings=0x7f060008;
        public static final int prompt_new_message=0x7f060004;
        public static final int testcontent=0x7f060019;
        public static final int text_cancel=0x7f060005;
        public static final int text_jump=0x7f060006;
        public static final int title_activity_main=0x7f060000;
        public static final int toast_IO_bad=0x7f060002;
        public static final int toast_net_bad=0x7f060001;
        public static final int toast_noApp=0x7f060003;
        public static final int umeng_common_action_cancel=0x7f06001e;
        public static final int umeng_common_action_continue=0x7f06001d;
        public static final int umeng_common_action_info_exist=0x7f06001a;
        public static final int umeng_common_action_pause=0x7f06001c;
        public static final int umeng_common_download_failed=0x7f060021;
        public static final int umeng_common_download_notification_prefix=0x7f06001f;
        public static final int umeng_common_info_interrupt=0x7f06001b;
        public static final int umeng_common_network_break_alert=0x7f060020;
        public static final int weibosdk_app_name=0x7f06000d;
        public static final int weibosdk_attention=0x7f060009;
        public static final int weibosdk_cancel=0x7f06000c;
        public static final int weibosdk_close=0x7f060010;
        public static final int weibosdk_comment=0x7f060016;
        public static final int weibosdk_del_pic=0x7f060015;
        public static final int weibosdk_delete_all=0x7f06000a;
        public static final int weibosdk_fav=0x7f060018;
        public static final int weibosdk_forward=0x7f060017;
        public static final int weibosdk_ok=0x7f06000b;
        public static final int weibosdk_photo=0x7f06000f;
        public static final int weibosdk_please_login=0x7f060012;
        public static final int weibosdk_send=0x7f06000e;
        public static final int weibosdk_send_failed=0x7f060014;
        public static final int weibosdk_send_sucess=0x7f060013;
        public static final int weibosdk_share_dialog_title=0x7f060011;
    }
    public static final class style {
        public static final int AnimationActivity=0x7f070001;
        public static final int PushDialogTheme=0x7f070000;
        public static final int ThemeActivity=0x7f070002;
    }
}
