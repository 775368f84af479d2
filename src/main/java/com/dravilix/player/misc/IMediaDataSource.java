package com.dravilix.player.misc;

import java.io.IOException;

/**
 * Media data that the player reads through the application instead of a path or URL.
 */
public interface IMediaDataSource {
    /**
     * Reads up to size bytes at position into buffer at offset.
     *
     * @return the number of bytes read, or -1 at the end of the data
     */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    /**
     * @return the size of the data in bytes, or -1 if unknown
     */
    long getSize() throws IOException;

    void close() throws IOException;
}
