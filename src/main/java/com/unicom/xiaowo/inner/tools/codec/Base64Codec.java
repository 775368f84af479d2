/*
 * Converts bytes to Base64 text and back over a 64-character alphabet, the standard one by
 * default, with '=' padding. setAlphabet fills an encode table that maps each 6-bit value to an
 * alphabet byte, and a 128-entry decode table that maps character codes back to values, with -1
 * marking characters outside the alphabet. encode and decode read only these tables. A static
 * helper that creates the QosDataInfo SQLite table also sits here and uses no codec state.
 */
package com.unicom.xiaowo.inner.tools.codec;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Arrays;

public class Base64Codec {
  private byte[] encodeTable;
  private byte[] decodeTable;

  public Base64Codec() {
    /**
     * The alphabet for standard Base64 encoding is:<br>
     * CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
     */
    this("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
  }

  public Base64Codec(String alphabet) {
    setAlphabet(alphabet);
  }

  /**
   * CREATE TABLE IF NOT EXISTS makes a repeat call a no-op; imsi is the only UNIQUE column, so a
   * second row with the same imsi is rejected.
   */
  public static void createTable(SQLiteDatabase db) {
    StringBuilder sql = new StringBuilder();
    {
      sql.append(" CREATE TABLE IF NOT EXISTS QosDataInfo ");
      sql.append("( ");
      {
        sql.append(String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "_id"));

        sql.append(String.format(" %s TEXT NOT NULL, ", "phoneNumber"));
        sql.append(String.format(" %s TEXT NOT NULL, ", "encryptPhoneNumber"));
        sql.append(String.format(" %s TEXT NOT NULL UNIQUE, ", "imsi"));

        sql.append(String.format(" %s TEXT NOT NULL, ", "phonePseudoCode"));
        sql.append(String.format(" %s TEXT NOT NULL, ", "cpid"));

        sql.append(String.format(" %s TEXT NOT NULL, ", "appid"));
        sql.append(String.format(" %s TEXT NOT NULL, ", "encryptKey"));
        sql.append(String.format(" %s TEXT NOT NULL, ", "licence"));
        sql.append(String.format(" %s TEXT NOT NULL ", "clientSecretKey"));
      }
      sql.append(" ) ");
    }
    db.execSQL(sql.toString());
  }

  /**
   * Alphabet characters must have codes below 128 because each one indexes decodeTable; a repeated
   * character keeps the index of its last occurrence.
   */
  private void setAlphabet(String alphabet) {
    char[] cs = alphabet.toCharArray();
    encodeTable = new byte[cs.length];
    decodeTable = new byte[128];
    Arrays.fill(decodeTable, (byte) -1);

    for (int i = 0; i < cs.length; ++i) {
      encodeTable[i] = (byte) cs[i];
      decodeTable[encodeTable[i]] = (byte) i;
    }
  }

