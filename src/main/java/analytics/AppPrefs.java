/*
 * Reads three stored preference values through DeviceUtils, using the shared context from
 * AppContext. The long defaults to -1 when absent, and each string defaults to empty.
 */
package analytics;

import decoder.StringDecoder;

public class AppPrefs {
  public static long getStoredLong() {
    return DeviceUtils.getLong2(AppContext.getContext(), StringDecoder.decodeString(new byte[]{}, ""), -1L);
  }

  public static String getStoredString() {
    return DeviceUtils.getString2(AppContext.getContext(), StringDecoder.decodeString(
        new byte[]{}, ""), "");
  }

  public static String getStoredToken() {
    return DeviceUtils.getString2(AppContext.getContext(), StringDecoder.decodeString(
        new byte[]{}, ""), "");
  }
}
