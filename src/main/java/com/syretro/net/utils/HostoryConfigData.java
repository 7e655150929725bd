/*
 * Singleton store of key=value settings, loaded once into memory from a text file in the external
 * storage directory and rewritten whole after each change. Keys are trimmed and lowercased on
 * every path, so lookups ignore case and surrounding spaces. While loading, lines starting with #
 * are skipped, a line needs an = that is neither its first nor its last character, and values that
 * parse as a long are kept only if they are under 15 days old. setConfig and removeConfig persist
 * through writeFile, which writes the file named by configTempFileName and renames it to
 * configFileName.
 */
package com.syretro.net.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HostoryConfigData {

    private static HostoryConfigData instance = null;
    
    /**
     * Keys are stored trimmed and lowercased; setConfig stores a null value as "", so get never
     * returns null for a key that is present.
     */
    private HashMap<String, String> configs = new HashMap<String, String>();
    
    public String configFileName;
    
    public String configTempFileName;
    
    public String apkdownloadfile;
    
    private HostoryConfigData() {
        // All three paths sit under getSDCardDir(), which always ends with "/".
        configFileName = getSDCardDir() + "apphistorydata.txt";
        configTempFileName = getSDCardDir() + "apphistorydata.txt";
        apkdownloadfile = getSDCardDir() + "smartelectriclife.apk";
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            File fcfg = new File(configFileName);
            // A missing file leaves configs empty; no file is created until the first write.
            if(fcfg.exists()) {
                InputStream is = new FileInputStream(fcfg);
                isr = new InputStreamReader(is);
                reader = new BufferedReader(isr);
                String line = reader.readLine();
                String key;
                String value;
                while (line != null) {
                    // The line is trimmed before the check, so an indented # line is also skipped.
                    if (line.trim().startsWith("#")) {
                        line = reader.readLine();
                        continue;
                    }
                    // The = must come after index 0 and before the last character: "a=1" is kept,
                    // while "=1" and "a=" are skipped.
                    if (line.indexOf("=") > 0 && line.indexOf("=") < line.length() - 1) {
                        // The key ends at the first =, so "a=b=c" gives key "a" and value "b=c".
                        key = line.substring(0, line.indexOf("=")).trim();
                        if (key.length() > 0) {
                            value = line.substring(line.indexOf("=") + 1).trim();
                            // 时间戳类的值只保留15天内的
                            try {
                                // A value that parses as a long is read as epoch milliseconds; one
                                // set 16 days ago gives 16, which is not below 15, so it is
                                // dropped, and "1" is dropped the same way.
                                long settime = Long.parseLong(value);
                                long curtime = System.currentTimeMillis();
                                if ((curtime - settime) / (86400000) < 15) {
                                    configs.put(key.toLowerCase(), value);
                                }
                            }catch (Exception e) {
                                // A non-numeric value makes parseLong throw and is kept with no
                                // age check.
                                configs.put(key.toLowerCase(), value);
                            }
                        }
                    }
                    line = reader.readLine();
                }
                // An IOException partway through is swallowed, leaving the lines read so far in
                // configs.
                reader.close();
                isr.close();
                is.close();
            }
        } catch (IOException e) {
        }finally {
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    public static boolean isSDCardExist() {
        boolean bRet = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        return bRet;
    }
    
    private static String SDCardDirCache;
    
    /**
     * The first result is cached for the process; it falls back to "/sdcard/" when storage is not
     * mounted or the lookup throws.
     */
    public static String getSDCardDir() {
        String rt = null;
        if (SDCardDirCache != null) {
            rt = SDCardDirCache;
        }else if (rt == null) {
            rt = "/sdcard/";
            try {
                if (isSDCardExist()) {
                    File dir = Environment.getExternalStorageDirectory();
                    if (dir != null) {
                        String dirStr = dir.getAbsolutePath();
                        // Adds a trailing slash where needed so that file names can be appended
                        // directly.
                        if (dirStr.endsWith("/")) {
                            rt = dirStr;
                        }else {
                            rt = dirStr + "/";
                        }
                    }
                }
            } catch (Exception e) {
            }
            SDCardDirCache = rt;
        }
        return rt;
    }
    
    /**
     * The first call runs the constructor, which reads the file once.
     */
    public static HostoryConfigData getInstance() {
        if (instance == null) {
            instance = new HostoryConfigData();
        }
        return instance;
    }
    
    /**
     * A null or blank key is ignored; every accepted set rewrites the whole file.
     */
    public void setConfig(String key, String value) {
        if(key == null || key.trim().length() == 0) {
            return;
        }
        if(value == null){
        	configs.put(key.trim().toLowerCase(), "");
        }else{
        	configs.put(key.trim().toLowerCase(), value);
        	
        }
        writeFile();
    }
    
    // 保存文件操作
    private void  writeFile() {
    	LogUtil.d("", "filename = " + configTempFileName);
        try {
            File tempFile = new File(configTempFileName);
            if (tempFile.exists()) {
                // The old file is replaced, and each entry is written as key=value in HashMap
                // order, so # lines and expired entries from the loaded file are not carried over.
                tempFile.delete();
            }
            tempFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(tempFile, false);
            PrintWriter pw = new PrintWriter(fos, true);
            Iterator<Map.Entry<String, String>> it = configs.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                String skey = entry.getKey();
                String svalue = entry.getValue();
                pw.println(skey + "=" +  svalue);
            }
            pw.flush();
            pw.close();
            fos.close();
            File cfgFile = new File(configFileName);
            // The rename result is not checked, and an IOException is swallowed, so the file can
            // differ from the map.
            tempFile.renameTo(cfgFile);
        }catch (IOException e) {
        }
    }

    public boolean containsConfig(String key) {
        if(key == null || key.trim().length() == 0) {
            return false;
        }
        return configs.containsKey(key.trim().toLowerCase());
    }

    public void removeConfig(String key) {
        if(key == null || key.trim().length() == 0) {
            return;
        }
        // The file is rewritten only when a key was actually removed.
        if (configs.containsKey(key.trim().toLowerCase())) {
            configs.remove(key.trim().toLowerCase());
            writeFile();
        }
    }

    public String getConfig(String key) {
        if(key == null || key.trim().length() == 0) {
            return null;
        }
        if (configs.containsKey(key.trim().toLowerCase())) {
            return configs.get(key.trim().toLowerCase());
        }
        return null;
    }
}
