/*
 * Reads the signed-in user's stored profile and session values through one shared
 * SharedPreferences instance, taken from SharePreferenceUtil on the first getInstance call. Each
 * getter reads one key. When the key is absent it returns an empty string, false, or
 * Comm.REAL_HOST for the host, so callers get blanks rather than null. clear wipes the store and
 * then writes the account name and password back through SharePreferenceUtil.put.
 */
package com.velvolor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

public class SPUserInfo {

    private static SPUserInfo instance = null;
    private static Context mContext;
    private static SharedPreferences sp;

    private SPUserInfo() {
        super();
    }

    public void clear() {
        Editor editor = sp.edit();
        // Read before the clear, because they are gone afterwards.
        String userAccount = getUserAccount();
        String userPwd = getUserPwd();
        // commit writes synchronously, so the store is already empty before the two values are put
        // back.
        editor.clear().commit();
        Log.e("SPUserInfo", userAccount);
        SharePreferenceUtil.put(mContext, "userAccount", userAccount);
        SharePreferenceUtil.put(mContext, "userPwd", userPwd);
    }

    public String getIsFinshInfo() {
        return sp.getString("isFinshInfo", "");
    }

    public static SPUserInfo getInstance(Context pContext) {
        // Replaced on every call, so clear writes through the most recent context passed in.
        mContext = pContext;
        // sp is set only here, on the first call; later calls reuse it even when given a different
        // context.
        if (instance == null) {
            if (pContext == null) {
                System.out.println("-----------------------------------------------------------------");
            }
            // The constructor runs before getSP() is read; the preferences it returns stay in sp
            // for the rest of the process.
            new SharePreferenceUtil(pContext);
            sp = SharePreferenceUtil.getSP();
            instance = new SPUserInfo();
        }
        return instance;
    }

    public String getHost() {
        return sp.getString("PRE_HOST", Comm.REAL_HOST);
    }

    public String getHtml() {
        // For example, userType "1" with header value "h" and user name "n" gives
        // ?headerValue=h&userType=1&appType=1&userName=n. Any other type, including an empty one,
        // leaves userName out.
        return getUserType().equals("1")
                ? "?headerValue=" + get__vt_param__() + "&userType=" + getUserType() + "&appType=1&userName=" + getUserName()
                : "?headerValue=" + get__vt_param__() + "&userType=" + getUserType() + "&appType=1";
    }

    public String getUserAccount() {
        return sp.getString("userAccount", "");
    }

    public String get__vt_param__() {
        return sp.getString("__vt_param__", "");
    }

    public String getUserId() {
        return sp.getString("userId", "");
    }

    public String getParentSchoolId() {
        return sp.getString("parentSchoolId", "");
    }

    public String getUserName() {
        return sp.getString("userName", "");
    }

    public Boolean getIsRememberPwd() {
        return sp.getBoolean("isRememberPwd", false);
    }

    public String getUserPwd() {
        return sp.getString("userPwd", "");
    }

    public String getSchoolId() {
        return sp.getString("schoolId", "");
    }

    public String getUserType() {
        return sp.getString("userType", "");
    }

    public String getUserSex() {
        return sp.getString("userSex", "");
    }

    public String getLoginId() {
        return sp.getString("loginId", "");
    }

    /**
     * The key starts with a capital letter, unlike most keys here.
     */
    public String getChildUserId() {
        return sp.getString("ChildUserId", "");
    }

    public String getChildIdcardNo() {
        return sp.getString("ChildIdcardNo", "");
    }

    public String getPhoto() {
        return sp.getString("photo", "");
    }

    public String getPhone() {
        return sp.getString("phone", "");
    }

    public String getStuClassId() {
        return sp.getString("classId", "");
    }

    public String getIdcardNo() {
        return sp.getString("idcardNo", "");
    }

    /**
     * Reads the key "rYH"; writers must use that exact key.
     */
    public String getStuXh() {
        return sp.getString("rYH", "");
    }

    public String getClassName() {
        return sp.getString("className", "");
    }

    public String getAddress() {
        return sp.getString("address", "");
    }

    /**
     * Reads the key "departmentId".
     */
    public String getDepartmentNameId() {
        return sp.getString("departmentId", "");
    }

    public String getProfessionalName() {
        return sp.getString("professionalName", "");
    }

    public String getDepartmentName() {
        return sp.getString("departmentName", "");
    }

    public String getProfessionalId() {
        return sp.getString("professionalId", "");
    }

    public String getOrganizationId() {
        return sp.getString("organizationId", "");
    }

    public String getUserTypeInfo() {
        return sp.getString("userTypeInfo", "");
    }

    public String getBZRGHNAME() {
        return sp.getString("bZRGHNAME", "");
    }

    public String getBZRGHNAMEId() {
        return sp.getString("bZRGHNAMEId", "");
    }
    /**
     * Reads the key "avatar".
     */
    public String getBZRGHNAMEIcon() {
        return sp.getString("avatar", "");
    }
    public String getFDYNAME() {
        return sp.getString("fDYNAME", "");
    }
}
