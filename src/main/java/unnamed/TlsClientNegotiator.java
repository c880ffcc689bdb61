package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The notify methods receive values the server selected, while getCipherSuites and
 * getCompressionMethods list what the client offers.
 */
public interface TlsClientNegotiator
{
    void init(SecurityContext securityContext);

    TlsClientHandshake getKeyExchange() throws IOException;

    ClientAuthentication getAuthentication() throws IOException;

    void notifySessionID(byte[] sessionID);

    void notifySelectedCipherSuite(int selectedCipherSuite);

    void notifySelectedCompressionMethod(short selectedCompressionMethod);

    void processServerExtensions(Hashtable serverExtensions);

    int[] getCipherSuites();

    short[] getCompressionMethods();

    Hashtable getClientExtensions() throws IOException;

    void notifySecureRenegotiation(boolean secureRenegotiation) throws IOException;

    RecordCompression getCompression() throws IOException;

    RecordCipher getCipher() throws IOException;
}
