/*
 * Sets up process-wide state when the app starts: onCreate stores the instance and application
 * context, opens the preferences file, fills static lookup tables, starts a background thread and
 * registers the WeChat and Tencent clients. The background thread creates the NetworkAPI, copies
 * two zip assets into a storage folder and unpacks them there. It then passes that folder and the
 * two license strings to SDKInit and finally opens the database helper. filepath and mBlNetwork
 * are static and stay null until that thread has run init, so code that reads them right after
 * start-up can see null. The list getters turn each lookup table into a list in insertion order.
 */
package com.evtevia.smartelectriclife;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;

import cn.com.broadlink.networkapi.NetworkAPI;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hr.smartelectriclife.perfect.R;
import com.evtevia.smartelectriclife.db.DBUtil;
import com.evtevia.smartelectriclife.login.LoginActivity;
import com.evtevia.smartelectriclife.util.FileUtils;
import com.syretro.net.SyreTroNetDataApplication;
import com.syretro.net.utils.LogUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The static maps start empty at class load and are filled only by onCreate, so anything reading
 * them earlier sees empty tables.
 */
public class SyreTroApplication extends SyreTroNetDataApplication {
    /**
     * Private preferences file named "smartelectriclife", opened in onCreate; null before that.
     */
    public static SharedPreferences user_Settings;
    /**
     * Keys "1" to "3" map to device-type drawables, inserted in that order, so getModeIconsList
     * index 0 is the entry for "1".
     */
    public static Map<String, Integer> mModeIconsMap = new LinkedHashMap<String, Integer>();
    /**
     * Brand table whose keys are inserted out of numeric order ("1", "2", "21", "5", ...), so a
     * getEquipmentList index is not the code: index 2 holds the entry for "21", not "2".
     */
    public static Map<String, String> mEquipmentMap = new LinkedHashMap<String, String>();
    /**
     * Second brand table with keys "0" to "9" inserted in order, so a getEquipmentReList index
     * equals the key.
     */
    public static Map<String, String> mEquipmentReMap = new LinkedHashMap<String, String>();
    /**
     * Capacity labels keyed "0" to "7" in order; list index equals key.
     */
    public static Map<String, String> mHomologousMap = new LinkedHashMap<String, String>();
    /**
     * Wattage labels keyed "0" to "7" in order; list index equals key.
     */
    public static Map<String, String> mHomologousGLMap = new LinkedHashMap<String, String>();
    /**
     * Temperature drawables keyed "16" to "32" (17 entries); in the list, index = temperature −
     * 16, so temperature 24 sits at index 8.
     */
    public static Map<String, Integer> mTemperatureOFF = new LinkedHashMap<String, Integer>();
    /**
     * Same keys and order as mTemperatureOFF, with the "out" drawable set.
     */
    public static Map<String, Integer> mTemperatureOut = new LinkedHashMap<String, Integer>();
    /**
     * Text labels mapped to status drawables; one label maps to 0 instead of a drawable.
     */
    public static Map<String, Integer> mZhuangTai = new LinkedHashMap<String, Integer>();
    /**
     * Six-digit administrative division codes mapped to "city-district" names, filled by initmap.
     */
    public static Map<String, String> mCtityMap = new LinkedHashMap<String, String>();
    public Vibrator mVibrator;
    /**
     * Assigned at construction, so it points at the Application object itself even before onCreate
     * sets the static context.
     */
    public Context mcontent = this;
    public String api_id = "api_id";
    public String command = "command";
    public String CODE = "code";
    /**
     * WeChat client created and registered by regToWX during onCreate.
     */
    public static IWXAPI api;
    /**
     * QQ client created in onCreate.
     */
    public static Tencent mTencent;

    public static final String TAG = "SyreTroApplication";

    /**
     * Application context set in onCreate before the background thread starts; WriteToSD opens
     * assets through it, so it must be set first.
     */
    public static Context context;
    /**
     * Not assigned in this class; null unless set elsewhere.
     */
    public static String mLatitude;
    public static String mLontitude;
    public static final String USER = "USER";
    public static final String PWD = "PWD";
    public static final String Madvertisement = "";
    public static final String WxFlag = "WxFlag";
    public static final String PtFlag = "PTFlag";
    public static final String USERACCOUNT = "USERACCOUNT";
    public static final String WxUser = "WXUSER";
    public static final String WxPhone = "WXPHONE";
    public static final String HeadIcon = "headicon";
    public static final String buondSsid = "BOUNDSSID";
    /**
     * Set in onCreate and returned by getInstance.
     */
    private static SyreTroApplication instance;
    public static String mIp;