  /**
   * 将字符串进行base64解密
   */
  public byte[] decode(String tmpstr) {
    if (TextUtils.isEmpty(tmpstr)) {
      return new byte[0];
    }

    // Anything that is neither '=' nor an alphabet character, such as line breaks or spaces, is
    // dropped first, so wrapped text decodes as one run.
    StringBuffer st = new StringBuffer();
    for (int i = 0; i < tmpstr.length(); ++i) {
      byte c = (byte) tmpstr.charAt(i);
      if ((c == '=' || (c >= 0 && c < 128 && decodeTable[c] != -1))) {
        st.append(tmpstr.charAt(i));
      }
    }
    tmpstr = st.toString();

    // The output size comes from the filtered length and its padding: "TWE=" with one '=' gives
    // (4/4-1)*3+2 = 2 bytes, while "TWFu" gives 4/4*3 = 3.
    byte[] bs;
    if (tmpstr.charAt(tmpstr.length() - 2) == '=')  /* two trailing '='s */ {
      bs = new byte[(tmpstr.length() / 4 - 1) * 3 + 1];
    } else if (tmpstr.charAt(tmpstr.length() - 1) == '=') /* only one trailing '=' */ {
      bs = new byte[(tmpstr.length() / 4 - 1) * 3 + 2];
    } else {
      bs = new byte[tmpstr.length() / 4 * 3];
    }

    int j = 0;
    int a, b, c, d;
    // Every group but the last packs four 6-bit values into three bytes. Stopping before length -
    // 4 leaves the final, possibly padded group to the branches below, so a four-character input
    // skips the loop entirely.
    for (int i = 0; i < tmpstr.length() - 4; i += 4, j += 3) {
      a = decodeTable[tmpstr.charAt(i)];
      b = decodeTable[tmpstr.charAt(i + 1)];
      c = decodeTable[tmpstr.charAt(i + 2)];
      d = decodeTable[tmpstr.charAt(i + 3)];

      bs[j] = (byte) ((a << 2) | (b >> 4));
      bs[j + 1] = (byte) ((b << 4) | (c >> 2));
      bs[j + 2] = (byte) ((c << 6) | d);
    }

    if (tmpstr.charAt(tmpstr.length() - 2) == '=') {
      a = decodeTable[tmpstr.charAt(tmpstr.length() - 4)];
      b = decodeTable[tmpstr.charAt(tmpstr.length() - 3)];
      bs[bs.length - 1] = (byte) ((a << 2) | (b >> 4));
    } else if (tmpstr.charAt(tmpstr.length() - 1) == '=') /* only one trailing '=' */ {
      a = decodeTable[tmpstr.charAt(tmpstr.length() - 4)];
      b = decodeTable[tmpstr.charAt(tmpstr.length() - 3)];
      c = decodeTable[tmpstr.charAt(tmpstr.length() - 2)];
      bs[bs.length - 2] = (byte) ((a << 2) | (b >> 4));
      bs[bs.length - 1] = (byte) ((b << 4) | (c >> 2));
    } else {
      a = decodeTable[tmpstr.charAt(tmpstr.length() - 4)];
      b = decodeTable[tmpstr.charAt(tmpstr.length() - 3)];
      c = decodeTable[tmpstr.charAt(tmpstr.length() - 2)];
      d = decodeTable[tmpstr.charAt(tmpstr.length() - 1)];
      bs[bs.length - 3] = (byte) ((a << 2) | (b >> 4));
      bs[bs.length - 2] = (byte) ((b << 4) | (c >> 2));
      bs[bs.length - 1] = (byte) (c << 6 | d);
    }

    return bs;
  }

  /**
   * encode by Base64
   */
  public byte[] encode(byte[] bs) {
    if (bs == null || bs.length == 0) {
      return new byte[0];
    }

    // Four output characters are reserved for each started three-byte group: 5 input bytes give
    // 4*(5/3+1) = 8.
    byte[] ret = new byte[bs.length % 3 == 0 ? 4 * bs.length / 3 : 4 * (bs.length / 3 + 1)];

    // end is the largest multiple of three within the input, so for 5 bytes the loop covers bytes
    // 0 to 2 and the switch handles the last two.
    int end = bs.length - bs.length % 3;

    int a, b, c;

    int j = 0;
    for (int i = 0; i < end; i += 3, j += 4) {
      a = bs[i] & 0xFF;
      b = bs[i + 1] & 0xFF;
      c = bs[i + 2] & 0xFF;

      // The indices take the top six bits of a, then a's low two bits with b's high four, then b's
      // low four with c's top two, then c's low six; for "Man", 77 >>> 2 = 19 picks 'T'.
      ret[j] = encodeTable[a >>> 2 & 0x3F];
      ret[j + 1] = encodeTable[(a << 4 | b >>> 4) & 0x3F];
      ret[j + 2] = encodeTable[(b << 2 | c >>> 6) & 0x3F];
      ret[j + 3] = encodeTable[c & 0x3F];
    }

    // One leftover byte yields two characters and "==", two leftover bytes yield three characters
    // and "="; bits past the input are zero.
    switch (bs.length % 3) {
      case 1:
        a = bs[bs.length - 1] & 0xFF;
        ret[ret.length - 4] = encodeTable[a >>> 2 & 0x3F];
        ret[ret.length - 3] = encodeTable[a << 4 & 0x3F];
        ret[ret.length - 2] = (byte) '=';
        ret[ret.length - 1] = (byte) '=';
        break;
      case 2:
        a = bs[bs.length - 2] & 0xFF;
        b = bs[bs.length - 1] & 0xFF;
        ret[ret.length - 4] = encodeTable[a >>> 2 & 0x3F];
        ret[ret.length - 3] = encodeTable[(a << 4 | b >>> 4) & 0x3F];
        ret[ret.length - 2] = encodeTable[b << 2 & 0x3F];
        ret[ret.length - 1] = (byte) '=';
        break;
    }

    return ret;
  }
}
