package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.bouncycastle.crypto.tls.CertificateRequest;
import org.bouncycastle.crypto.tls.TlsCredentials;
import org.bouncycastle.crypto.tls.Certificate;

/**
 * Defines client-specific methods for the various handshake stages.
 */
public interface TlsClientHandshake {

    /**
     * Process the server certificate received during the handshake.
     *
     * @param serverCertificate The received server certificate.
     * @throws IOException - If the server certificate cannot be processed.
     */
    void processServerCertificate(Certificate serverCertificate)
            throws IOException;

    /**
     * Skip handling the server certificate during the handshake.
     *
     * @throws IOException - If skipping is not allowed by the handshake implementation.
     */
    void skipServerCertificate() throws IOException;

    /**
     * Process the received server key exchange data, from the specified input stream.
     *
     * @param input The input stream to read the server key exchange data from.
     * @throws IOException - If the server key exchange data cannot be processed.
     */
    void processServerKeyExchange(InputStream input) throws IOException;

    /**
     * Skip handling the server key exchange during the handshake.
     *
     * @throws IOException - If skipping is not allowed by the handshake implementation.
     */
    void skipServerKeyExchange() throws IOException;

    /**
     * Validate the received certificate request.
     *
     * @param certificateRequest The received {@link CertificateRequest} message from the server.
     * @throws IOException - If the certificate request is not valid.
     */
    void validateCertificateRequest(CertificateRequest certificateRequest) throws IOException;

    /**
     * Process the client credentials.
     *
     * @param clientCredentials The client credentials.
     * @throws IOException - If the client credentials cannot be processed.
     */
    void processClientCredentials(TlsCredentials clientCredentials) throws IOException;

    /**
     * Skip the processing of the client credentials.
     *
     * @throws IOException - If skipping is not allowed by the handshake implementation.
     */
    void skipClientCredentials() throws IOException;

    /**
     * Generate the client key exchange payload and write it to the provided output stream.
     *
     * @param output The output stream to write the client key exchange to.
     * @throws IOException - If writing the client key exchange fails.
     */
    void generateClientKeyExchange(OutputStream output) throws IOException;

    /**
     * Returns the premaster secret, which TLS combines with the client and server randoms to
     * derive the master secret. The stages above follow the order of the handshake messages. Each
     * optional stage has a process method and a skip method, and an implementation may refuse a
     * skip by throwing IOException.
     */
    byte[] generatePremasterSecret() throws IOException;
}
