/*
 * Converts between bytes and text using a 64-character alphabet with '=' padding, and also holds a
 * helper that creates the QosDataInfo SQLite table. The constructor builds an encode array and a
 * 128-slot reverse lookup from the alphabet. After that, encode and decode only read those two
 * tables. Encoding maps each 3 input bytes to 4 characters, and decoding reverses this after
 * dropping characters outside the alphabet.
 */
package com.unicom.xiaowo.inner.tools.qos;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.Arrays;

public class Base64Coder {
    /**
     * Maps a 6-bit value 0..63 to the byte of its output character.
     */
    private byte[] alphabet;
    /**
     * Indexed by character code, holds that character's 6-bit value or -1.
     */
    private byte[] decodeTable;
    
    /**
     * Creates QosDataInfo with an autoincrement _id and nine required text columns, with imsi
     * unique. IF NOT EXISTS makes a repeat call a no-op. QosData's cursor constructor reads
     * columns by index in this order, so the order here must stay in step with it.
     */
    public static void createTable(SQLiteDatabase db) {
        String sql = " CREATE TABLE IF NOT EXISTS " + "QosDataInfo" + " ( "
                + String.format(" %s INTEGER PRIMARY KEY AUTOINCREMENT, ", "_id")
                + String.format(" %s TEXT NOT NULL, ", "phoneNumber")
                + String.format(" %s TEXT NOT NULL, ", "encryptPhoneNumber")
                + String.format(" %s TEXT NOT NULL UNIQUE, ", "imsi")
                + String.format(" %s TEXT NOT NULL, ", "phonePseudoCode")
                + String.format(" %s TEXT NOT NULL, ", "cpid")
                + String.format(" %s TEXT NOT NULL, ", "appid")
                + String.format(" %s TEXT NOT NULL, ", "encryptKey")
                + String.format(" %s TEXT NOT NULL, ", "licence")
                + String.format(" %s TEXT NOT NULL ", "clientSecretKey") + " ) ";
        db.execSQL(sql.toString());
    }

