/*
 * Wraps an ASN.1 sequence, built either from a Hashtable of string pairs or from an existing
 * sequence, and returns it unchanged from toASN1Object.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import org.bouncycastle.asn1.ASN1Encodable;

/**
 * Encodes string key/value pairs as a sequence of two-string sequences.
 */
public class StringPairList extends ASN1Encodable {

	org.bouncycastle.asn1.ASN1Sequence sequence = null;


	public StringPairList(Hashtable map){
		org.bouncycastle.asn1.ASN1EncodableVector  vec = new org.bouncycastle.asn1.ASN1EncodableVector();

		// Pairs are added in the Hashtable's enumeration order, which this code does not sort, so
		// the encoded order follows the table rather than the keys.
		for (Enumeration it = map.keys(); it.hasMoreElements();){
			String k = (String) it.nextElement();
			String v = (String) map.get(k);

			org.bouncycastle.asn1.ASN1EncodableVector  subV = new org.bouncycastle.asn1.ASN1EncodableVector();
			// Key and value both become DERObjectIdentifier, so each must be a dotted identifier
			// string; a non-String key or value fails the cast above with ClassCastException.
			subV.add(new org.bouncycastle.asn1.DERObjectIdentifier(k));
			subV.add(new org.bouncycastle.asn1.DERObjectIdentifier(v));
			vec.add(new org.bouncycastle.asn1.DERSequence( subV));
		}
		sequence = new org.bouncycastle.asn1.DERSequence( vec);
	}


	/**
	 * Wraps an existing sequence.
	 *
	 * @param seq the sequence to wrap
	 */
	public StringPairList(org.bouncycastle.asn1.ASN1Sequence seq) {
		// Stores seq as given with no copy or check, so a null seq is later returned as is from
		// toASN1Object.
		this.sequence = seq;
	}


	@Override
	public org.bouncycastle.asn1.DERObject toASN1Object() {
		return sequence;
	}

}
