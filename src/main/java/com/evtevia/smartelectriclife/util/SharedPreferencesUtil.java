/*
 * Stores the account list, the last update time, the account number and the skin choice in the
 * application's shared preferences. getSingleTon() must run before any other method, because it
 * lazily creates the static editor that every setter uses. Setters commit synchronously, and
 * getters read directly from user_Settings. Accounts are kept as parallel indexed keys:
 * loginName0, password0, isLogin0 and isSavePw0, then loginName1 and so on, with no stored count.
 */
package com.evtevia.smartelectriclife.util;

import android.content.SharedPreferences;

import com.evtevia.smartelectriclife.SyreTroApplication;
import com.evtevia.smartelectriclife.definition.entity.UserLoginBean;

import java.util.ArrayList;

public class SharedPreferencesUtil {

    public static SharedPreferences.Editor editor = null;
    public static SharedPreferencesUtil shareUtil = null;

    public static synchronized SharedPreferencesUtil getSingleTon() {
        if (editor == null) {
            editor = SyreTroApplication.user_Settings.edit();
        }
        if (shareUtil == null) {
            shareUtil = new SharedPreferencesUtil();
        }
        return shareUtil;
    }

    /**
     * 存储用户账号信息 </br>
     * 1.用户账号 </br>
     * 2.账号对应的密码 </br>
     * 3.账号的登录状态
     */
    public void setLoginName(ArrayList<UserLoginBean> userLogEntityList) {
        int length = userLogEntityList.size();
        // Entry i of the list goes to index i, so the stored order matches the list order.
        for (int i = 0; i < length; i++) {
            editor.putString("loginName" + i, userLogEntityList.get(i)
                    .getName());
            editor.putString("password" + i, userLogEntityList.get(i)
                    .getPassword());
            editor.putBoolean("isLogin" + i, userLogEntityList.get(i)
                    .getIsLogin());
            editor.putBoolean("isSavePw" + i, userLogEntityList.get(i)
                    .getIsSavePW());
        }
        // Removes stale entries left by a longer earlier list. For example, with 5 accounts stored
        // and 3 passed in, indices 3 and 4 are removed, and the loop stops at index 5, the first
        // missing loginName. contains() reads committed values, so the pending writes above do not
        // change this check.
        for (int i = length; SyreTroApplication.user_Settings
                .contains("loginName" + i); i++) {
            editor.remove("loginName" + i);
            editor.remove("password" + i);
            editor.remove("isLogin" + i);
            editor.remove("isSavePw" + i);
        }
        editor.commit();
    }

    /**
     * 获取用户账号信息 </br>
     * 1.用户账号 </br>
     * 2.账号对应的密码 </br>
     * 3.账号的登录状态
     */
    public ArrayList<UserLoginBean> getLoginName() {
        ArrayList<UserLoginBean> userLogEntityList = new ArrayList<>();
        int i = 0;
        // Reads consecutive indices until the first missing loginName. An empty store gives an
        // empty list, and entries after a gap are never reached.
        while (true) {
            String loginName = SyreTroApplication.user_Settings
                    .getString("loginName" + i, null);
            if (loginName == null) {
                break;
            } else {
                UserLoginBean userLogEntity = new UserLoginBean();
                userLogEntity.setName(loginName);

                String password = SyreTroApplication.user_Settings
                        .getString("password" + i, null);
                Boolean isLogin = SyreTroApplication.user_Settings
                        .getBoolean("isLogin" + i, false);
                Boolean isSavePW = SyreTroApplication.user_Settings
                        .getBoolean("isSavePw" + i, false);

                userLogEntity.setPassword(password);
                userLogEntity.setIsLogin(isLogin);
                userLogEntity.setIsSavePW(isSavePW);

                userLogEntityList.add(userLogEntity);
                i++;
            }
        }
        return userLogEntityList;
    }

    /**
     * 存储用户信息最近一次的更新时间
     */
    public void setUpdateDate(String updateDate) {
        editor.putString("updateDate", updateDate);
        editor.commit();
    }

    /**
     * 获取用户信息最近一次的更新时间
     */
    public String getUpdateDate() {
        // Returns an empty string, not null, when nothing has been saved.
        return SyreTroApplication.user_Settings.getString("updateDate", "");
    }

    /**
     * 存储最近一次用户连接省智电的户号
     */
    public void setStringtNum(String StringNum) {
        editor.putString("StringNum", StringNum);
        editor.commit();
    }

    /**
     * 获取 最近一次用户连接省智电的户号
     */
    public String getStringNum() {
        return SyreTroApplication.user_Settings.getString("StringNum", "");
    }

    public void setSkin(int position) {
        editor.putInt("skinId", position);
        editor.commit();
    }

    public int getSkin() {
        // Defaults to position 0 when no skin has been saved.
        return SyreTroApplication.user_Settings.getInt("skinId", 0);
    }

}
