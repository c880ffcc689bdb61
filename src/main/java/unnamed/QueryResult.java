/*
 * Carries a query's outcome: a value together with either a response or an error, depending on
 * which constructor was used. hasError tells the two cases apart.
 */
package unnamed;

public class QueryResult {

  private Object value;

  private Exception error = null;

  private com.hpplay.sdk.source.mdns.xbill.dns.k response = null;

  protected QueryResult(Object data, com.hpplay.sdk.source.mdns.xbill.dns.k r) {
    this.value = data;
    this.response = r;
  }

  protected QueryResult(Object data, Exception ei) {
    this.value = data;
    this.error = ei;
  }

  public Exception getError() {
    return error;
  }

  public Object getValue() {
    return value;
  }

  public com.hpplay.sdk.source.mdns.xbill.dns.k getResponse() {
    return response;
  }

  public boolean hasError() {
    return error != null;
  }
}
