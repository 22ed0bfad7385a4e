package com.zaltavio.hole;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaltavio.hole";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "1.0.3";
  public static final String SALT_PREFIX = "wawa";
  public static final String ENCRYPTED_KEY_PRIMARY = "+/2e52I2cr7mdKAsdI/oAmVSCH4NcrUl30on6LAWD5p0V3vTVF0Ukk/ehsBq/1h8D7TqGGwbeCFDv8E3eMRe2XWyPDntW0F3QGfLvEEu8E+lKQOkFvVVOd/N5NQZIFu+mfu3Bt+g4aGaflgwfvxz4cj849XtBYaPOAPvVWG/XHs=";
  public static final String ENCRYPTED_KEY_SECONDARY = "wIQ2x0826CLg0XT6kIJ5HwniQT7ljUi1pSkDpBb1VTmaAuSsC6Vdcy/1ySzaC8B/vflp9SHSOhclC13quytfNp3MJxYTrRcZwbQ5vfPAF+MILEI1c+pj7+duY/m7qGbI/oUrrbQ2oHe1C7cpeOmmvoEVsEzO0t6Z";
  public static final String EMPTY_SUFFIX = "";
  public static final boolean ENABLE_FLAG = false;
  public static final int SCHEMA_VERSION = 1;
  public static final String COLOR_THEME = "colorhole";
}
