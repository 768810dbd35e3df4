/*
 * Checked exception that wraps an underlying failure as its cause.
 */
package org.jallabex.httpserver;

public class HttpException extends Exception {

    public HttpException(Throwable cause) {
        super(cause);
    }
}
