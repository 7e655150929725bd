/*
 * Holds an HTTP request's URL, query string and header map. It flattens nested lists and maps into
 * a form-encoded query with bracketed keys. Type gives the one-byte value type codes used in
 * tagged socket payloads. Query text builds up across calls.
 */
package cn.com.lannebex.iotsdk.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * http请求时常量在基类中的相关定义
 *
 */
public class ABConstants {
    // http请求的基本常量定义，请求的url，请求的参数，请求的http头
    protected String url;
    protected String query;
    protected HashMap<String, String> headers;

    @SuppressWarnings("unused")
    private ABConstants() {
    }

    /**
     * 构造函数，url初始为空
     * @param url
     */
    public ABConstants(String url) {
        this.url = null;
    }

    /**
     * @Brief 初始化http请求的头
     */
    public void initHeaders(String name, String value) {
        if (headers == null)
            headers = new HashMap<String, String>();
    }

    /**
     * @Brief 将ArrayList中的数据转换为http请求支持的格式，如"data[0]=1&data[1]=2"
     * @param data
     */
    public void appendList(ArrayList<Object> data) {
        // Each top-level element is keyed data[i]; e.g. [1, [2,3], {"a":4}] becomes
        // data[0]=1&data[1][0]=2&data[1][1]=3&data[2][a]=4.
        for (int i = 0; i < data.size(); ++i) {
            appendValue(data.get(i), "data", "" + i);
        }
    }

    private void appendValue(Object data, String key, String subkey) {
        String currentkey = String.format("%s[%s]", key, subkey);
        // Lists and maps recurse, adding one bracket level per depth. Anything else, including
        // null, is written as its string form, so null becomes "null".
        if (data instanceof ArrayList<?>) {
            @SuppressWarnings("unchecked")
            ArrayList<Object> array = (ArrayList<Object>) data;
            if (array == null || array.size() == 0) {
                // An empty list or map still emits its key with an empty value, e.g. data[1]=.
                appendPair(currentkey, "");

            } else {
                for (int i = 0; i < array.size(); ++i) {
                    appendValue(array.get(i), currentkey, "" + i);
                }
            }

        } else if (data instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) data;
            if (map == null || map.size() == 0) {
                appendPair(currentkey, "");

            } else {
                for (Object key1 : map.keySet()) {
                    appendValue(map.get(key1), currentkey, "" + key1);
                }
            }
        } else {
            appendPair(currentkey, "" + data);
        }
    }

    private void appendPair(String key, String data) {
        String pair = null;
        try {
            // Only the value is URL-encoded; the bracketed key is sent as is.
            pair = key + "=" + URLEncoder.encode(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (pair != null) {
            // New pairs are appended after earlier ones, so pairs from previous calls stay in the
            // query.
            if (query != null && query.length() > 0) {
                query = query + "&" + pair;
            } else {
                query = pair;
            }
        }
    }

    /**
     * @Brief 支持在UDP通信和JSON参数中的参数类型定义
     */
    public static final class Type {
        public static final byte bool = 0x00;
        public static final byte uint8 = 0x01;
        public static final byte int8 = 0x02;
        public static final byte uint16 = 0x03;
        public static final byte int16 = 0x04;
        public static final byte uint32 = 0x05;
        public static final byte int32 = 0x06;
        public static final byte uint64 = 0x07;
        public static final byte int64 = 0x08;
        public static final byte floatt = 0x09;
        public static final byte doublee = 0x0a;
        public static final byte charr = 0x0b;
        public static final byte string = 0x0c;
    }

}
