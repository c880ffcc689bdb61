package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.DEREncodable;

/**
 * An algorithm identifier held as a sequence of an object identifier
 * and the parameters of the algorithm.
 */
public class AlgorithmIdSequence
    extends AlgorithmIdentifier
{
    AlgorithmIdSequence(
        org.bouncycastle.asn1.ASN1Sequence   seq)
    {
        // Element 0 is cast to the identifier type and element 1, if present, is taken as the parameters.
        this((org.bouncycastle.asn1.DERObjectIdentifier) seq.getObjectAt(0), seq.size() > 1 ? seq.getObjectAt(1) : null);
    }

    /**
     * @param objectId the id of the algorithm.
     * @param parameters parameters for the algorithm.
     */
    public AlgorithmIdSequence(
        org.bouncycastle.asn1.DERObjectIdentifier   objectId,
        DEREncodable   parameters)
    {
        super(objectId, parameters);
    }

    /**
     * return an AlgorithmIdSequence object.
     * @param obj containing Algorithm object identifier and parameters.
     */
    public static final AlgorithmIdentifier getInstance(
        Object obj)
    {
        // An existing instance is returned as is; a sequence is parsed into a new one.
        if (obj instanceof AlgorithmIdSequence)
        {
            return (AlgorithmIdSequence)obj;
        }
        else if (obj instanceof org.bouncycastle.asn1.ASN1Sequence)
        {
            return new AlgorithmIdSequence((org.bouncycastle.asn1.ASN1Sequence)obj);
        }

        // Any other type throws; a null obj reaches getClass and throws NullPointerException.
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    /**
     * Encodes the object ID and the parameters as a DER sequence.
     */
    @Override
    public org.bouncycastle.asn1.DERObject getDERObject()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        // Order matters: identifier first, then parameters.
        v.add(getObjectId());
        v.add(getParameters());

        return new org.bouncycastle.asn1.DERSequence(v);
    }

    /**
     * Returns the parameters as a DER object.
     */
    public org.bouncycastle.asn1.DERObject getObject()
    {
        // The cast throws if the parameters are not of that type.
        return (org.bouncycastle.asn1.DERObject) getParameters();
    }
}
