/*
 * Gives a state key and its possible string values.
 */
package com.hr.platform.statics;

/**
 * 状态 ： 成功 ， 失败 。。。
 *
 */
public class State {
    public static final String STATE = "state" ;
    public static final String SUCCESS  = "success";
    public static final String FAILED  = "failed";

    /**
     * These mark an outcome that is neither success nor failure: empty or null.
     */
    public static final String EMPTY  = "empty";
    public static final String IS_NULL  = "is_null";
}