    /**
     * Returns null, after logging a debug line, when called before onCreate has stored the
     * instance.
     */
    public static SyreTroApplication getInstance() {
        if (null == instance) {
            Log.d("MESSAGE", "[SyreTroApplication] instance is null.");
        }
        return instance;
    }


    /**
     * Per-instance key/value store behind put and get; a plain HashMap with no locking.
     */
    private HashMap<String, Object> map = new HashMap<String, Object>();

    /**
     * Replaces any earlier value for the same key; HashMap accepts null keys and values.
     */
    public void put(String key, Object obj) {
        map.put(key, obj);
    }

    /**
     * Returns null both for a missing key and for a stored null value.
     */
    public Object get(String key) {
        return map.get(key);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        // Stored first so getInstance already works for anything the background thread calls.
        instance = this;
        // Must precede initThlread, because WriteToSD on that thread reads assets through this
        // static context.
        context = getApplicationContext();
        getApplicationContext();
        user_Settings = getSharedPreferences("smartelectriclife", Context.MODE_PRIVATE);
        // Re-putting the same keys into a LinkedHashMap keeps their first insertion order, so a
        // repeated onCreate leaves list order unchanged.
        initModeIconsMap();
        // Returns at once; SDK setup, asset copy and database setup run on a separate thread.
        initThlread();
        initmap();
        regToWX();

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
    }

    /**
     * Creates the client and registers it with the same LoginActivity.WX_APP_ID, so both calls use
     * one id.
     */
    private void regToWX() {
        api = WXAPIFactory.createWXAPI(this, LoginActivity.WX_APP_ID, true);

        api.registerApp(LoginActivity.WX_APP_ID);
    }

