/*
 * Alias of com.appsflyer.DebugLog, whose output depends on h_2's debug flag.
 */
package app.util;

public class DebugLog extends com.appsflyer.DebugLog {
}
