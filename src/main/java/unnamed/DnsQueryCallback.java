/*
 * Receives the results of a DNS query, keyed by query id: services found or lost, errors raised,
 * and raw response messages.
 */
package unnamed;

import com.hpplay.sdk.source.mdns.u;
import com.hpplay.sdk.source.mdns.xbill.dns.Message;

public interface DnsQueryCallback {
  void onServiceFound(Object queryId, u service);

  void onServiceLost(Object queryId, u service);

  void handleException(Object queryId, Exception error);

  void receiveMessage(Object queryId, Message response);
}
