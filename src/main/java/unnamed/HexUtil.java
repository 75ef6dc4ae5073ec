package unnamed;

import java.io.UnsupportedEncodingException;

public final class HexUtil {

  public static final byte[] HEX_DIGITS = new byte[] {
          '0', '1', '2', '3', '4', '5', '6', '7',
          '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
  };

  /**
   * Returns the hexadecimal value of the given byte, in a given width.
   * By varying the width you can have it left padded with zero's
   * @param b the byte
   * @param width the width, 0 to n
   * @return hexadecimal
   */
  public static String byteToHex(byte b, int width) {
    try {
      int v = b & 0xFF;
      byte[] hexChars = new byte[2];
      hexChars[0] = HEX_DIGITS[v >>> 4];
      hexChars[1] = HEX_DIGITS[v & 0x0F];
      String s = new String(hexChars, "ASCII");
      StringBuilder builder = new StringBuilder();
      if (s.length() < width) {
        for (int i = width - s.length(); i > 0; i--) {
          builder.append('0');
        }
      }
      builder.append(s);
      return builder.toString();
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e); // can't happen
    }
  }

}
