/*
 * Builds the JSON command strings sent to networked switches, sockets and remote-control devices,
 * and keeps each device type's local parse files current. Several builders read the int "type"
 * from devJson, put "<filepath>/<type>.bl" and ".pat" paths into the request, and use the same
 * type to choose the request key. Each builder assembles Gson JsonObject trees and returns them
 * through toString. The only instance state the builders read is flag, used by the control
 * command. downloadBroadlinkFile writes httpparams and then reads its id back to name the
 * downloaded zip.
 */
package com.evtevia.smartelectriclife.util.broadlinkcontrol;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.BroadlinkControlUtilEntity;
import com.evtevia.smartelectriclife.util.FileUtils;
import com.syretro.net.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance state: flag, which callers set through setFlag, feeds the control command, and
 * httpparams is overwritten on each downloadBroadlinkFile call; every other builder depends only
 * on its arguments.
 */
public class BroadlinkControlUtil {
    List<Map<String, Object>> arrayList = new ArrayList<>();
    List<BroadlinkControlUtilEntity> sp = new ArrayList<>();

    String sdf;
    BroadlinkControlUtilEntity mEntity;
    //sp通电时间
    public String year;
    public String month;
    public String day;
    public String hour;
    public String minute;
    public String second;
    //多路开关/插座控制时使用的路序号
    public int flag = 0;
    /**
     * Each downloadBroadlinkFile call overwrites its id and licence fields, and the download step
     * later reads the id back to build the zip path.
     */
    public Params httpparams = new Params();
    public BroadlinkControlUtil() {

    }





    public void setFlag(int flag){
        this.flag = flag;
    }



