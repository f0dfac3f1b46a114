package app.qrcode.matrix;

/**
 * <p>Holds a pair of byte arrays.</p>
 *
 */
public final class BytePair {

  public final byte[] first;
  public final byte[] second;
  public BytePair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }
}
