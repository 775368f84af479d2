/*
 * Declares a byte sink that keeps an okio Buffer and also serves as a java.nio
 * WritableByteChannel. On top of okio's Sink, it adds writes of ByteStrings, byte arrays, strings
 * in UTF-8 or a given Charset, and bytes drawn from an okio Source. Every write except writeAll
 * declares BufferedSink as its return type, so calls can be chained.
 */
package com.tm.sdk.bytes;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

/**
 * A sink that keeps a buffer internally.
 */
public interface BufferedSink extends Sink, WritableByteChannel {
  /** Returns this sink's internal buffer. */
  Buffer buffer();

  BufferedSink I() throws IOException;

  BufferedSink f() throws IOException;

  /** Returns an output stream that writes to this sink. */
  OutputStream outputStream();

  BufferedSink write(ByteString byteString) throws IOException;
  BufferedSink write(Source source, long byteCount) throws IOException;
  BufferedSink write(byte[] source) throws IOException;
  BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;
  BufferedSink writeUtf8(String string) throws IOException;
  BufferedSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException;
  BufferedSink writeString(String string, Charset charset) throws IOException;
  BufferedSink writeString(String string, int beginIndex, int endIndex, Charset charset) throws IOException;
  /**
   * Takes the whole Source with no byte count, unlike write(Source, long) above. It returns a long
   * instead of the sink, so it ends a chain.
   */
  long writeAll(Source source) throws IOException;

  BufferedSink i(int value) throws IOException;
  BufferedSink j(int value) throws IOException;
  BufferedSink k(int value) throws IOException;
  BufferedSink l(int value) throws IOException;
  BufferedSink m(int value) throws IOException;
  BufferedSink n(int value) throws IOException;
  BufferedSink n(long value) throws IOException;
  BufferedSink o(long value) throws IOException;
  BufferedSink p(long value) throws IOException;
  BufferedSink q(long value) throws IOException;
  /**
   * Redeclared from okio's Sink, which takes flush from java.io.Flushable.
   */
  @Override void flush() throws IOException;
}
