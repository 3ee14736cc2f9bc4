/*
 * Gathers int constants shared across the program: codes whose comments tie them to token and uuid
 * checks, plus a screen code, a file-selection code, three counts and twelve result codes.
 */
package com.velvolor.tools.data;

public class Code {

    public static final int USERSETMANAGECODE = 10000;//token验证成功
    public static final int S_TOKENISILLEGALCODE = 10021;//拉黑token
    public static final int USERUUIDISNULLCODE = 10007;//uuid为空
    public static final int USERVALIDATEISOUTCODE = 10011;//多人登录
    public static final int USERVALIDATEERRORCODE = 10012;//多人登录
    /**
     * This value and S_USERVALIDATEGETERRORCODE below are both 10014, so they compare equal and
     * cannot both label cases in one switch.
     */
    public static final int USERVALIDATEGETERRORCODE = 10014;//查询用户uuid失败
    public static final int S_USERVALIDATEGETERRORCODE = 10014;//重新获取uuid
    public static final int S_USERVALIDATEGETSUCCESSCODE = 10015;//查询用户uuid成功


    public static final int TO_P = 8988;//到个人界面


    public static final int SELECT_FILE = 1000;
    public static final int num = 1;
    public static final int changer_num = 10;
    public static final int nums = 40;
    /**
     * RESULT1 to RESULT12 run without gaps from 1211 to 1222, so RESULTn is 1210 plus n; RESULT5,
     * for example, is 1215.
     */
    public static final int RESULT1 = 1211;
    public static final int RESULT2 = 1212;
    public static final int RESULT3 = 1213;
    public static final int RESULT4 = 1214;
    public static final int RESULT5 = 1215;
    public static final int RESULT6 = 1216;
    public static final int RESULT7 = 1217;
    public static final int RESULT8 = 1218;
    public static final int RESULT9 = 1219;
    public static final int RESULT10 = 1220;
    public static final int RESULT11 = 1221;
    public static final int RESULT12 = 1222;
}
