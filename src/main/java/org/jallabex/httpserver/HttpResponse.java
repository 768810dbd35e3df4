/*
 * Holds a prepared HTTP/1.0 response head and its body bytes. The builders form the head from a
 * status and a content type. write sends the head and then the body to outStream, which the caller
 * sets on the package-visible field beforehand.
 */
package org.jallabex.httpserver;

import java.io.OutputStream;

public class HttpResponse {

    public enum Status {
        OK(200), NOT_FOUND(404);

        final int code;

        Status(int code) {
            this.code = code;
        }
    }

    private final String head;
    private final byte[] content;
    OutputStream outStream;

    private HttpResponse(String head, byte[] content) {
        this.head = head;
        this.content = content;
    }

    public static HttpResponse build(Status status) {
        return build(status, "text/plain", status.name().getBytes());
    }

    public static HttpResponse build(Status status, String contentType, byte[] content) {
        // The reason phrase is the enum name, giving for example "HTTP/1.0 404 NOT_FOUND".
        return new HttpResponse("HTTP/1.0 " + status.code + " " + status + "\r\nContent-Type: " + contentType + "\r\n\r\n", content);
    }

    public void write() throws Exception {
        outStream.write(head.getBytes());
        outStream.write(content);
    }
}
