/*
 * Presents the first byteCount bytes of a buffer's segment chain as one immutable byte string,
 * reusing each segment's data array instead of copying it. The directory array keeps cumulative
 * end offsets in its first half and per-segment start positions in its second half. segmentIndex
 * binary-searches those offsets to map a logical position to a segment. getByte, rangeEquals,
 * write, hashCode and toByteArray walk the segments directly. Most other operations first flatten
 * everything into a contiguous ByteString2 through toByteString, and serialization swaps this
 * object for such a flattened copy.
 */
package com.tm.sdk.buffer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

final class SegmentedByteString extends ByteString2 {
  /**
   * Each entry is a whole Segment.data array, not a trimmed copy; only the window described by
   * directory belongs to this string.
   */
  final transient byte[][] segments;
  // First half: cumulative end offset of each segment; second half: each segment's start position.
  final transient int[] directory;

  /**
   * Requires byteCount to be at most buffer.size, which is checked first. The constructor makes
   * two passes over the chain: one counts the segments needed, and one fills segments and
   * directory. An empty segment met before byteCount is reached throws AssertionError.
   */
  SegmentedByteString(Buffer2 buffer, int byteCount) {
    super(null); // No array: This byte string is a composite over other byte strings.
    Util2.checkOffsetAndCount(buffer.size, 0, byteCount);

    // Walk through the buffer to count how many segments we'll need.
    int offset = 0;
    int segmentCount = 0;
    // Stops as soon as the running total reaches byteCount, so a final segment that only partly
    // falls inside the range still counts.
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos"); // Empty segment.
      }
      offset += (s.limit - s.pos);
      segmentCount++;
    }

    // Walk through the buffer again to assign segments and build the directory.
    this.segments = new byte[segmentCount][];
    this.directory = new int[segmentCount * 2];
    offset = 0;
    segmentCount = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentCount] = s.data;
      offset += (s.limit - s.pos);
      // Despite sharing more bytes, only report having up to byteCount.
      if (offset > byteCount) offset = byteCount;
      directory[segmentCount] = offset;
      // Keeps s.pos so that reads index into the array from where the segment's data starts, not
      // from zero.
      directory[segments.length + segmentCount] = s.pos;
      // Flags the source segment as shared, because its array is now also referenced by this
      // string.
      s.shared = true;
      segmentCount++;
    }
  }

  /**
   * Searches for pos + 1 because a segment's end offset is exclusive. With end offsets [5, 12,
   * 20], pos 4 finds 5 at index 0. pos 5 searches 6, which is not found; binarySearch returns -2,
   * and ~(-2) gives segment 1.
   */
  private int segmentIndex(int pos) {
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  /**
   * Copies every byte into a new array on each call, with no caching, so each method that
   * delegates here pays a full copy.
   */
  private ByteString2 toByteString() {
    return new ByteString2(toByteArray());
  }

  private Object writeReplace() {
    return toByteString(); // Replace with a not-segmented ByteString prior to serializing.
  }

  @Override public int indexOf(byte[] other, int fromIndex) {
    return toByteString().indexOf(other, fromIndex);
  }

  @Override public ByteString2 substring(int beginIndex) {
    return toByteString().substring(beginIndex);
  }

  @Override public ByteString2 substring(int beginIndex, int endIndex) {
    return toByteString().substring(beginIndex, endIndex);
  }

  @Override public ByteString2 concat(ByteString2 other) {
    return toByteString().concat(other);
  }

  @Override public String utf8() {
    return toByteString().utf8();
  }

  @Override public String string(Charset charset) {
    return toByteString().string(charset);
  }

  /**
   * Appends new Segment objects that point at the same arrays, so no bytes are copied. Each one
   * spans from its start position for (this end offset - previous end offset) bytes.
   */
  @Override void write(Buffer2 buffer) {
    int pos = 0;
    for (int i = 0, limit = segments.length; i < limit; i++) {
      int segPos = directory[limit + i];
      int nextSegOffset = directory[i];
      Segment segment = new Segment(segments[i], segPos, segPos + nextSegOffset - pos,
      true, false);
      // An empty buffer gets a one-element circular list whose prev and next point to itself;
      // otherwise the segment is pushed after the current tail, head.prev.
      if (buffer.head == null) {
        segment.prev = segment.next = segment;
        buffer.head = segment;
      } else {
        buffer.head.prev.push(segment);
      }
      pos = nextSegOffset;
    }
    // After the loop, pos holds the last cumulative offset, which is this string's total size.
    buffer.size += pos;
  }

  /**
   * Writes each segment's slice in order; each slice length is the difference between consecutive
   * cumulative offsets.
   */
  @Override public void write(OutputStream out) throws IOException {
    if (out == null) throw new IllegalArgumentException("out == null");
    int pos = 0;
    for (int i = 0, limit = segments.length; i < limit; i++) {
      int segPos = directory[limit + i];
      int nextSegOffset = directory[i];
      out.write(segments[i], segPos, nextSegOffset - pos);
      pos = nextSegOffset;
    }
  }

  /**
   * Returns false when the range runs past this string's end. Otherwise it compares one segment
   * slice at a time by handing each slice to other's byte-array rangeEquals.
   */
  @Override public boolean rangeEquals(int offset, ByteString2 other, int otherOffset, int byteCount) {
    if (offset < 0 || offset > size() - byteCount) return false;

    int segmentIndex = segmentIndex(offset);
    while (byteCount > 0) {
      // Logical position where the current segment begins: zero for the first segment, else the
      // previous end offset.
      int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
      int segmentSize =
          Math.min(byteCount, (segmentOffset + (directory[segmentIndex] - segmentOffset)) - offset);
      int segmentPos = directory[segments.length + segmentIndex];

      if (!other.rangeEquals(
          otherOffset, segments[segmentIndex], segmentPos + (offset - segmentOffset),
          segmentSize)) {
        return false;
      }

      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
      segmentIndex++;
    }

    return true;
  }

  @Override public boolean rangeEquals(
      int offset, byte[] other, int otherOffset, int byteCount) {
    // Unlike the ByteString2 overload, this one also bounds-checks the other array before
    // comparing.
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) {
      return false;
    }

    int segmentIndex = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
      int segmentSize =
          Math.min(byteCount, (segmentOffset + (directory[segmentIndex] - segmentOffset)) - offset);
      int segmentPos = directory[segments.length + segmentIndex];

      if (!Util2.arrayRangeEquals(segments[segmentIndex], segmentPos + (offset - segmentOffset), other,
          otherOffset, segmentSize)) {
        return false;
      }

      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
      segmentIndex++;
    }

    return true;
  }

  @Override public byte getByte(int pos) {
    // Bounds-checks pos against size(), the last cumulative offset.
    Util2.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
    int segmentIndex = segmentIndex(pos);
    int segmentOffset = segmentIndex == 0 ? 0 : directory[segmentIndex - 1];
    int segmentPos = directory[segments.length + segmentIndex];
    // With end offsets [5, 12] and start positions [100, 0], pos 7 selects segment 1 with
    // segmentOffset 5 and reads segments[1][7 - 5 + 0], which is segments[1][2].
    return segments[segmentIndex][pos - segmentOffset + segmentPos];
  }

  @Override public int lastIndexOf(byte[] other, int fromIndex) {
    return toByteString().lastIndexOf(other, fromIndex);
  }

  @Override public ByteString2 lastIndexOf(ByteString2 other) {
    return toByteString().lastIndexOf(other);
  }

  @Override public String base64() {
    return toByteString().base64();
  }

  @Override public ByteString2 toAsciiLowercase() {
    return toByteString().toAsciiLowercase();
  }

  @Override public ByteString2 toAsciiUppercase() {
    return toByteString().toAsciiUppercase();
  }

  @Override public ByteString2 reverse() {
    return toByteString().reverse();
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ByteString2) {
      ByteString2 that = (ByteString2) o;
      // Compares in place through rangeEquals without flattening, so it works against any
      // ByteString2 of equal size.
      return that.size() == size() && rangeEquals(0, that, 0, size());
    }
    return false;
  }

  @Override public String hex() {
    return toByteString().hex();
  }

  @Override public String base64Url() {
    return toByteString().base64Url();
  }
  
  @Override public int hashCode() {
    // Caches the result in the inherited hashCode field, with zero meaning not yet computed, so a
    // hash that really is zero is recomputed on every call.
    int result = hashCode;
    if (result != 0) return result;
    result = 1;
    int segmentPos = 0;
    for (int i = 0, limit = segments.length; i < limit; i++) {
      byte[] segment = segments[i];
      int segPos = directory[limit + i];
      int nextSegmentOffset = directory[i];
      for (int j = segPos, segLimit = segPos + (nextSegmentOffset - segmentPos); j < segLimit; j++) {
        // Uses the same 31 * h + b formula with seed 1 as Arrays.hashCode over toByteArray(),
        // applied to the bytes in order across segments.
        result = 31 * result + segment[j];
      }
      segmentPos = nextSegmentOffset;
    }
    hashCode = result;
    return result;
  }

  @Override public ByteString2 md5() {
    return toByteString().md5();
  }

  @Override public ByteString2 sha256() {
    return toByteString().sha256();
  }

  @Override public int size() {
    // The last cumulative end offset equals the total byte count.
    return directory[segments.length - 1];
  }

  @Override public byte[] toByteArray() {
    byte[] result = new byte[directory[segments.length - 1]];
    int resultPos = 0;
    for (int i = 0, limit = segments.length; i < limit; i++) {
      int segPos = directory[limit + i];
      int nextSegmentOffset = directory[i];
      // Each slice lands at resultPos, which is the previous segment's end offset.
      System.arraycopy(segments[i], segPos, result, resultPos, nextSegmentOffset - resultPos);
      resultPos = nextSegmentOffset;
    }
    return result;
  }

  @Override byte[] internalArray() {
    // Returns a fresh copy, so writing to the result never reaches the shared segment arrays.
    return toByteArray();
  }

  @Override public ByteBuffer asByteBuffer() {
    // Wraps a copy and makes it read-only, so the view cannot alter the segments.
    return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
  }

  @Override public String toString() {
    return toByteString().toString();
  }
}
