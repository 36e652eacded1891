package com.example.dumkalcollege;

public final class R {

    public static final class anim {
        public static int shake = 2130772012;

        private anim() {
        }
    }

    public static final class color {
        public static int bg = 2131034145;
        public static int black = 2131034146;
        public static int bottom_nav_active = 2131034147;
        public static int bottom_nav_inactive = 2131034148;
        public static int colorPrimary = 2131034163;
        public static int colorPrimaryDark = 2131034164;
        public static int colorPrimaryLight = 2131034165;
        public static int gray = 2131034212;
        public static int gray_200 = 2131034213;
        public static int ic_launcher_background = 2131034216;
        public static int nav_item_color = 2131034871;
        public static int nav_ripple = 2131034872;
        public static int navy = 2131034873;
        public static int purple = 2131034884;
        public static int purple_200 = 2131034885;
        public static int purple_700 = 2131034886;
        public static int purple_light = 2131034887;
        public static int red_500 = 2131034888;
        public static int subtitle = 2131034895;
        public static int subtle = 2131034896;
        public static int title = 2131034903;
        public static int white = 2131034906;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_avatar_circle = 2131165306;
        public static int bg_bottom_nav = 2131165307;
        public static int bg_chip_light = 2131165308;
        public static int bg_chip_neutral = 2131165309;
        public static int bg_chip_success = 2131165310;
        public static int bg_chip_warning = 2131165311;
        public static int bg_section = 2131165312;
        public static int card_bg = 2131165321;
        public static int circle_background = 2131165322;
        public static int dot_active = 2131165328;
        public static int dot_inactive = 2131165329;
        public static int error_background = 2131165330;
        public static int ic_arrow_back = 2131165331;
        public static int ic_arrow_forward = 2131165333;
        public static int ic_attendance = 2131165334;
        public static int ic_camera = 2131165341;
        public static int ic_contact = 2131165344;
        public static int ic_dark_mode = 2131165345;
        public static int ic_department = 2131165346;
        public static int ic_document = 2131165347;
        public static int ic_download = 2131165348;
        public static int ic_facebook = 2131165349;
        public static int ic_feedback = 2131165350;
        public static int ic_google = 2131165351;
        public static int ic_help_avatar = 2131165352;
        public static int ic_home = 2131165353;
        public static int ic_launcher_background = 2131165355;
        public static int ic_launcher_foreground = 2131165356;
        public static int ic_logout = 2131165357;
        public static int ic_menu = 2131165361;
        public static int ic_no_internet = 2131165366;
        public static int ic_notice = 2131165367;
        public static int ic_payment = 2131165368;
        public static int ic_previous = 2131165369;
        public static int ic_privacy = 2131165370;
        public static int ic_profile = 2131165371;
        public static int ic_question = 2131165372;
        public static int ic_results = 2131165373;
        public static int ic_settings = 2131165375;
        public static int ic_share = 2131165376;
        public static int ic_star = 2131165377;
        public static int ic_study_material = 2131165378;
        public static int ic_syllabus = 2131165379;
        public static int ic_whatsapp = 2131165380;
        public static int is_arrow_forward = 2131165382;
        public static int logo = 2131165383;
        public static int nav_header_bg = 2131165442;
        public static int nav_item_background = 2131165443;
        public static int s1 = 2131165458;
        public static int s2 = 2131165459;
        public static int slider_bg = 2131165460;
        public static int top_wave = 2131165464;

        private drawable() {
        }
    }