    /**
     * 构造json
     */
        public String creatcontroljsonstring(int commandtyep, int commandvalue, JSONObject devJson) {
            // Builds one command envelope: the parse/pattern file paths, a "command" name chosen
            // by commandtyep 0–5, and one request object stored under a key chosen by the device
            // type. Any other commandtyep yields only the file paths. Example: commandtyep 1,
            // commandvalue 1, type 10012, flag 2 gives
            // {"parsefile":".../10012.bl","patternfile":".../10012.pat","command":"control","switch_control_req_t":{"status":1,"index":2}}.
            JsonObject in = new JsonObject();
            // This single object is the request body for every command; it is empty except in the
            // control case.
            JsonObject spmini_refresh_req_t = new JsonObject();

        // If devJson has no int "type", the exception is printed and both path keys are left out.
        // Cases 0 and 1 then throw again at their first type check, so they keep "command" but add
        // no request object. Cases 2–5 do not need the type.
        try {
            in.addProperty("parsefile", SyreTroApplication.filepath + File.separator + devJson.getInt("type") + ".bl");
            in.addProperty("patternfile", SyreTroApplication.filepath + File.separator + devJson.getInt("type") + ".pat");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Serialised key order follows insertion order, so the paths always come first, then
        // "command", then the request object.
        switch (commandtyep) {
                //刷新指令：
                case 0:
                    in.addProperty("command", "refresh");
                    try {
                        // getInt("type") is re-read for each comparison. Types not listed here
                        // fall to the final else and get "sp_refresh_req_t"; 10038, 10016, 10009
                        // and 10010 end up with that same key.
                        if (devJson.getInt("type") == 10001) {
                            in.add("sp2_refresh_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10024) {
                            in.add("spmini_refresh_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10038) {
                            in.add("sp_refresh_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10016) {
                            in.add("sp_refresh_req_t", spmini_refresh_req_t);
                        } else if ((devJson.getInt("type") == 10002) || (devJson.getInt("type") == 10108)) {
                            in.add("rm_refresh_req_t", spmini_refresh_req_t);
                        } else if ((devJson.getInt("type") == 10009) || (devJson.getInt("type") == 10010)) {
                            in.add("sp_refresh_req_t", spmini_refresh_req_t);
                        } else if ((devJson.getInt("type") == 10011) || (devJson.getInt("type") == 10012)) {
                            in.add("switch_refresh_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10019) {
                            in.add("socket_refresh_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10040) {
                            in.add("rm_state_get_req_t", spmini_refresh_req_t);
                        } else {
                            in.add("sp_refresh_req_t", spmini_refresh_req_t);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                //开关：
                case 1:
                    LogUtil.e("syreTro", "control --> " + commandvalue);
                    in.addProperty("command", "control");
                    // The status is added before the type dispatch, so every branch, including the
                    // fallback, sends it.
                    spmini_refresh_req_t.addProperty("status", commandvalue);
                    //开关机
                    try {
                        if (devJson.getInt("type") == 10001) {
                            in.add("sp2_control_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10024) {
                            in.add("spmini_control_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10038) {
                            in.add("sp_control_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10016) {
                            in.add("sp_control_req_t", spmini_refresh_req_t);
                        } else if ((devJson.getInt("type") == 10009) || (devJson.getInt("type") == 10010)) {
                            in.add("sp_control_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10011) {
                            in.add("switch_control_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10012) {
                            // Only 10012 and 10019 carry an index. Other types ignore flag even
                            // when it is non-zero.
                            spmini_refresh_req_t.addProperty("index", (int) flag);
                            in.add("switch_control_req_t", spmini_refresh_req_t);
                        } else if (devJson.getInt("type") == 10019) {
                            spmini_refresh_req_t.addProperty("index", flag);
                            in.add("socket_control_req_t", spmini_refresh_req_t);
                        } else {
                            in.add("sp_control_req_t", spmini_refresh_req_t);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                //耗电量
                case 2:
                    // Cases 2–5 ignore both the device type and commandvalue, and they always send
                    // an empty request object under a fixed key.
                    in.addProperty("command", "activepower");
                    in.add("sp_activepower_req_t", spmini_refresh_req_t);
                    break;
                case 3:
                    in.addProperty("command", "study");
                    in.add("rm_study_req_t", spmini_refresh_req_t);
                    break;
                case 4:
                    in.addProperty("command", "code");
                    in.add("rm_code_req_t", spmini_refresh_req_t);
                    break;
                case 5:
                    in.addProperty("command", "configuration");
                    // Case 5 reuses the "rm_code_req_t" key with the "configuration" command, so
                    // it differs from case 4 only in the command name.
                    in.add("rm_code_req_t", spmini_refresh_req_t);
                    break;
            }

            return in.toString();
        }

        /**
         * Builds a "configuration" request under "sp_config_req_t" for any device type. Only the
         * period list comes from the caller, through the "Spperiodt" array in controlUtil; timer,
         * random, cycle and info sections are filled with fixed literals. Child objects are added
         * to their parents before they are populated. Gson stores the child object itself rather
         * than a copy, so the later addProperty calls still appear in the output.
         */
        public String creatcontroljsonstring(JSONObject devJson, String controlUtil) {
            JsonObject in = new JsonObject();
            JsonObject sp_config_req_t = new JsonObject();
            JsonObject timeconf = new JsonObject();
            JsonObject sp_timeconf_t = new JsonObject();
            JsonObject timer_cfg = new JsonObject();
            JsonObject sp_timer_cfg_t = new JsonObject();
            JsonArray timer = new JsonArray();
            JsonObject sp_timer_t = new JsonObject();
            JsonObject sp_timer_t_text = new JsonObject();
            JsonObject off = new JsonObject();
            JsonObject on = new JsonObject();
            JsonObject cycle = new JsonObject();
            JsonObject sp_cycle_task_t = new JsonObject();
            JsonObject sp_time_info_t = new JsonObject();
            JsonObject sp_cycle_time_t = new JsonObject();
            JsonObject rand = new JsonObject();
            JsonObject sp_rand_task_t = new JsonObject();
            JsonObject endtime = new JsonObject();
            JsonObject endtime2 = new JsonObject();
            JsonObject sp_rand_time_t = new JsonObject();
            JsonObject starttime = new JsonObject();
            JsonObject starttime2 = new JsonObject();
            JsonObject info = new JsonObject();
            JsonObject sp_info_t = new JsonObject();
            JsonObject period_cfg = new JsonObject();
            JsonObject sp_period_cfg_t = new JsonObject();
            JsonArray period = new JsonArray();

        try {
            in.addProperty("parsefile", SyreTroApplication.filepath + File.separator + devJson.getInt("type") + ".bl");
            in.addProperty("patternfile", SyreTroApplication.filepath + File.separator + devJson.getInt("type") + ".pat");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The command name is fixed here and does not depend on the type, unlike the key choice in
        // the other overload.
        in.addProperty("command", "configuration");
            in.add("sp_config_req_t", sp_config_req_t);

            sp_config_req_t.add("timeconf", timeconf);

            timeconf.add("sp_timeconf_t", sp_timeconf_t);
            sp_timeconf_t.add("timer_cfg", timer_cfg);
            sp_timeconf_t.add("rand", rand);
            sp_timeconf_t.add("info", info);
            sp_timeconf_t.add("period_cfg", period_cfg);

        // period is attached empty. The loop below appends one {"sp_period_t":{...}} wrapper per
        // input entry.
        period_cfg.add("sp_period_cfg_t",sp_period_cfg_t);
            sp_period_cfg_t.add("period",period);
            try {
                // fastjson parses the text into a Map-backed object, which is then copied into an
                // org.json JSONObject through its Map constructor so the org.json accessors below
                // can read it. The handler catches only org.json's JSONException, so a parse
                // failure raised by fastjson propagates out of the method.
                com.alibaba.fastjson.JSONObject jsobj = JSON.parseObject(controlUtil);
                JSONObject jsonObj = new JSONObject(jsobj);
                jsobj.getJSONArray("Spperiodt");
                JSONArray personList = jsonObj.getJSONArray("Spperiodt");
                // count is set to the array length before the loop runs. If "Spperiodt" is absent,
                // getJSONArray throws, the handler prints it, and the output has an empty period
                // array with no count key.
                sp_period_cfg_t.addProperty("count",personList.length());
                for (int i=0;i<personList.length();i++){
                    JsonObject sp_period_t_text = new JsonObject();
                    JsonObject sp_period_t = new JsonObject();
                    JSONObject jsonItem = personList.getJSONObject(i);
                    // Each field goes through toString() and then Integer.parseInt, so both 5 and
                    // "5" become 5. A value such as 1.5 or a missing field makes the entry fail:
                    // the missing key throws JSONException, caught after earlier entries were
                    // added, while a non-integer throws NumberFormatException, which is not caught
                    // here.
                    sp_period_t.addProperty("start",Integer.parseInt(jsonItem.get("start").toString()));
                    sp_period_t.addProperty("enable",Integer.parseInt(jsonItem.get("enable").toString()));
                    sp_period_t.addProperty("on_sec",Integer.parseInt(jsonItem.get("on_sec").toString()));
                    sp_period_t.addProperty("on_min",Integer.parseInt(jsonItem.get("on_min").toString()));
                    sp_period_t.addProperty("on_hour",Integer.parseInt(jsonItem.get("on_hour").toString()));
                    sp_period_t.addProperty("off_sec",Integer.parseInt(jsonItem.get("off_sec").toString()));
                    sp_period_t.addProperty("off_min",Integer.parseInt(jsonItem.get("off_min").toString()));
                    sp_period_t.addProperty("off_hour",Integer.parseInt(jsonItem.get("off_hour").toString()));
                    sp_period_t.addProperty("week",Integer.parseInt(jsonItem.get("week").toString()));
                    sp_period_t.addProperty("reserve",Integer.parseInt(jsonItem.get("reserve").toString()));
                    sp_period_t.addProperty("done",Integer.parseInt(jsonItem.get("done").toString()));
                    sp_period_t_text.add("sp_period_t",sp_period_t);
                    period.add(sp_period_t_text);
                }
            } catch (JSONException e){
                e.printStackTrace();
            }

            // "name" is sent as the number 0 here, whereas setInfo sends a text name.
            info.add("sp_info_t",sp_info_t);
            sp_info_t.addProperty("lock",0);
            sp_info_t.addProperty("name",0);
            rand.add("sp_rand_task_t",sp_rand_task_t);
            sp_timeconf_t.add("cycle",cycle);

            timer_cfg.add("sp_timer_cfg_t", sp_timer_cfg_t);
            // count is fixed at 1 to match the single sp_timer_t entry added just below, with both
            // its on and off flags set to 0.
            sp_timer_cfg_t.addProperty("count", 1);
            sp_timer_cfg_t.add("timer", timer);
            timer.add(sp_timer_t_text);
            sp_timer_t_text.add("sp_timer_t", sp_timer_t);
            sp_timer_t.add("off", off);
            sp_timer_t.add("on", on);
            sp_timer_t.addProperty("on_enable", 0);
            sp_timer_t.addProperty("off_enable", 0);

            sp_rand_task_t.addProperty("weeks",0);
            sp_rand_task_t.addProperty("reserve",0);
            sp_rand_task_t.addProperty("enable",0);
            sp_rand_task_t.add("endtime",endtime);
            sp_cycle_task_t.add("endtime",endtime2);
            sp_rand_task_t.add("starttime",starttime);

            // One sp_rand_time_t object is placed under both endtime and starttime, so both
            // serialise as hour 0, minute 0. Likewise, one sp_cycle_time_t object serves both
            // cycle times.
            endtime.add("sp_rand_time_t", sp_rand_time_t);
            endtime2.add("sp_cycle_time_t",sp_cycle_time_t);
            starttime.add("sp_rand_time_t",sp_rand_time_t);
            starttime2.add("sp_cycle_time_t",sp_cycle_time_t);
            sp_rand_time_t.addProperty("hour", 0);
            sp_rand_time_t.addProperty("minute", 0);
            cycle.add("sp_cycle_task_t",sp_cycle_task_t);
            sp_cycle_task_t.add("starttime",starttime2);
            sp_cycle_task_t.addProperty("weeks", 0);
            sp_cycle_task_t.addProperty("reserve", 0);
            sp_cycle_task_t.addProperty("enable", 0);
            sp_cycle_task_t.addProperty("offsec", 0);
            sp_cycle_task_t.addProperty("onsec", 0);
            sp_cycle_time_t.addProperty("hour", 0);
            sp_cycle_time_t.addProperty("minute", 0);
            sp_cycle_time_t.addProperty("second", 0);
            sp_cycle_time_t.addProperty("reserve", 0);

            // on and off share a single sp_time_info_t object, so both carry the same fixed
            // literal date and time set below.
            on.add("sp_time_info_t", sp_time_info_t);
            off.add("sp_time_info_t", sp_time_info_t);
            sp_time_info_t.addProperty("year", 1991);
            sp_time_info_t.addProperty("month", 1);
            sp_time_info_t.addProperty("day",2);
            sp_time_info_t.addProperty("hour", 12);
            sp_time_info_t.addProperty("minute", 23);
            sp_time_info_t.addProperty("second", 11);
            sp_time_info_t.addProperty("weekday", 0);

            return in.toString();
        }

        private String JSONStringer() {
            return null;
        }

        private JSONObject getJSONObject(String string) {
            return null;
        }

        /**
         * 发送红外码json
         */
    public String sendRmCodejsonstring(int commandtyep,JSONObject devJson,String sendCode) {
        // commandtyep 0 wraps sendCode, unchanged, as "data" under the "send" command. commandtyep
        // 1 sends "refresh" with an empty rm_send_req_t. Any other value returns only the file
        // paths. Example: (0, type 10002, "abc") gives
        // {"parsefile":".../10002.bl","patternfile":".../10002.pat","command":"send","rm_send_req_t":{"data":"abc"}}.
        JsonObject in = new JsonObject();
        JsonObject rm_send_req_t = new JsonObject();
        try {
            in.addProperty("parsefile", SyreTroApplication.filepath + File.separator + devJson.getInt("type") + ".bl");
            in.addProperty("patternfile", SyreTroApplication.filepath + File.separator + devJson.getInt("type") + ".pat");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        switch (commandtyep){
            case 0:
                rm_send_req_t.addProperty("data",sendCode);
                LogUtil.d("","sendCode--=="+sendCode);
                in.addProperty("command", "send");
                in.add("rm_send_req_t",rm_send_req_t);
                break;
            case 1:
                in.addProperty("command", "refresh");
                in.add("rm_send_req_t", rm_send_req_t);
                break;
        }

        return in.toString();
    }


    /**
     * 创建预设设备json串
     * @param devJson
     * @return
     */
    public String devicejsonstring(JSONObject devJson){
        // Copies six device fields, renaming terminal_id to id and sub_device to subdevice, and
        // reads password as an int. The fields are read in order, so the first missing or mistyped
        // one stops the copy. Example: if "key" is absent, the result holds only mac and type.
        JsonObject deviceinfoin = new JsonObject();
        try {
            deviceinfoin.addProperty("mac", devJson.getString("mac"));
            deviceinfoin.addProperty("type",devJson.getInt("type"));
            deviceinfoin.addProperty("key", devJson.getString("key"));
            deviceinfoin.addProperty("id", devJson.getInt("terminal_id"));
            deviceinfoin.addProperty("password",devJson.getInt("password"));
            deviceinfoin.addProperty("subdevice", devJson.getInt("sub_device"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String deviceinfo = deviceinfoin.toString();
        return deviceinfo;

    }


    /**
     * 创建定时json
     * @param devJson
     * @param period_array
     * @return
     */


    public String setTimeTask(JSONObject devJson, JsonArray period_array) {

        // Wraps the caller's period_array in a "<prefix>_config_req_t" built by setConfig_req_t,
        // with the prefix and a representative type picked from the device type. Types 10002 and
        // 10108 get an empty "rm_config_req_t". Unlisted types get only the paths and
        // "configuration". The command property shares the try block with the paths, so a missing
        // type omits it as well.
        JsonObject in = new JsonObject();
        JsonObject time_config_req_t = new JsonObject();
        try {
            in.addProperty("parsefile", SyreTroApplication.filepath + File.separator + devJson.getInt("type") + ".bl");
            in.addProperty("patternfile", SyreTroApplication.filepath + File.separator + devJson.getInt("type") + ".pat");
            in.addProperty("command","configuration");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        try {
            if (devJson.getInt("type") == 10001) {
                // The third argument is the representative type that decides which optional
                // sections setConfig_req_t adds. For example, 10102 and 10103 pass 10038, so they
                // gain rand and cycle, while 10009 and 10010 pass 10016, so they get timer_cfg but
                // neither rand nor cycle.
                time_config_req_t = setConfig_req_t("sp2", period_array,10001);
                in.add("sp2_config_req_t", time_config_req_t);
            }
            else if (devJson.getInt("type") == 10024) {
                time_config_req_t = setConfig_req_t("spmini",period_array,10024);
                in.add("spmini_config_req_t", time_config_req_t);
            }
            else if ((devJson.getInt("type") == 10038)||devJson.getInt("type")==10102||devJson.getInt("type")==10103) {
                time_config_req_t = setConfig_req_t("sp",period_array,10038);
                in.add("sp_config_req_t", time_config_req_t);
            }
            else if ((devJson.getInt("type") == 10016)||(devJson.getInt("type") == 10009 ) ||(devJson.getInt("type")==10010)) {
                time_config_req_t = setConfig_req_t("sp",period_array,10016);
                in.add("sp_config_req_t", time_config_req_t);
            }
            else if ((devJson.getInt("type") == 10011) || (devJson.getInt("type") == 10012)) {
                time_config_req_t = setConfig_req_t("switch",period_array,10011);
                in.add("switch_config_req_t", time_config_req_t);
            }
            else if(devJson.getInt("type") == 10019) {
                time_config_req_t = setConfig_req_t("socket",period_array,10019);
                in.add("socket_config_req_t", time_config_req_t);
            }
            else if ((devJson.getInt("type") == 10002)||(devJson.getInt("type") == 10108)){
                in.add("rm_config_req_t", time_config_req_t);
            }

        } catch (JSONException e){
            e.printStackTrace();
        }


        return in.toString();
    }

    /**
     * All five sections are built and every key is prefixed with type, but only info and
     * period_cfg are always attached. timer_cfg is added for every devType except 10019, and rand
     * and cycle only for 10024 and 10038. Example: ("socket", list, 10019) gives
     * {"timeconf":{"socket_timeconf_t":{"info":...,"period_cfg":...}}}.
     */
    private JsonObject setConfig_req_t(String type,JsonArray period_array,int devType){
        JsonObject config_req_t = new JsonObject();
        JsonObject timeconf = new JsonObject();
        JsonObject timeconf_t = new JsonObject();

        JsonObject rand = setRand(type);
        JsonObject info = setInfo(type);
        JsonObject period_cfg = setPeriod_cfg(type , period_array);
        JsonObject cycle = setCycle(type);
        JsonObject timer_cfg = setTimer_cfg(type);
        timeconf_t.add("info", info);
        timeconf_t.add("period_cfg", period_cfg);
        if(10019!=devType){
            timeconf_t.add("timer_cfg", timer_cfg);
        }
        if((10024==devType) ||( 10038==devType)){
            timeconf_t.add("rand", rand);
            timeconf_t.add("cycle", cycle);
        }

        timeconf.add(type + "_timeconf_t", timeconf_t);
        config_req_t.add("timeconf", timeconf);

        return config_req_t;
    }


    /**
     * Builds the "<type>_rand_task_t" section disabled (enable 0, weeks 0). One time object is
     * shared by starttime and endtime, so both serialise the same hour and minute, written as hex
     * literals that come out as 20 and 30.
     */
    private JsonObject setRand(String type){
        JsonObject rand = new JsonObject();

        JsonObject rand_task_t = new JsonObject();
        JsonObject endtime = new JsonObject();
        JsonObject starttime = new JsonObject();
        JsonObject rand_time_t = new JsonObject();
        rand_time_t.addProperty("hour", 0x14);
        rand_time_t.addProperty("minute", 0x1e);
        starttime.add(type + "_rand_time_t",rand_time_t);
        endtime.add(type + "_rand_time_t",rand_time_t);
        rand_task_t.addProperty("weeks",0);
        rand_task_t.addProperty("reserve",0);
        rand_task_t.addProperty("enable",0);
        rand_task_t.add("endtime",endtime);
        rand_task_t.add("starttime",starttime);
        rand.add(type + "_rand_task_t",rand_task_t);

        return rand;
    }

    /**
     * Returns {"<type>_info_t":{"lock":0,"name":<fixed text>}}, the same for every device.
     */
    private JsonObject setInfo(String type){
        JsonObject info = new JsonObject();

        JsonObject info_t = new JsonObject();
        info_t.addProperty("lock",0);
        info_t.addProperty("name","智能插座");
        info.add(type + "_info_t", info_t);

        return  info;
    }

    /**
     * The caller's array is embedded itself, not copied, while count is captured from its size
     * now. Elements the caller adds before toString therefore appear in period but are not
     * reflected in count.
     */
    private JsonObject setPeriod_cfg(String type,JsonArray period_array){
        JsonObject period_cfg = new JsonObject();
        JsonObject period_cfg_t = new JsonObject();
        period_cfg_t.add("period", period_array);
        period_cfg_t.addProperty("count",  period_array.size());
        period_cfg.add(type+"_period_cfg_t",period_cfg_t);

        return period_cfg;
    }

    /**
     * Builds "<type>_cycle_task_t" disabled, with zero on and off seconds. starttime and endtime
     * share one time object holding hex literals that serialise as 20 for hour, minute and second.
     */
    private JsonObject setCycle(String type){
        JsonObject cycle = new JsonObject();
        JsonObject cycle_task_t = new JsonObject();
        JsonObject endtime = new JsonObject();
        JsonObject starttime = new JsonObject();
        JsonObject cycle_time_t = new JsonObject();
        cycle_time_t.addProperty("minute", 0x14);
        cycle_time_t.addProperty("reserve", 0);
        cycle_time_t.addProperty("hour", 0x14);
        cycle_time_t.addProperty("second", 0x14);
        starttime.add(type + "_cycle_time_t",cycle_time_t);
        endtime.add(type + "_cycle_time_t",cycle_time_t);
        cycle_task_t.addProperty("weeks", 0);
        cycle_task_t.addProperty("reserve",0);
        cycle_task_t.addProperty("enable",0);
        cycle_task_t.add("endtime",endtime);
        cycle_task_t.addProperty("offsec",0);
        cycle_task_t.addProperty("onsec",0);
        cycle_task_t.add("starttime",starttime);
        cycle.add(type+"_cycle_task_t",cycle_task_t);

        return cycle;
    }


    /**
     * Always yields an empty timer list with count 0, e.g.
     * {"sp_timer_cfg_t":{"timer":[],"count":0}} for "sp".
     */
    private JsonObject setTimer_cfg(String type){
        JsonObject timer_cfg = new JsonObject();
        JsonObject timer_cfg_t = new JsonObject();
        JsonArray timer = new JsonArray();
        timer_cfg_t.add("timer",timer);
        timer_cfg_t.addProperty("count",timer.size());
        timer_cfg.add(type + "_timer_cfg_t",timer_cfg_t);

        return timer_cfg;
    }


    /**
     * Ensures the parse library for a device type is on disk. If a local .bl or .pat already
     * exists, the version endpoint is asked, and a 200 reply whose version equals the MD5 of the
     * local zip skips the download. Otherwise the zip is fetched to "<filepath>/<type>.zip". The
     * result is true only when the download step succeeded (or was skipped) and the disk check
     * passes again.
     */
    public Boolean downloadBroadlinkFile(int type, Context context){
        // The id must be set first: the version query sends it, and the download path is later
        // built from httpparams.getId().
        httpparams.setId(type);


        httpparams.setTypelicense(SyreTroApplication.typelicense);
        httpparams.setUserlicense(SyreTroApplication.userlicense);
        Boolean whetherneeddownload = true;
        Boolean downloadresponse = false;
        if (IsDownloadTheParseLibrary(type))
        {
            JSONAccessor jsonAccessor = new JSONAccessor(context, 1);
            jsonAccessor.enableJsonLog(true);
            jsonAccessor.setReturnString(true);
            //检查文件版本
            String queryresultstr = jsonAccessor.execute(System.getProperty("broadlink.sdk.url", "https://sdk.ibroadlink.com") + "/check_version", httpparams, null);
            if (queryresultstr == null)
            {
                return false;
            }
            // A reply that is not a JSON object, or that lacks "code" or "version", throws an
            // unchecked exception out of this method instead of returning false.
            JsonObject queryout = new JsonParser().parse(queryresultstr).getAsJsonObject();
            if (queryout.get("code").getAsInt() == 200)
            {
                String libraryversionMD5fromserver = queryout.get("version").getAsString();
                File file = new File(SyreTroApplication.filepath + File.separator + type + ".zip");
                String librafyversionMD5local = FileUtils.getMd5ByFile(file);
                LogUtil.d("syreTro", "libraryversionMD5fromserver  " + libraryversionMD5fromserver);
                LogUtil.d("syreTro", "librafyversionMD5local  " + librafyversionMD5local);
                // Any mismatch, or a code other than 200, leaves whetherneeddownload true, so the
                // zip is downloaded again.
                if (libraryversionMD5fromserver.equals(librafyversionMD5local))
                {
                    whetherneeddownload = false;
                    downloadresponse = true;
                }
            }
        }
        if(whetherneeddownload){
            DownloadParameter downloadManager = new DownloadParameter();
            downloadManager.setSaveFilePath(SyreTroApplication.filepath + File.separator + httpparams.getId()+ ".zip");
            downloadManager.setTempFilePath(SyreTroApplication.filepath + File.separator + "temp");
            DownLoadAccessser mDownLoadAccessser = new DownLoadAccessser(context, 1);
            downloadresponse = mDownLoadAccessser.execute(System.getProperty("broadlink.sdk.url", "https://sdk.ibroadlink.com") + "/download", httpparams, downloadManager);
        }

        // The disk is checked again, so a download reported as successful that leaves neither the
        // .bl nor the .pat file present still yields false.
        return IsDownloadTheParseLibrary(type) && downloadresponse;
    }

    /**
     * Returns true when at least one of the two files exists, not necessarily both. The paths
     * match those written into requests, built with "/" instead of File.separator.
     */
    private Boolean IsDownloadTheParseLibrary(int devicetype)
    {
        File f1 = new File(SyreTroApplication.filepath + "/" + devicetype + ".bl");
        File f2 = new File(SyreTroApplication.filepath + "/" + devicetype + ".pat");
        LogUtil.d("","f1.path===  "+f1.getPath());
        return !(f1.exists() || f2.exists()) ? false : true;
    }

    /**
     * 封装杜亚申请
     * @param set
     * @param val
     * @param devJson
     */
    public String creatDooYajsonstring(int set,int val,JSONObject devJson) {
        // Sends no file paths and ignores devJson. Example: (1, 50, dev) gives
        // {"command":"action","duya_req_t":{"set":1,"val":50}}.
        JsonObject in = new JsonObject();
        JsonObject duya_req_t = new JsonObject();
        in.addProperty("command", "action");
        duya_req_t.addProperty("set", set);
        duya_req_t.addProperty("val", val);
        in.add("duya_req_t", duya_req_t);
        return in.toString();
    }


    /**
     * 设置绑定
     * @param url
     */
    public String rmacBindAcJson(String url) {
        // Nests url as rm_ac_set_bind_req_t.status.ac_bind_t.url, adds "sendcount" 1, and sends no
        // file paths.
        JsonObject in = new JsonObject();
        JsonObject rm_ac_set_bind_req_t = new JsonObject();
        JsonObject status = new JsonObject();
        JsonObject ac_bind_t = new JsonObject();
        ac_bind_t.addProperty("url",url);
        status.add("ac_bind_t",ac_bind_t);
        rm_ac_set_bind_req_t.add("status",status);
        in.addProperty("sendcount", 1);
        in.addProperty("command", "acSetBind");
        in.add("rm_ac_set_bind_req_t", rm_ac_set_bind_req_t);
        return in.toString();
    }
    /**
     * 获取绑定状态
     */
    public String rmacGetBindAcState() {
        JsonObject in = new JsonObject();
        JsonObject rm_ac_get_binding_state_req_t = new JsonObject();
        // The request object contains a property with its own name, set to an empty string, rather
        // than being left empty.
        rm_ac_get_binding_state_req_t.addProperty("rm_ac_get_binding_state_req_t", "");
        in.addProperty("sendcount", 1);
        in.addProperty("command", "acGetBindingState");
        in.add("rm_ac_get_binding_state_req_t", rm_ac_get_binding_state_req_t);
        return in.toString();
    }

    /**
     * The seven ints are copied unchanged into data.irda_con_state_t with no range checks, so
     * validating them is up to the caller. No file paths or sendcount are added.
     */
    public String rmacAcControlJson(int status,int mode,int wind_speed,int wind_direct,int key, int freq,int temperature){
        JsonObject accontrol = new JsonObject();
        JsonObject rm_ac_control_req_t = new JsonObject();
        JsonObject data = new JsonObject();
        JsonObject irda_con_state_t = new JsonObject();

        irda_con_state_t.addProperty("status",status);
        irda_con_state_t.addProperty("mode",mode);
        irda_con_state_t.addProperty("wind_speed",wind_speed);
        irda_con_state_t.addProperty("wind_direct",wind_direct);
        irda_con_state_t.addProperty("key",key);
        irda_con_state_t.addProperty("freq",freq);
        irda_con_state_t.addProperty("temperature",temperature);
        data.add("irda_con_state_t",irda_con_state_t);
        rm_ac_control_req_t.add("data",data);

        accontrol.addProperty("command", "acControl");
        accontrol.add("rm_ac_control_req_t", rm_ac_control_req_t);

        return accontrol.toString();
    }

    /**
     * Wraps state as "status" under the "setSwitchState" command, for example
     * {"command":"setSwitchState","rm_switch_set_req_t":{"status":1}} for state 1.
     */
    public String controlRmac(int state){
        JsonObject controlJson = new JsonObject();
        controlJson.addProperty("command", "setSwitchState");
        JsonObject rm_switch_set_req_t = new JsonObject();
        rm_switch_set_req_t.addProperty("status", state);
        controlJson.add("rm_switch_set_req_t", rm_switch_set_req_t);
        return controlJson.toString();
    }

}
