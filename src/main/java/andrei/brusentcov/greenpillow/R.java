package andrei.brusentcov.greenpillow;

public final class R {
    public static final class anim {
        public static final int animate_application_logo=0x7f040000;
    }
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f070000;
        public static final int ga_reportUncaughtExceptions=0x7f070001;
    }
    public static final class color {
        public static final int karaokeLineBg=0x7f090000;
    }
    public static final class dimen {
        public static final int padding_large=0x7f080002;
        public static final int padding_medium=0x7f080001;
        public static final int padding_small=0x7f080000;
    }
    public static final class drawable {
        public static final int black_grad_bg=0x7f020000;
        public static final int buy_green=0x7f020001;
        public static final int close=0x7f020002;
        public static final int dot_source=0x7f020003;
        public static final int download_file=0x7f020004;
        public static final int firework=0x7f020005;
        public static final int go_away_0=0x7f020006;
        public static final int go_away_1=0x7f020007;
        public static final int go_away_2=0x7f020008;
        public static final int go_away_3=0x7f020009;
        public static final int go_away_small=0x7f02000a;
        public static final int help_me_0=0x7f02000b;
        public static final int help_me_1=0x7f02000c;
        public static final int help_me_2=0x7f02000d;
        public static final int help_me_small=0x7f02000e;
        public static final int ic_action_search=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int info=0x7f020011;
        public static final int jingle_bells_0=0x7f020012;
        public static final int jingle_bells_1=0x7f020013;
        public static final int jingle_bells_2=0x7f020014;
        public static final int jingle_bells_small=0x7f020015;
        public static final int let_it_snow_album_big=0x7f020016;
        public static final int let_it_snow_album_small=0x7f020017;
        public static final int logo250=0x7f020018;
        public static final int miss_you_0=0x7f020019;
        public static final int miss_you_1=0x7f02001a;
        public static final int miss_you_2=0x7f02001b;
        public static final int miss_you_small=0x7f02001c;
        public static final int music_love2=0x7f02001d;
        public static final int music_love_0=0x7f02001e;
        public static final int music_love_1=0x7f02001f;
        public static final int music_love_small=0x7f020020;
        public static final int pause=0x7f020021;
        public static final int plan=0x7f020022;
        public static final int play=0x7f020023;
        public static final int sound0=0x7f020024;
        public static final int sound1=0x7f020025;
        public static final int sound2=0x7f020026;
        public static final int sound3=0x7f020027;
        public static final int sound4=0x7f020028;
        public static final int sydnay=0x7f020029;
        public static final int undo=0x7f02002a;
        public static final int wonder_today_0=0x7f02002b;
        public static final int wonder_today_1=0x7f02002c;
        public static final int wonder_today_2=0x7f02002d;
        public static final int wonder_today_small=0x7f02002e;
        public static final int you_tube=0x7f02002f;
    }
    public static final class id {
        public static final int artistInfoContainer=0x7f0b0003;
        public static final int btnBack=0x7f0b000b;
        public static final int btnBuyPro2=0x7f0b0041;
        public static final int btnCloseDownload=0x7f0b0035;
        public static final int btnCloseInfo=0x7f0b002b;
        public static final int btnImgCloseSound=0x7f0b0037;
        public static final int btnImgInfo=0x7f0b0025;
        public static final int btnImgPausePaly=0x7f0b0024;
        public static final int btnImgSound=0x7f0b0026;
        public static final int btnRAteYes=0x7f0b003c;
        public static final int btnRateBack=0x7f0b003e;
        public static final int btnRateBack2=0x7f0b0042;
        public static final int btnRateNo=0x7f0b003d;
        public static final int btnRateUs=0x7f0b004a;
        public static final int btnStart=0x7f0b000c;
        public static final int btnVote=0x7f0b0040;
        public static final int exit=0x7f0b002d;
        public static final int foreignKaraoke=0x7f0b001e;
        public static final int frame5=0x7f0b0013;
        public static final int frame6=0x7f0b0020;
        public static final int frameBuyPro=0x7f0b004c;
        public static final int frameChouseLanguage=0x7f0b0039;
        public static final int frameDownload=0x7f0b0033;
        public static final int frameLanguage=0x7f0b001c;
        public static final int frameRePlay=0x7f0b002c;
        public static final int frameSound=0x7f0b0036;
        public static final int globalFrame=0x7f0b0011;
        public static final int horizontalScrollView1=0x7f0b0027;
        public static final int imageView1=0x7f0b002e;
        public static final int imageView2=0x7f0b0031;
        public static final int imgAlbum=0x7f0b0045;
        public static final int imgApplicationIcon=0x7f0b0010;
        public static final int imgArtist=0x7f0b0001;
        public static final int imgArtistContainer=0x7f0b0000;
        public static final int include56489=0x7f0b0022;
        public static final int infoSplash=0x7f0b0029;
        public static final int infotablo=0x7f0b0014;
        public static final int layoutBuyProFooter=0x7f0b0049;
        public static final int layoutFooter=0x7f0b0047;
        public static final int layoutGoToYouTube=0x7f0b0048;
        public static final int linearLayou3=0x7f0b0021;
        public static final int linearLayout2=0x7f0b0012;
        public static final int loadingPanel=0x7f0b000d;
        public static final int lvLanguages=0x7f0b003a;
        public static final int menu_exit=0x7f0b004e;
        public static final int menu_language=0x7f0b004d;
        public static final int nativeKaraoke=0x7f0b0019;
        public static final int plus_one_button=0x7f0b004b;
        public static final int progressBar1=0x7f0b000f;
        public static final int rateFrame=0x7f0b003b;
        public static final int rateFrame2=0x7f0b003f;
        public static final int replay=0x7f0b0030;
        public static final int scrolOroginal=0x7f0b0015;
        public static final int scrolOroginalText=0x7f0b0016;
        public static final int scrolTranslation=0x7f0b0017;
        public static final int scrolTranslationText=0x7f0b0018;
        public static final int scrollView=0x7f0b0002;
        public static final int scrollView1=0x7f0b0023;
        public static final int soundSeekBar=0x7f0b0038;
        public static final int textView1=0x7f0b000e;
        public static final int textView2=0x7f0b002f;
        public static final int textView3=0x7f0b0032;
        public static final int theAdView=0x7f0b0043;
        public static final int txtArtist=0x7f0b0006;
        public static final int txtArtistAppUrl=0x7f0b0008;
        public static final int txtArtistName=0x7f0b0007;
        public static final int txtAuthor=0x7f0b0046;
        public static final int txtChronometer=0x7f0b001f;
        public static final int txtCountDown=0x7f0b000a;
        public static final int txtHightlited=0x7f0b001a;
        public static final int txtLanguage=0x7f0b001d;
        public static final int txtLblArtistApp=0x7f0b002a;
        public static final int txtLicense=0x7f0b0009;
        public static final int txtNormal=0x7f0b001b;
        public static final int txtSongTitle=0x7f0b0028;
        public static final int txtTitle=0x7f0b0004;
        public static final int txtTitleTranslation=0x7f0b0005;
        public static final int txtlangRow=0x7f0b0044;
        public static final int webDownloadBrowser=0x7f0b0034;
    }
    public static final class layout {
        public static final int activity_artist=0x7f030000;
        public static final int activity_entry=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_rate=0x7f030003;
        public static final int annoyingadsfooter=0x7f030004;
        public static final int get_pro=0x7f030005;
        public static final int language_row=0x7f030006;
        public static final int song_data_row=0x7f030007;
        public static final int songs_list_footer=0x7f030008;
        public static final int songs_screen_header=0x7f030009;
    }
    public static final class menu {
        public static final int activity_main=0x7f0a0000;
    }
    public static final class raw {
        public static final int go_away=0x7f050000;
        public static final int jingle_bells=0x7f050001;
        public static final int let_it_snow=0x7f050002;
        public static final int music_love=0x7f050003;
        public static final int somebody_help_me=0x7f050004;
        public static final int wonder_today=0x7f050005;
        public static final int words=0x7f050006;
    }
    public static final class string {
        public static final int Start=0x7f060007;
        public static final int admob_publisher_id=0x7f060003;
        public static final int app_name=0x7f060002;
        public static final int artist=0x7f060013;
        public static final int artist_app=0x7f060015;
        public static final int artist_page=0x7f060014;
        public static final int back=0x7f06001c;
        public static final int buy_pro=0x7f060001;
        public static final int close=0x7f060016;
        public static final int download=0x7f060027;
        public static final int example=0x7f060017;
        public static final int example_translation=0x7f060018;
        public static final int exit=0x7f06001a;
        public static final int ga_trackingId=0x7f060000;
        public static final int go_away_en=0x7f060010;
        public static final int go_away_ru=0x7f060011;
        public static final int jingle_bells_en=0x7f060008;
        public static final int jingle_bells_ru=0x7f060009;
        public static final int language=0x7f06001d;
        public static final int like_the_game=0x7f06001f;
        public static final int loading=0x7f060006;
        public static final int music_love_en=0x7f06000a;
        public static final int music_love_ru=0x7f06000b;
        public static final int no=0x7f060023;
        public static final int pro_only=0x7f060024;
        public static final int rate_us=0x7f06001e;
        public static final int replay=0x7f06001b;
        public static final int select_a_song=0x7f060012;
        public static final int skip_this_word=0x7f060004;
        public static final int somebody_help_me_en=0x7f06000c;
        public static final int somebody_help_me_ru=0x7f06000d;
        public static final int sond_finished=0x7f060019;
        public static final int title_activity_entry=0x7f060005;
        public static final int tree_new_songs=0x7f060025;
        public static final int vote=0x7f060021;
        public static final int vote_for_us=0x7f060020;
        public static final int watch_on_youtube=0x7f060026;
        public static final int wonder_today_en=0x7f06000e;
        public static final int wonder_today_ru=0x7f06000f;
        public static final int yes=0x7f060022;
    }
}
