package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.ocsp.OCSPException;

/**
 * Wraps a parsed OCSP response structure; equality, hashing, encoding and status all delegate to
 * it.
 */
public class OcspResponse {
  private OcspResponseStructure response;

  /**
   * Creates an OCSPResponse object.
   *
   * @exception IOException on parsing errors.
   */
  public OcspResponse(InputStream containedStream) throws IOException {
    // Stream and byte-array input both go through the private constructor, so parse failures reach
    // callers as IOException.
    this(new org.bouncycastle.asn1.f(containedStream));
  }

  /**
   * Creates an OCSPResponse object.
   *
   */
  public OcspResponse(OcspResponseStructure response) {
    // The structure is stored as given; a null value makes equals, hashCode, getEncoded and
    // getStatus throw NullPointerException.
    this.response = response;
  }

  private OcspResponse(org.bouncycastle.asn1.f dIn) throws IOException {
    try {
      // IllegalArgumentException and ClassCastException from parsing are rethrown as IOException
      // with their message only; the original exception is not attached as the cause.
      this.response = OcspResponseStructure.getInstance(dIn.readObject());
    } catch (IllegalArgumentException e) {
      throw new IOException("malformed response: " + e.getMessage());
    } catch (ClassCastException e) {
      throw new IOException("malformed response: " + e.getMessage());
    }
  }

  /**
   * Creates an OCSPResponse object.
   *
   * @exception IOException on parsing errors.
   */
  public OcspResponse(byte[] containedBytes) throws IOException {
    this(new org.bouncycastle.asn1.f(containedBytes));
  }

  /**
   * Compares this object to another object.
   *
   * <p>This object is equal to another object if the other object is of type
   * <code>OcspResponse</code> and their underlying responses are equal.
   *
   * @param obj
   * 		an object to compare
   * @return true if the objects are of the same type and their underlying
   * 		responses are equal; false otherwise
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof OcspResponse)) {
      return false;
    }
    OcspResponse another = (OcspResponse) obj;
    // Only the underlying structures are compared, which matches hashCode below.
    return this.response.equals(another.response);
  }

  /**
   * Gets the OCSP response encoding.
   *
   * @return the encoded form of the OCSP response
   * @exception IOException on error
   */
  public byte[] getEncoded() throws IOException {
    return this.response.getEncoded();
  }

  /**
   * Gets the OCSP response, using BouncyCastle objects
   *
   * @return the response object, or null if no response bytes is present
   * @exception OCSPException if a basic response cannot be decoded
   */
  public Object getResponseObject() throws OCSPException {
    OcspResponseBytes respBytes = this.response.getResponseBytes();
    // When no response bytes are present, the result is null rather than an exception.
    if (respBytes == null) {
      return null;
    }
    // Only the basic response type is decoded into BasicOcspResponse; any other type comes back
    // undecoded, as getResponse() returns it.
    if (respBytes.getResponseType().equals(OcspObjectIdentifiers.BASIC_RESPONSE)) {
      try {
        org.bouncycastle.asn1.i derObj = org.bouncycastle.asn1.i.fromByteArray(respBytes.getResponse().getOctets());
        return new BasicOcspResponse(BasicOcspResponseStructure.getInstance(derObj));
      } catch (Exception e) {
        // Any decoding failure becomes OCSPException, with the original exception kept as the
        // cause.
        throw new OCSPException("problem decoding object: " + e, e);
      }
    }
    return respBytes.getResponse();
  }

  /**
   * Gets the OCSP response status value.
   *
   * @return the enumerated value for the response status
   */
  public int getStatus() {
    return this.response.getResponseStatus().getValue().intValue();
  }

  @Override
  public int hashCode() {
    return this.response.hashCode();
  }
}