    /**
     * Fills every static table except mCtityMap, which initmap fills.
     */
    private void initModeIconsMap() {
        mModeIconsMap.put("1", R.drawable.air_conditioner_img);
        mModeIconsMap.put("2", R.drawable.water_heater_img);
        mModeIconsMap.put("3", R.drawable.qita);
        mEquipmentMap.put("1", "海尔");
        mEquipmentMap.put("2", "志高");
        mEquipmentMap.put("21", "大金 ");
        mEquipmentMap.put("5", "东芝");
        mEquipmentMap.put("6", "奥克斯");
        mEquipmentMap.put("7", "康佳");
        mEquipmentMap.put("22", "飞仕");
        mEquipmentMap.put("10", "创维");
        mEquipmentMap.put("12", "三星");
        mEquipmentMap.put("13", "日立");
        mEquipmentMap.put("14", "长虹");
        mEquipmentMap.put("15", "TCL");
        mEquipmentMap.put("3", "惠而浦");
        mEquipmentMap.put("16", "格兰仕");
        mEquipmentMap.put("17", "三菱");
        mEquipmentMap.put("18", "科龙");
        mEquipmentMap.put("19", "大金");
        mEquipmentMap.put("20", "海信");
        mEquipmentMap.put("4", "格力");
        mEquipmentMap.put("8", "松下");
        mEquipmentMap.put("0", "美的");
        mEquipmentMap.put("11", "伊莱克斯");
        mEquipmentMap.put("23", "三菱重工");
        mEquipmentMap.put("9", "富士通将军");

        // Keys here run "0" to "9" in order, unlike mEquipmentMap.
        mEquipmentReMap.put("0", "史密斯");
        mEquipmentReMap.put("1", "海尔");
        mEquipmentReMap.put("2", "美的");
        mEquipmentReMap.put("3", "万和");
        mEquipmentReMap.put("4", "万家乐");
        mEquipmentReMap.put("5", "西门子");
        mEquipmentReMap.put("6", "格兰仕");
        mEquipmentReMap.put("7", "四季沐歌");
        mEquipmentReMap.put("8", "华帝");
        mEquipmentReMap.put("9", "博世");

        mHomologousMap.put("0", "1.0匹");
        mHomologousMap.put("1", "1.5匹");
        mHomologousMap.put("2", "2.0匹");
        mHomologousMap.put("3", "2.5匹");
        mHomologousMap.put("4", "3.0匹");
        mHomologousMap.put("5", "3.5匹");
        mHomologousMap.put("6", "4.0匹");
        mHomologousMap.put("7", "4.5匹");

        mHomologousGLMap.put("0", "500W");
        mHomologousGLMap.put("1", "800W");
        mHomologousGLMap.put("2", "1000W");
        mHomologousGLMap.put("3", "1250W");
        mHomologousGLMap.put("4", "1500W");
        mHomologousGLMap.put("5", "2000W");
        mHomologousGLMap.put("6", "2500W");
        mHomologousGLMap.put("7", "3000W");


        // 16 to 32 inclusive gives 17 entries; the getter's list index is temperature minus 16.
        mTemperatureOFF.put("16", R.drawable.sixteen_temperature_off);
        mTemperatureOFF.put("17", R.drawable.seventeen_temperature_off);
        mTemperatureOFF.put("18", R.drawable.eighteen_temperature_off);
        mTemperatureOFF.put("19", R.drawable.nineteen_temperature_off);
        mTemperatureOFF.put("20", R.drawable.twenty_temperature_off);

        mTemperatureOFF.put("21", R.drawable.twenty_one_temperature_off);
        mTemperatureOFF.put("22", R.drawable.twenty_two_temperature_off);
        mTemperatureOFF.put("23", R.drawable.twenty_three_temperature_off);
        mTemperatureOFF.put("24", R.drawable.twenty_four_temperature_off);
        mTemperatureOFF.put("25", R.drawable.twenty_five_temperature_off);

        mTemperatureOFF.put("26", R.drawable.twenty_six_temperature_off);
        mTemperatureOFF.put("27", R.drawable.twenty_seven_temperature_off);
        mTemperatureOFF.put("28", R.drawable.twenty_eight_temperature_off);
        mTemperatureOFF.put("29", R.drawable.twenty_nine_temperature_off);
        mTemperatureOFF.put("30", R.drawable.thirty_temperature_off);

        mTemperatureOFF.put("31", R.drawable.thirty_one_temperature_off);
        mTemperatureOFF.put("32", R.drawable.thirty_two_temperature_off);


        // Must keep the same key range as mTemperatureOFF so the same index picks matching images
        // in both lists.
        mTemperatureOut.put("16", R.drawable.sixteen_temperature_out);
        mTemperatureOut.put("17", R.drawable.seventeen_temperature_out);
        mTemperatureOut.put("18", R.drawable.eighteen_temperature_out);
        mTemperatureOut.put("19", R.drawable.nineteen_temperature_out);
        mTemperatureOut.put("20", R.drawable.twenty_temperature_out);

        mTemperatureOut.put("21", R.drawable.twenty_one_temperature_out);
        mTemperatureOut.put("22", R.drawable.twenty_two_temperature_out);
        mTemperatureOut.put("23", R.drawable.twenty_three_temperature_out);
        mTemperatureOut.put("24", R.drawable.twenty_four_temperature_out);
        mTemperatureOut.put("25", R.drawable.twenty_five_temperature_out);

        mTemperatureOut.put("26", R.drawable.twenty_six_temperature_out);
        mTemperatureOut.put("27", R.drawable.twenty_seven_temperature_out);
        mTemperatureOut.put("28", R.drawable.twenty_eight_temperature_out);
        mTemperatureOut.put("29", R.drawable.twenty_nine_temperature_out);
        mTemperatureOut.put("30", R.drawable.thirty_temperature_out);

        mTemperatureOut.put("31", R.drawable.thirty_one_temperature_out);
        mTemperatureOut.put("32", R.drawable.thirty_two_temperature_out);


        mZhuangTai.put("自动", R.drawable.zidongimg);
        mZhuangTai.put("自动1", R.drawable.feng_zidongy);
        mZhuangTai.put("制冷", R.drawable.zhileng_imgs);
        mZhuangTai.put("抽湿", R.drawable.wind_speed_shidu_img);
        mZhuangTai.put("制热", R.drawable.wind_speed_wendu_img);
        mZhuangTai.put("高风", R.drawable.wind_speed_imga_w);
        mZhuangTai.put("中风", R.drawable.zhongfeng_img);
        mZhuangTai.put("低风", R.drawable.weifeng_img);
        // 0 is never a valid Android resource id, so this label has no image and a lookup yields 0
        // rather than null.
        mZhuangTai.put("未知", 0);

    }

