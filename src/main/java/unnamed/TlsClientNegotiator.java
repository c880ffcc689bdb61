/*
 * Client-side TLS negotiation contract. It supplies the cipher suites, compression methods and
 * extensions to offer. It is told the server's session ID, the chosen suite and compression, the
 * server's extensions and the secure-renegotiation status. It then provides the key exchange,
 * authentication, compression and cipher for the connection.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;
import org.bouncycastle.crypto.tls.TlsAuthentication;
import org.bouncycastle.crypto.tls.TlsCipher;
import org.bouncycastle.crypto.tls.TlsCompression;

public interface TlsClientNegotiator
{
    void init(SecurityContext securityContext);

    TlsClientHandshake getKeyExchange() throws IOException;

    TlsAuthentication getAuthentication() throws IOException;

    void notifySessionID(byte[] sessionID);

    void notifySelectedCipherSuite(int selectedCipherSuite);

    void notifySelectedCompressionMethod(short selectedCompressionMethod);

    void processServerExtensions(Hashtable serverExtensions);

    int[] getCipherSuites();

    short[] getCompressionMethods();

    Hashtable getClientExtensions() throws IOException;

    void notifySecureRenegotiation(boolean secureRenegotiation) throws IOException;

    TlsCompression getCompression() throws IOException;

    TlsCipher getCipher() throws IOException;
}
