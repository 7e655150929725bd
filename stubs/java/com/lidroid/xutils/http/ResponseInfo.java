// Stand-in for xUtils 2's ResponseInfo (a small working replacement written for this project).
package com.lidroid.xutils.http;

/**
 * A successful response; result holds the body.
 */
public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
