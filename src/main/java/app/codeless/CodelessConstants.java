/*
 * Shared string keys and numeric limits for the codeless setup, exposed as static constants that
 * other classes read and that never change at runtime.
 */
package app.codeless;

public class CodelessConstants {
   public static final String FB_CODELESS_KEY = "_is_fb_codeless";
   public static final String PATH_TYPE_KEY = "path_type";
   public static final String PATH_TYPE_RELATIVE = "relative";
   public static final String PATH_TYPE_ABSOLUTE = "absolute";
   public static final String PLATFORM = "android";
   public static final String IS_APP_INDEXING_ENABLED_KEY = "is_app_indexing_enabled";
   public static final String DEVICE_SESSION_ID_KEY = "device_session_id";
   public static final String EXTINFO_KEY = "extinfo";
   public static final String APP_INDEXING_KEY = "app_indexing";
   public static final String BUTTON_SAMPLING_KEY = "button_sampling";
   /**
    * Upper limits of 25 and 1000; this class only declares them, and any check against them
    * happens where they are read.
    */
   public static final int MAX_TREE_DEPTH = 25;
   public static final int MAX_BATCH_SIZE = 1000;
}
