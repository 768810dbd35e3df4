/*
 * Turns each incoming request into a response; by default the response writes itself.
 */
package org.jallabex.httpserver;

public interface HttpListener {

    HttpResponse onHttpRequest(HttpRequest request) throws Exception;

    default void onHttpResponse(HttpResponse resp) throws Exception {
        resp.write();
    }
}