    /**
     * Walks the keys in insertion order and looks each value up again; builds a fresh list each
     * call, so editing the result leaves the map untouched.
     */
    public static List<Integer> getModeIconsList() {
        List<Integer> mlist = new ArrayList<Integer>();
        Iterator it = mModeIconsMap.keySet().iterator();
        while (it.hasNext()) {
            String s = it.next().toString();
            mlist.add(mModeIconsMap.get(s));
        }
        return mlist;
    }

    /**
     * Follows mEquipmentMap insertion order, not code order: the result starts with the names for
     * "1", "2", "21", "5".
     */
    public static List<String> getEquipmentList() {
        List<String> mlist = new ArrayList<String>();
        Iterator it = mEquipmentMap.keySet().iterator();
        while (it.hasNext()) {
            String s = it.next().toString();
            mlist.add(mEquipmentMap.get(s));
        }
        return mlist;
    }

    /**
     * Keys were inserted "0" to "9", so index i is the name for code i.
     */
    public static List<String> getEquipmentReList() {
        List<String> mlist = new ArrayList<String>();
        Iterator it = mEquipmentReMap.keySet().iterator();
        while (it.hasNext()) {
            String s = it.next().toString();
            mlist.add(mEquipmentReMap.get(s));
        }
        return mlist;
    }

    /**
     * Index i is the label for key "i", 0 to 7.
     */
    public static List<String> getHomologousList() {
        List<String> mlist = new ArrayList<String>();
        Iterator it = mHomologousMap.keySet().iterator();
        while (it.hasNext()) {
            String s = it.next().toString();
            mlist.add(mHomologousMap.get(s));
        }
        return mlist;
    }

    /**
     * Index i is the label for key "i", 0 to 7.
     */
    public static List<String> getHomologousGLList() {
        List<String> mlist = new ArrayList<String>();
        Iterator it = mHomologousGLMap.keySet().iterator();
        while (it.hasNext()) {
            String s = it.next().toString();
            mlist.add(mHomologousGLMap.get(s));
        }
        return mlist;
    }

    /**
     * 17 drawables; index 0 is temperature 16, index 16 is temperature 32.
     */
    public static List<Integer> getTemperatureOFFModeIconsList() {
        List<Integer> mlist = new ArrayList<Integer>();
        Iterator it = mTemperatureOFF.keySet().iterator();
        while (it.hasNext()) {
            String s = it.next().toString();
            mlist.add(mTemperatureOFF.get(s));
        }
        return mlist;
    }

    /**
     * Same layout as the OFF list, so one index selects matching images in both.
     */
    public static List<Integer> getTemperatureOUtModeIconsList() {
        List<Integer> mlist = new ArrayList<Integer>();
        Iterator it = mTemperatureOut.keySet().iterator();
        while (it.hasNext()) {
            String s = it.next().toString();
            mlist.add(mTemperatureOut.get(s));
        }
        return mlist;
    }

