/*
 * Writes text to one log file, whose directory is created if needed, and reads the whole file back
 * as gzip-compressed bytes. open builds the path from a directory and file name. If the directory
 * cannot be made, filePath is set to "", and append, delete and readFile then do nothing or return
 * null. read(true) keeps the compressed bytes in memory until clearCache or open drops them. Two
 * separate limits apply: maxSize stops append, and sizeLimit is consulted only by canWrite.
 */
package com.tm.sdk.model;

import android.text.TextUtils;

import com.tm.sdk.utils.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class FileLogCache {
	private byte[] cachedBytes;
	/**
	 * 262144 bytes is 256 KiB; append stops adding once the file is larger than this.
	 */
	private long maxSize = 262144L;
	private String fileName;
	/**
	 * With the default of 0, any existing non-empty file makes canWrite return false.
	 */
	private long sizeLimit = 0L;
	private String filePath;

	/**
	 * Returns null for an empty path, a missing file, a file with no lines, or any read or
	 * compression error. Each line is rejoined with "\n", so the last line gains a trailing
	 * newline even if the file had none.
	 */
	private byte[] readFile(String path) {
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		FileInputStream inputStream = null;
		BufferedReader reader = null;
		try {
			File file = new File(path);
			if (!file.exists()) {
				return null;
			}

			StringBuffer buf = new StringBuffer();

			inputStream = new FileInputStream(file);
			reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
			while (true) {
				String tmpLine = reader.readLine();
				if (tmpLine == null) {
					break;
				}
				buf.append(tmpLine + "\n");
			}
			if (buf.length() == 0) {
				return null;
			}

			// The text is decoded as UTF-8 but re-encoded with the platform default charset before
			// compression.
			return FileUtil.gzipBytes(buf.toString().getBytes());
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return null;
	}

	public String getFileName() {
		return fileName;
	}

	public void setMaxSize(long maxSize) {
		this.maxSize = maxSize;
	}

	public void append(String data) {
		if (TextUtils.isEmpty(filePath)) {
			return;
		}
		FileOutputStream outStream = null;
		try {
			File localFile = new File(filePath);
			if (!localFile.exists()) {
				localFile.createNewFile();
			}
			// The size is checked before writing, so one append can carry the file past maxSize.
			// For example, a 262000-byte file still accepts a 1000-byte string, and only later
			// appends are dropped.
			if (localFile.length() > maxSize) {
				return;
			}
			outStream = new FileOutputStream(localFile, true);
			outStream.write(data.getBytes());
		} catch (Exception localException) {
		} finally {
			try {
				if (outStream != null)
					outStream.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public FileLogCache(String path, String filename) {
		this.fileName = filename;

		open(path, filename);
	}

	public void open(String path, String filename) {
		// Clears the cached bytes so that a cached copy of the previous file is not returned for
		// the new path.
		clearCache();
		this.filePath = (path + File.separator + filename);

		File cacheDir = new File(path);
		if (!cacheDir.exists()) {
			try {
				// mkdirs can return false when the directory was created at the same moment by
				// someone else; isDirectory accepts that case.
				if (!cacheDir.mkdirs() && !cacheDir.isDirectory()) {
					this.filePath = "";
				}
			} catch (Exception ex) {
				this.filePath = "";
			}
		}
	}

	/**
	 * A null result, from a missing or empty file, is not kept, so the next cached read tries the
	 * file again.
	 */
	public byte[] read(boolean readThroughCache) {
		if (readThroughCache) {
			if (this.cachedBytes == null) {
				this.cachedBytes = readFile(this.filePath);
			}
			return this.cachedBytes;
		}
		return readFile(this.filePath);
	}

	public String getFilePath() {
		return this.filePath;
	}

	public void setSizeLimit(long sizeLimit) {
		this.sizeLimit = sizeLimit;
	}

	public boolean canWrite(boolean checkCache) {
		if (TextUtils.isEmpty(this.filePath)) {
			return true;
		}
		try {
			// When checkCache is set, a non-empty cached copy makes this return false whatever the
			// file's size is.
			if ((checkCache) && (this.cachedBytes != null) && (this.cachedBytes.length > 0)) {
				return false;
			}
			File file = new File(this.filePath);
			if ((file.exists()) && (file.length() > this.sizeLimit)) {
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}

	public void clearCache() {
		this.cachedBytes = null;
	}

	public void delete() {
		if (TextUtils.isEmpty(this.filePath)) {
			return;
		}
		try {
			File file = new File(this.filePath);
			if (file.exists())
				file.delete();
		} catch (Exception localException) {
		}
	}
}
