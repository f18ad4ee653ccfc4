package com.obtabex.killenemies.bomber;

/* AUTO-GENERATED FILE.  DO NOT MODIFY.
 */
public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int isTablet=0x7f050000;
    }
    public static final class drawable {
        public static final int background_splash_screen=0x7f020000;
        public static final int beginner=0x7f020001;
        public static final int beginner_highscore=0x7f020002;
        public static final int beginner_pressed=0x7f020003;
        public static final int bg_main=0x7f020004;
        public static final int blank=0x7f020005;
        public static final int close=0x7f020006;
        public static final int difficulty_begin_selector=0x7f020007;
        public static final int difficulty_expert_selector=0x7f020008;
        public static final int difficulty_intermdiate_selector=0x7f020009;
        public static final int dont_show=0x7f02000a;
        public static final int dont_show_pressed=0x7f02000b;
        public static final int expert=0x7f02000c;
        public static final int expert_highscore=0x7f02000d;
        public static final int expert_pressed=0x7f02000e;
        public static final int facebook_icon=0x7f02000f;
        public static final int fb_normal=0x7f020010;
        public static final int fb_pressed=0x7f020011;
        public static final int feedback=0x7f020012;
        public static final int feedback_iloveit_selector=0x7f020013;
        public static final int feedback_improveit_selector=0x7f020014;
        public static final int feedback_later_selector=0x7f020015;
        public static final int feedback_pressed=0x7f020016;
        public static final int fighter_game=0x7f020017;
        public static final int game_over=0x7f020018;
        public static final int game_paused=0x7f020019;
        public static final int gameover_dialog_playagain_selector=0x7f02001a;
        public static final int gameover_dialog_quit_selector=0x7f02001b;
        public static final int high=0x7f02001c;
        public static final int highscores_pressed=0x7f02001d;
        public static final int i_love=0x7f02001e;
        public static final int i_lovepressed=0x7f02001f;
        public static final int icon=0x7f020020;
        public static final int inter=0x7f020021;
        public static final int inter_pressed=0x7f020022;
        public static final int internideate_highscore=0x7f020023;
        public static final int later_feedback=0x7f020024;
        public static final int later_pressed_feedback=0x7f020025;
        public static final int mainmenu_facebook_selector=0x7f020026;
        public static final int mainmenu_feedback_selector=0x7f020027;
        public static final int mainmenu_highscore_selector=0x7f020028;
        public static final int mainmenu_play_selector=0x7f020029;
        public static final int mainmenu_share_selector=0x7f02002a;
        public static final int mid_box_feedback=0x7f02002b;
        public static final int mid_box_first=0x7f02002c;
        public static final int mid_box_second=0x7f02002d;
        public static final int mid_box_third=0x7f02002e;
        public static final int needs_improvement=0x7f02002f;
        public static final int needs_pressed=0x7f020030;
        public static final int next=0x7f020031;
        public static final int play=0x7f020032;
        public static final int play_again=0x7f020033;
        public static final int play_again_pressed=0x7f020034;
        public static final int play_normal_dialog=0x7f020035;
        public static final int play_pressed=0x7f020036;
        public static final int play_pressed_dialog=0x7f020037;
        public static final int previous=0x7f020038;
        public static final int quit=0x7f020039;
        public static final int quit_pressed=0x7f02003a;
        public static final int resume=0x7f02003b;
        public static final int resume_dialog_resume_selector=0x7f02003c;
        public static final int resume_pressed=0x7f02003d;
        public static final int share_normal=0x7f02003e;
        public static final int share_pressed=0x7f02003f;
        public static final int share_text_facebook=0x7f020040;
        public static final int sound=0x7f020041;
        public static final int sound_off=0x7f020042;
        public static final int start_dialog_dont_show=0x7f020043;
        public static final int top_bar_difficulty=0x7f020044;
        public static final int top_bar_high_score=0x7f020045;
        public static final int top_bar_main_menu=0x7f020046;
        public static final int vibrate=0x7f020047;
        public static final int vibrate_normal=0x7f020048;
    }
    public static final class id {
        public static final int backkey_dialog_image=0x7f080015;
        public static final int begin_imgbtn_id=0x7f080000;
        public static final int dont_show_img_btn_d_one=0x7f080019;
        public static final int dont_show_img_btn_d_three=0x7f08001c;
        public static final int dont_show_img_btn_d_two=0x7f08001f;
        public static final int expert_imgbtn_id=0x7f080002;
        public static final int fb_share_imgbgtn_id=0x7f080018;
        public static final int gameover_fb_share_imgbgtn_id=0x7f080008;
        public static final int gameover_quit_imgbgtn_id=0x7f080007;
        public static final int i_love_it_imgbtn_id=0x7f080003;
        public static final int inter_imgbtn_id=0x7f080001;
        public static final int later_imgbtn_id=0x7f080005;
        public static final int linearLayout1=0x7f08000f;
        public static final int mainmenu_facebook_imgbtn_id=0x7f080013;
        public static final int mainmenu_feedback_imgbtn_id=0x7f080012;
        public static final int mainmenu_highscore_imgbtn_id=0x7f080011;
        public static final int mainmenu_play_imgbtn_id=0x7f080010;
        public static final int mainmenu_share_imgbtn_id=0x7f080014;
        public static final int mainmenu_sound_imgbtn_id=0x7f08000e;
        public static final int mainmenu_vibrate_imgbtn_id=0x7f08000d;
        public static final int needs_improve_imgbtn_id=0x7f080004;
        public static final int next_img_btn_d_one=0x7f08001a;
        public static final int next_img_btn_d_three=0x7f08001d;
        public static final int next_img_btn_d_two=0x7f080020;
        public static final int play_again_imgbgtn_id=0x7f080006;
        public static final int prev_img_btn_d_three=0x7f08001b;
        public static final int prev_img_btn_d_two=0x7f08001e;
        public static final int quit_imgbgtn_id=0x7f080017;
        public static final int relativeLayout1=0x7f08000c;
        public static final int resume_imgbgtn_id=0x7f080016;
        public static final int textView_easy=0x7f080009;
        public static final int textView_hard=0x7f08000b;
        public static final int textView_med=0x7f08000a;
    }
    public static final class layout {
        public static final int difficultty_screen=0x7f030000;
        public static final int feedback_dialog_screen=0x7f030001;
        public static final int gameover_dialog_screen=0x7f030002;
        public static final int highscore_screen=0x7f030003;
        public static final int main=0x7f030004;
        public static final int main_menu_screen=0x7f030005;
        public static final int resume_dialog_screen=0x7f030006;
        public static final int splash_screen=0x7f030007;
        public static final int start_help_dialog_one=0x7f030008;
        public static final int start_help_dialog_three=0x7f030009;
        public static final int start_help_dialog_two=0x7f03000a;
    }
    public static final class raw {
        public static final int click=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class style {
        public static final int FullHeightDialog=0x7f070000;
    }
}
