/*
 * Client-side TLS authentication that offers no client credentials and passes the server's
 * certificate list to the given validator, throwing fatal alert 90 when the validator rejects it.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.crypto.tls.TlsFatalAlert;
import org.bouncycastle.crypto.tls.CertificateRequest;
import org.bouncycastle.crypto.tls.CertificateVerifyer;
import org.bouncycastle.crypto.tls.TlsCredentials;
import org.bouncycastle.crypto.tls.Certificate;
import org.bouncycastle.crypto.tls.TlsAuthentication;

public class ServerCertificateVerifier implements TlsAuthentication {
    protected CertificateVerifyer certificateValidator;

    public ServerCertificateVerifier(CertificateVerifyer pCertificateValidator) {
        certificateValidator = pCertificateValidator;
    }

    @Override
    public TlsCredentials getClientCredentials(CertificateRequest certificateRequest)
            throws IOException {
        // Returns null whatever the request asks for.
        return null;
    }

    @Override
    public void notifyServerCertificate(Certificate serverCertificate) throws IOException {
        if (!certificateValidator.isValid(serverCertificate.getCerts())) {
            throw new TlsFatalAlert((short)90);
        }
    }
}
