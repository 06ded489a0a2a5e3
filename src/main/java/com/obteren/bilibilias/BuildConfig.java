package com.obteren.bilibilias;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.obteren.bilibilias.alpha";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "alpha";
  public static final int VERSION_CODE = 314;
  public static final String VERSION_NAME = "3.1.0-Alpha";
  public static final boolean ENABLED_PLAY_APP_MODE = false;
  public static final boolean ENABLED_ANALYTICS = false;
  public static final String BAIDU_STAT_ID = "YOUR_BAIDU_STAT_ID";
}
