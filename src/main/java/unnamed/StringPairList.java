package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Encodes string key/value pairs as a sequence of two-string sequences.
 */
public class StringPairList extends Asn1Base {

	org.bouncycastle.asn1.m sequence = null;


	/**
	 * Hashtable enumeration order is unspecified, so the order of the pairs in the output is not
	 * fixed. Every key and value must be a String, or the cast throws ClassCastException.
	 */
	public StringPairList(Hashtable map){
		org.bouncycastle.asn1.b  vec = new org.bouncycastle.asn1.b();

		for (Enumeration it = map.keys(); it.hasMoreElements();){
			String k = (String) it.nextElement();
			String v = (String) map.get(k);

			// Each pair becomes its own inner group holding the key first and then the value.
			org.bouncycastle.asn1.b  subV = new org.bouncycastle.asn1.b();
			subV.add(new org.bouncycastle.asn1.x0(k));
			subV.add(new org.bouncycastle.asn1.x0(v));
			vec.add(new org.bouncycastle.asn1.c1( subV));
		}
		sequence = new org.bouncycastle.asn1.c1( vec);
	}


	/**
	 * Wraps an existing sequence.
	 *
	 * @param seq the sequence to wrap
	 */
	public StringPairList(org.bouncycastle.asn1.m seq) {
		this.sequence = seq;
	}


	@Override
	public org.bouncycastle.asn1.w0 toASN1Object() {
		return sequence;
	}

}
