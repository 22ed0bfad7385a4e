// Stand-in for the SCAR adapter's query-info holder: the GMA query info a bid was made with.
package adquery;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryInfoHolder {
  private final QueryInfo queryInfo;

  public QueryInfoHolder(QueryInfo queryInfo) {
    this.queryInfo = queryInfo;
  }

  public QueryInfo getQueryInfo() {
    return queryInfo;
  }
}
