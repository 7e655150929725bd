/*
 * Holds one native-backed SDK object and offers an MD5 hex helper and a parser for
 * key-length-value payloads. The static block loads the ABIoTSDK native library when the class is
 * initialised, before any native method runs. initSDK creates the shared instance once and calls
 * native initABOXIoTSDK with a null appID. releaseSdk clears the instance, so the next initSDK
 * builds and initialises a fresh one.
 */
package cn.com.lannebex.iotsdk;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ABIotSdk {
    private static ABIotSdk mInstance = null;

    /**
     * Later calls return the existing instance and ignore their Context argument.
     */
    public synchronized static ABIotSdk initSDK(Context c) {
        if (mInstance == null) {
            mInstance = new ABIotSdk(c, null);
        }
        return mInstance;
    }    
    
    public synchronized static ABIotSdk sdk() {
        return mInstance;
    }
    
    public synchronized static void releaseSdk() {
    	//destroy sdk singleton
    	mInstance = null;
    }
    
    static {
        System.loadLibrary("ABIoTSDK");
    }
          
    private ABIotSdk(Context c, String appID) {
    	initABOXIoTSDK(c, appID);
    }

    public void startConfig() {

    }
        
    /**
     * 计算MD5
     * @param value 参与MD5计算的string
     * @return 返回MD5值字符串
     */
    public static String md5(final String value)
    {
        byte[] bs;
        try
        {
            // Digests the UTF-8 bytes into a 16-byte result; a null value throws
            // NullPointerException here.
            bs = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e)
        {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        // Two hex digits per byte give 32 characters for the 16-byte digest.
        StringBuilder sb = new StringBuilder(bs.length << 1);
        for (byte b : bs)
        {
            // Integer.toHexString drops leading zeros, so without this pad a byte of 0x0a would
            // give "a" instead of "0a".
            if ((b & 0xff) < 0x10) sb.append("0");
            sb.append(Integer.toHexString(b & 0xff));
        }
        return sb.toString().toLowerCase();
    }
    
    /**
     * Reads records laid out as a key byte, bytesOfLen big-endian length bytes, one byte the code
     * skips, then the value, and returns a copy of the first non-empty value for key. Example:
     * bytesOfLen 1 and payload {K, 2, x, a, b} give dataLen 2 and valueEndIndex 5, so {a, b} is
     * copied from index 3. Returns null when a record runs past the end, when nothing matches, or
     * when key matches again after an empty match.
     */
    private static byte[] getPayloadValueForKey(byte key, int bytesOfLen, byte[] payload) {
		byte[] payloadValue = null;
		int payloadLen = payload.length;
		int i = 0;
		boolean getValue = false;
		while(true) {
        	if(i < payloadLen) {
        		if(payload[i] == key) {
        			if(!getValue) {
        				getValue = true;
            			int value_len_i = i+bytesOfLen;
                		if(value_len_i >= payloadLen)
                		    return null;
            			int dataLen = 0;
            			for(int k = 0; k < bytesOfLen; k++) {
                			dataLen += (int)payload[i+1+k] << ((bytesOfLen-k-1)*8);
                		}
                		if(dataLen == 0) {
                			i=i+bytesOfLen;
                			continue;
                		}    						
                		int valueEndIndex = (i+bytesOfLen+1)+dataLen+1;
                		if(valueEndIndex > payloadLen)
                		    return null;
                		payloadValue = new byte[dataLen];
                		System.arraycopy(payload, (i+bytesOfLen+1)+1, payloadValue, 0, dataLen);
                		break;
        			} else
        			    return null;
        		} else {
        			int value_len_i = i+bytesOfLen;
            		if(value_len_i >= payloadLen)
            		    return null;
        			int dataLen = 0;
        			for(int k = 0; k < bytesOfLen; k++) {
            			dataLen += (int)payload[i+1+k] << ((bytesOfLen-k-1)*8);
            		}
            		if(dataLen == 0) {
            			i=i+bytesOfLen+1;
            			continue;
            		}    
            		i = i+dataLen+bytesOfLen+2;
            		continue;
        		}
        	} else {
        		payloadValue = null;
        		break;
        	}
		}	
		return 	payloadValue;
	}

    private native boolean initABOXIoTSDK(Context c, String appID);

    /**
     * 检测SDK是否已经注册成功。
     * @return true 注册成功。false 注册失败。
     */
    private native static boolean hasRegisteredSDK();
}
