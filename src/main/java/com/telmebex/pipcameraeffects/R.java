package com.telmebex.pipcameraeffects;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int down_from_top=0x7f040000;
        public static final int imageanimation=0x7f040001;
        public static final int up_from_bottom=0x7f040002;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int mapType=0x7f010003;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int black=0x7f05000a;
        public static final int chocolate_coffee=0x7f050010;
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f050025;
        public static final int common_signin_btn_text_light=0x7f050026;
        public static final int ed_header_color=0x7f050011;
        public static final int gray=0x7f05000d;
        public static final int hs_color=0x7f05000f;
        public static final int listSelect=0x7f050012;
        public static final int listdivider=0x7f050013;
        public static final int magazine_black=0x7f05001f;
        public static final int magazine_blue12=0x7f05001e;
        public static final int magazine_blue15=0x7f050020;
        public static final int magazine_green=0x7f050022;
        public static final int magazine_green19=0x7f050023;
        public static final int magazine_grey20=0x7f050024;
        public static final int magazine_neviblue=0x7f05001c;
        public static final int magazine_pink=0x7f05001d;
        public static final int magazine_rani_pink=0x7f050018;
        public static final int magazine_rani_pink5=0x7f05001a;
        public static final int magazine_rani_pink6=0x7f050019;
        public static final int magazine_red=0x7f050015;
        public static final int magazine_red16=0x7f050021;
        public static final int magazine_red3=0x7f050016;
        public static final int magazine_red_pink=0x7f050017;
        public static final int magazine_white=0x7f05001b;
        public static final int orange=0x7f050014;
        public static final int red=0x7f05000c;
        public static final int trans=0x7f05000e;
        public static final int white=0x7f05000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int divideHight=0x7f090002;
        public static final int mainbtn_height=0x7f090003;
        public static final int mainbtn_hw=0x7f090004;
    }
    public static final class drawable {
        public static final int back_btn_selector=0x7f020000;
        public static final int back_presed=0x7f020001;
        public static final int back_unpresed=0x7f020002;
        public static final int camera_btn_selector=0x7f020003;
        public static final int changephoto_presed=0x7f020004;
        public static final int changephoto_unpresed=0x7f020005;
        public static final int changepip_presed=0x7f020006;
        public static final int changepip_unpresed=0x7f020007;
        public static final int close_btn_selector=0x7f020008;
        public static final int close_presed=0x7f020009;
        public static final int close_unpresed=0x7f02000a;
        public static final int common_signin_btn_icon_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000f;
        public static final int common_signin_btn_icon_focus_dark=0x7f020010;
        public static final int common_signin_btn_icon_focus_light=0x7f020011;
        public static final int common_signin_btn_icon_light=0x7f020012;
        public static final int common_signin_btn_icon_normal_dark=0x7f020013;
        public static final int common_signin_btn_icon_normal_light=0x7f020014;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020015;
        public static final int common_signin_btn_icon_pressed_light=0x7f020016;
        public static final int common_signin_btn_text_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020019;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001a;
        public static final int common_signin_btn_text_disabled_light=0x7f02001b;
        public static final int common_signin_btn_text_focus_dark=0x7f02001c;
        public static final int common_signin_btn_text_focus_light=0x7f02001d;
        public static final int common_signin_btn_text_light=0x7f02001e;
        public static final int common_signin_btn_text_normal_dark=0x7f02001f;
        public static final int common_signin_btn_text_normal_light=0x7f020020;
        public static final int common_signin_btn_text_pressed_dark=0x7f020021;
        public static final int common_signin_btn_text_pressed_light=0x7f020022;
        public static final int delete_btn_selector=0x7f020023;
        public static final int delete_presed=0x7f020024;
        public static final int delete_unpresed=0x7f020025;
        public static final int download=0x7f020026;
        public static final int gallary_btn_selector=0x7f020027;
        public static final int gallary_selector=0x7f020028;
        public static final int grid_delete_btn_selector=0x7f020029;
        public static final int grid_delete_presed=0x7f02002a;
        public static final int grid_delete_unpresed=0x7f02002b;
        public static final int ic_launcher=0x7f02002c;
        public static final int ic_plusone_medium_off_client=0x7f02002d;
        public static final int ic_plusone_small_off_client=0x7f02002e;
        public static final int ic_plusone_standard_off_client=0x7f02002f;
        public static final int ic_plusone_tall_off_client=0x7f020030;
        public static final int main_bg=0x7f020031;
        public static final int mainpip_box=0x7f020032;
        public static final int more_presed=0x7f020033;
        public static final int more_unpresed=0x7f020034;
        public static final int morebtn_selector=0x7f020035;
        public static final int mypip_presed=0x7f020036;
        public static final int mypip_selector=0x7f020037;
        public static final int mypip_unpresed=0x7f020038;
        public static final int newpopup_1bg=0x7f020039;
        public static final int pip_btn_selector=0x7f02003a;
        public static final int pip_text=0x7f02003b;
        public static final int pipbox=0x7f02003c;
        public static final int save_btn_selector=0x7f02003d;
        public static final int save_presed=0x7f02003e;
        public static final int save_unpresed=0x7f02003f;
        public static final int share_btn_selector=0x7f020040;
        public static final int share_presed=0x7f020041;
        public static final int share_unpresed=0x7f020042;
        public static final int splash=0x7f020043;
        public static final int startwithcamera_presed=0x7f020044;
        public static final int startwithcamera_unpresed=0x7f020045;
        public static final int startwithgallery_presed=0x7f020046;
        public static final int startwithgallery_unpresed=0x7f020047;
        public static final int top_bg=0x7f020048;
        public static final int transparent_images=0x7f020049;
    }
    public static final class id {
        public static final int PipGrid=0x7f060018;
        public static final int action_settings=0x7f06001e;
        public static final int adView=0x7f06000c;
        public static final int btnBack=0x7f060008;
        public static final int btnClose=0x7f060017;
        public static final int btnDelete=0x7f060009;
        public static final int btnPip=0x7f060016;
        public static final int btnSave=0x7f060011;
        public static final int btnShare=0x7f06000a;
        public static final int btn_Camera=0x7f06001c;
        public static final int btn_gallery=0x7f06001b;
        public static final int btn_mypip=0x7f06001d;
        public static final int btngallery=0x7f060015;
        public static final int dotsProgressBar1=0x7f060006;
        public static final int flThumbContainer=0x7f06000f;
        public static final int fl_Editor=0x7f060012;
        public static final int gdImageList=0x7f06000e;
        public static final int hybrid=0x7f060004;
        public static final int ll_main=0x7f060005;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int satellite=0x7f060002;
        public static final int terrain=0x7f060003;
        public static final int textView1=0x7f060007;
        public static final int txt_frame_title=0x7f06000d;
        public static final int ivImageThumb=0x7f060010;
        public static final int iv_download=0x7f06001a;
        public static final int iv_fullImage=0x7f060014;
        public static final int iv_image=0x7f06000b;
        public static final int iv_zoom=0x7f060013;
        public static final int ivpip_tiny=0x7f060019;
    }
    public static final class integer {
        public static final int circle_indicator_radius=0x7f080004;
        public static final int google_play_services_version=0x7f080000;
        public static final int number_of_columns=0x7f080001;
        public static final int text_popup_height=0x7f080002;
        public static final int thumb_size=0x7f080003;
    }
    public static final class layout {
        public static final int activity_splash_screen=0x7f030000;
        public static final int lay_share_image=0x7f030001;
        public static final int my_pip=0x7f030002;
        public static final int mypip_row=0x7f030003;
        public static final int pip_editor=0x7f030004;
        public static final int pip_img_grid=0x7f030005;
        public static final int pip_img_raw=0x7f030006;
        public static final int start_pip=0x7f030007;
    }
    public static final class menu {
        public static final int editor=0x7f0b0000;
        public static final int main=0x7f0b0001;
    }
    public static final class string {
        public static final int action_settings=0x7f07001c;
        public static final int addUrl1=0x7f070020;
        public static final int admobbanner=0x7f07001e;
        public static final int admobentry=0x7f07001f;
        public static final int app_name=0x7f07001b;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int hello_world=0x7f07001d;
        public static final int location_client_powered_by_google=0x7f07001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    }
}
