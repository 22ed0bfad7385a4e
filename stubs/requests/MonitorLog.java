// Stand-in for the Facebook SDK's monitor log record: the monitor tasks only pass it on.
package requests;

public final class MonitorLog {
}
