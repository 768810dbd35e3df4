/*
 * Contract for a server bound to a host and port, with connect, disconnect and a settable
 * listener; all implementations share one static logger.
 */
package org.jallabex.httpserver;

import java.util.logging.Logger;

public interface HttpServer {
    static final Logger log = Logger.getLogger(HttpServer.class.getName());

    void connect() throws HttpException;

    void connect(boolean block) throws HttpException;

    boolean isConnected();

    void disconnect();

    String getHost();

    int getPort();

    void setHttpListener(HttpListener listener);

    HttpListener getHttpListener();

}
