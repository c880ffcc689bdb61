/*
 * Wraps an ASN.1 SEQUENCE that holds a key: INTEGER 1, the key magnitude as an unsigned OCTET
 * STRING, then optional explicitly tagged [0] parameters and [1] public key. The constructors
 * either build this sequence or adopt one that is already parsed. Getters read fields back by
 * position or by tag number, and toASN1Object hands the sequence itself to the encoder.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.util.BigIntegers;

public class KeyInfo
extends ASN1Encodable {
    private ASN1Sequence sequence;

    public KeyInfo(BigInteger bigInteger) {
        // asUnsignedByteArray drops any leading sign byte; for example, 255 becomes the single
        // byte 0xFF instead of 0x00 0xFF.
        byte[] bytes = BigIntegers.asUnsignedByteArray(bigInteger);
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new DERInteger(1));
        vector.add(new DEROctetString(bytes));
        this.sequence = new DERSequence(vector);
    }

    public KeyInfo(BigInteger bigInteger, ASN1Encodable other) {
        this(bigInteger, null, other);
    }

    /**
     * Elements are ordered version, key, [0] parameters, [1] public key, and each tagged element
     * is left out when its argument is null.
     */
    public KeyInfo(BigInteger bigInteger, DERBitString publicKey, ASN1Encodable other) {
        byte[] bytes = BigIntegers.asUnsignedByteArray(bigInteger);
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new DERInteger(1));
        vector.add(new DEROctetString(bytes));
        if (other != null) {
            vector.add(new DERTaggedObject(true, 0, other));
        }
        if (publicKey != null) {
            vector.add(new DERTaggedObject(true, 1, publicKey));
        }
        this.sequence = new DERSequence(vector);
    }

    /**
     * Adopts the sequence without checking its layout; getKey assumes the octet string sits at
     * index 1.
     */
    public KeyInfo(ASN1Sequence sequence) {
        this.sequence = sequence;
    }

    /**
     * Walks every element, skipping untagged ones, and returns the inner object of the first
     * tagged element whose tag equals n, or null if none matches.
     */
    private ASN1Object getObjectInTag(int n) {
        Enumeration enumeration = this.sequence.getObjects();
        while (enumeration.hasMoreElements()) {
            DEREncodable asn1Value = (DEREncodable) enumeration.nextElement();
            if (!(asn1Value instanceof ASN1TaggedObject)) continue;
            ASN1TaggedObject tagged = (ASN1TaggedObject)asn1Value;
            if (tagged.getTagNo() != n) continue;
            return (ASN1Object)tagged.getObject().getDERObject();
        }
        return null;
    }

    public BigInteger getKey() {
        // Signum 1 reads the bytes as positive, so the single byte 0x80 gives 128, not -128; a
        // sequence shaped differently throws ClassCastException here.
        ASN1OctetString octets = (ASN1OctetString)this.sequence.getObjectAt(1);
        return new BigInteger(1, octets.getOctets());
    }

    public ASN1Object getParameters() {
        return this.getObjectInTag(0);
    }

    public DERBitString getPublicKey() {
        return (DERBitString)this.getObjectInTag(1);
    }

    @Override
    public DERObject toASN1Object() {
        return this.sequence;
    }
}
