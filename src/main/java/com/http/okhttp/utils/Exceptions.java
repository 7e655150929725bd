/*
 * Throws IllegalArgumentException with the given message; it never returns normally.
 */
package com.http.okhttp.utils;

public class Exceptions
{
    public static void illegalArgument(String msg)
    {
        throw new IllegalArgumentException(msg);
    }
}
