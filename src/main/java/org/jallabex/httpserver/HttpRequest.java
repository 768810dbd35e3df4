/*
 * Reads an HTTP request head from a stream. It takes the request target as a URI, splits that
 * URI's query into a parameter map, and reads and drops header lines up to the blank line.
 */
package org.jallabex.httpserver;

import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.jallabex.httpserver.utils.LineReader;

public class HttpRequest {
    private final URI uri;
    private final Map<String, String> parameters = new HashMap<>();

    public HttpRequest(InputStream inStream) throws Exception {
        LineReader reader = new LineReader();
        uri = new URI(reader.readLine(inStream).split(" ")[1]);
        if (uri.getQuery() != null)
            for (String param : uri.getQuery().split("&")) {
                // The limit of 2 keeps any later '=' in the value, so "a=b=c" maps a to "b=c".
                String[] pair = param.split("=", 2);
                parameters.put(pair[0], pair[1]);
            }
        while (!reader.readLine(inStream).isEmpty())
            ;
    }

    public String getPath() {
        return uri.getPath();
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
