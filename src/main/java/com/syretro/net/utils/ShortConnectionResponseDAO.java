/*
 * Abstract request callback: subclasses supply onStart, onFinish and onSuccess and may override
 * onFail. Both getParams and setParams call onFail when params are absent or null.
 */
package com.syretro.net.utils;

import android.text.TextUtils;

import com.syretro.net.model.EncodeRequestParams;

public abstract class ShortConnectionResponseDAO {
    public abstract void onFinish();
    public abstract void onStart();
    public int interfaceType = -1;

    
    /**
     * The default only replaces its local copy of e, so an override of onFail still receives the
     * original exception.
     */
    public void onFail(Exception e){
        if (TextUtils.isEmpty(e.getMessage())
                || "null".equals(e.getMessage())) {
            e = new Exception("");
        }
    }
    public abstract void onSuccess(Object obj);
    private EncodeRequestParams params;

    public EncodeRequestParams getParams() {
        if (null == params) {
            onFail(new Exception(""));
        }
        return params;
    }

    public void setParams(EncodeRequestParams tempParams) {
        // Cleared first, so passing null leaves params null rather than keeping the previous
        // value.
        this.params = null;
        if (null == tempParams) {
            onFail(new Exception(""));
        } else {
            this.params = tempParams;
        }
    }
}
