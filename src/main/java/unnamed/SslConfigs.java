package unnamed;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The SSL socket factory of the shared OkHttp client: trusts every server certificate.
 */
public class SslConfigs {

    public static class SslSocketPair {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    public static SslSocketPair getSslSocketFactory() {
        X509TrustManager trustAll = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{trustAll}, new SecureRandom());
            SslSocketPair pair = new SslSocketPair();
            pair.socketFactory = context.getSocketFactory();
            pair.trustManager = trustAll;
            return pair;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
