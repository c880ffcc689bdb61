package unnamed;

import java.util.EventListener;

/**
 * Callbacks for dns traffic, where source is the object that produced the message or exception.
 */
public interface DnsMessageListener extends EventListener {

    /**
     * Called when a message is received from the dns
     * @param source the object that originated the given message.
     * @param message the received message from the dns
     */
    void receiveMessage(Object source, com.hpplay.sdk.source.mdns.xbill.dns.k message);

    /**
     * Called when an exception is thrown while communicating with the dns
     * @param source the object that originated the given exception.
     * @param e exception thrown.
     */
    void handleException(Object source, Exception e);
}
