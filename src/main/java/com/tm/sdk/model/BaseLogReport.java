/*
 * Tails a log file from the point where reporting starts and uploads newly appended lines in
 * fixed-size gzipped batches. start records the file's current length as the read position,
 * cancels any earlier schedule and registers this task with the traffic-stats scheduler. Each
 * execute reads complete lines into the inner LogBuffer, and only a full batch is compressed and
 * passed to the subclass's buildRequest, then sent on the general HTTP executor. A running count
 * of reported lines stops the schedule once the configured total limit is reached.
 */
package com.tm.sdk.model;

import com.tm.sdk.config.ConfigItem;
import com.tm.sdk.config.ConfigManager;
import com.tm.sdk.proxy.Proxy;
import com.tm.sdk.proxy.ProxyDelegate;
import com.tm.sdk.request.BaseRequest;
import com.tm.sdk.scheduler.FixedRateTask;
import com.tm.sdk.scheduler.ScheduledTask;
import com.tm.sdk.utils.FileUtil;
import com.tm.sdk.utils.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class BaseLogReport extends FixedRateTask {

    private static final String TAG = "BaseLogReport";
    private final static int NO_LIMIT = -1;
    private ScheduledTask reportHandle;

    private final LogBuffer buffer;
    protected ConfigItem config;
    private final String logPath;
    /**
     * Lines counted as reported since the last start; zero marks the first batch.
     */
    private int reportedCount = 0;

    public BaseLogReport(String path) {
        this.logPath = path;
        this.config = ConfigManager.getInstance().getLogConfig();
        this.buffer = new LogBuffer();
    }

    @Override
    protected long getInitialDelay() {
        return 2 * 1000;  // 2s
    }

    @Override
    protected long getPeriod() {
        return 0;
    }

    /**
     * isFirst is true only for the first batch sent after start.
     */
    protected abstract BaseRequest buildRequest(final byte[] gzContent, boolean isFirst);

    public void start() {
        reportedCount = 0;
        // Lines already in the file when start is called are skipped; only lines appended later
        // are reported.
        buffer.loadLines();
        // Cancels a previous schedule so a restart never leaves two handles running.
        stop();
        // Without a traffic-stats scheduler nothing is scheduled and isStopped stays true.
        if (ProxyDelegate.getTrafficStats() != null) {
            reportHandle = ProxyDelegate.getTrafficStats().schedule(this);
        }
    }

    public boolean isStopped() {
        return reportHandle == null;
    }

    public void stop() {
        if (reportHandle != null) {
            reportHandle.cancel();
            reportHandle = null;
        }
    }

    public void setConfig(ConfigItem config) {
        this.config = config;
    }

    @Override
    protected void execute() {
        // Partial batches stay in the buffer between runs; nothing is sent until readChunk fills a
        // whole batch.
        boolean ready = buffer.readChunk();
        if (ready) {
            byte[] gzipped = buffer.gzipContent();
            if (gzipped != null) {
                BaseRequest request = buildRequest(gzipped, reportedCount == 0);
                Proxy.getGeneralHttpExecutor().execute(request);
            }
            // Counted even when compression returned null and nothing was sent.
            reportedCount += config.getLineCount();
            Logger.info(TAG, "numReported: " + reportedCount);
            if (reachedLimit()) {
                // 停止调度
                Logger.warn(TAG, "up to total num, stop report");
                stop();
            }
        }
    }

    private boolean reachedLimit() {
        // A total limit of -1 means no limit. Example: 100 lines per batch and a limit of 250 stop
        // after the third batch, at 300.
        return config.getTotalLimit() != NO_LIMIT && reportedCount >= config.getTotalLimit();
    }

    private class LogBuffer {
        private long filePosition = 0;
        private final StringBuffer content = new StringBuffer();
        private int lineCount = 0;
        /**
         * Read from the config at construction; a later setConfig does not change the batch size
         * used here.
         */
        private int maxLines = 0;

        public LogBuffer() {
            maxLines = config.getLineCount();
        }

        public void loadLines() {
            try {
                RandomAccessFile raf = new RandomAccessFile(logPath, "r");
                try {
                    // Only the length is kept; each readChunk reopens the file.
                    filePosition = raf.length();
                } finally {
                    raf.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Logger.info(TAG, "start file position: " + filePosition);
            clear();
        }

        public void clear() {
            lineCount = 0;
            content.delete(0, content.length());
        }

        public byte[] gzipContent() {
            byte[] bytes = null;
            try {
                // RandomAccessFile.readLine maps each byte to one char, so encoding as ISO-8859-1
                // restores the original bytes.
                bytes = FileUtil.gzipBytes(content.toString().getBytes("ISO-8859-1"));
            } catch (Exception e) {
                Logger.error(TAG, "gzip error: " + e.getMessage());
                e.printStackTrace();
            }
            // Cleared even when compression fails, so such a batch is dropped.
            clear();
            return bytes;
        }

        public boolean readChunk() {
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(logPath, "r");
                raf.seek(filePosition);
                String line;
                while (lineCount < maxLines && (line = raf.readLine()) != null) {
                    long end = raf.getFilePointer();
                    // A last line with no trailing newline may still be mid-write; it is left
                    // unread and filePosition unchanged so the next run rereads it whole.
                    if (end == raf.length()) {
                        raf.seek(end - 1);
                        if (raf.read() != '\n') {
                            break;
                        }
                    }
                    content.append(line + "\n");
                    // With one char per byte, the line length plus the newline equals the bytes
                    // consumed.
                    filePosition += (line.length() + 1); //换行符
                    lineCount += 1;
                }
                // True only for a full batch; an error returns false and keeps what was already
                // buffered.
                return lineCount == maxLines;
            } catch (FileNotFoundException e) {
                Logger.debug(TAG, "log file not found: " + e.getMessage());
                e.printStackTrace();
            } catch (IOException e) {
                Logger.error(TAG, "check error: " + e.getMessage());
                e.printStackTrace();
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        Logger.error(TAG, "raf close: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }
}
