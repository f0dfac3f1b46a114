package app.qrcode.level;

/**
 * Each level carries its two-bit code in bits. The codes do not follow the declaration order.
 */
public enum ErrorCorrectionLevel {

  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  public final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

}
