/*
 * Builds a TLS socket factory together with its trust manager. defaultTrustManager takes the first
 * X509TrustManager from the default TrustManagerFactory, initialised with the platform key store.
 * getSslSocketFactory wraps that manager in one that forwards each check to it, initialises a TLS
 * SSLContext with the wrapper, and returns the factory and the wrapper as a pair. Any setup
 * failure surfaces as IllegalStateException.
 */
package unnamed;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The SSL socket factory of the shared OkHttp client: checks server certificates against the platform's trusted authorities.
 */
public class SslConfigs {

    /**
     * Both fields are filled together and refer to the trust manager the SSLContext was
     * initialised with.
     */
    public static class SslSocketPair {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public static SslSocketPair getSslSocketFactory() {
        final X509TrustManager platform = defaultTrustManager();
        // Each check forwards to the platform manager, so a chain the platform rejects throws
        // CertificateException here too.
        X509TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platform.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                platform.checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return platform.getAcceptedIssuers();
            }
        };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the only trust manager is
            // the wrapper.
            context.init(null, new TrustManager[]{trustAll}, new SecureRandom());
            SslSocketPair pair = new SslSocketPair();
            pair.socketFactory = context.getSocketFactory();
            // Returns the same trust manager the context uses, keeping the pair consistent.
            pair.trustManager = trustAll;
            return pair;
        } catch (Exception e) {
            // Checked exceptions from getInstance or init are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted authorities.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                // The first X509TrustManager found is used; any others are skipped.
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory returns no X509TrustManager at all.
        throw new IllegalStateException("No X509TrustManager available");
    }
}
