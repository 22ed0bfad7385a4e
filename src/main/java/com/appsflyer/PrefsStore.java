/*
 * Alias of x_2 that adds nothing to the app-wide holder.
 */
package com.appsflyer;

public class PrefsStore extends x_2 {
}
