/*
 * Holds preference key names and paired label and id arrays, and reads, writes and removes string
 * values in one private SharedPreferences file named by USER_DATA. Each method opens that file
 * anew from the stored Context, and the sp and editor fields are overwritten on every write.
 */
package com.velvolor.tools.data;

import android.content.Context;
import android.content.SharedPreferences;

public class UserConfig {

    public final static String USER_DATA = "com.velvolor.qfschooltraffic";
    public final static String USER_DATA_TOKEN = "com.velvolor.qfschooltraffictoken";
    public final static String USER_DATA_BUMEN_ID = "com.velvolor.qfschooltrafficbumen_id";
    public final static String USER_DATA_USER_ID = "com.velvolor.qfschooltrafficuser_id";
    public final static String USER_DATA_THEMEDATA = "com.velvolor.qfschooltraffictheme_data";
    public final static String LoginData = "com.velvolor.qfschooltrafficlogin_data";

    /**
     * Each name array pairs by index with the id array after it, and ids need not equal the index:
     * PostExaminerTypes[2], "不通过", maps to PostExaminerIds[2], which is 3.
     */
    public final static String[] PostExaminerTypes = {"未发布","已发布","不通过"};
    public final static int[] PostExaminerIds = {0,2,3};

    public final static String[] PostCheckTypes = {"未处理","已处理"};
    public final static int[] PostCheckIds = {0,1};

    public final static String[] CarTypes = {"未还车","已还车"};
    public final static int[] CarIds = {0,1};


    public final static String[] RfdTypeNames = {"我的传阅","传阅阅批","传阅已阅"};
    public final static int[] RfdTypeIds = {0,1,2};

    public final static String[] RfdTypeDealNames = {"未处理","处理中","已处理"};
    public final static int[] RfdTypeDealIds = {0,1,2};

    public final static String[] FundUpCommitNames = {"未提交","已提交","被退回"};
    public final static int[] FundUpCommitIds = {0,1,2};

    public final static String[] FUCCommitNames = {"未审核","已审核","被退回"};
    public final static int[] FUCCommitIds = {0,1,2};

    public final static String[] StuUserTypeName = {"基础信息","家庭信息","信息查询"};
    public final static int[] StuUserTypeId = {0,1,2};


    SharedPreferences sp;
    SharedPreferences.Editor editor;

    Context context;

    public UserConfig(Context context) {
        this.context = context;
    }


    //获取用户的Data
    public String getUserData(String data_key) {
        // Returns the empty string when the key has never been set or was removed.
        return context.getSharedPreferences(UserConfig.USER_DATA, Context.MODE_PRIVATE).getString(data_key, "");
    }

    //设置用户的Data
    public void setUserData(String data_key, String userDataName) {
        sp = context.getSharedPreferences(UserConfig.USER_DATA, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.putString(data_key, userDataName);
        // commit writes to storage before returning, blocking the calling thread until it
        // finishes.
        editor.commit();
    }

    //清除Data
    public void DelectUserData(String data_key) {
        sp = context.getSharedPreferences(UserConfig.USER_DATA, Context.MODE_PRIVATE);
        editor = sp.edit();
        // Removing a key that is not present leaves the file unchanged.
        editor.remove(data_key);
        editor.commit();
    }

    //清除所有Data
    public void DelectAllData() {
        sp = context.getSharedPreferences(UserConfig.USER_DATA, Context.MODE_PRIVATE);
        editor = sp.edit();
        // clear drops every key in the USER_DATA file, not just those named in this class.
        editor.clear();
        editor.commit();
    }
}
