package com.obteren.bilibilias.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AppSettings extends
    GeneratedMessageLite<AppSettings, AppSettings.Builder> implements
    AppSettingsOrBuilder {
  private AppSettings() {
  }
  public static final int AGREE_PRIVACY_POLICY_FIELD_NUMBER = 1;
  private int agreePrivacyPolicy_;
  /**
   * <pre>
   * 用户是否同意协议，
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
   * @return The enum numeric value on the wire for agreePrivacyPolicy.
   */
  @Override
  public int getAgreePrivacyPolicyValue() {
    return agreePrivacyPolicy_;
  }
  /**
   * <pre>
   * 用户是否同意协议，
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
   * @return The agreePrivacyPolicy.
   */
  @Override
  public AgreePrivacyPolicyState getAgreePrivacyPolicy() {
    AgreePrivacyPolicyState result = AgreePrivacyPolicyState.forNumber(agreePrivacyPolicy_);
    return result == null ? AgreePrivacyPolicyState.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 用户是否同意协议，
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
   * @param value The enum numeric value on the wire for agreePrivacyPolicy to set.
   */
  private void setAgreePrivacyPolicyValue(int value) {
      agreePrivacyPolicy_ = value;
  }
  /**
   * <pre>
   * 用户是否同意协议，
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
   * @param value The agreePrivacyPolicy to set.
   */
  private void setAgreePrivacyPolicy(AgreePrivacyPolicyState value) {
    agreePrivacyPolicy_ = value.getNumber();
    
  }
  /**
   * <pre>
   * 用户是否同意协议，
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
   */
  private void clearAgreePrivacyPolicy() {
    
    agreePrivacyPolicy_ = 0;
  }

  public static final int KNOW_ABOUT_APP_FIELD_NUMBER = 2;
  private int knowAboutApp_;
  /**
   * <pre>
   * 用户是否了解应用
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
   * @return The enum numeric value on the wire for knowAboutApp.
   */
  @Override
  public int getKnowAboutAppValue() {
    return knowAboutApp_;
  }
  /**
   * <pre>
   * 用户是否了解应用
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
   * @return The knowAboutApp.
   */
  @Override
  public KnowAboutApp getKnowAboutApp() {
    KnowAboutApp result = KnowAboutApp.forNumber(knowAboutApp_);
    return result == null ? KnowAboutApp.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 用户是否了解应用
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
   * @param value The enum numeric value on the wire for knowAboutApp to set.
   */
  private void setKnowAboutAppValue(int value) {
      knowAboutApp_ = value;
  }
  /**
   * <pre>
   * 用户是否了解应用
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
   * @param value The knowAboutApp to set.
   */
  private void setKnowAboutApp(KnowAboutApp value) {
    knowAboutApp_ = value.getNumber();
    
  }
  /**
   * <pre>
   * 用户是否了解应用
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
   */
  private void clearKnowAboutApp() {
    
    knowAboutApp_ = 0;
  }

  public static final int ENABLED_ROAM_FIELD_NUMBER = 3;
  private boolean enabledRoam_;
  /**
   * <pre>
   * 是否开启漫游
   * </pre>
   *
   * <code>bool enabled_roam = 3;</code>
   * @return The enabledRoam.
   */
  @Override
  public boolean getEnabledRoam() {
    return enabledRoam_;
  }
  /**
   * <pre>
   * 是否开启漫游
   * </pre>
   *
   * <code>bool enabled_roam = 3;</code>
   * @param value The enabledRoam to set.
   */
  private void setEnabledRoam(boolean value) {
    
    enabledRoam_ = value;
  }
  /**
   * <pre>
   * 是否开启漫游
   * </pre>
   *
   * <code>bool enabled_roam = 3;</code>
   */
  private void clearEnabledRoam() {
    
    enabledRoam_ = false;
  }

  public static final int ENABLED_DYNAMIC_COLOR_FIELD_NUMBER = 4;
  private boolean enabledDynamicColor_;
  /**
   * <pre>
   * 是否启用动态颜色
   * </pre>
   *
   * <code>bool enabled_dynamic_color = 4;</code>
   * @return The enabledDynamicColor.
   */
  @Override
  public boolean getEnabledDynamicColor() {
    return enabledDynamicColor_;
  }
  /**
   * <pre>
   * 是否启用动态颜色
   * </pre>
   *
   * <code>bool enabled_dynamic_color = 4;</code>
   * @param value The enabledDynamicColor to set.
   */
  private void setEnabledDynamicColor(boolean value) {
    
    enabledDynamicColor_ = value;
  }
  /**
   * <pre>
   * 是否启用动态颜色
   * </pre>
   *
   * <code>bool enabled_dynamic_color = 4;</code>
   */
  private void clearEnabledDynamicColor() {
    
    enabledDynamicColor_ = false;
  }

  public static final int HOME_LAYOUT_TYPESET_FIELD_NUMBER = 5;
  private Internal.ProtobufList<HomeLayoutItem> homeLayoutTypeset_ = emptyProtobufList();
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  @Override
  public List<HomeLayoutItem> getHomeLayoutTypesetList() {
    return homeLayoutTypeset_;
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  public List<? extends HomeLayoutItemOrBuilder>
      getHomeLayoutTypesetOrBuilderList() {
    return homeLayoutTypeset_;
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  @Override
  public int getHomeLayoutTypesetCount() {
    return homeLayoutTypeset_.size();
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  @Override
  public HomeLayoutItem getHomeLayoutTypeset(int index) {
    return homeLayoutTypeset_.get(index);
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  public HomeLayoutItemOrBuilder getHomeLayoutTypesetOrBuilder(
      int index) {
    return homeLayoutTypeset_.get(index);
  }
  private void ensureHomeLayoutTypesetIsMutable() {
    Internal.ProtobufList<HomeLayoutItem> tmp = homeLayoutTypeset_;
    if (!tmp.isModifiable()) {
      homeLayoutTypeset_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  private void setHomeLayoutTypeset(
      int index, HomeLayoutItem value) {
    value.getClass();
  ensureHomeLayoutTypesetIsMutable();
    homeLayoutTypeset_.set(index, value);
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  private void addHomeLayoutTypeset(HomeLayoutItem value) {
    value.getClass();
  ensureHomeLayoutTypesetIsMutable();
    homeLayoutTypeset_.add(value);
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  private void addHomeLayoutTypeset(
      int index, HomeLayoutItem value) {
    value.getClass();
  ensureHomeLayoutTypesetIsMutable();
    homeLayoutTypeset_.add(index, value);
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  private void addAllHomeLayoutTypeset(
      Iterable<? extends HomeLayoutItem> values) {
    ensureHomeLayoutTypesetIsMutable();
    AbstractMessageLite.addAll(
        values, homeLayoutTypeset_);
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  private void clearHomeLayoutTypeset() {
    homeLayoutTypeset_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
   */
  private void removeHomeLayoutTypeset(int index) {
    ensureHomeLayoutTypesetIsMutable();
    homeLayoutTypeset_.remove(index);
  }

  public static final int LAST_SKIP_UPDATE_VERSION_CODE_FIELD_NUMBER = 6;
  private int lastSkipUpdateVersionCode_;
  /**
   * <pre>
   * 上次跳过的更新版本号
   * </pre>
   *
   * <code>int32 last_skip_update_version_code = 6;</code>
   * @return The lastSkipUpdateVersionCode.
   */
  @Override
  public int getLastSkipUpdateVersionCode() {
    return lastSkipUpdateVersionCode_;
  }
  /**
   * <pre>
   * 上次跳过的更新版本号
   * </pre>
   *
   * <code>int32 last_skip_update_version_code = 6;</code>
   * @param value The lastSkipUpdateVersionCode to set.
   */
  private void setLastSkipUpdateVersionCode(int value) {
    
    lastSkipUpdateVersionCode_ = value;
  }
  /**
   * <pre>
   * 上次跳过的更新版本号
   * </pre>
   *
   * <code>int32 last_skip_update_version_code = 6;</code>
   */
  private void clearLastSkipUpdateVersionCode() {
    
    lastSkipUpdateVersionCode_ = 0;
  }

  public static final int LAST_SKIP_UPDATE_VERSION_FIELD_NUMBER = 7;
  private String lastSkipUpdateVersion_ = "";
  /**
   * <pre>
   * 上次跳过的更新版本
   * </pre>
   *
   * <code>string last_skip_update_version = 7;</code>
   * @return The lastSkipUpdateVersion.
   */
  @Override
  public String getLastSkipUpdateVersion() {
    return lastSkipUpdateVersion_;
  }
  /**
   * <pre>
   * 上次跳过的更新版本
   * </pre>
   *
   * <code>string last_skip_update_version = 7;</code>
   * @return The bytes for lastSkipUpdateVersion.
   */
  @Override
  public ByteString
      getLastSkipUpdateVersionBytes() {
    return ByteString.copyFromUtf8(lastSkipUpdateVersion_);
  }
  /**
   * <pre>
   * 上次跳过的更新版本
   * </pre>
   *
   * <code>string last_skip_update_version = 7;</code>
   * @param value The lastSkipUpdateVersion to set.
   */
  private void setLastSkipUpdateVersion(
      String value) {
    value.getClass();
  
    lastSkipUpdateVersion_ = value;
  }
  /**
   * <pre>
   * 上次跳过的更新版本
   * </pre>
   *
   * <code>string last_skip_update_version = 7;</code>
   */
  private void clearLastSkipUpdateVersion() {
    
    lastSkipUpdateVersion_ = getDefaultInstance().getLastSkipUpdateVersion();
  }
  /**
   * <pre>
   * 上次跳过的更新版本
   * </pre>
   *
   * <code>string last_skip_update_version = 7;</code>
   * @param value The bytes for lastSkipUpdateVersion to set.
   */
  private void setLastSkipUpdateVersionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    lastSkipUpdateVersion_ = value.toStringUtf8();
    
  }

  public static final int LAST_BULLETIN_CONTENT_FIELD_NUMBER = 8;
  private String lastBulletinContent_ = "";
  /**
   * <pre>
   * 上次阅读的公告
   * </pre>
   *
   * <code>string last_bulletin_content = 8;</code>
   * @return The lastBulletinContent.
   */
  @Override
  public String getLastBulletinContent() {
    return lastBulletinContent_;
  }
  /**
   * <pre>
   * 上次阅读的公告
   * </pre>
   *
   * <code>string last_bulletin_content = 8;</code>
   * @return The bytes for lastBulletinContent.
   */
  @Override
  public ByteString
      getLastBulletinContentBytes() {
    return ByteString.copyFromUtf8(lastBulletinContent_);
  }
  /**
   * <pre>
   * 上次阅读的公告
   * </pre>
   *
   * <code>string last_bulletin_content = 8;</code>
   * @param value The lastBulletinContent to set.
   */
  private void setLastBulletinContent(
      String value) {
    value.getClass();
  
    lastBulletinContent_ = value;
  }
  /**
   * <pre>
   * 上次阅读的公告
   * </pre>
   *
   * <code>string last_bulletin_content = 8;</code>
   */
  private void clearLastBulletinContent() {
    
    lastBulletinContent_ = getDefaultInstance().getLastBulletinContent();
  }
  /**
   * <pre>
   * 上次阅读的公告
   * </pre>
   *
   * <code>string last_bulletin_content = 8;</code>
   * @param value The bytes for lastBulletinContent to set.
   */
  private void setLastBulletinContentBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    lastBulletinContent_ = value.toStringUtf8();
    
  }

  public static final int DOWNLOAD_URI_FIELD_NUMBER = 9;
  private String downloadUri_ = "";
  /**
   * <pre>
   * 下载的 URI
   * </pre>
   *
   * <code>string download_uri = 9;</code>
   * @return The downloadUri.
   */
  @Override
  public String getDownloadUri() {
    return downloadUri_;
  }
  /**
   * <pre>
   * 下载的 URI
   * </pre>
   *
   * <code>string download_uri = 9;</code>
   * @return The bytes for downloadUri.
   */
  @Override
  public ByteString
      getDownloadUriBytes() {
    return ByteString.copyFromUtf8(downloadUri_);
  }
  /**
   * <pre>
   * 下载的 URI
   * </pre>
   *
   * <code>string download_uri = 9;</code>
   * @param value The downloadUri to set.
   */
  private void setDownloadUri(
      String value) {
    value.getClass();
  
    downloadUri_ = value;
  }
  /**
   * <pre>
   * 下载的 URI
   * </pre>
   *
   * <code>string download_uri = 9;</code>
   */
  private void clearDownloadUri() {
    
    downloadUri_ = getDefaultInstance().getDownloadUri();
  }
  /**
   * <pre>
   * 下载的 URI
   * </pre>
   *
   * <code>string download_uri = 9;</code>
   * @param value The bytes for downloadUri to set.
   */
  private void setDownloadUriBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    downloadUri_ = value.toStringUtf8();
    
  }

  public static final int EPISODE_LIST_MODE_FIELD_NUMBER = 10;
  private int episodeListMode_;
  /**
   * <pre>
   * 功能
   * 剧集列表显示选项
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
   * @return The enum numeric value on the wire for episodeListMode.
   */
  @Override
  public int getEpisodeListModeValue() {
    return episodeListMode_;
  }
  /**
   * <pre>
   * 功能
   * 剧集列表显示选项
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
   * @return The episodeListMode.
   */
  @Override
  public EpisodeListMode getEpisodeListMode() {
    EpisodeListMode result = EpisodeListMode.forNumber(episodeListMode_);
    return result == null ? EpisodeListMode.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 功能
   * 剧集列表显示选项
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
   * @param value The enum numeric value on the wire for episodeListMode to set.
   */
  private void setEpisodeListModeValue(int value) {
      episodeListMode_ = value;
  }
  /**
   * <pre>
   * 功能
   * 剧集列表显示选项
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
   * @param value The episodeListMode to set.
   */
  private void setEpisodeListMode(EpisodeListMode value) {
    episodeListMode_ = value.getNumber();
    
  }
  /**
   * <pre>
   * 功能
   * 剧集列表显示选项
   * </pre>
   *
   * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
   */
  private void clearEpisodeListMode() {
    
    episodeListMode_ = 0;
  }

  public static final int VIDEO_NAMING_RULE_FIELD_NUMBER = 11;
  private String videoNamingRule_ = "";
  /**
   * <pre>
   * 下载时视频的命名规则
   * </pre>
   *
   * <code>string video_naming_rule = 11;</code>
   * @return The videoNamingRule.
   */
  @Override
  public String getVideoNamingRule() {
    return videoNamingRule_;
  }
  /**
   * <pre>
   * 下载时视频的命名规则
   * </pre>
   *
   * <code>string video_naming_rule = 11;</code>
   * @return The bytes for videoNamingRule.
   */
  @Override
  public ByteString
      getVideoNamingRuleBytes() {
    return ByteString.copyFromUtf8(videoNamingRule_);
  }
  /**
   * <pre>
   * 下载时视频的命名规则
   * </pre>
   *
   * <code>string video_naming_rule = 11;</code>
   * @param value The videoNamingRule to set.
   */
  private void setVideoNamingRule(
      String value) {
    value.getClass();
  
    videoNamingRule_ = value;
  }
  /**
   * <pre>
   * 下载时视频的命名规则
   * </pre>
   *
   * <code>string video_naming_rule = 11;</code>
   */
  private void clearVideoNamingRule() {
    
    videoNamingRule_ = getDefaultInstance().getVideoNamingRule();
  }
  /**
   * <pre>
   * 下载时视频的命名规则
   * </pre>
   *
   * <code>string video_naming_rule = 11;</code>
   * @param value The bytes for videoNamingRule to set.
   */
  private void setVideoNamingRuleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    videoNamingRule_ = value.toStringUtf8();
    
  }

  public static final int BANGUMI_NAMING_RULE_FIELD_NUMBER = 12;
  private String bangumiNamingRule_ = "";
  /**
   * <pre>
   * 下载剧集视频的命名规则
   * </pre>
   *
   * <code>string bangumi_naming_rule = 12;</code>
   * @return The bangumiNamingRule.
   */
  @Override
  public String getBangumiNamingRule() {
    return bangumiNamingRule_;
  }
  /**
   * <pre>
   * 下载剧集视频的命名规则
   * </pre>
   *
   * <code>string bangumi_naming_rule = 12;</code>
   * @return The bytes for bangumiNamingRule.
   */
  @Override
  public ByteString
      getBangumiNamingRuleBytes() {
    return ByteString.copyFromUtf8(bangumiNamingRule_);
  }
  /**
   * <pre>
   * 下载剧集视频的命名规则
   * </pre>
   *
   * <code>string bangumi_naming_rule = 12;</code>
   * @param value The bangumiNamingRule to set.
   */
  private void setBangumiNamingRule(
      String value) {
    value.getClass();
  
    bangumiNamingRule_ = value;
  }
  /**
   * <pre>
   * 下载剧集视频的命名规则
   * </pre>
   *
   * <code>string bangumi_naming_rule = 12;</code>
   */
  private void clearBangumiNamingRule() {
    
    bangumiNamingRule_ = getDefaultInstance().getBangumiNamingRule();
  }
  /**
   * <pre>
   * 下载剧集视频的命名规则
   * </pre>
   *
   * <code>string bangumi_naming_rule = 12;</code>
   * @param value The bytes for bangumiNamingRule to set.
   */
  private void setBangumiNamingRuleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    bangumiNamingRule_ = value.toStringUtf8();
    
  }

  public static final int BILI_LINE_HOST_FIELD_NUMBER = 13;
  private String biliLineHost_ = "";
  /**
   * <pre>
   * 用户选择的优选线路
   * </pre>
   *
   * <code>string bili_line_host = 13;</code>
   * @return The biliLineHost.
   */
  @Override
  public String getBiliLineHost() {
    return biliLineHost_;
  }
  /**
   * <pre>
   * 用户选择的优选线路
   * </pre>
   *
   * <code>string bili_line_host = 13;</code>
   * @return The bytes for biliLineHost.
   */
  @Override
  public ByteString
      getBiliLineHostBytes() {
    return ByteString.copyFromUtf8(biliLineHost_);
  }
  /**
   * <pre>
   * 用户选择的优选线路
   * </pre>
   *
   * <code>string bili_line_host = 13;</code>
   * @param value The biliLineHost to set.
   */
  private void setBiliLineHost(
      String value) {
    value.getClass();
  
    biliLineHost_ = value;
  }
  /**
   * <pre>
   * 用户选择的优选线路
   * </pre>
   *
   * <code>string bili_line_host = 13;</code>
   */
  private void clearBiliLineHost() {
    
    biliLineHost_ = getDefaultInstance().getBiliLineHost();
  }
  /**
   * <pre>
   * 用户选择的优选线路
   * </pre>
   *
   * <code>string bili_line_host = 13;</code>
   * @param value The bytes for biliLineHost to set.
   */
  private void setBiliLineHostBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    biliLineHost_ = value.toStringUtf8();
    
  }

  public static final int USE_TOOL_HISTORY_FIELD_NUMBER = 14;
  private Internal.ProtobufList<String> useToolHistory_ = GeneratedMessageLite.emptyProtobufList();
  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   * @return A list containing the useToolHistory.
   */
  @Override
  public List<String>
      getUseToolHistoryList() {
    return useToolHistory_;
  }
  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   * @return The count of useToolHistory.
   */
  @Override
  public int getUseToolHistoryCount() {
    return useToolHistory_.size();
  }
  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   * @param index The index of the element to return.
   * @return The useToolHistory at the given index.
   */
  @Override
  public String getUseToolHistory(int index) {
    return useToolHistory_.get(index);
  }
  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   * @param index The index of the value to return.
   * @return The bytes of the useToolHistory at the given index.
   */
  @Override
  public ByteString
      getUseToolHistoryBytes(int index) {
    return ByteString.copyFromUtf8(
        useToolHistory_.get(index));
  }
  private void ensureUseToolHistoryIsMutable() {
    Internal.ProtobufList<String> tmp = useToolHistory_;
    if (!tmp.isModifiable()) {
      useToolHistory_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   * @param index The index to set the value at.
   * @param value The useToolHistory to set.
   */
  private void setUseToolHistory(
      int index, String value) {
    value.getClass();
  ensureUseToolHistoryIsMutable();
    useToolHistory_.set(index, value);
  }
  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   * @param value The useToolHistory to add.
   */
  private void addUseToolHistory(
      String value) {
    value.getClass();
  ensureUseToolHistoryIsMutable();
    useToolHistory_.add(value);
  }
  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   * @param values The useToolHistory to add.
   */
  private void addAllUseToolHistory(
      Iterable<String> values) {
    ensureUseToolHistoryIsMutable();
    AbstractMessageLite.addAll(
        values, useToolHistory_);
  }
  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   */
  private void clearUseToolHistory() {
    useToolHistory_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 工具箱历史使用记录
   * </pre>
   *
   * <code>repeated string use_tool_history = 14;</code>
   * @param value The bytes of the useToolHistory to add.
   */
  private void addUseToolHistoryBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUseToolHistoryIsMutable();
    useToolHistory_.add(value.toStringUtf8());
  }

  public static AppSettings parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSettings parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSettings parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSettings parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSettings parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AppSettings parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AppSettings parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppSettings parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppSettings parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AppSettings parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AppSettings parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AppSettings parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AppSettings prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 应用偏好
   * </pre>
   *
   * Protobuf type {@code com.obteren.bilibilias.datastore.AppSettings}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AppSettings, Builder> implements
      AppSettingsOrBuilder {
    // Construct using com.obteren.bilibilias.datastore.AppSettings.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 用户是否同意协议，
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
     * @return The enum numeric value on the wire for agreePrivacyPolicy.
     */
    @Override
    public int getAgreePrivacyPolicyValue() {
      return instance.getAgreePrivacyPolicyValue();
    }
    /**
     * <pre>
     * 用户是否同意协议，
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
     * @param value The enum numeric value on the wire for agreePrivacyPolicy to set.
     * @return This builder for chaining.
     */
    public Builder setAgreePrivacyPolicyValue(int value) {
      copyOnWrite();
      instance.setAgreePrivacyPolicyValue(value);
      return this;
    }
    /**
     * <pre>
     * 用户是否同意协议，
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
     * @return The agreePrivacyPolicy.
     */
    @Override
    public AgreePrivacyPolicyState getAgreePrivacyPolicy() {
      return instance.getAgreePrivacyPolicy();
    }
    /**
     * <pre>
     * 用户是否同意协议，
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
     * @param value The agreePrivacyPolicy to set.
     * @return This builder for chaining.
     */
    public Builder setAgreePrivacyPolicy(AgreePrivacyPolicyState value) {
      copyOnWrite();
      instance.setAgreePrivacyPolicy(value);
      return this;
    }
    /**
     * <pre>
     * 用户是否同意协议，
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAgreePrivacyPolicy() {
      copyOnWrite();
      instance.clearAgreePrivacyPolicy();
      return this;
    }

    /**
     * <pre>
     * 用户是否了解应用
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
     * @return The enum numeric value on the wire for knowAboutApp.
     */
    @Override
    public int getKnowAboutAppValue() {
      return instance.getKnowAboutAppValue();
    }
    /**
     * <pre>
     * 用户是否了解应用
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
     * @param value The enum numeric value on the wire for knowAboutApp to set.
     * @return This builder for chaining.
     */
    public Builder setKnowAboutAppValue(int value) {
      copyOnWrite();
      instance.setKnowAboutAppValue(value);
      return this;
    }
    /**
     * <pre>
     * 用户是否了解应用
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
     * @return The knowAboutApp.
     */
    @Override
    public KnowAboutApp getKnowAboutApp() {
      return instance.getKnowAboutApp();
    }
    /**
     * <pre>
     * 用户是否了解应用
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
     * @param value The knowAboutApp to set.
     * @return This builder for chaining.
     */
    public Builder setKnowAboutApp(KnowAboutApp value) {
      copyOnWrite();
      instance.setKnowAboutApp(value);
      return this;
    }
    /**
     * <pre>
     * 用户是否了解应用
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.KnowAboutApp know_about_app = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearKnowAboutApp() {
      copyOnWrite();
      instance.clearKnowAboutApp();
      return this;
    }

    /**
     * <pre>
     * 是否开启漫游
     * </pre>
     *
     * <code>bool enabled_roam = 3;</code>
     * @return The enabledRoam.
     */
    @Override
    public boolean getEnabledRoam() {
      return instance.getEnabledRoam();
    }
    /**
     * <pre>
     * 是否开启漫游
     * </pre>
     *
     * <code>bool enabled_roam = 3;</code>
     * @param value The enabledRoam to set.
     * @return This builder for chaining.
     */
    public Builder setEnabledRoam(boolean value) {
      copyOnWrite();
      instance.setEnabledRoam(value);
      return this;
    }
    /**
     * <pre>
     * 是否开启漫游
     * </pre>
     *
     * <code>bool enabled_roam = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnabledRoam() {
      copyOnWrite();
      instance.clearEnabledRoam();
      return this;
    }

    /**
     * <pre>
     * 是否启用动态颜色
     * </pre>
     *
     * <code>bool enabled_dynamic_color = 4;</code>
     * @return The enabledDynamicColor.
     */
    @Override
    public boolean getEnabledDynamicColor() {
      return instance.getEnabledDynamicColor();
    }
    /**
     * <pre>
     * 是否启用动态颜色
     * </pre>
     *
     * <code>bool enabled_dynamic_color = 4;</code>
     * @param value The enabledDynamicColor to set.
     * @return This builder for chaining.
     */
    public Builder setEnabledDynamicColor(boolean value) {
      copyOnWrite();
      instance.setEnabledDynamicColor(value);
      return this;
    }
    /**
     * <pre>
     * 是否启用动态颜色
     * </pre>
     *
     * <code>bool enabled_dynamic_color = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEnabledDynamicColor() {
      copyOnWrite();
      instance.clearEnabledDynamicColor();
      return this;
    }

    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    @Override
    public List<HomeLayoutItem> getHomeLayoutTypesetList() {
      return Collections.unmodifiableList(
          instance.getHomeLayoutTypesetList());
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    @Override
    public int getHomeLayoutTypesetCount() {
      return instance.getHomeLayoutTypesetCount();
    }/**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    @Override
    public HomeLayoutItem getHomeLayoutTypeset(int index) {
      return instance.getHomeLayoutTypeset(index);
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder setHomeLayoutTypeset(
        int index, HomeLayoutItem value) {
      copyOnWrite();
      instance.setHomeLayoutTypeset(index, value);
      return this;
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder setHomeLayoutTypeset(
        int index, HomeLayoutItem.Builder builderForValue) {
      copyOnWrite();
      instance.setHomeLayoutTypeset(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder addHomeLayoutTypeset(HomeLayoutItem value) {
      copyOnWrite();
      instance.addHomeLayoutTypeset(value);
      return this;
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder addHomeLayoutTypeset(
        int index, HomeLayoutItem value) {
      copyOnWrite();
      instance.addHomeLayoutTypeset(index, value);
      return this;
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder addHomeLayoutTypeset(
        HomeLayoutItem.Builder builderForValue) {
      copyOnWrite();
      instance.addHomeLayoutTypeset(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder addHomeLayoutTypeset(
        int index, HomeLayoutItem.Builder builderForValue) {
      copyOnWrite();
      instance.addHomeLayoutTypeset(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder addAllHomeLayoutTypeset(
        Iterable<? extends HomeLayoutItem> values) {
      copyOnWrite();
      instance.addAllHomeLayoutTypeset(values);
      return this;
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder clearHomeLayoutTypeset() {
      copyOnWrite();
      instance.clearHomeLayoutTypeset();
      return this;
    }
    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.datastore.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    public Builder removeHomeLayoutTypeset(int index) {
      copyOnWrite();
      instance.removeHomeLayoutTypeset(index);
      return this;
    }

    /**
     * <pre>
     * 上次跳过的更新版本号
     * </pre>
     *
     * <code>int32 last_skip_update_version_code = 6;</code>
     * @return The lastSkipUpdateVersionCode.
     */
    @Override
    public int getLastSkipUpdateVersionCode() {
      return instance.getLastSkipUpdateVersionCode();
    }
    /**
     * <pre>
     * 上次跳过的更新版本号
     * </pre>
     *
     * <code>int32 last_skip_update_version_code = 6;</code>
     * @param value The lastSkipUpdateVersionCode to set.
     * @return This builder for chaining.
     */
    public Builder setLastSkipUpdateVersionCode(int value) {
      copyOnWrite();
      instance.setLastSkipUpdateVersionCode(value);
      return this;
    }
    /**
     * <pre>
     * 上次跳过的更新版本号
     * </pre>
     *
     * <code>int32 last_skip_update_version_code = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastSkipUpdateVersionCode() {
      copyOnWrite();
      instance.clearLastSkipUpdateVersionCode();
      return this;
    }

    /**
     * <pre>
     * 上次跳过的更新版本
     * </pre>
     *
     * <code>string last_skip_update_version = 7;</code>
     * @return The lastSkipUpdateVersion.
     */
    @Override
    public String getLastSkipUpdateVersion() {
      return instance.getLastSkipUpdateVersion();
    }
    /**
     * <pre>
     * 上次跳过的更新版本
     * </pre>
     *
     * <code>string last_skip_update_version = 7;</code>
     * @return The bytes for lastSkipUpdateVersion.
     */
    @Override
    public ByteString
        getLastSkipUpdateVersionBytes() {
      return instance.getLastSkipUpdateVersionBytes();
    }
    /**
     * <pre>
     * 上次跳过的更新版本
     * </pre>
     *
     * <code>string last_skip_update_version = 7;</code>
     * @param value The lastSkipUpdateVersion to set.
     * @return This builder for chaining.
     */
    public Builder setLastSkipUpdateVersion(
        String value) {
      copyOnWrite();
      instance.setLastSkipUpdateVersion(value);
      return this;
    }
    /**
     * <pre>
     * 上次跳过的更新版本
     * </pre>
     *
     * <code>string last_skip_update_version = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastSkipUpdateVersion() {
      copyOnWrite();
      instance.clearLastSkipUpdateVersion();
      return this;
    }
    /**
     * <pre>
     * 上次跳过的更新版本
     * </pre>
     *
     * <code>string last_skip_update_version = 7;</code>
     * @param value The bytes for lastSkipUpdateVersion to set.
     * @return This builder for chaining.
     */
    public Builder setLastSkipUpdateVersionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLastSkipUpdateVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * 上次阅读的公告
     * </pre>
     *
     * <code>string last_bulletin_content = 8;</code>
     * @return The lastBulletinContent.
     */
    @Override
    public String getLastBulletinContent() {
      return instance.getLastBulletinContent();
    }
    /**
     * <pre>
     * 上次阅读的公告
     * </pre>
     *
     * <code>string last_bulletin_content = 8;</code>
     * @return The bytes for lastBulletinContent.
     */
    @Override
    public ByteString
        getLastBulletinContentBytes() {
      return instance.getLastBulletinContentBytes();
    }
    /**
     * <pre>
     * 上次阅读的公告
     * </pre>
     *
     * <code>string last_bulletin_content = 8;</code>
     * @param value The lastBulletinContent to set.
     * @return This builder for chaining.
     */
    public Builder setLastBulletinContent(
        String value) {
      copyOnWrite();
      instance.setLastBulletinContent(value);
      return this;
    }
    /**
     * <pre>
     * 上次阅读的公告
     * </pre>
     *
     * <code>string last_bulletin_content = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastBulletinContent() {
      copyOnWrite();
      instance.clearLastBulletinContent();
      return this;
    }
    /**
     * <pre>
     * 上次阅读的公告
     * </pre>
     *
     * <code>string last_bulletin_content = 8;</code>
     * @param value The bytes for lastBulletinContent to set.
     * @return This builder for chaining.
     */
    public Builder setLastBulletinContentBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLastBulletinContentBytes(value);
      return this;
    }

    /**
     * <pre>
     * 下载的 URI
     * </pre>
     *
     * <code>string download_uri = 9;</code>
     * @return The downloadUri.
     */
    @Override
    public String getDownloadUri() {
      return instance.getDownloadUri();
    }
    /**
     * <pre>
     * 下载的 URI
     * </pre>
     *
     * <code>string download_uri = 9;</code>
     * @return The bytes for downloadUri.
     */
    @Override
    public ByteString
        getDownloadUriBytes() {
      return instance.getDownloadUriBytes();
    }
    /**
     * <pre>
     * 下载的 URI
     * </pre>
     *
     * <code>string download_uri = 9;</code>
     * @param value The downloadUri to set.
     * @return This builder for chaining.
     */
    public Builder setDownloadUri(
        String value) {
      copyOnWrite();
      instance.setDownloadUri(value);
      return this;
    }
    /**
     * <pre>
     * 下载的 URI
     * </pre>
     *
     * <code>string download_uri = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearDownloadUri() {
      copyOnWrite();
      instance.clearDownloadUri();
      return this;
    }
    /**
     * <pre>
     * 下载的 URI
     * </pre>
     *
     * <code>string download_uri = 9;</code>
     * @param value The bytes for downloadUri to set.
     * @return This builder for chaining.
     */
    public Builder setDownloadUriBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDownloadUriBytes(value);
      return this;
    }

    /**
     * <pre>
     * 功能
     * 剧集列表显示选项
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
     * @return The enum numeric value on the wire for episodeListMode.
     */
    @Override
    public int getEpisodeListModeValue() {
      return instance.getEpisodeListModeValue();
    }
    /**
     * <pre>
     * 功能
     * 剧集列表显示选项
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
     * @param value The enum numeric value on the wire for episodeListMode to set.
     * @return This builder for chaining.
     */
    public Builder setEpisodeListModeValue(int value) {
      copyOnWrite();
      instance.setEpisodeListModeValue(value);
      return this;
    }
    /**
     * <pre>
     * 功能
     * 剧集列表显示选项
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
     * @return The episodeListMode.
     */
    @Override
    public EpisodeListMode getEpisodeListMode() {
      return instance.getEpisodeListMode();
    }
    /**
     * <pre>
     * 功能
     * 剧集列表显示选项
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
     * @param value The episodeListMode to set.
     * @return This builder for chaining.
     */
    public Builder setEpisodeListMode(EpisodeListMode value) {
      copyOnWrite();
      instance.setEpisodeListMode(value);
      return this;
    }
    /**
     * <pre>
     * 功能
     * 剧集列表显示选项
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.EpisodeListMode episode_list_mode = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearEpisodeListMode() {
      copyOnWrite();
      instance.clearEpisodeListMode();
      return this;
    }

    /**
     * <pre>
     * 下载时视频的命名规则
     * </pre>
     *
     * <code>string video_naming_rule = 11;</code>
     * @return The videoNamingRule.
     */
    @Override
    public String getVideoNamingRule() {
      return instance.getVideoNamingRule();
    }
    /**
     * <pre>
     * 下载时视频的命名规则
     * </pre>
     *
     * <code>string video_naming_rule = 11;</code>
     * @return The bytes for videoNamingRule.
     */
    @Override
    public ByteString
        getVideoNamingRuleBytes() {
      return instance.getVideoNamingRuleBytes();
    }
    /**
     * <pre>
     * 下载时视频的命名规则
     * </pre>
     *
     * <code>string video_naming_rule = 11;</code>
     * @param value The videoNamingRule to set.
     * @return This builder for chaining.
     */
    public Builder setVideoNamingRule(
        String value) {
      copyOnWrite();
      instance.setVideoNamingRule(value);
      return this;
    }
    /**
     * <pre>
     * 下载时视频的命名规则
     * </pre>
     *
     * <code>string video_naming_rule = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearVideoNamingRule() {
      copyOnWrite();
      instance.clearVideoNamingRule();
      return this;
    }
    /**
     * <pre>
     * 下载时视频的命名规则
     * </pre>
     *
     * <code>string video_naming_rule = 11;</code>
     * @param value The bytes for videoNamingRule to set.
     * @return This builder for chaining.
     */
    public Builder setVideoNamingRuleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVideoNamingRuleBytes(value);
      return this;
    }

    /**
     * <pre>
     * 下载剧集视频的命名规则
     * </pre>
     *
     * <code>string bangumi_naming_rule = 12;</code>
     * @return The bangumiNamingRule.
     */
    @Override
    public String getBangumiNamingRule() {
      return instance.getBangumiNamingRule();
    }
    /**
     * <pre>
     * 下载剧集视频的命名规则
     * </pre>
     *
     * <code>string bangumi_naming_rule = 12;</code>
     * @return The bytes for bangumiNamingRule.
     */
    @Override
    public ByteString
        getBangumiNamingRuleBytes() {
      return instance.getBangumiNamingRuleBytes();
    }
    /**
     * <pre>
     * 下载剧集视频的命名规则
     * </pre>
     *
     * <code>string bangumi_naming_rule = 12;</code>
     * @param value The bangumiNamingRule to set.
     * @return This builder for chaining.
     */
    public Builder setBangumiNamingRule(
        String value) {
      copyOnWrite();
      instance.setBangumiNamingRule(value);
      return this;
    }
    /**
     * <pre>
     * 下载剧集视频的命名规则
     * </pre>
     *
     * <code>string bangumi_naming_rule = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearBangumiNamingRule() {
      copyOnWrite();
      instance.clearBangumiNamingRule();
      return this;
    }
    /**
     * <pre>
     * 下载剧集视频的命名规则
     * </pre>
     *
     * <code>string bangumi_naming_rule = 12;</code>
     * @param value The bytes for bangumiNamingRule to set.
     * @return This builder for chaining.
     */
    public Builder setBangumiNamingRuleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBangumiNamingRuleBytes(value);
      return this;
    }

    /**
     * <pre>
     * 用户选择的优选线路
     * </pre>
     *
     * <code>string bili_line_host = 13;</code>
     * @return The biliLineHost.
     */
    @Override
    public String getBiliLineHost() {
      return instance.getBiliLineHost();
    }
    /**
     * <pre>
     * 用户选择的优选线路
     * </pre>
     *
     * <code>string bili_line_host = 13;</code>
     * @return The bytes for biliLineHost.
     */
    @Override
    public ByteString
        getBiliLineHostBytes() {
      return instance.getBiliLineHostBytes();
    }
    /**
     * <pre>
     * 用户选择的优选线路
     * </pre>
     *
     * <code>string bili_line_host = 13;</code>
     * @param value The biliLineHost to set.
     * @return This builder for chaining.
     */
    public Builder setBiliLineHost(
        String value) {
      copyOnWrite();
      instance.setBiliLineHost(value);
      return this;
    }
    /**
     * <pre>
     * 用户选择的优选线路
     * </pre>
     *
     * <code>string bili_line_host = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearBiliLineHost() {
      copyOnWrite();
      instance.clearBiliLineHost();
      return this;
    }
    /**
     * <pre>
     * 用户选择的优选线路
     * </pre>
     *
     * <code>string bili_line_host = 13;</code>
     * @param value The bytes for biliLineHost to set.
     * @return This builder for chaining.
     */
    public Builder setBiliLineHostBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBiliLineHostBytes(value);
      return this;
    }

    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @return A list containing the useToolHistory.
     */
    @Override
    public List<String>
        getUseToolHistoryList() {
      return Collections.unmodifiableList(
          instance.getUseToolHistoryList());
    }
    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @return The count of useToolHistory.
     */
    @Override
    public int getUseToolHistoryCount() {
      return instance.getUseToolHistoryCount();
    }
    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @param index The index of the element to return.
     * @return The useToolHistory at the given index.
     */
    @Override
    public String getUseToolHistory(int index) {
      return instance.getUseToolHistory(index);
    }
    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @param index The index of the value to return.
     * @return The bytes of the useToolHistory at the given index.
     */
    @Override
    public ByteString
        getUseToolHistoryBytes(int index) {
      return instance.getUseToolHistoryBytes(index);
    }
    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @param index The index to set the value at.
     * @param value The useToolHistory to set.
     * @return This builder for chaining.
     */
    public Builder setUseToolHistory(
        int index, String value) {
      copyOnWrite();
      instance.setUseToolHistory(index, value);
      return this;
    }
    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @param value The useToolHistory to add.
     * @return This builder for chaining.
     */
    public Builder addUseToolHistory(
        String value) {
      copyOnWrite();
      instance.addUseToolHistory(value);
      return this;
    }
    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @param values The useToolHistory to add.
     * @return This builder for chaining.
     */
    public Builder addAllUseToolHistory(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllUseToolHistory(values);
      return this;
    }
    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearUseToolHistory() {
      copyOnWrite();
      instance.clearUseToolHistory();
      return this;
    }
    /**
     * <pre>
     * 工具箱历史使用记录
     * </pre>
     *
     * <code>repeated string use_tool_history = 14;</code>
     * @param value The bytes of the useToolHistory to add.
     * @return This builder for chaining.
     */
    public Builder addUseToolHistoryBytes(
        ByteString value) {
      copyOnWrite();
      instance.addUseToolHistoryBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AppSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "agreePrivacyPolicy_",
            "knowAboutApp_",
            "enabledRoam_",
            "enabledDynamicColor_",
            "homeLayoutTypeset_",
            HomeLayoutItem.class,
            "lastSkipUpdateVersionCode_",
            "lastSkipUpdateVersion_",
            "lastBulletinContent_",
            "downloadUri_",
            "episodeListMode_",
            "videoNamingRule_",
            "bangumiNamingRule_",
            "biliLineHost_",
            "useToolHistory_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0002\u0000\u0001\f\u0002" +
              "\f\u0003\u0007\u0004\u0007\u0005\u001b\u0006\u0004\u0007\u0208\b\u0208\t\u0208" +
              "\n\f\u000b\u0208\f\u0208\r\u0208\u000e\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AppSettings> parser = PARSER;
        if (parser == null) {
          synchronized (AppSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final AppSettings DEFAULT_INSTANCE;
  static {
    AppSettings defaultInstance = new AppSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AppSettings.class, DEFAULT_INSTANCE);
  }

  public static AppSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AppSettings> PARSER;

  public static Parser<AppSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public interface HomeLayoutItemOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <pre>
     * 卡片类型
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <pre>
     * 卡片类型
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
     * @return The type.
     */
    HomeLayoutType getType();

    /**
     * <pre>
     * 是否隐藏
     * </pre>
     *
     * <code>bool is_hidden = 2;</code>
     * @return The isHidden.
     */
    boolean getIsHidden();
  }
  /**
   * <pre>
   * 首页布置样式
   * </pre>
   *
   * Protobuf type {@code com.obteren.bilibilias.datastore.HomeLayoutItem}
   */
  public static final class HomeLayoutItem extends
      GeneratedMessageLite<
          HomeLayoutItem, HomeLayoutItem.Builder> implements
      HomeLayoutItemOrBuilder {
    private HomeLayoutItem() {
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <pre>
     * 卡片类型
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <pre>
     * 卡片类型
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
     * @return The type.
     */
    @Override
    public HomeLayoutType getType() {
      HomeLayoutType result = HomeLayoutType.forNumber(type_);
      return result == null ? HomeLayoutType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 卡片类型
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <pre>
     * 卡片类型
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
     * @param value The type to set.
     */
    private void setType(HomeLayoutType value) {
      type_ = value.getNumber();
      
    }
    /**
     * <pre>
     * 卡片类型
     * </pre>
     *
     * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int IS_HIDDEN_FIELD_NUMBER = 2;
    private boolean isHidden_;
    /**
     * <pre>
     * 是否隐藏
     * </pre>
     *
     * <code>bool is_hidden = 2;</code>
     * @return The isHidden.
     */
    @Override
    public boolean getIsHidden() {
      return isHidden_;
    }
    /**
     * <pre>
     * 是否隐藏
     * </pre>
     *
     * <code>bool is_hidden = 2;</code>
     * @param value The isHidden to set.
     */
    private void setIsHidden(boolean value) {
      
      isHidden_ = value;
    }
    /**
     * <pre>
     * 是否隐藏
     * </pre>
     *
     * <code>bool is_hidden = 2;</code>
     */
    private void clearIsHidden() {
      
      isHidden_ = false;
    }

    public static HomeLayoutItem parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HomeLayoutItem parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HomeLayoutItem parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HomeLayoutItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HomeLayoutItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HomeLayoutItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HomeLayoutItem parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HomeLayoutItem parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HomeLayoutItem parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HomeLayoutItem parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HomeLayoutItem parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HomeLayoutItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(HomeLayoutItem prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 首页布置样式
     * </pre>
     *
     * Protobuf type {@code com.obteren.bilibilias.datastore.HomeLayoutItem}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          HomeLayoutItem, Builder> implements
        HomeLayoutItemOrBuilder {
      // Construct using com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 卡片类型
       * </pre>
       *
       * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <pre>
       * 卡片类型
       * </pre>
       *
       * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <pre>
       * 卡片类型
       * </pre>
       *
       * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
       * @return The type.
       */
      @Override
      public HomeLayoutType getType() {
        return instance.getType();
      }
      /**
       * <pre>
       * 卡片类型
       * </pre>
       *
       * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(HomeLayoutType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <pre>
       * 卡片类型
       * </pre>
       *
       * <code>.com.obteren.bilibilias.datastore.HomeLayoutType type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <pre>
       * 是否隐藏
       * </pre>
       *
       * <code>bool is_hidden = 2;</code>
       * @return The isHidden.
       */
      @Override
      public boolean getIsHidden() {
        return instance.getIsHidden();
      }
      /**
       * <pre>
       * 是否隐藏
       * </pre>
       *
       * <code>bool is_hidden = 2;</code>
       * @param value The isHidden to set.
       * @return This builder for chaining.
       */
      public Builder setIsHidden(boolean value) {
        copyOnWrite();
        instance.setIsHidden(value);
        return this;
      }
      /**
       * <pre>
       * 是否隐藏
       * </pre>
       *
       * <code>bool is_hidden = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsHidden() {
        copyOnWrite();
        instance.clearIsHidden();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HomeLayoutItem();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "type_",
              "isHidden_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002" +
                "\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<HomeLayoutItem> parser = PARSER;
          if (parser == null) {
            synchronized (HomeLayoutItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final HomeLayoutItem DEFAULT_INSTANCE;
    static {
      HomeLayoutItem defaultInstance = new HomeLayoutItem();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        HomeLayoutItem.class, DEFAULT_INSTANCE);
    }

    public static HomeLayoutItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HomeLayoutItem> PARSER;

    public static Parser<HomeLayoutItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }

  /**
   * <pre>
   * 用户是否同意协议
   * </pre>
   *
   * Protobuf enum {@code com.obteren.bilibilias.datastore.AgreePrivacyPolicyState}
   */
  public enum AgreePrivacyPolicyState
      implements Internal.EnumLite {
    /**
     * <code>Default = 0;</code>
     */
    Default(0),
    /**
     * <code>NotAgreed = 1;</code>
     */
    NotAgreed(1),
    /**
     * <code>Agreed = 2;</code>
     */
    Agreed(2),
    /**
     * <code>Refuse = 3;</code>
     */
    Refuse(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Default = 0;</code>
     */
    public static final int Default_VALUE = 0;
    /**
     * <code>NotAgreed = 1;</code>
     */
    public static final int NotAgreed_VALUE = 1;
    /**
     * <code>Agreed = 2;</code>
     */
    public static final int Agreed_VALUE = 2;
    /**
     * <code>Refuse = 3;</code>
     */
    public static final int Refuse_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AgreePrivacyPolicyState valueOf(int value) {
      return forNumber(value);
    }

    public static AgreePrivacyPolicyState forNumber(int value) {
      switch (value) {
        case 0: return Default;
        case 1: return NotAgreed;
        case 2: return Agreed;
        case 3: return Refuse;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<AgreePrivacyPolicyState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        AgreePrivacyPolicyState> internalValueMap =
          new Internal.EnumLiteMap<AgreePrivacyPolicyState>() {
            @Override
            public AgreePrivacyPolicyState findValueByNumber(int number) {
              return AgreePrivacyPolicyState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return AgreePrivacyPolicyStateVerifier.INSTANCE;
    }

    private static final class AgreePrivacyPolicyStateVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new AgreePrivacyPolicyStateVerifier();
            @Override
            public boolean isInRange(int number) {
              return AgreePrivacyPolicyState.forNumber(number) != null;
            }
          };

    private final int value;

    private AgreePrivacyPolicyState(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code com.obteren.bilibilias.datastore.HomeLayoutType}
   */
  public enum HomeLayoutType
      implements Internal.EnumLite {
    /**
     * <code>Banner = 0;</code>
     */
    Banner(0),
    /**
     * <code>Announcement = 1;</code>
     */
    Announcement(1),
    /**
     * <code>UpdateInfo = 2;</code>
     */
    UpdateInfo(2),
    /**
     * <code>Tools = 3;</code>
     */
    Tools(3),
    /**
     * <code>DownloadList = 4;</code>
     */
    DownloadList(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Banner = 0;</code>
     */
    public static final int Banner_VALUE = 0;
    /**
     * <code>Announcement = 1;</code>
     */
    public static final int Announcement_VALUE = 1;
    /**
     * <code>UpdateInfo = 2;</code>
     */
    public static final int UpdateInfo_VALUE = 2;
    /**
     * <code>Tools = 3;</code>
     */
    public static final int Tools_VALUE = 3;
    /**
     * <code>DownloadList = 4;</code>
     */
    public static final int DownloadList_VALUE = 4;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static HomeLayoutType valueOf(int value) {
      return forNumber(value);
    }

    public static HomeLayoutType forNumber(int value) {
      switch (value) {
        case 0: return Banner;
        case 1: return Announcement;
        case 2: return UpdateInfo;
        case 3: return Tools;
        case 4: return DownloadList;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<HomeLayoutType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        HomeLayoutType> internalValueMap =
          new Internal.EnumLiteMap<HomeLayoutType>() {
            @Override
            public HomeLayoutType findValueByNumber(int number) {
              return HomeLayoutType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return HomeLayoutTypeVerifier.INSTANCE;
    }

    private static final class HomeLayoutTypeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new HomeLayoutTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return HomeLayoutType.forNumber(number) != null;
            }
          };

    private final int value;

    private HomeLayoutType(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code com.obteren.bilibilias.datastore.EpisodeListMode}
   */
  public enum EpisodeListMode
      implements Internal.EnumLite {
    /**
     * <code>EpisodeListMode_Grid = 0;</code>
     */
    EpisodeListMode_Grid(0),
    /**
     * <code>EpisodeListMode_List = 1;</code>
     */
    EpisodeListMode_List(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>EpisodeListMode_Grid = 0;</code>
     */
    public static final int EpisodeListMode_Grid_VALUE = 0;
    /**
     * <code>EpisodeListMode_List = 1;</code>
     */
    public static final int EpisodeListMode_List_VALUE = 1;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EpisodeListMode valueOf(int value) {
      return forNumber(value);
    }

    public static EpisodeListMode forNumber(int value) {
      switch (value) {
        case 0: return EpisodeListMode_Grid;
        case 1: return EpisodeListMode_List;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<EpisodeListMode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        EpisodeListMode> internalValueMap =
          new Internal.EnumLiteMap<EpisodeListMode>() {
            @Override
            public EpisodeListMode findValueByNumber(int number) {
              return EpisodeListMode.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return EpisodeListModeVerifier.INSTANCE;
    }

    private static final class EpisodeListModeVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new EpisodeListModeVerifier();
            @Override
            public boolean isInRange(int number) {
              return EpisodeListMode.forNumber(number) != null;
            }
          };

    private final int value;

    private EpisodeListMode(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code com.obteren.bilibilias.datastore.KnowAboutApp}
   */
  public enum KnowAboutApp
      implements Internal.EnumLite {
    NotKnow(0),
    Know(1),
    UNRECOGNIZED(-1),
    ;

    public static final int NotKnow_VALUE = 0;
    public static final int Know_VALUE = 1;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static KnowAboutApp valueOf(int value) {
      return forNumber(value);
    }

    public static KnowAboutApp forNumber(int value) {
      switch (value) {
        case 0: return NotKnow;
        case 1: return Know;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<KnowAboutApp>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        KnowAboutApp> internalValueMap =
          new Internal.EnumLiteMap<KnowAboutApp>() {
            @Override
            public KnowAboutApp findValueByNumber(int number) {
              return KnowAboutApp.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return KnowAboutAppVerifier.INSTANCE;
    }

    private static final class KnowAboutAppVerifier implements 
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new KnowAboutAppVerifier();
            @Override
            public boolean isInRange(int number) {
              return KnowAboutApp.forNumber(number) != null;
            }
          };

    private final int value;

    private KnowAboutApp(int value) {
      this.value = value;
    }

  }

}
