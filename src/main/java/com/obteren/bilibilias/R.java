package com.obteren.bilibilias;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int ic_launcher_background = 2131034166;

    public static int purple_200 = 2131034189;

    public static int purple_500 = 2131034190;

    public static int purple_700 = 2131034191;

    public static int teal_200 = 2131034204;

    public static int teal_700 = 2131034205;

    public static int white = 2131034210;
  }

  public static final class drawable {
    private drawable() {}

    public static int animator_launcher_foreground = 2131165265;

    public static int ic_alipay_24px = 2131165274;

    public static int ic_brand_awareness_24px = 2131165275;

    public static int ic_cloud_alert_24px = 2131165282;

    public static int ic_credit_card_heart_24px = 2131165283;

    public static int ic_github_24px = 2131165284;

    public static int ic_info_24px = 2131165285;

    public static int ic_launcher_background = 2131165286;

    public static int ic_launcher_foreground = 2131165287;

    public static int ic_licens_24px = 2131165288;

    public static int ic_logo_mini = 2131165289;

    public static int ic_mini_acfun_logo_24px = 2131165290;

    public static int ic_mini_bili_logo_24px = 2131165291;

    public static int ic_qq_24px = 2131165292;

    public static int ic_qq_channel_2px = 2131165293;

    public static int ic_save_24px = 2131165294;

    public static int ic_shizuku_logo_512px = 2131165295;

    public static int ic_weixin_pay_24px = 2131165296;

    public static int ic_xiao_he_bao_24px = 2131165297;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131492864;

    public static int ic_launcher_round = 2131492865;
  }

  public static final class string {
    private string() {}

    public static int account_all_invalid = 2131558427;

    public static int account_check_invalid = 2131558428;

    public static int analysis_ai_beta_notice = 2131558429;

    public static int analysis_ai_translation = 2131558430;

    public static int analysis_audio_quality = 2131558431;

    public static int analysis_bangumi = 2131558432;

    public static int analysis_cache_config = 2131558433;

    public static int analysis_cache_preference = 2131558434;

    public static int analysis_charged_video = 2131558435;

    public static int analysis_codec = 2131558436;

    public static int analysis_cover_download = 2131558437;

    public static int analysis_danmaku_download = 2131558438;

    public static int analysis_download_content = 2131558439;

    public static int analysis_download_cover = 2131558440;

    public static int analysis_download_hint = 2131558441;

    public static int analysis_download_started = 2131558442;

    public static int analysis_download_subtitle = 2131558443;

    public static int analysis_episode_range_format = 2131558444;

    public static int analysis_go_to_download_page = 2131558445;

    public static int analysis_parse_video = 2131558446;

    public static int analysis_protected_video = 2131558447;

    public static int analysis_select_audio_quality = 2131558448;

    public static int analysis_select_cache_mode = 2131558449;

    public static int analysis_select_codec = 2131558450;

    public static int analysis_select_interactive_video = 2131558451;

    public static int analysis_select_part_video = 2131558452;

    public static int analysis_select_resolution = 2131558453;

    public static int analysis_select_subtitle_type = 2131558454;

    public static int analysis_stay_on_current_page = 2131558455;

    public static int analysis_stream_download = 2131558456;

    public static int analysis_video_quality = 2131558457;

    public static int app_channel = 2131558459;

    public static int app_name = 2131558460;

    public static int app_privacy_policy_tip = 2131558461;

    public static int cd_avatar = 2131558470;

    public static int cd_back = 2131558471;

    public static int cd_download_qrcode = 2131558472;

    public static int cd_go_scan = 2131558473;

    public static int cd_go_to_bilibili = 2131558474;

    public static int cd_login_qrcode = 2131558475;

    public static int cd_more_actions = 2131558476;

    public static int cd_not_agree_privacy = 2131558477;

    public static int cd_server_error_icon = 2131558478;

    public static int cd_tv_scan = 2131558479;

    public static int cd_web_scan = 2131558480;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131558483;

    public static int com_google_firebase_crashlytics_version_control_info = 2131558484;

    public static int common_agree = 2131558485;

    public static int common_beta = 2131558486;

    public static int common_cancel = 2131558487;

    public static int common_confirm = 2131558488;

    public static int common_delete = 2131558489;

    public static int common_i_know = 2131558490;

    public static int common_ok = 2131558491;

    public static int common_privacy_policy = 2131558492;

    public static int common_recommend = 2131558493;

    public static int common_refuse = 2131558494;

    /**
     * 公共字符串  统一命名规则 common_描述
     */
    public static int common_retry = 2131558495;

    public static int common_understand = 2131558496;

    public static int copyright_video_cache_apply = 2131558497;

    public static int developer_current_line = 2131558500;

    public static int developer_line_config = 2131558501;

    public static int developer_line_list = 2131558502;

    public static int donate_recommend = 2131558503;

    public static int donate_wechat = 2131558504;

    /**
     * 下载批量删除对话框
     */
    public static int download_batch_delete_title = 2131558505;

    /**
     * 状态：正在缓存
     */
    public static int download_caching = 2131558506;

    public static int download_delete_confirm_message = 2131558507;

    public static int download_delete_confirm_title = 2131558508;

    public static int download_deselect_all = 2131558509;

    /**
     * 下载详情对话框相关字符串
     */
    public static int download_info_complete_time = 2131558510;

    public static int download_info_downloaded_size = 2131558511;

    public static int download_info_file_name = 2131558512;

    public static int download_info_remaining_time = 2131558513;

    public static int download_info_save_path = 2131558514;

    public static int download_info_speed = 2131558515;

    public static int download_info_start_time = 2131558516;

    public static int download_info_status = 2131558517;

    public static int download_info_title = 2131558518;

    public static int download_info_total_size = 2131558519;

    public static int download_select_all = 2131558520;

    /**
     * 错误页面相关字符串
     */
    public static int error_copy_error = 2131558522;

    public static int error_exit_app = 2131558523;

    public static int error_message_format = 2131558524;

    public static int frame_fps_unit = 2131558525;

    public static int frame_import_from_downloaded = 2131558526;

    public static int frame_import_from_local = 2131558527;

    public static int frame_max_fps_format = 2131558528;

    public static int frame_minus = 2131558529;

    public static int frame_open_video = 2131558530;

    public static int frame_plus = 2131558531;

    public static int frame_select_location = 2131558532;

    public static int frame_select_method_title = 2131558533;

    public static int frame_select_output_message = 2131558534;

    public static int frame_select_output_title = 2131558535;

    public static int frame_select_video_prompt = 2131558536;

    /**
     * 视频分帧
     */
    public static int frame_select_video_title = 2131558537;

    public static int gcm_defaultSenderId = 2131558538;

    public static int google_api_key = 2131558539;

    public static int google_app_id = 2131558540;

    public static int google_crash_reporting_api_key = 2131558541;

    public static int google_storage_bucket = 2131558542;

    public static int home_announcement = 2131558543;

    public static int home_announcement_close_hint = 2131558544;

    public static int home_close_announcement = 2131558545;

    public static int instructions_go_to_bilibili = 2131558548;

    public static int instructions_i_agree = 2131558549;

    public static int instructions_no_authorization = 2131558550;

    public static int instructions_no_redistribution = 2131558551;

    public static int instructions_not_bilibili = 2131558552;

    public static int instructions_purpose = 2131558553;

    public static int instructions_self_responsibility = 2131558554;

    public static int instructions_title = 2131558555;

    public static int login_after_you_can = 2131558556;

    public static int login_agreement_prefix = 2131558557;

    public static int login_apply_label = 2131558558;

    public static int login_benefits = 2131558559;

    public static int login_bilibili_agreement = 2131558560;

    public static int login_check_privacy_policy = 2131558561;

    public static int login_confirm_account = 2131558562;

    /**
     * Cookie 登录提示
     */
    public static int login_cookie_input_label = 2131558563;

    public static int login_cookie_title = 2131558564;

    public static int login_cookie_warning = 2131558565;

    public static int login_disclaimer = 2131558566;

    public static int login_download_qrcode = 2131558567;

    public static int login_go_scan = 2131558568;

    /**
     * 登录页面相关字符串
     */
    public static int login_level_format = 2131558569;

    public static int login_network_error = 2131558570;

    public static int login_privacy_agreement = 2131558571;

    public static int login_qrcode_title = 2131558572;

    public static int login_saving_info = 2131558573;

    public static int login_saving_progress = 2131558574;

    public static int login_scan_qrcode = 2131558575;

    public static int login_special_notice = 2131558576;

    public static int login_title = 2131558577;

    public static int login_tv = 2131558578;

    public static int login_use_cookie = 2131558579;

    public static int login_web = 2131558580;

    public static int play_voucher_error_title = 2131558667;

    public static int privacy_refuse_content = 2131558668;

    public static int project_id = 2131558669;

    /**
     * 请求频繁提醒
     */
    public static int request_frequent_continue = 2131558672;

    public static int request_frequent_exit_app = 2131558673;

    public static int request_frequent_incident = 2131558674;

    public static int request_frequent_server_busy = 2131558675;

    public static int request_frequent_success = 2131558676;

    public static int request_frequent_testing = 2131558677;

    public static int request_frequent_warning = 2131558678;

    public static int roam_account_status = 2131558679;

    public static int roam_application_content = 2131558680;

    public static int roam_application_reason = 2131558681;

    public static int roam_area_restriction_message = 2131558682;

    public static int roam_area_restriction_notice = 2131558683;

    public static int roam_can_access = 2131558684;

    public static int roam_cannot_access = 2131558685;

    public static int roam_current_area = 2131558686;

    /**
     * 番剧漫游相关字符串资源
     */
    public static int roam_enable_roam = 2131558687;

    public static int roam_go_login = 2131558688;

    public static int roam_go_to_roam_page = 2131558689;

    public static int roam_hk_macau_taiwan = 2131558690;

    public static int roam_load_failed_format = 2131558691;

    public static int roam_login_required = 2131558692;

    public static int roam_mainland_china = 2131558693;

    public static int roam_network_speed_format = 2131558694;

    public static int roam_not_applied = 2131558695;

    public static int roam_pending_review = 2131558696;

    public static int roam_rejected_format = 2131558697;

    public static int roam_select_server = 2131558698;

    public static int roam_server_list = 2131558699;

    public static int roam_speed_test = 2131558700;

    /**
     * 状态相关
     */
    public static int roam_status_available = 2131558701;

    public static int roam_status_checking = 2131558702;

    public static int roam_status_unavailable = 2131558703;

    public static int roam_submit_application = 2131558704;

    public static int roam_target_area = 2131558705;

    public static int roam_test_failed = 2131558706;

    public static int roam_test_video = 2131558707;

    public static int roam_testing = 2131558708;

    /**
     * 主页面
     */
    public static int roam_title = 2131558709;

    /**
     * 设置页面通用提示
     */
    public static int setting_logging_out = 2131558712;

    public static int setting_logout = 2131558713;

    /**
     * 退出登录相关
     */
    public static int setting_logout_confirm = 2131558714;

    public static int setting_naming_convention = 2131558715;

    /**
     * 命名规则警告
     */
    public static int setting_naming_warning = 2131558716;

    public static int status_completed = 2131558722;

    public static int status_completed_title = 2131558723;

    public static int status_downloading = 2131558724;

    public static int status_downloading_title = 2131558725;

    /**
     * 下载状态相关字符串
     */
    public static int status_failed = 2131558726;

    public static int status_paused = 2131558727;

    /**
     * 状态：排队中
     */
    public static int status_waiting = 2131558728;

    public static int tools_feedback = 2131558732;

    /**
     * 工具页面相关字符串
     */
    public static int tools_other = 2131558733;

    public static int tools_parser_tools = 2131558734;

    public static int tools_video_processing = 2131558735;

    /**
     * 更新相关
     */
    public static int update_action = 2131558738;

    public static int update_content = 2131558739;

    public static int update_downloaded = 2131558740;

    public static int update_go_download = 2131558741;

    public static int update_hint_title = 2131558742;

    public static int update_later = 2131558743;

    public static int update_loading = 2131558744;

    public static int update_new_version_format = 2131558745;

    public static int update_skip_message = 2131558746;

    public static int update_skip_this_version = 2131558747;

    public static int update_skip_title = 2131558748;

    public static int user_bangumi = 2131558749;

    public static int user_bv_number = 2131558750;

    public static int user_fans = 2131558751;

    public static int user_favorites = 2131558752;

    public static int user_following = 2131558753;

    public static int user_freeze_all_confirm_message = 2131558754;

    public static int user_freeze_all_videos = 2131558755;

    public static int user_freeze_notice = 2131558756;

    public static int user_freeze_video = 2131558757;

    public static int user_freezing_progress = 2131558758;

    public static int user_input_bv_prompt = 2131558759;

    public static int user_likes = 2131558760;

    public static int user_linked_accounts = 2131558761;

    public static int user_plays = 2131558762;

    public static int user_recent = 2131558763;

    /**
     * 用户冻结功能相关
     */
    public static int user_select_freeze_method = 2131558764;

    public static int user_thumbs_up = 2131558765;

    public static int user_uploaded_videos = 2131558766;

    public static int version_app_channel = 2131558767;

    public static int version_app_code = 2131558768;

    public static int version_app_version = 2131558769;

    public static int version_copy_all = 2131558770;
  }

  public static final class style {
    private style() {}

    public static int Theme_BILIBILIAS = 2131624206;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131755008;

    public static int data_extraction_rules = 2131755009;
  }
}
