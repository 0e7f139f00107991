package com.zenbevio.purchasing.googleplay;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_banner=0x7f020000;
        public static final int app_icon=0x7f020001;
        public static final int ic_stat_notify_msg=0x7f020002;
    }
    public static final class id {
        public static final int entornomain=0x7f070000;
        public static final int plus_one_medium_button=0x7f070001;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f060000;
    }
    public static final class layout {
        public static final int fragment_main=0x7f030000;
    }
    public static final class string {
        public static final int NotificationReward=0x7f040086;
        public static final int _Loading=0x7f04003d;
        public static final int _Play=0x7f040021;
        public static final int _a=0x7f04006b;
        public static final int _area=0x7f040043;
        public static final int _armory=0x7f040040;
        public static final int _back=0x7f04004e;
        public static final int _fantasy_hunt=0x7f040041;
        public static final int _languague=0x7f04004a;
        public static final int _level=0x7f04004d;
        public static final int _money_hunt=0x7f040042;
        public static final int _music=0x7f04004b;
        public static final int _needs_diamond=0x7f040049;
        public static final int _needs_go_armory=0x7f040048;
        public static final int _no=0x7f040051;
        public static final int _ok=0x7f040053;
        public static final int _rewarded_videos=0x7f040045;
        public static final int _settings=0x7f04004f;
        public static final int _sound=0x7f04004c;
        public static final int _titulo_reward=0x7f040054;
        public static final int _videosXdiamond=0x7f040046;
        public static final int _videosXmoney=0x7f040047;
        public static final int _yes=0x7f040050;
        public static final int accept=0x7f04002e;
        public static final int achievement_10_bears_killed=0x7f040014;
        public static final int achievement_10_diamonds_earned=0x7f040017;
        public static final int achievement_30_deer_killed=0x7f040013;
        public static final int achievement_5_dinosaurs_killed=0x7f040015;
        public static final int achievement_70_trophies_earned=0x7f040016;
        public static final int achievement_big_dino_killed=0x7f04001b;
        public static final int achievement_classic_rifle=0x7f040019;
        public static final int achievement_modern_hunter=0x7f040018;
        public static final int achievement_rifle=0x7f04001c;
        public static final int achievement_sniper_time=0x7f04001a;
        public static final int adOnExit=0x7f040002;
        public static final int adRepeatCustomEvent=0x7f040006;
        public static final int adRepeatDie=0x7f040004;
        public static final int adRepeatPlay=0x7f040005;
        public static final int adRepeatWin=0x7f040003;
        public static final int adsEnabled=0x7f040001;
        public static final int and=0x7f04006a;
        public static final int app_id=0x7f040011;
        public static final int app_name=0x7f040077;
        public static final int back=0x7f04005a;
        public static final int boar=0x7f040068;
        public static final int bonus=0x7f04006e;
        public static final int brain=0x7f040033;
        public static final int buy=0x7f04005f;
        public static final int claim_now=0x7f040055;
        public static final int congratulations=0x7f040039;
        public static final int dailyRewardTest=0x7f040007;
        public static final int daily_gift=0x7f040020;
        public static final int dangerBear=0x7f040067;
        public static final int default_status=0x7f04007a;
        public static final int diamond_to_fantasy=0x7f040056;
        public static final int diamonds=0x7f04006f;
        public static final int enable_rate=0x7f04000c;
        public static final int energy=0x7f040034;
        public static final int enjoy_reward=0x7f04003c;
        public static final int exit=0x7f040071;
        public static final int exit_game=0x7f040059;
        public static final int exit_level=0x7f040074;
        public static final int fantastic_levels=0x7f040061;
        public static final int first_rate=0x7f04000d;
        public static final int gift=0x7f04003a;
        public static final int go_hunt=0x7f040064;
        public static final int googlePlayGamesAvailable=0x7f04000a;
        public static final int googlePlayLoginOnFirstLaunch=0x7f040009;
        public static final int graphic_quality=0x7f040022;
        public static final int heart=0x7f040031;
        public static final int higth=0x7f04003b;
        public static final int hours=0x7f040037;
        public static final int how_can_we_improve=0x7f040026;
        public static final int how_would_you_rate_our_game=0x7f040052;
        public static final int hunt=0x7f040044;
        public static final int hunt_for_money=0x7f040062;
        public static final int hunt_summary=0x7f040076;
        public static final int if_you_like_rate_it_googleplay=0x7f04002b;
        public static final int infrared=0x7f040030;
        public static final int kill=0x7f040063;
        public static final int leaderboard_top_hunters=0x7f04001e;
        public static final int leaderboard_top_level_hunters=0x7f04001d;
        public static final int littleDeer=0x7f040065;
        public static final int loading_status=0x7f040081;
        public static final int lose_hunt=0x7f040075;
        public static final int low=0x7f040023;
        public static final int lung=0x7f040032;
        public static final int market_url=0x7f04000b;
        public static final int msj_OnShare=0x7f04003f;
        public static final int msj_rateUs_market=0x7f04003e;
        public static final int new_area=0x7f040058;
        public static final int new_level=0x7f040057;
        public static final int next=0x7f040073;
        public static final int oldDeer=0x7f040066;
        public static final int package_name=0x7f040012;
        public static final int plus_generic_error=0x7f04007c;
        public static final int plus_one_medium_name=0x7f040083;
        public static final int power=0x7f04005b;
        public static final int rate_frequency=0x7f04000f;
        public static final int rate_huntit=0x7f040024;
        public static final int rate_now=0x7f040029;
        public static final int rate_session_repeats=0x7f040010;
        public static final int remind_me_later=0x7f04002a;
        public static final int retry=0x7f040072;
        public static final int revoke_access_button_name=0x7f040079;
        public static final int revoke_access_error_status=0x7f04007e;
        public static final int revoke_access_status=0x7f04007d;
        public static final int reward=0x7f04006c;
        public static final int seconds=0x7f040038;
        public static final int send=0x7f040028;
        public static final int send_feedback=0x7f040025;
        public static final int share_message=0x7f040085;
        public static final int share_title=0x7f040084;
        public static final int shooting=0x7f040035;
        public static final int should_repeat_rate=0x7f04000e;
        public static final int sign_out_button_name=0x7f040078;
        public static final int signed_in_status=0x7f040080;
        public static final int signed_out_status=0x7f040082;
        public static final int signing_in_status=0x7f04007b;
        public static final int speed=0x7f04005c;
        public static final int stability=0x7f04005e;
        public static final int store=0x7f04001f;
        public static final int subj_OnShare=0x7f04002f;
        public static final int tanks_feedback=0x7f040027;
        public static final int tap_number_of_stars=0x7f04002c;
        public static final int testMode=0x7f040000;
        public static final int timeRewardTest=0x7f040008;
        public static final int to_the=0x7f040036;
        public static final int total=0x7f040070;
        public static final int trophies=0x7f04006d;
        public static final int unknown_person=0x7f04007f;
        public static final int use=0x7f040060;
        public static final int whiteDeer=0x7f040069;
        public static final int you_need_powerful_gun=0x7f04002d;
        public static final int zoom=0x7f04005d;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
        public static final int UnityThemeSelector=0x7f050002;
    }
}