    /**
     * Order inside the thread matters: init sets mBlNetwork and filepath, which Sdkinit reads, and
     * the database helper is opened last.
     */
    private void initThlread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                init();
                Sdkinit();
                DBUtil.getInstance(getApplicationContext());
            }
        }).start();

    }



    /**
     * Creates the NetworkAPI, picks the storage folder, then copies and unpacks the two archives
     * there.
     */
    private void init() {
        mBlNetwork = new NetworkAPI(this);

        String path = "syretro/broadlink";
        // "mounted" is the value of Environment.MEDIA_MOUNTED; without mounted external storage
        // the folder goes under the app's private files directory instead.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            path = Environment.getExternalStorageDirectory().getPath() + File.separator + path;
        } else {
            path = getFilesDir().getPath() + File.separator + path;
        }
        // With external storage this gives, for example, "<external
        // root>/syretro/broadlink/filepath".
        filepath = path + "/filepath";
        // mkdirs creates missing parent folders too; its result is ignored, and it returns false
        // when the folder already exists.
        new File(filepath).mkdirs();

        // Both copies run before any unpacking because DecompressZipFile reads the archives from
        // filepath.
        WriteToSD("10002.zip");
        WriteToSD("10038.zip");

        FileUtils.DecompressZipFile(filepath + "/10038.zip", filepath);
        FileUtils.DecompressZipFile(filepath + "/10002.zip", filepath);
    }

    /**
     * Copies the asset named papersName into filepath under the same name, replacing any file
     * already there.
     */
    public void WriteToSD(String papersName) {
        // The folder init chose (external storage when mounted), where init unpacks the archives.
        String filePath = filepath;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Throws IOException if no asset has that name; the catch prints it, and no output
            // file is created because the stream is not yet open.
            inputStream = context.getResources().getAssets().open(papersName);
            File file = new File(filePath);
            // Lets the method work even before init has created the folder, as long as filepath is
            // set.
            if (!file.exists())
                file.mkdirs();
            // Opening the stream truncates an existing file of that name.
            fileOutputStream = new FileOutputStream(filePath + "/" + papersName);
            int BUFFER = 512;
            byte buffer[] = new byte[BUFFER];
            int count = 0;
            // read returns -1 at end of stream; a 1300-byte asset is copied as 512, 512 and 276
            // bytes before the loop stops.
            while (true) {
                count = inputStream.read(buffer);
                if (count <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, count);
            }
            // On success the streams are closed here; the finally block closes them again, which
            // covers the exception path where these lines are skipped.
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();
            System.out.println("success");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileOutputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * Ignores null, so the finally block can pass streams that were never opened; a close failure
     * is only printed.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends SDKInit a JSON object with keys typelicense, userlicense and filepath, so it must run
     * after init has set filepath and mBlNetwork.
     */
    public void Sdkinit() {
        JsonObject initJsonObjectIn = new JsonObject();
        JsonObject initJsonObjectOut = new JsonObject();
        initJsonObjectIn.addProperty("typelicense", typelicense);
        initJsonObjectIn.addProperty("userlicense", userlicense);
        initJsonObjectIn.addProperty("filepath", filepath);
        String in = initJsonObjectIn.toString();
        String initOut = mBlNetwork.SDKInit(in);
        // Gson throws if the reply is not a JSON object; the parsed result is only logged.
        initJsonObjectOut = new JsonParser().parse(initOut).getAsJsonObject();
        LogUtil.d("", initJsonObjectOut.toString());
    }

    /**
     * Returns the first non-loopback address found, scanning interfaces and their addresses in the
     * order NetworkInterface reports them.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // Only loopback is filtered, so this can be an IPv6 or link-local address.
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("aa", ex.toString());
        }
        // Reached when no non-loopback address exists or listing the interfaces failed.
        return null;
    }

    /**
     * Static and set by init on the background thread; null until then.
     */
    public static NetworkAPI mBlNetwork = null;

    /**
     * Set by init to the unpack folder; read by WriteToSD and Sdkinit.
     */
    public static String filepath;
    /**
     * Passed to SDKInit by Sdkinit together with typelicense and filepath.
     */
    public static String userlicense = "YOUR_BROADLINK_USER_LICENSE";
    public static String typelicense = "YOUR_BROADLINK_TYPE_LICENSE";


    public static int menuTag = 0;
    /**
     * Keys are six-digit division codes; the value gives city and district joined by "-".
     */
    private void initmap() {
        mCtityMap.put("320102", "南京市-玄武区");
        mCtityMap.put("320104", "南京市-秦淮区");
        mCtityMap.put("320105", "南京市-建邺区");
        mCtityMap.put("320106", "南京市-鼓楼区");
        mCtityMap.put("320111", "南京市-浦口区");
        mCtityMap.put("320113", "南京市-栖霞区");
        mCtityMap.put("320114", "南京市-雨花台区");
        mCtityMap.put("320115", "南京市-江宁区");
        mCtityMap.put("320116", "南京市-六合区");
        mCtityMap.put("320117", "南京市-溧水区");
        mCtityMap.put("320118", "南京市-高淳区");
        mCtityMap.put("320202", "无锡市-崇安区");
        mCtityMap.put("320203", "无锡市-南长区");
        mCtityMap.put("320204", "无锡市-北塘区");
        mCtityMap.put("320205", "无锡市-锡山区");
        mCtityMap.put("320206", "无锡市-惠山区");
        mCtityMap.put("320211", "无锡市-滨湖区");
        mCtityMap.put("320281", "无锡市-江阴市");
        mCtityMap.put("320282", "无锡市-宜兴市");
        mCtityMap.put("320302", "徐州市-鼓楼区");
        mCtityMap.put("320303", "徐州市-云龙区");
        mCtityMap.put("320305", "徐州市-贾汪区");
        mCtityMap.put("320311", "徐州市-泉山区");
        mCtityMap.put("320312", "徐州市-铜山区");
        mCtityMap.put("320321", "徐州市-丰县");
        mCtityMap.put("320322", "徐州市-沛县");
        mCtityMap.put("320324", "徐州市-睢宁县");
        mCtityMap.put("320381", "徐州市-新沂市");
        mCtityMap.put("320382", "徐州市-邳州市");
        mCtityMap.put("320402", "常州市-天宁区");
        mCtityMap.put("320404", "常州市-钟楼区");
        mCtityMap.put("320405", "常州市-戚墅堰区");
        mCtityMap.put("320411", "常州市-新北区");
        mCtityMap.put("320412", "常州市-武进区");
        mCtityMap.put("320413", "常州市-金坛区");
        mCtityMap.put("320481", "常州市-溧阳市");
        mCtityMap.put("320505", "苏州市-虎丘区");
        mCtityMap.put("320506", "苏州市-吴中区");
        mCtityMap.put("320507", "苏州市-相城区");
        mCtityMap.put("320508", "苏州市-姑苏区");
        mCtityMap.put("320509", "苏州市-吴江区");
        mCtityMap.put("320581", "苏州市-常熟市");
        mCtityMap.put("320582", "苏州市-张家港市");
        mCtityMap.put("320583", "苏州市-昆山市");
        mCtityMap.put("320585", "苏州市-太仓市");
        mCtityMap.put("320602", "南通市-崇川区");
        mCtityMap.put("320611", "南通市-港闸区");
        mCtityMap.put("320612", "南通市-通州区");
        mCtityMap.put("320621", "南通市-海安县");
        mCtityMap.put("320623", "南通市-如东县");
        mCtityMap.put("320681", "南通市-启东市");
        mCtityMap.put("320682", "南通市-如皋市");
        mCtityMap.put("320684", "南通市-海门市");
        mCtityMap.put("320703", "连云港市-连云区");
        mCtityMap.put("320706", "连云港市-海州区");
        mCtityMap.put("320707", "连云港市-赣榆区");
        mCtityMap.put("320722", "连云港市-东海县");
        mCtityMap.put("320723", "连云港市-灌云县");
        mCtityMap.put("320724", "连云港市-灌南县");
        mCtityMap.put("320802", "淮安市-清河区");
        mCtityMap.put("320803", "淮安市-淮安区");
        mCtityMap.put("320804", "淮安市-淮阴区");
        mCtityMap.put("320811", "淮安市-清浦区");
        mCtityMap.put("320826", "淮安市-涟水县");
        mCtityMap.put("320829", "淮安市-洪泽县");
        mCtityMap.put("320830", "淮安市-盱眙县");
        mCtityMap.put("320831", "淮安市-金湖县");
        mCtityMap.put("320902", "盐城市-亭湖区");
        mCtityMap.put("320903", "盐城市-盐都区");
        mCtityMap.put("320921", "盐城市-响水县");
        mCtityMap.put("320922", "盐城市-滨海县");
        mCtityMap.put("320923", "盐城市-阜宁县");
        mCtityMap.put("320924", "盐城市-射阳县");
        mCtityMap.put("320925", "盐城市-建湖县");
        mCtityMap.put("320981", "盐城市-东台市");
        // Inserted after "320981", so iterating mCtityMap does not give codes in numeric order.
        mCtityMap.put("320904", "盐城市-大丰区");
        mCtityMap.put("321002", "扬州市-广陵区");
        mCtityMap.put("321003", "扬州市-邗江区");
        mCtityMap.put("321012", "扬州市-江都区");
        mCtityMap.put("321023", "扬州市-宝应县");
        mCtityMap.put("321081", "扬州市-仪征市");
        mCtityMap.put("321084", "扬州市-高邮市");
        mCtityMap.put("321102", "镇江市-京口区");
        mCtityMap.put("321111", "镇江市-润州区");
        mCtityMap.put("321112", "镇江市-丹徒区");
        mCtityMap.put("321181", "镇江市-丹阳市");
        mCtityMap.put("321182", "镇江市-扬中市");
        mCtityMap.put("321183", "镇江市-句容市");
        mCtityMap.put("321202", "泰州市-海陵区");
        mCtityMap.put("321203", "泰州市-高港区");
        mCtityMap.put("321204", "泰州市-姜堰区");
        mCtityMap.put("321281", "泰州市-兴化市");
        mCtityMap.put("321282", "泰州市-靖江市");
        mCtityMap.put("321283", "泰州市-泰兴市");
    }
}
