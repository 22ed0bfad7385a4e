/*
 * Alias of x_2, the app-wide holder of context, handler and foreground flag.
 */
package appinit;

public class ApplicationInitializer extends com.appsflyer.x_2 {
}
