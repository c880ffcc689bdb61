/*
 * Keeps one byte per bit: appendBits writes runs of 1 or 0 at an advancing cursor, setByteAt
 * overwrites any slot, and expand stretches the result.
 */
package unnamed;

final class BitPacker {
  private final byte[] bytes;
  private int bitPosition;

  BitPacker(int numBits) {
    bytes = new byte[numBits];
    bitPosition = 0;
  }

  private void setBit(int bitPos, boolean val) {
    if (val) {
      bytes[bitPos] = (byte) 0b0001;
    } else {
      bytes[bitPos] = (byte) 0;
    }
  }

  void appendBits(boolean nonZero, int length) {
    for (int i = 0; i < length; i++) {
      setBit(bitPosition++, nonZero);
    }
  }

  /**
   * Each output index i reads bytes[i / factor], so factor 2 over {1, 0} gives {1, 1, 0, 0}.
   */
  byte[] expand(int factor) {
    byte[] expanded = new byte[factor * bytes.length];
    for (int i = 0; i < expanded.length; i++) {
      expanded[i] = bytes[i / factor];
    }

    return expanded;
  }

  void setByteAt(int pos, byte val) {
    bytes[pos] = val;
  }
}
