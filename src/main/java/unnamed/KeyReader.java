/*
 * Turns an encoded public key into a key parameter object by reading a PublicKeyInfo and branching
 * on its algorithm identifier. The stream and byte-array overloads only parse the input and pass
 * the result to the PublicKeyInfo overload, which does all the work. Each branch takes the
 * algorithm's domain parameters from the identifier and the public value from the key field,
 * covering RSA modulus and exponent, two Diffie-Hellman layouts, ElGamal, DSA and elliptic-curve
 * keys. An identifier that matches none of them raises a RuntimeException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

public class KeyReader
{
    /**
     * Reads a single object from the stream; anything after it is left unread.
     */
    public static KeyParams2 createKey(InputStream in) throws IOException
    {
        return createKey(PublicKeyInfo.getInstance(new org.bouncycastle.asn1.f(in).readObject()));
    }

    public static KeyParams2 createKey(PublicKeyInfo keyInfo)
            throws IOException
    {
        AlgorithmBase algId = keyInfo.getAlgorithmId();

        // Two identifiers share the RSA path, where the key field holds the modulus and public
        // exponent.
        if (algId.getObjectId().equals(RsaOids.rsaId)
                || algId.getObjectId().equals(OtherOids.otherId))
        {
            RsaPublicKeyStructure pub = new RsaPublicKeyStructure(
                    (org.bouncycastle.asn1.m)keyInfo.getPublicKey());

            return new RsaKeyParams(false, pub.getModulus(),
                    pub.getPublicExponent());
        }
        else if (algId.getObjectId().equals(EcOidConstants.dhPublicKey))
        {
            // This branch reads the fuller Diffie-Hellman layout, in which p, g and q are required
            // and j and the validation block are optional.
            BigInteger y =
                    DhPublicNumber.getInstance(keyInfo.getPublicKey()).getY().getValue();

            DhDomainParams params = DhDomainParams.getInstance(keyInfo.getAlgorithmId().getParameters());
            BigInteger p = params.getP().getValue();
            BigInteger g = params.getG().getValue();
            BigInteger q = params.getQ().getValue();
            // Stays null when j is absent.
            BigInteger j = null;
            if (params.getJ() != null)
            {
                j = params.getJ().getValue();
            }
            DhValidationParams validation = params.getValidationParms();
            SeedCounter2 seedCounter = null;

            if (validation != null)
            {
                byte[] seed = validation.getSeed().getBytes();
                BigInteger pgenCounter = validation.getPgenCounter().getValue();

                // BigInteger.intValue keeps only the low 32 bits, so a counter beyond int range is
                // cut down rather than rejected.
                seedCounter = new SeedCounter2(seed, pgenCounter.intValue());
            }

            DhParameters dhp = new DhParameters(p, g, q, j, seedCounter);

            return new PublicKeyParams(y, dhp);
        }
        else if (algId.getObjectId().equals(RsaOids.dhId))
        {
            DhDomain params = new DhDomain((org.bouncycastle.asn1.m)keyInfo.getAlgorithmId().getParameters());
            org.bouncycastle.asn1.t0 dDer = (org.bouncycastle.asn1.t0)keyInfo.getPublicKey();
            // This second Diffie-Hellman layout carries only p, g and an optional l, and no q is
            // passed on.
            BigInteger l = params.getL();

            // A missing l becomes a strength of 0.
            int strength = (l != null) ? l.intValue() : 0;

            DhParameters dhParams = new DhParameters(params.getP(), params.getG(), null, strength);

            return new PublicKeyParams(dDer.getValue(), dhParams);
        }
        else if (algId.getObjectId().equals(ExtraOids.elGamalId))
        {
            SignatureParams params = new SignatureParams((org.bouncycastle.asn1.m)keyInfo.getAlgorithmId().getParameters());
            org.bouncycastle.asn1.t0 derY = (org.bouncycastle.asn1.t0)keyInfo.getPublicKey();

            return new ElGamalPublicKeyParams(
                    derY.getValue(),
                    new ElGamalParams(params.getP(), params.getG()));
        }
        else if (algId.getObjectId().equals(EcOidConstants.idDsa)
                || algId.getObjectId().equals(ExtraOids.elGamalAltId))
        {
            org.bouncycastle.asn1.t0 derY = (org.bouncycastle.asn1.t0)keyInfo.getPublicKey();
            Asn1Value de = keyInfo.getAlgorithmId().getParameters();
            // DSA keys may omit their parameters, and in that case the returned key carries null
            // domain parameters.
            DsaDomainParams params = null;

            if (de != null)
            {
                DsaParameters para = DsaParameters.getInstance(de.getDERObject());
                params = new DsaDomainParams(para.getP(), para.getQ(), para.getG());
            }

            return new DsaPublicKeyParams(derY.getValue(), params);
        }
        else if (algId.getObjectId().equals(EcOidConstants.primeCurves))
        {
            EcCurveParameters params = new EcCurveParameters((org.bouncycastle.asn1.w0)keyInfo.getAlgorithmId().getParameters());

            EcDomainParams ecSpec;
            CurveDomain p;

            // A named curve is looked up in four tables in turn, and the first non-null result
            // wins. If no table knows the OID, ecSpec stays null and the getCurve call below
            // throws a NullPointerException.
            if (params.isNamedCurve())
            {
                org.bouncycastle.asn1.x0 curveOid = (org.bouncycastle.asn1.x0)params.getParameters();
                ecSpec = NamedCurveTableA.getByOID(curveOid);
                if (ecSpec == null)
                {
                    ecSpec = NamedCurveTableB.getByOID(curveOid);
                    if (ecSpec == null)
                    {
                        ecSpec = NamedCurveTableC.getByOID(curveOid);
                        if (ecSpec == null)
                        {
                            ecSpec = NamedCurveTableD.getByOID(curveOid);
                        }
                    }
                }
                p = new CurveDomain(ecSpec.getCurve(), ecSpec.getG(),
                        ecSpec.getN(), ecSpec.getH(), ecSpec.getSeed());
            }
            else
            {
                // Otherwise the parameters spell out the curve in full.
                ecSpec = new EcDomainParams((org.bouncycastle.asn1.m)params.getParameters());
                p = new CurveDomain(ecSpec.getCurve(), ecSpec.getG(),
                        ecSpec.getN(), ecSpec.getH(), ecSpec.getSeed());
            }

            // The raw key bytes are wrapped and decoded as a point on the curve chosen above, so
            // the curve must be settled before this step.
            byte[] key = keyInfo.getPublicKeyData().getBytes();
            org.bouncycastle.asn1.y0 dDen = new org.bouncycastle.asn1.y0(key);

            EcPointHolder holder = new EcPointHolder(
                    p.getCurve(), dDen);

            return new EcPublicKeyParams(holder.getPoint(), p);
        }
        else
        {
            throw new RuntimeException("algorithm identifier in key not recognised");
        }
    }

    /**
     * Parses the whole array as one object.
     */
    public static KeyParams2 createKey(byte[] encKey)
            throws IOException
    {
        return createKey(PublicKeyInfo.getInstance(org.bouncycastle.asn1.i.fromByteArray(encKey)));
    }
}
