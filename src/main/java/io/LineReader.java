/*
 * Reads lines of US-ASCII text from an InputStream through a fixed-size byte buffer, where pos and
 * limit mark the unread bytes. readLine scans the buffer for LF and returns the bytes before it,
 * dropping one CR just before the LF; a line that crosses a refill is gathered in a growable byte
 * stream. Reaching end of stream makes fill throw EOFException, also in the middle of a line.
 * close drops the buffer and closes the stream, after which readLine fails; both methods lock on
 * the stream.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

class LineReader implements Closeable {
    private final InputStream stream;
    private final Charset charset;
    private byte[] buffer;
    private int pos;
    private int limit;

    public LineReader(InputStream stream, Charset charset) {
        this(stream, 8192, charset);
    }

    /**
     * Refills the whole buffer from index 0 and discards any unread bytes, so a caller must copy
     * those out first.
     */
    private void fill() throws IOException {
        int len = this.stream.read(this.buffer, 0, this.buffer.length);
        if (len == -1) {
            throw new EOFException();
        } else {
            this.pos = 0;
            this.limit = len;
        }
    }
    @Override
    public void close() throws IOException {
        // A second close finds the buffer already null and does nothing.
        synchronized(this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }

        }
    }

    public boolean isEof() {
        return this.limit == -1;
    }

    public String readLine() throws IOException {
        synchronized(this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            } else {
                if (this.pos >= this.limit) {
                    this.fill();
                }

                int i;
                for(i = this.pos; i != this.limit; ++i) {
                    if (this.buffer[i] == 10) {
                        // Example: for the bytes "ab\r\n" at pos 0, the LF is at 3, lineEnd
                        // becomes 2 and the returned line is "ab".
                        int lineEnd = i != this.pos && this.buffer[i - 1] == 13 ? i - 1 : i;
                        String res = new String(this.buffer, this.pos, lineEnd - this.pos, this.charset.name());
                        this.pos = i + 1;
                        return res;
                    }
                }
                // Sized for the leftover bytes plus room for the next chunk; toString drops one
                // trailing CR, which covers a CR that ended one buffer while the LF starts the
                // next.
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.limit - this.pos + 80) {
                    @Override
                    public String toString() {
                        int length = this.count;
                        if (length > 0 && this.buf[length - 1] == 13) {
                            --length;
                        }

                        try {
                            return new String(this.buf, 0, length, charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };

                while(true) {
                    out.write(this.buffer, this.pos, this.limit - this.pos);
                    // Set before refilling, so if fill throws at end of stream, limit stays -1 and
                    // isEof() returns true.
                    this.limit = -1;
                    this.fill();

                    for(i = this.pos; i != this.limit; ++i) {
                        if (this.buffer[i] == 10) {
                            if (i != this.pos) {
                                out.write(this.buffer, this.pos, i - this.pos);
                            }

                            this.pos = i + 1;
                            return out.toString();
                        }
                    }
                }
            }
        }
    }

    public LineReader(InputStream stream, int capacity, Charset charset) {
        // A null stream or charset throws NullPointerException through throw null. Only US-ASCII is
        // accepted.
        if (stream != null && charset != null) {
            if (capacity < 0) {
                throw new IllegalArgumentException("capacity <= 0");
            } else if (!charset.equals(StandardCharsets.US_ASCII)) {
                throw new IllegalArgumentException("Unsupported encoding");
            } else {
                this.stream = stream;
                this.charset = charset;
                this.buffer = new byte[capacity];
            }
        } else {
            throw null;
        }
    }
}
