package alxg.fartprank;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "alxg.fartprank";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final int VERSION_CODE = 26;
  // Field from default config.
  public static final String VERSION_NAME = "1.72";
}
