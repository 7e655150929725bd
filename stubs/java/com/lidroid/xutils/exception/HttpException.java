// Stand-in for xUtils 2's HttpException (a small working replacement written for this project).
package com.lidroid.xutils.exception;

/**
 * Failure of an HttpUtils request: the HTTP status code, or 0 when no status was received.
 */
public class HttpException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int exceptionCode;

    public HttpException(int exceptionCode, String msg) {
        super(msg);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(String msg, Throwable cause) {
        super(msg, cause);
        this.exceptionCode = 0;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
