/*
 * Read accessors shared by the AppSettings message and its builder, covering the app's saved
 * preferences. Each enum field has two getters: the ...Value getter returns the raw number, which
 * may be one the enum does not know, and the typed getter maps that number to the enum. Each
 * string field also has a ...Bytes form that gives its UTF-8 bytes. The two repeated fields offer
 * the whole list, a count and access by index.
 */
package com.obteren.bilibilias.datastore;

public interface AppSettingsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.obteren.bilibilias.datastore.AppSettings)
    com.google.protobuf.MessageLiteOrBuilder {

  int getAgreePrivacyPolicyValue();
  com.obteren.bilibilias.datastore.AppSettings.AgreePrivacyPolicyState getAgreePrivacyPolicy();

  int getKnowAboutAppValue();
  com.obteren.bilibilias.datastore.AppSettings.KnowAboutApp getKnowAboutApp();

  boolean getEnabledRoam();

  boolean getEnabledDynamicColor();

  java.util.List<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem> getHomeLayoutTypesetList();
  com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem getHomeLayoutTypeset(int index);
  int getHomeLayoutTypesetCount();

  int getLastSkipUpdateVersionCode();

  java.lang.String getLastSkipUpdateVersion();
  com.google.protobuf.ByteString getLastSkipUpdateVersionBytes();

  java.lang.String getLastBulletinContent();
  com.google.protobuf.ByteString getLastBulletinContentBytes();

  java.lang.String getDownloadUri();
  com.google.protobuf.ByteString getDownloadUriBytes();

  int getEpisodeListModeValue();
  com.obteren.bilibilias.datastore.AppSettings.EpisodeListMode getEpisodeListMode();

  java.lang.String getVideoNamingRule();
  com.google.protobuf.ByteString getVideoNamingRuleBytes();

  java.lang.String getBangumiNamingRule();
  com.google.protobuf.ByteString getBangumiNamingRuleBytes();

  /**
   * LineHostInterceptor reads this for every request; a value that does not parse as an HTTP URL
   * leaves requests on their own host.
   */
  java.lang.String getBiliLineHost();
  com.google.protobuf.ByteString getBiliLineHostBytes();

  java.util.List<java.lang.String> getUseToolHistoryList();
  int getUseToolHistoryCount();
  java.lang.String getUseToolHistory(int index);
  com.google.protobuf.ByteString getUseToolHistoryBytes(int index);
}