    public Base64Coder() {
        this("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
    }
    
    public Base64Coder(String alphabet) {
        buildTables(alphabet);
    }
    
    
    /**
     * Every alphabet character must be below 128; a higher one becomes a negative byte and indexes
     * decodeTable out of bounds. Slots for characters not in the alphabet hold -1.
     */
    private void buildTables(String alphabet) {
        char[] chars = alphabet.toCharArray();

        this.alphabet = new byte[chars.length];
        decodeTable = new byte[128];
        Arrays.fill(decodeTable, (byte) -1);
        for (int i=0; i<chars.length; i++) {
            this.alphabet[i] = (byte)chars[i];
            decodeTable[this.alphabet[i]] = (byte)i;
        }
    }

    /**
     * Returns an empty array for null or empty input. Every character that is neither in the
     * alphabet nor '=' is dropped first, so spaces or line breaks inside the text are ignored.
     */
    public byte[] decode(String encoded) {
        if (TextUtils.isEmpty(encoded))return new byte[0];
        StringBuffer sb = new StringBuffer();
        for (int i = 0, len = encoded.length(); i < len; i++) {
            byte b;
            boolean contains = ((b = (byte)encoded.charAt(i)) == 61) || (b >= 0 && b < 128 && decodeTable[b] != -1);
            if (contains) sb.append(encoded.charAt(i));
        }
        String encodedData = sb.toString();
        
        // Output size follows the padding. 'TWFuTQ==' gives (8/4-1)*3+1 = 4 bytes, 'TWFuTWE='
        // gives 5, and eight characters with no '=' give 8/4*3 = 6. The filtered text is assumed
        // to be whole 4-character groups.
        byte[] decode = new byte[encodedData.charAt(encodedData.length() - 2) == '=' ? (encodedData.length() / 4 - 1) * 3 + 1
                : (encodedData.charAt(encodedData.length() - 1) == '=') ? (encodedData.length() / 4 - 1) * 3 + 2
                : encodedData.length() / 4 * 3];
        int dataCudex = 0;
        byte b0, b1, b2, b3, max;
        // Decodes every group but the last, which is handled below because padding changes how
        // many bytes it yields. With a single group this loop does not run.
        for (int i = 0; i < encodedData.length() - 4; i += 4) {
            b0 = decodeTable[encodedData.charAt(i)];
            b1 = decodeTable[encodedData.charAt(i + 1)];
            b2 = decodeTable[encodedData.charAt(i + 2)];
            b3 = decodeTable[encodedData.charAt(i + 3)];
            // Four 6-bit values become three bytes, and each cast keeps only the low 8 bits of the
            // shifted value.
            decode[dataCudex] = (byte)(b0 << 2 | b1 >> 4);
            decode[dataCudex + 1] = (byte)(b1 << 4 | b2 >> 2);
            decode[dataCudex + 2] = (byte)(b2 << 6 | b3);
            dataCudex += 3;
        }
        // Two '=' leave one byte in the final group, built from its first two characters. One '='
        // leaves two bytes, built from its first three.
        if (encodedData.charAt(encodedData.length() - 2) == '=') {
            b0 = decodeTable[encodedData.charAt(encodedData.length() - 4)];
            b1 = decodeTable[encodedData.charAt(encodedData.length() - 3)];
            max = (byte)(b0 << 2 | b1 >> 4);
            decode[decode.length - 1] = max;
        } else if (encodedData.charAt(encodedData.length() - 1) == '=') {
            b0 = decodeTable[encodedData.charAt(encodedData.length() - 4)];
            b1 = decodeTable[encodedData.charAt(encodedData.length() - 3)];
            b2 = decodeTable[encodedData.charAt(encodedData.length() - 2)];
            decode[decode.length - 2] = (byte)(b0 << 2 | b1 >> 4);
            decode[decode.length - 1] = (byte)(b2 >> 2 | b1 << 4);
        } else {
            b0 = decodeTable[encodedData.charAt(encodedData.length() - 4)];
            b1 = decodeTable[encodedData.charAt(encodedData.length() - 3)];
            b2 = decodeTable[encodedData.charAt(encodedData.length() - 2)];
            b3 = decodeTable[encodedData.charAt(encodedData.length() - 1)];
            decode[decode.length - 3] = (byte)(b0 << 2 | b1 >> 4);
            decode[decode.length - 2] = (byte)(b1 << 4 | b2 >> 2);
            decode[decode.length - 1] = (byte)(b3 | b2 << 6);
        }
        return decode;
    }

    /**
     * Returns an empty array for null or empty input. Output length rounds up to whole 4-character
     * groups, so 5 bytes give (5/3+1)*4 = 8.
     */
    public byte[] encode(byte[] data) {
        if (data == null || data.length == 0)  return new byte[0];
        int mod = data.length % 3;
        int unsigned0, unsigned1, unsigned2;
        byte[] encode = new byte[mod == 0 ? data.length * 4 / 3 : (data.length / 3 + 1) * 4];
        int dataCudex = 0;
        // Handles full 3-byte groups only; the mod leftover bytes are written below. For 'Man'
        // (77, 97, 110) the indexes are 19, 22, 5 and 46, giving 'TWFu'.
        for (int i = 0, len = data.length - mod; i < len; i += 3) {
            // Masking with 0xff turns negative bytes into 0..255, so the shifts below carry no
            // sign bits.
            unsigned0 = data[i] & 0xff;
            unsigned1 = data[i + 1] & 0xff;
            unsigned2 = data[i + 2] & 0xff;
            encode[dataCudex] = alphabet[(unsigned0 >>> 2) & 0x3f];
            encode[dataCudex + 1] = alphabet[((unsigned0 << 4) | (unsigned1 >>> 4)) & 0x3f];
            encode[dataCudex + 2] = alphabet[((unsigned1 << 2) | (unsigned2 >>> 6)) & 0x3f];
            encode[dataCudex + 3] = alphabet[unsigned2 & 0x3f];
            dataCudex += 4;
        }
        switch (mod) {
            case 0:
                break;
            case 1:
                // One leftover byte yields two characters plus two '=' (61).
                encode[encode.length - 4] = alphabet[((data[data.length - 1] & 0xff) >>> 2) & 0x3f];
                encode[encode.length - 3] = alphabet[((data[data.length - 1] & 0xff) << 4) & 0x3f];
                encode[encode.length - 2] = 61;
                encode[encode.length - 1] = 61;
                break;
            case 2:
                unsigned0 = data[data.length - 2] & 0xff;
                unsigned1 = data[data.length - 1] & 0xff;
                encode[encode.length - 4] = alphabet[(unsigned0 >>> 2) & 0x3f];
                encode[encode.length - 3] = alphabet[((unsigned0 << 4) | (unsigned1 >>> 4)) & 0x3f];
                encode[encode.length - 2] = alphabet[(unsigned1 << 2) & 0x3f];
                encode[encode.length - 1] = 61;
                break;
        }
        return encode;
    }
}
