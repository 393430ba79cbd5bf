package com.jalrarel.indianheavydrivercheatcodes;

/**
 * Define some constants to operate with.
 */
public final class R {
  private R() {
  }

  public static final class color {
    private color() {}

    public static final int black = 2131034145;
    public static final int purple_200 = 2131034887;
    public static final int purple_500 = 2131034888;
    public static final int purple_700 = 2131034889;
    public static final int teal_200 = 2131034902;
    public static final int teal_700 = 2131034903;
    public static final int white = 2131034906;
  }

  public static final class drawable {
    private drawable() {}

    public static final int animals = 2131165306;
    public static final int background_splash = 2131165309;
    public static final int bikes = 2131165310;
    public static final int cars = 2131165319;
    public static final int ga_logo = 2131165344;
    public static final int ic_home = 2131165356;
    public static final int icb_logo = 2131165366;
    public static final int ihd_logos = 2131165367;
    public static final int indian_heavy = 2131165369;
    public static final int planes = 2131165444;
    public static final int promo = 2131165445;
    public static final int recent = 2131165446;
    public static final int step1 = 2131165447;
    public static final int step2 = 2131165448;
    public static final int step3 = 2131165449;
    public static final int trucks = 2131165453;
  }

  public static final class id {
    private id() {}

    public static final int ad_view_container = 2131230787;
    public static final int adlayout = 2131230791;
    public static final int animals = 2131230796;
    public static final int bikes = 2131230810;
    public static final int card_view = 2131230821;
    public static final int cars = 2131230822;
    public static final int cheatcode = 2131230830;
    public static final int code = 2131230839;
    public static final int fl_adplaceholder = 2131230911;
    public static final int gtacheats = 2131230924;
    public static final int home = 2131230928;
    public static final int howtotitle = 2131230931;
    public static final int iconName = 2131230933;
    public static final int imageView = 2131230940;
    public static final int indiancarbike = 2131230942;
    public static final int name = 2131231021;
    public static final int planes = 2131231069;
    public static final int promo = 2131231076;
    public static final int quote = 2131231077;
    public static final int rateus = 2131231080;
    public static final int rating = 2131231081;
    public static final int recent = 2131231083;
    public static final int recycler_view = 2131231085;
    public static final int scrollbar = 2131231106;
    public static final int shimmerFrameLayout = 2131231120;
    public static final int step1 = 2131231149;
    public static final int step1image = 2131231150;
    public static final int step2 = 2131231151;
    public static final int step2image = 2131231152;
    public static final int step3 = 2131231153;
    public static final int step3image = 2131231154;
    public static final int truck = 2131231208;
    public static final int yes = 2131231227;
  }

  public static final class layout {
    private layout() {}

    public static final int cards_layout = 2131427359;
    public static final int code_details = 2131427360;
    public static final int code_list = 2131427361;
    public static final int exit = 2131427378;
    public static final int main_activity = 2131427386;
    public static final int shimmer_dash = 2131427443;
  }

  public static final class menu {
    private menu() {}

    public static final int menu_main = 2131558400;
  }

  public static final class raw {
    private raw() {}

    public static final int animals = 2131689472;
    public static final int bikes = 2131689473;
    public static final int cars = 2131689474;
    public static final int planes = 2131689477;
    public static final int recent = 2131689478;
    public static final int trucks = 2131689479;
  }

  public static final class string {
    private string() {}

    public static final int animals = 2131755036;
    public static final int app_name = 2131755037;
    public static final int banner_ad_unit_id = 2131755039;
    public static final int bikes = 2131755040;
    public static final int cars = 2131755054;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131755059;
    public static final int default_web_client_id = 2131755079;
    public static final int firebase_database_url = 2131755088;
    public static final int gcm_defaultSenderId = 2131755089;
    public static final int google_api_key = 2131755090;
    public static final int google_app_id = 2131755091;
    public static final int google_crash_reporting_api_key = 2131755092;
    public static final int google_storage_bucket = 2131755093;
    public static final int gtacheats = 2131755094;
    public static final int how_to_use_code = 2131755096;
    public static final int howtousemods = 2131755097;
    public static final int indiancarbike = 2131755099;
    public static final int interstitital_ad_unit_id = 2131755100;
    public static final int planes = 2131755221;
    public static final int project_id = 2131755222;
    public static final int step1description = 2131755237;
    public static final int step2description = 2131755238;
    public static final int step3description = 2131755239;
    public static final int trucks = 2131755240;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme_AppBarOverlay = 2131820555;
    public static final int AppTheme_Dialog = 2131820556;
    public static final int AppTheme_PopupOverlay = 2131820557;
    public static final int Theme_indianheavydrivercheatcodes = 2131821176;
    public static final int Theme_indianheavydrivercheatcodes_AdAttribution = 2131821177;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2131951616;
    public static final int data_extraction_rules = 2131951617;
    public static final int remote_config_defaults = 2131951620;
  }
}
