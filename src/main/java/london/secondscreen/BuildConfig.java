package london.secondscreen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "london.secondscreen.bloodstock";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bloodstock";
  public static final int VERSION_CODE = 1114;
  public static final String VERSION_NAME = "3.87";
  public static final boolean PESDK_ENABLED = true;
  private static class PESDK_PROCESSOR_INIT extends PESDKEvents{};
}
