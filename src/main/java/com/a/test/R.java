package com.a.test;

public final class R {
    public static final class attr {
        public static final int metaButtonBarButtonStyle=0x7f010001;
        public static final int metaButtonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int key_height=0x7f060002;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int back=0x7f020001;
        public static final int back_gray=0x7f020002;
        public static final int background=0x7f020003;
        public static final int background2=0x7f020004;
        public static final int camera=0x7f020005;
        public static final int camera_gray=0x7f020006;
        public static final int check_checked=0x7f020007;
        public static final int check_unchecked=0x7f020008;
        public static final int cursor=0x7f020009;
        public static final int del_search=0x7f02000a;
        public static final int delete=0x7f02000b;
        public static final int delete_focused=0x7f02000c;
        public static final int down=0x7f02000d;
        public static final int down_gray=0x7f02000e;
        public static final int editbox_s=0x7f02000f;
        public static final int finger=0x7f020010;
        public static final int finger_red_l=0x7f020011;
        public static final int forward=0x7f020012;
        public static final int forward_gray=0x7f020013;
        public static final int hfit=0x7f020014;
        public static final int hfit_gray=0x7f020015;
        public static final int home=0x7f020016;
        public static final int home_gray=0x7f020017;
        public static final int image_border=0x7f020018;
        public static final int left=0x7f020019;
        public static final int normal=0x7f02001a;
        public static final int normal_gray=0x7f02001b;
        public static final int origin=0x7f02001c;
        public static final int origin_gray=0x7f02001d;
        public static final int pano=0x7f02001e;
        public static final int pano_gray=0x7f02001f;
        public static final int pause=0x7f020020;
        public static final int pause_gray=0x7f020021;
        public static final int play=0x7f020022;
        public static final int play_gray=0x7f020023;
        public static final int radio_disable=0x7f020024;
        public static final int radio_select=0x7f020025;
        public static final int rewind=0x7f020026;
        public static final int rewind_gray=0x7f020027;
        public static final int right=0x7f020028;
        public static final int sbs=0x7f020029;
        public static final int sbs_gray=0x7f02002a;
        public static final int sbstopbottom=0x7f02002b;
        public static final int sbstopbottom_gray=0x7f02002c;
        public static final int screenmove=0x7f02002d;
        public static final int screenmove_gray=0x7f02002e;
        public static final int screenstop=0x7f02002f;
        public static final int screenstop_gray=0x7f020030;
        public static final int search=0x7f020031;
        public static final int search2=0x7f020032;
        public static final int search_focused=0x7f020033;
        public static final int search_gray=0x7f020034;
        public static final int selector_border=0x7f020035;
        public static final int selector_click_gray_btn=0x7f020036;
        public static final int selector_deep_gray_btn=0x7f020037;
        public static final int selector_delete_btn=0x7f020038;
        public static final int selector_light_gray_btn=0x7f020039;
        public static final int selector_search_btn=0x7f02003a;
        public static final int set=0x7f02003b;
        public static final int set_gray=0x7f02003c;
        public static final int up=0x7f02003d;
        public static final int up_gray=0x7f02003e;
        public static final int volumedown=0x7f02003f;
        public static final int volumedown_gray=0x7f020040;
        public static final int volumeup=0x7f020041;
        public static final int volumeup_gray=0x7f020042;
        public static final int vr_check=0x7f020043;
        public static final int vr_radio=0x7f020044;
        public static final int wfit=0x7f020045;
        public static final int wfit_gray=0x7f020046;
        public static final int zoom=0x7f020047;
        public static final int zoom_gray=0x7f020048;
        public static final int zoomminus=0x7f020049;
        public static final int zoomminus_gray=0x7f02004a;
        public static final int zoomplus=0x7f02004b;
        public static final int zoomplus_gray=0x7f02004c;
        public static final int zoomstop=0x7f02004d;
        public static final int zoomstop_gray=0x7f02004e;
    }
    public static final class id {
        public static final int action_quality=0x7f0a0054;
        public static final int action_settings=0x7f0a0052;
        public static final int bt_left=0x7f0a0010;
        public static final int bt_right=0x7f0a0011;
        public static final int button1=0x7f0a002e;
        public static final int button10=0x7f0a0034;
        public static final int button11=0x7f0a0035;
        public static final int button12=0x7f0a0036;
        public static final int button13=0x7f0a003e;
        public static final int button14=0x7f0a003d;
        public static final int button15=0x7f0a002b;
        public static final int button16=0x7f0a002c;
        public static final int button17=0x7f0a0023;
        public static final int button18=0x7f0a0026;
        public static final int button19=0x7f0a002f;
        public static final int button2=0x7f0a003c;
        public static final int button20=0x7f0a0027;
        public static final int button21=0x7f0a0029;
        public static final int button22=0x7f0a003b;
        public static final int button23=0x7f0a0024;
        public static final int button24=0x7f0a0039;
        public static final int button25=0x7f0a0028;
        public static final int button26=0x7f0a0038;
        public static final int button3=0x7f0a003a;
        public static final int button4=0x7f0a0030;
        public static final int button40=0x7f0a002d;
        public static final int button41=0x7f0a0037;
        public static final int button5=0x7f0a0025;
        public static final int button6=0x7f0a0031;
        public static final int button7=0x7f0a0032;
        public static final int button8=0x7f0a0033;
        public static final int button9=0x7f0a002a;
        public static final int button_scan=0x7f0a0013;
        public static final int cb_01=0x7f0a0015;
        public static final int cb_02=0x7f0a0016;
        public static final int cb_03=0x7f0a0017;
        public static final int cb_04=0x7f0a0018;
        public static final int cb_05=0x7f0a0019;
        public static final int cb_06=0x7f0a001a;
        public static final int cb_check_all=0x7f0a0014;
        public static final int del_ser=0x7f0a001d;
        public static final int del_ser2=0x7f0a0021;
        public static final int deleteBtn=0x7f0a001c;
        public static final int deleteBtn2=0x7f0a0020;
        public static final int duration=0x7f0a0047;
        public static final int editlayout=0x7f0a004a;
        public static final int edittext_layout=0x7f0a004b;
        public static final int endBtn=0x7f0a001e;
        public static final int endBtn2=0x7f0a0022;
        public static final int engKeyLayout=0x7f0a004d;
        public static final int engKeyLayout2=0x7f0a0050;
        public static final int fullscreen_content=0x7f0a0004;
        public static final int fullscreen_content_controls=0x7f0a0006;
        public static final int history_button=0x7f0a0002;
        public static final int history_list=0x7f0a0000;
        public static final int keyboard=0x7f0a004c;
        public static final int keyboard2=0x7f0a004f;
        public static final int listView=0x7f0a000d;
        public static final int list_devices=0x7f0a0012;
        public static final int numKeyLayout=0x7f0a004e;
        public static final int numKeyLayout2=0x7f0a0051;
        public static final int numdel=0x7f0a0044;
        public static final int numsearch=0x7f0a0045;
        public static final int overlay=0x7f0a0005;
        public static final int play_button=0x7f0a0007;
        public static final int results_list=0x7f0a000c;
        public static final int root=0x7f0a0003;
        public static final int search=0x7f0a0053;
        public static final int searchEditText=0x7f0a001b;
        public static final int searchEditText2=0x7f0a001f;
        public static final int search_header=0x7f0a000b;
        public static final int seekbar=0x7f0a0009;
        public static final int time_display=0x7f0a0008;
        public static final int toClr=0x7f0a0041;
        public static final int toEng=0x7f0a0043;
        public static final int toNum=0x7f0a003f;
        public static final int toSearch=0x7f0a0042;
        public static final int toSpace=0x7f0a0040;
        public static final int total_time_display=0x7f0a000a;
        public static final int tv_content=0x7f0a000f;
        public static final int tv_title=0x7f0a000e;
        public static final int video_channel_name=0x7f0a0049;
        public static final int video_thumbnail=0x7f0a0046;
        public static final int video_title=0x7f0a0048;
        public static final int welcome_message=0x7f0a0001;
    }
    public static final class layout {
        public static final int activity_history=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_player=0x7f030002;
        public static final int activity_search=0x7f030003;
        public static final int contacts_result=0x7f030004;
        public static final int custom_dialog2=0x7f030005;
        public static final int device_list=0x7f030006;
        public static final int device_name=0x7f030007;
        public static final int dialog_layout=0x7f030008;
        public static final int edittext_button=0x7f030009;
        public static final int keyboard_eng=0x7f03000a;
        public static final int keyboard_num=0x7f03000b;
        public static final int popup=0x7f03000c;
        public static final int video_preview_layout=0x7f03000d;
        public static final int view_keyboard=0x7f03000e;
    }
    public static final class menu {
        public static final int menu_history=0x7f090000;
        public static final int menu_main=0x7f090001;
        public static final int menu_player=0x7f090002;
        public static final int menu_search=0x7f090003;
    }
    public static final class string {
        public static final int action_quality=0x7f070007;
        public static final int action_settings=0x7f070006;
        public static final int app_name=0x7f070000;
        public static final int default_time=0x7f07000c;
        public static final int dialog_quality=0x7f070008;
        public static final int drm_error_not_supported=0x7f07000e;
        public static final int drm_error_unknown=0x7f070010;
        public static final int drm_error_unsupported_scheme=0x7f07000f;
        public static final int google_youtube_key=0x7f070015;
        public static final int hello_world=0x7f070013;
        public static final int history_description=0x7f070004;
        public static final int history_title=0x7f070003;
        public static final int play_button_description=0x7f07000d;
        public static final int pref_description_limit_mobile_data=0x7f070019;
        public static final int pref_header_general=0x7f070017;
        public static final int pref_title_limit_mobile_data=0x7f070018;
        public static final int search_hint=0x7f070005;
        public static final int search_title=0x7f070002;
        public static final int thumbnail_description=0x7f07000a;
        public static final int title_activity_history=0x7f070014;
        public static final int title_activity_maps=0x7f070011;
        public static final int title_activity_player=0x7f07000b;
        public static final int title_activity_search=0x7f070012;
        public static final int title_activity_settings=0x7f070016;
        public static final int toast_quality_unavailable=0x7f070009;
        public static final int welcome=0x7f070001;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
        public static final int ButtonBar=0x7f080003;
        public static final int ButtonBarButton=0x7f080004;
        public static final int FullscreenTheme=0x7f080001;
        public static final int PlayButton=0x7f080002;
    }
    public static final class styleable {
        /** Attributes of ButtonBarContainerTheme. */
        public static final int[] ButtonBarContainerTheme = {
            0x7f010000, 0x7f010001
        };
        /** Offset of metaButtonBarButtonStyle in {@link #ButtonBarContainerTheme}. */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 1;
        /** Offset of metaButtonBarStyle in {@link #ButtonBarContainerTheme}. */
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 0;
    };
    public static final class xml {
        public static final int keyboard2=0x7f040000;
        public static final int preferences=0x7f040001;
        public static final int searchable=0x7f040002;
    }
}
