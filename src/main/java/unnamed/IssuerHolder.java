package unnamed;

/**
 * Wraps an issuer given as either a DirectoryName or an X509Name, and keeps the ASN.1 object built
 * for it.
 */
public class IssuerHolder extends Asn1Base
        implements Asn1Convertible {
    Asn1Base issuer;
    org.bouncycastle.asn1.w0 asn1Object;

    public IssuerHolder(DirectoryName issuer) {
        this.issuer = issuer;
        // A DirectoryName is wrapped with the arguments false and 0 rather than used directly.
        this.asn1Object = (new org.bouncycastle.asn1.i1(false, 0, this.issuer));
    }

    public IssuerHolder(X509Name principal) {
        this.issuer = principal;
        this.asn1Object = principal.getDERObject();
    }

    /**
     * An existing holder is returned unchanged. Any other type throws, and null throws
     * NullPointerException from getClass.
     */
    public static IssuerHolder getInstance(Object obj) {
        if (obj instanceof IssuerHolder) {
            return (IssuerHolder) obj;
        } else if (obj instanceof DirectoryName) {
            return new IssuerHolder(DirectoryName.getInstance(obj));
        } else if (obj instanceof X509Name) {
            return new IssuerHolder((X509Name) obj);
        } else if (obj instanceof org.bouncycastle.asn1.p) {
            return new IssuerHolder(DirectoryName.getInstance((org.bouncycastle.asn1.p) obj, false));
        } else if (obj instanceof org.bouncycastle.asn1.m) {
            return new IssuerHolder(X509Name.getInstance(obj));
        } else {
            throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
        }
    }

    /**
     * Unwraps or.getObject() and dispatches it through getInstance(Object).
     */
    public static IssuerHolder getInstance(org.bouncycastle.asn1.p or, boolean isExplicit) {
        return getInstance(or.getObject());
    }

    public Asn1Base getIssuer() {
        return issuer;
    }

    @Override
    public org.bouncycastle.asn1.w0 toASN1Object() {
        return asn1Object;
    }
}
