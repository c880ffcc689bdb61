/*
 * Frames, compresses and encrypts outgoing records, and reverses those steps for incoming ones. It
 * starts with null compression and a null cipher. setWriteState installs new write state, and
 * activatePendingState copies it to the read side, so setWriteState must come first. Outgoing
 * handshake records feed a running digest. Both directions share one scratch buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class RecordStream {

  private InputStream input = null;
  private OutputStream output = null;
  private RecordHandler listener;

  private RecordCompression readCompressor = null;
  private RecordCompression writeCompressor = null;
  private RecordCipher readCipher = null;
  private RecordCipher writeCipher = null;

  private HandshakeDigest digest;

  // buffer receiving compressed or decompressed record data
  private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

  RecordStream(RecordHandler listener, InputStream input, OutputStream output) {
    this.listener = listener;
    this.input = input;
    this.output = output;

    this.digest = new HandshakeDigest();

    // Default - no compression and null cipher
    writeCompressor = readCompressor = new NullRecordCompression();
    writeCipher = readCipher = new NullRecordCipher();
  }

  /**
   * Returns a new array sized by getDigestSize and filled by doFinal.
   */
  private static byte[] doFinal(HandshakeDigest data) {
    byte[] result = new byte[data.getDigestSize()];
    data.doFinal(result, 0);
    return result;
  }

  /**
   * Resets the buffer after copying it out, so the next record starts with an empty buffer.
   */
  private byte[] getBufferContents() {
    byte[] contents = buffer.toByteArray();
    buffer.reset();
    return contents;
  }

  void setWriteState(RecordCompression writeComp, RecordCipher writeCipher) {
    this.writeCompressor = writeComp;
    this.writeCipher = writeCipher;
  }

  /**
   * Tries to close both streams even if closing the input fails. If both closes fail, the output's
   * exception is the one thrown.
   */
  protected void closeStreams() throws IOException {
    IOException ioe = null;

    try {
      this.input.close();
    } catch (IOException e) {
      ioe = e;
    }

    try {
      this.output.close();
    } catch (IOException e) {
      ioe = e;
    }

    if (ioe != null) {
      throw ioe;
    }
  }

  protected byte[] decodeRecord(short type, InputStream input, int len) throws IOException {
    byte[] ciphertext = new byte[len];

    RecordUtils.readFully(ciphertext, input);

    byte[] plaintext = this.readCipher.decodeCiphertext(type, ciphertext, 0, ciphertext.length);

    // A compressor that hands back the buffer itself means no decompression, so the plaintext is
    // returned as it is.
    OutputStream cOut = this.readCompressor.decompress(this.buffer);
    if (cOut == this.buffer) {
      return plaintext;
    }

    cOut.write(plaintext, 0, plaintext.length);
    cOut.flush();
    return getBufferContents();
  }

  protected void flushOutput() throws IOException {
    this.output.flush();
  }

  byte[] computeDigest() {
    // Finishes a digest built from the running one rather than the running digest itself, so
    // this.digest never has doFinal called on it.
    return doFinal(new HandshakeDigest(this.digest));
  }

  void activatePendingState() {
    this.readCompressor = this.writeCompressor;
    this.readCipher = this.writeCipher;
  }

  void updateDigest(byte[] data, int i, int len) {
    this.digest.update(data, i, len);
  }

  protected void writeRecord(short type, byte[] plaintext, int offset, int length) throws IOException {

    // Handshake records (type 22) are included in the running digest
    if (type == 22) {
      updateDigest(plaintext, offset, length);
    }

    byte[] ciphertext;
    OutputStream cOut = this.writeCompressor.compress(this.buffer);
    if (cOut == this.buffer) {
      ciphertext = this.writeCipher.encodePlaintext(type, plaintext, offset, length);
    } else {
      cOut.write(plaintext, offset, length);
      cOut.flush();
      byte[] compressed = getBufferContents();
      ciphertext = this.writeCipher.encodePlaintext(type, compressed, 0, compressed.length);
    }

    // Header is 5 bytes: type at 0, version from 1, and the 16-bit ciphertext length at 3. For
    // example, 10 bytes of ciphertext give a 15-byte message.
    byte[] writeMessage = new byte[ciphertext.length + 5];
    RecordUtils.writeUint8(type, writeMessage, 0);
    RecordUtils.writeVersion(writeMessage, 1);
    RecordUtils.writeUint16(ciphertext.length, writeMessage, 3);

    System.arraycopy(ciphertext, 0, writeMessage, 5, ciphertext.length);
    this.output.write(writeMessage);
    this.output.flush();
  }

  /**
   * Reads the header in the same order writeRecord writes it, then passes the decoded record to
   * the listener.
   */
  public void readData() throws IOException {
    short type = RecordUtils.readUint8(this.input);
    RecordUtils.checkVersion(this.input, listener);
    int len = RecordUtils.readUint16(this.input);
    byte[] record = decodeRecord(type, this.input, len);
    listener.processRecord(type, record, 0, record.length);
  }
}
