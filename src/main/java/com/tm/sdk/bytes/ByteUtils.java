/*
 * Static byte helpers with no shared state: a bounds check for offset and count pairs, byte-order
 * reversal for 16-, 32- and 64-bit values, comparison of ranges in two arrays, and rethrowing a
 * checked throwable without a throws clause. The only field is the UTF-8 charset constant.
 */
package com.tm.sdk.bytes;

import java.nio.charset.Charset;

final class ByteUtils {
    private ByteUtils() {
    }

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result if either is negative, so one test
        // covers both. Comparing size - offset with byteCount avoids overflow in offset +
        // byteCount. Example: size 10, offset 8, byteCount 3 gives 2 < 3 and throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    public static int swapInt(int value) {
        // Each byte moves to its mirrored position, so 0x11223344 becomes 0x44332211. The unsigned
        // shift >>> keeps the top byte from sign-extending when it moves down.
        return ((value & 0x000000ff) << 24)
                | ((value & 0xff000000) >>> 24)
                | ((value & 0x0000ff00) << 8)
                | ((value & 0x00ff0000) >>> 8);
    }

    public static long swapLong(long value) {
        return ((value & 0x00000000000000ffL) << 56)
                | ((value & 0xff00000000000000L) >>> 56)
                | ((value & 0x000000000000ff00L) << 40)
                | ((value & 0x00ff000000000000L) >>> 40)
                | ((value & 0x0000000000ff0000L) << 24)
                | ((value & 0x0000ff0000000000L) >>> 24)
                | ((value & 0x00000000ff000000L) << 8)
                | ((value & 0x000000ff00000000L) >>> 8);
    }

    public static short swapShort(short value) {
        value &= 0xffff;
        // The low byte shifts up and the high byte shifts down, so 0x1234 becomes 0x3412.
        return (short) (((value & 0x00ff) << 8)
                | ((value & 0xff00) >>> 8));
    }

    // Rethrows any throwable without declaring it.
    public static void sneakyThrow(Throwable t) {
        // Naming Error as T lets the compiler treat the throw as unchecked. At runtime the cast is
        // erased, so the original throwable propagates unchanged.
        com.tm.sdk.bytes.ByteUtils.<Error>throwUnchecked(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    public static boolean rangeEquals(
            byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        // No bounds check is made here, so callers must keep both ranges inside their arrays. A
        // byteCount of 0 or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

}
