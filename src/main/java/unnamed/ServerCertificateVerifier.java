package unnamed;

import java.io.IOException;

import org.bouncycastle.crypto.tls.TlsFatalAlert;

public class ServerCertificateVerifier implements TlsAuthenticator {
    protected CertificateValidator certificateValidator;

    public ServerCertificateVerifier(CertificateValidator pCertificateValidator) {
        certificateValidator = pCertificateValidator;
    }

    /**
     * Returns null, so no client certificate is offered when the server asks for one.
     */
    @Override
    public ClientCredentials getClientCredentials(CertificateRequest certificateRequest)
            throws IOException {
        return null;
    }

    /**
     * Any chain the validator rejects aborts the handshake with a fatal alert.
     */
    @Override
    public void notifyServerCertificate(ServerCertificate serverCertificate) throws IOException {
        if (!certificateValidator.isValid(serverCertificate.getCerts())) {
            throw new TlsFatalAlert((short)90);
        }
    }
}
