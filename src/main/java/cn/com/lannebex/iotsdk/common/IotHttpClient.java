/*
 * Sends HTTP and HTTPS requests through one shared client that keeps a session cookie per host.
 * getInstance runs the private constructor once, and that constructor makes a TLS socket factory
 * the default for HttpsURLConnection in the process. request takes the host out of the URL and
 * sends the cookie stored for that host. It writes a UTF-8 body for methods other than GET and
 * DELETE and reads the response as text. After a successful read, extractSessionCookie picks the
 * session_id cookie from the headers, and request stores it under the host; the shared cookies map
 * is touched only inside synchronized blocks.
 */
package cn.com.lannebex.iotsdk.common;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * http访问类
 */
public class IotHttpClient {

    private static IotHttpClient instance = null;
    
    /**
     * Maps a host, as split out in request, to the name=value text of its latest session cookie.
     */
    private HashMap<String,String> cookies = null;

    private IotHttpClient() {
        cookies = new HashMap<String,String>();
        try {
            // platform default trust managers and hostname verification
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslcontext.getSocketFactory());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }        
    }
    
    /**
     * 单例模式
     * @return 单例
     */
    public static IotHttpClient getInstance() {
        if (instance == null) {
            synchronized (IotHttpClient.class) {
                if (instance == null) {
                    instance = new IotHttpClient();
                }
            }
        }
        return instance;
    }
    
    /**
     * Returns the response body, or null when anything fails, since every exception is printed and
     * swallowed. Each call opens and disconnects its own connection.
     */
    public String request(String url, final String param, HashMap<String, String> headerfields,
            String method, String contentType) {

        HttpURLConnection connection = null;
        DataOutputStream out = null;
        BufferedReader reader = null;
        String response = null;
        InputStream is = null;
        System.setProperty("sun.net.http.allowRestrictedHeaders","true");
        try {
            // urlHost holds host and path, and the defaults cover a URL with no path. With the
            // scheme removed, "h/a/b" splits into "h" and "/a/b", while "h" alone gives {"h",
            // "/"}.
            String[] urlHost = {"", "/"};
            String replacedUrl = "";
            if(url.startsWith("http://")) {
                replacedUrl = url.replaceFirst("http://", "");
            } else if(url.startsWith("https://")) {
                replacedUrl = url.replaceFirst("https://", "");
            } else {
                replacedUrl = url;
            }            
            int query_index = replacedUrl.indexOf("/");            
            if (query_index == -1) {
                urlHost[0] = replacedUrl;
            } else {
                urlHost[0] = replacedUrl.substring(0, query_index);
                urlHost[1] = replacedUrl.substring(query_index, replacedUrl.length());
            }
            // Percent-encodes characters outside the listed set, such as a space into %20; '%' is
            // in the set, so escapes already present are kept.
            url = Uri.encode(url, "@#&=*+-_.,:!?()/~'%");
            URL urlObj = new URL(url);
            connection = (HttpURLConnection) urlObj.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(method);
            // A body is written only when param is non-null and the method is neither GET nor
            // DELETE.
            boolean hasBody = null != param && !"GET".equalsIgnoreCase(method)
                    && !"DELETE".equalsIgnoreCase(method);
            connection.setDoOutput(hasBody);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(false);

            // Content type
            if (null == contentType) {
                // 默认application/x-www-form:post的contenttype
                connection.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded; charset=UTF-8");
            } else {
                connection.setRequestProperty("Content-Type", contentType
                        + "; charset=UTF-8");
            }

            // These are set after Content-Type, so an entry named Content-Type replaces the
            // default. The Cookie set below likewise replaces a Cookie entry when a cookie is
            // stored for the host.
            if (null != headerfields) {
                for (String key : headerfields.keySet()) {
                    connection.setRequestProperty(key, headerfields.get(key));
                }
            }
            if (hasBody) {
                // Counts UTF-8 bytes, not characters: "é" adds 2.
                connection.setRequestProperty("Content-Length", param.getBytes(
                        "UTF-8").length
                        + "");
            }
            String cookie;
            synchronized (cookies) {
                cookie = cookies.get(urlHost[0]);
            }
            if(cookie != null)
                connection.setRequestProperty("Cookie", cookie);
            
            // Every request property must be set before this; setting one after connect throws
            // IllegalStateException.
            connection.connect();
            // get output stream
            if (hasBody) {

                OutputStream outStr = connection.getOutputStream();
                out = new DataOutputStream(outStr);
                out.write(param.getBytes("UTF-8"));
                out.flush();
                out.close();
            }

            // get result
            InputStream instr = connection.getInputStream();
            is = instr;
            reader = new BufferedReader(new InputStreamReader(instr, "UTF-8"));

            StringBuffer strBuf = new StringBuffer();
            String lstr = null;
            // readLine strips line terminators, so a multi-line body comes back joined with no
            // separators.
            while ((lstr = reader.readLine()) != null) {
                strBuf.append(lstr);
            }
            response = strBuf.toString();
            String newCookie = extractSessionCookie(connection);
            if(newCookie != null) {
                synchronized (cookies) {
                    cookies.put(urlHost[0], newCookie);
                }
            }
        } catch (Exception e) {
            // An error status makes getInputStream throw, so such responses also yield null and
            // leave the stored cookie unchanged.
            e.printStackTrace();
        } finally {

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return response;
    }
    
    /**
     * Returns null when connection is null or when no Set-Cookie header contains session_id.
     */
    private static String extractSessionCookie(HttpURLConnection connection) {
        if(connection != null) {
            // Starts at 1 because the status line at index 0 has a null key, which would end the
            // loop at once.
            int i = 1;
            while(true) {
                String key = connection.getHeaderFieldKey(i);
                if(key == null)
                    break;
                if(!key.equalsIgnoreCase("set-cookie")) {
                    i++;
                    continue;
                }
                // Looks at each Set-Cookie header in turn. Returns the name=value part, up to
                // the first ';', of the first one that contains "session_id".
                String cookie = connection.getHeaderField(i);
                if(cookie.contains("session_id")) {
                    int end = cookie.indexOf(";");
                    // For "session_id=abc; Path=/" this yields "session_id=abc".
                    return end == -1 ? cookie : cookie.substring(0, end);
                }
                i++;
            }
        }
        return null;
    }
}
