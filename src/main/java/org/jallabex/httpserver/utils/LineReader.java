/*
 * Reads bytes up to a newline, dropping carriage returns and zero bytes, and decodes them as
 * UTF-8. At end of stream it returns null and discards any partial line. The buffer is kept and
 * reused across calls.
 */
package org.jallabex.httpserver.utils;

import java.io.InputStream;

public class LineReader {
    private byte[] buffer = new byte[8];

    public String readLine(InputStream inStream) throws Exception {
        int i = 0, b;
        while ((b = inStream.read()) != '\n') {
            if (b == -1)
                return null;
            if (b == '\r' || b == 0)
                continue;
            if (i == buffer.length) {
                // The buffer grows by a factor of 1.75, so 8 bytes become 14, then 24.
                byte[] newBuffer = new byte[(int) (i * 1.75)];
                System.arraycopy(buffer, 0, newBuffer, 0, i);
                buffer = newBuffer;
            }
            buffer[i++] = (byte) b;
        }
        return new String(buffer, 0, i, "UTF-8");
    }
}