    public static final class id {
        public static int AboutApp = 2131230721;
        public static int appName = 2131230802;
        public static int bottom_navigation = 2131230819;
        public static int btnDownload = 2131230824;
        public static int btnFacebook = 2131230825;
        public static int btnGoogle = 2131230826;
        public static int btnLogin = 2131230827;
        public static int btnRetry = 2131230828;
        public static int btn_download = 2131230829;
        public static int chipRow = 2131230845;
        public static int cloudIcon = 2131230853;
        public static int contentContainer = 2131230860;
        public static int date = 2131230872;
        public static int drawer_layout = 2131230901;
        public static int etPass = 2131230917;
        public static int etUser = 2131230918;
        public static int fragment_container = 2131230936;
        public static int gridLayout = 2131230946;
        public static int grid_attendance = 2131230947;
        public static int grid_department = 2131230948;
        public static int grid_library = 2131230949;
        public static int grid_notice = 2131230950;
        public static int grid_profile = 2131230951;
        public static int grid_receipt = 2131230952;
        public static int grid_results = 2131230953;
        public static int header_email = 2131230957;
        public static int header_name = 2131230958;
        public static int header_profile_image = 2131230959;
        public static int img = 2131230974;
        public static int ivAvatar = 2131230984;
        public static int llCheckUpdate = 2131230997;
        public static int llContact = 2131230998;
        public static int llFeedback = 2131230999;
        public static int llLogout = 2131231000;
        public static int llPrivacyPolicy = 2131231001;
        public static int llRateApp = 2131231002;
        public static int llShareApp = 2131231003;
        public static int llTermsConditions = 2131231004;
        public static int logo = 2131231005;
        public static int nav_attendance = 2131231066;
        public static int nav_department = 2131231067;
        public static int nav_home = 2131231068;
        public static int nav_logout = 2131231069;
        public static int nav_notice = 2131231070;
        public static int nav_payment = 2131231071;
        public static int nav_profile = 2131231072;
        public static int nav_results = 2131231073;
        public static int nav_settings = 2131231074;
        public static int navigation_view = 2131231082;
        public static int no_internet_root = 2131231088;
        public static int progress = 2131231131;
        public static int recycler = 2131231137;
        public static int rootLayout = 2131231144;
        public static int sliderCaption = 2131231180;
        public static int sliderImage = 2131231181;
        public static int socialRow = 2131231186;
        public static int subTitleText = 2131231208;
        public static int switchDarkMode = 2131231212;
        public static int switchNotifications = 2131231213;
        public static int tilPass = 2131231244;
        public static int tilUser = 2131231245;
        public static int title = 2131231247;
        public static int titleText = 2131231249;
        public static int toolbar = 2131231252;
        public static int topWave = 2131231255;
        public static int tvAadhaar = 2131231268;
        public static int tvAbcId = 2131231269;
        public static int tvBanglarShikshaID = 2131231270;
        public static int tvBlood = 2131231271;
        public static int tvCast = 2131231272;
        public static int tvDepartment = 2131231273;
        public static int tvDistrict = 2131231274;
        public static int tvDob = 2131231275;
        public static int tvEmail = 2131231276;
        public static int tvError = 2131231277;
        public static int tvFMob = 2131231278;
        public static int tvFname = 2131231279;
        public static int tvForgot = 2131231280;
        public static int tvGender = 2131231281;
        public static int tvGuardianName = 2131231282;
        public static int tvGuardianPhone = 2131231283;
        public static int tvGuardianRelationship = 2131231284;
        public static int tvLine1 = 2131231285;
        public static int tvLine2 = 2131231286;
        public static int tvLine3 = 2131231287;
        public static int tvLine4 = 2131231288;
        public static int tvLine5 = 2131231289;
        public static int tvLine6 = 2131231290;
        public static int tvMMob = 2131231291;
        public static int tvMaritalStatus = 2131231292;
        public static int tvMname = 2131231293;
        public static int tvName = 2131231294;
        public static int tvPhone = 2131231295;
        public static int tvPin = 2131231296;
        public static int tvPo = 2131231297;
        public static int tvProgram = 2131231298;
        public static int tvPs = 2131231299;
        public static int tvRegistration = 2131231300;
        public static int tvReligion = 2131231301;
        public static int tvResultChip = 2131231302;
        public static int tvRoll = 2131231303;
        public static int tvSName = 2131231304;
        public static int tvSemester = 2131231305;
        public static int tvSession = 2131231306;
        public static int tvSgpaChip = 2131231307;
        public static int tvSignup = 2131231308;
        public static int tvStudentId = 2131231309;
        public static int tvSubtitle = 2131231310;
        public static int tvTitle = 2131231311;
        public static int tvVersion = 2131231312;
        public static int tvVillage = 2131231313;
        public static int tvWhatsApp = 2131231314;
        public static int tv_empty = 2131231315;
        public static int tv_subtitle = 2131231316;
        public static int tv_title = 2131231317;
        public static int updatePercent = 2131231322;
        public static int updateProgressBar = 2131231323;
        public static int updateProgressContainer = 2131231324;
        public static int viewPager = 2131231328;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_login = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_no_internet = 2131427358;
        public static int activity_splash = 2131427359;
        public static int fragment_attendance = 2131427376;
        public static int fragment_department = 2131427377;
        public static int fragment_fees = 2131427378;
        public static int fragment_home = 2131427379;
        public static int fragment_library = 2131427380;
        public static int fragment_notice = 2131427381;
        public static int fragment_payment = 2131427382;
        public static int fragment_profile = 2131427383;
        public static int fragment_result = 2131427384;
        public static int fragment_settings = 2131427385;
        public static int item_book_issue = 2131427388;
        public static int item_fee = 2131427389;
        public static int item_grade = 2131427390;
        public static int item_notice = 2131427391;
        public static int item_slider = 2131427392;
        public static int nav_header = 2131427444;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;
        public static int drawer_menu = 2131558401;
        public static int menu_bottom = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int don_t_have_an_account_sign_up = 2131755055;
        public static int drawer_close = 2131755056;
        public static int drawer_open = 2131755057;
        public static int dumkal_college = 2131755058;
        public static int enter_student_id = 2131755059;
        public static int facebook = 2131755065;
        public static int forgot_password = 2131755066;
        public static int google = 2131755067;
        public static int login = 2131755071;
        public static int no_internet_subtitle = 2131755172;
        public static int no_internet_title = 2131755173;
        public static int password = 2131755174;
        public static int retry = 2131755180;
        public static int sign_in_to_continue = 2131755187;
        public static int v1_2_19 = 2131755189;
        public static int whatsapp = 2131755190;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_DumkalCollege = 2131820633;
        public static int CircleImage = 2131820835;
        public static int OutlinedRounded = 2131820856;
        public static int PrimaryButton = 2131820871;
        public static int SecondaryButton = 2131820889;
        public static int Theme_DumkalCollege = 2131821100;
        public static int Theme_DumkalCollege_Splash = 2131821101;
        public static int Widget_Dumkal_BottomNavigation = 2131821379;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int file_paths = 2131951618;

        private xml() {
        }
    }

    private R() {
    }
}
