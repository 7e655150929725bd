// Stand-in for xUtils 2's HttpRequest (a small working replacement written for this project).
package com.lidroid.xutils.http.client;

/**
 * Holder of the HttpMethod enum; this stand-in has no other use for the class.
 */
public final class HttpRequest {

    private HttpRequest() {
    }

    public enum HttpMethod {
        GET, POST
    }
}
