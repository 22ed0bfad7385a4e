package analytics;

/** The host context holder ({@link com.appsflyer.x_2}) under the name analytics and session use. */
public class AppContext extends com.appsflyer.x_2 {
}
