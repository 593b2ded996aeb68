package alxg.fartprank;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034163;
        public static int colorGreen = 2131034164;
        public static int colorGreen2 = 2131034165;
        public static int colorItem = 2131034166;
        public static int colorLightGreen = 2131034167;
        public static int colorLocked = 2131034168;
        public static int colorOrange = 2131034169;
        public static int colorPrimary = 2131034170;
        public static int colorPrimaryDark = 2131034171;
        public static int colorPurple = 2131034172;
        public static int colorRed = 2131034173;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int my_ad_pic = 2131100615;
        public static int my_ad_text = 2131100616;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background = 2131165308;
        public static int beep = 2131165309;
        public static int button_bgr = 2131165319;
        public static int button_bgr_idle = 2131165320;
        public static int button_bgr_pressed = 2131165321;
        public static int button_bgr_selected = 2131165322;
        public static int button_bgr_white = 2131165323;
        public static int button_bgr_white_idle = 2131165324;
        public static int exit_button = 2131165352;
        public static int ic_launcher_background = 2131165366;
        public static int ic_launcher_foreground = 2131165367;
        public static int item_bgr = 2131165377;
        public static int play_button = 2131165545;

        private drawable() {
        }
    }

    public static final class font {
        public static int baloo_cyrillic = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static int adContainer = 2131296326;
        public static int adView = 2131296327;
        public static int button2 = 2131296375;
        public static int button3 = 2131296376;
        public static int buttonClose = 2131296377;
        public static int buttonCloseAd = 2131296378;
        public static int buttonInstall = 2131296379;
        public static int buttonLong = 2131296380;
        public static int buttonMiddle = 2131296381;
        public static int buttonPlay = 2131296383;
        public static int buttonSend = 2131296384;
        public static int buttonShort = 2131296385;
        public static int buttonStart = 2131296386;
        public static int card_view = 2131296391;
        public static int constraintLayout = 2131296415;
        public static int constraintLayoutAnswer = 2131296416;
        public static int editText = 2131296483;
        public static int editTextTimer = 2131296484;
        public static int exit = 2131296493;
        public static int frSettings = 2131296514;
        public static int imageView2 = 2131296544;
        public static int imageView3 = 2131296545;
        public static int imageViewAd = 2131296546;
        public static int imageViewFart = 2131296547;
        public static int imageViewPic = 2131296548;
        public static int imageViewStar1 = 2131296549;
        public static int imageViewStar2 = 2131296550;
        public static int imageViewStar3 = 2131296551;
        public static int imageViewStar4 = 2131296552;
        public static int imageViewStar5 = 2131296553;
        public static int layoutButtons = 2131296572;
        public static int linear_layout_ads = 2131296581;
        public static int recyclerViewItems = 2131296717;
        public static int tabLayoutTabs = 2131296800;
        public static int texViewAlarm = 2131296817;
        public static int textView = 2131296825;
        public static int textView4 = 2131296826;
        public static int textView5 = 2131296827;
        public static int textView6 = 2131296828;
        public static int textView7 = 2131296829;
        public static int textViewDescription = 2131296830;
        public static int textViewFartName = 2131296831;
        public static int textViewLoading = 2131296832;
        public static int textViewTitle = 2131296833;
        public static int tvSettings = 2131296863;
        public static int viewPager = 2131296877;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_full_banner = 2131492892;
        public static int activity_pager = 2131492893;
        public static int activity_settings = 2131492894;
        public static int activity_start = 2131492895;
        public static int ads_layout = 2131492897;
        public static int banner = 2131492898;
        public static int fragment_bomb = 2131492918;
        public static int fragment_fart = 2131492919;
        public static int fragment_random = 2131492920;
        public static int rate_dialog = 2131493016;
        public static int recyclerview_item = 2131493017;

        private layout() {
        }
    }

    public static final class menu {
        public static int main = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int air96 = 2131689472;
        public static int bgr = 2131689473;
        public static int bgr2 = 2131689474;
        public static int bgr3 = 2131689475;
        public static int bgr4 = 2131689476;
        public static int exit_button_normal = 2131689477;
        public static int exit_button_normal2 = 2131689478;
        public static int exit_button_pressed = 2131689479;
        public static int exit_button_pressed2 = 2131689480;
        public static int fart1 = 2131689481;
        public static int fart10 = 2131689482;
        public static int fart11 = 2131689483;
        public static int fart12 = 2131689484;
        public static int fart13 = 2131689485;
        public static int fart14 = 2131689486;
        public static int fart2 = 2131689487;
        public static int fart3 = 2131689488;
        public static int fart4 = 2131689489;
        public static int fart5 = 2131689490;
        public static int fart6 = 2131689491;
        public static int fart7 = 2131689492;
        public static int fart8 = 2131689493;
        public static int fart9 = 2131689494;
        public static int fart_brg = 2131689495;
        public static int fart_logo = 2131689496;
        public static int fart_logo2 = 2131689497;
        public static int flags_back2 = 2131689498;
        public static int frt91 = 2131689499;
        public static int frt92 = 2131689500;
        public static int ic_ad = 2131689501;
        public static int ic_cats = 2131689502;
        public static int ic_dogs = 2131689503;
        public static int ic_launcher = 2131689504;
        public static int ic_launcher_fart = 2131689505;
        public static int ic_launcher_fart2 = 2131689506;
        public static int ic_launcher_fart3 = 2131689507;
        public static int ic_launcher_foreground = 2131689508;
        public static int ic_launcher_round = 2131689509;
        public static int ic_locker = 2131689510;
        public static int ic_play_market = 2131689511;
        public static int ic_play_market2 = 2131689512;
        public static int ic_play_market3 = 2131689513;
        public static int ic_play_market4 = 2131689514;
        public static int ic_poop = 2131689515;
        public static int ic_poop2 = 2131689516;
        public static int ic_rate = 2131689517;
        public static int ic_star = 2131689518;
        public static int ic_star_empty = 2131689519;
        public static int pic_bomb = 2131689520;
        public static int pic_podushka = 2131689521;
        public static int pic_podushka11 = 2131689522;
        public static int pic_podushka12 = 2131689523;
        public static int pic_podushka13 = 2131689524;
        public static int play_button_normal = 2131689525;
        public static int play_button_normal2 = 2131689526;
        public static int play_button_pressed = 2131689527;
        public static int play_button_pressed2 = 2131689528;
        public static int ultrasound96 = 2131689529;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int cymbal = 2131820545;
        public static int fart01 = 2131820546;
        public static int fart02 = 2131820547;
        public static int fart03 = 2131820548;
        public static int fart04 = 2131820549;
        public static int fart05 = 2131820550;
        public static int fart06 = 2131820551;
        public static int fart07 = 2131820552;
        public static int fart08 = 2131820553;
        public static int fart09 = 2131820554;
        public static int fart10 = 2131820555;
        public static int fart11 = 2131820556;
        public static int fart12 = 2131820557;
        public static int fart13 = 2131820558;
        public static int fart14 = 2131820559;
        public static int fart15 = 2131820560;
        public static int fart16 = 2131820561;
        public static int fart17 = 2131820562;
        public static int fart18 = 2131820563;
        public static int fart19 = 2131820564;
        public static int fart20 = 2131820565;
        public static int fart21 = 2131820566;
        public static int fart22 = 2131820567;
        public static int fart23 = 2131820568;
        public static int fart24 = 2131820569;
        public static int fart25 = 2131820570;
        public static int fart26 = 2131820571;
        public static int fart27 = 2131820572;
        public static int fart28 = 2131820573;
        public static int fart29 = 2131820574;
        public static int fart30 = 2131820575;
        public static int fart31 = 2131820576;
        public static int fart32 = 2131820577;
        public static int fart33 = 2131820578;
        public static int fart34 = 2131820579;
        public static int fart35 = 2131820580;
        public static int fart36 = 2131820581;
        public static int fart37 = 2131820582;
        public static int fart38 = 2131820583;
        public static int fart39 = 2131820584;
        public static int fart40 = 2131820585;
        public static int fart41 = 2131820586;
        public static int fart42 = 2131820587;
        public static int fart43 = 2131820588;
        public static int fart44 = 2131820589;
        public static int fart45 = 2131820590;
        public static int fart46 = 2131820591;
        public static int fart47 = 2131820592;
        public static int fart48 = 2131820593;
        public static int fart49 = 2131820594;
        public static int fart50 = 2131820595;
        public static int fart51 = 2131820596;
        public static int fart52 = 2131820597;
        public static int fart53 = 2131820598;
        public static int fart54 = 2131820599;
        public static int fart55 = 2131820600;
        public static int fart56 = 2131820601;
        public static int fart57 = 2131820602;
        public static int fart58 = 2131820603;
        public static int fart59 = 2131820604;
        public static int fart60 = 2131820605;
        public static int fart61 = 2131820606;
        public static int fart62 = 2131820607;
        public static int fart63 = 2131820608;
        public static int fart64 = 2131820609;
        public static int fart65 = 2131820610;
        public static int fart66 = 2131820611;
        public static int fart67 = 2131820612;
        public static int fart68 = 2131820613;
        public static int fart69 = 2131820614;
        public static int fart70 = 2131820615;
        public static int fart71 = 2131820616;
        public static int fart72 = 2131820617;
        public static int fart73 = 2131820618;
        public static int fart74 = 2131820619;
        public static int fart75 = 2131820620;
        public static int fart76 = 2131820621;
        public static int fart77 = 2131820622;
        public static int fart78 = 2131820623;
        public static int fart79 = 2131820624;
        public static int fart80 = 2131820625;
        public static int fart81 = 2131820626;
        public static int fart82 = 2131820627;
        public static int fart83 = 2131820628;
        public static int fart84 = 2131820629;
        public static int fart85 = 2131820630;
        public static int fart86 = 2131820631;
        public static int fart87 = 2131820632;
        public static int fart88 = 2131820633;
        public static int fart89 = 2131820634;

        private raw() {
        }
    }

    public static final class string {
        public static int ad = 2131886107;
        public static int admob_publisher_id = 2131886108;
        public static int admob_publisher_id2 = 2131886109;
        public static int app_name = 2131886111;
        public static int banner_button_text = 2131886113;
        public static int banner_description = 2131886114;
        public static int banner_title = 2131886115;
        public static int btn_cancel = 2131886122;
        public static int btn_send = 2131886123;
        public static int dialog_message = 2131886155;
        public static int dialog_no = 2131886156;
        public static int dialog_unlock = 2131886157;
        public static int dialog_yes = 2131886158;
        public static int exit = 2131886161;
        public static int fart_long = 2131886169;
        public static int fart_middle = 2131886170;
        public static int fart_short = 2131886171;
        public static int hello_blank_fragment = 2131886172;
        public static int message_body = 2131886214;
        public static int message_title = 2131886215;
        public static int play = 2131886325;
        public static int pref_gdpr_subtitle = 2131886326;
        public static int pref_gdpr_title = 2131886327;
        public static int pref_policy_title = 2131886328;
        public static int pref_version_title = 2131886329;
        public static int rate = 2131886331;
        public static int rate_dia_des = 2131886332;
        public static int rate_dia_msg = 2131886333;
        public static int rate_dia_title = 2131886334;
        public static int settings = 2131886346;
        public static int start = 2131886349;
        public static int stop = 2131886351;
        public static int tab_bomb = 2131886353;
        public static int tab_fart = 2131886354;
        public static int tab_random = 2131886355;
        public static int time_in_sec = 2131886356;
        public static int type = 2131886357;
        public static int unable_to_load_video = 2131886358;
        public static int world_flags = 2131886362;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int StackedAlertDialogStyle = 2131952074;
        public static int StackedButtonBarButtonStyle = 2131952075;
        public static int tab_text = 2131952792;

        private style() {
        }
    }
}
