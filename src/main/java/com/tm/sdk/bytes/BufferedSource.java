/*
 * Declares the reading side that matches BufferedSink: a byte source that keeps an okio Buffer and
 * also serves as a java.nio ReadableByteChannel. On top of okio's Source, callers can check for
 * more input with exhausted or request, read bytes, ByteStrings, byte arrays and strings, search
 * with indexOf, compare ranges with rangeEquals, pick among okio Options with select, or drain
 * everything into a Sink with readAll.
 */
package com.tm.sdk.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

import javax.annotation.Nullable;

public interface BufferedSource extends Source, ReadableByteChannel {
  Buffer buffer();

  boolean exhausted() throws IOException;

 
  void a(long value) throws IOException;

 
  boolean request(long byteCount) throws IOException;

  byte readByte() throws IOException;

  ByteString readByteString() throws IOException;

  ByteString readByteString(long byteCount) throws IOException;

  short k() throws IOException;

  short n() throws IOException;

  int l() throws IOException;

  int o() throws IOException;

  long m() throws IOException;

  long p() throws IOException;

  long q() throws IOException;

  long r() throws IOException;

  void i(long value) throws IOException;

  /**
   * The indexOf overloads search for one byte, optionally from fromIndex and up to toIndex, and
   * give the result as a long, so offsets beyond the int range fit.
   */
  long indexOf(byte b) throws IOException;

  long indexOf(byte b, long fromIndex) throws IOException;

  long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

  long b(ByteString bytes) throws IOException;

  long a(ByteString bytes, long fromIndex) throws IOException;

  long c(ByteString bytes) throws IOException;

  long b(ByteString bytes, long fromIndex) throws IOException;

  boolean rangeEquals(long offset, ByteString bytes) throws IOException;

  boolean rangeEquals(long offset, ByteString bytes, int bytesOffset, int byteCount)
      throws IOException;

  InputStream inputStream();

  int read(byte[] sink) throws IOException;

  void readFully(byte[] sink) throws IOException;

  int read(byte[] sink, int offset, int byteCount) throws IOException;

  String t() throws IOException;

  String e(long value) throws IOException;

  String readString(Charset charset) throws IOException;

  String readString(long byteCount, Charset charset) throws IOException;

  @Nullable
  String readUtf8Line() throws IOException;

  String f(long value) throws IOException;

  int select(Options options) throws IOException;

  byte[] readByteArray() throws IOException;

  byte[] readByteArray(long byteCount) throws IOException;

  void readFully(Buffer sink, long byteCount) throws IOException;

  long readAll(Sink sink) throws IOException;

  String v() throws IOException;

  int w() throws IOException;
}
