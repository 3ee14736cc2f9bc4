/*
 * Static helpers that normalise strings from outside data. Each one first concatenates its input
 * with "", so null becomes the text "null" and is then treated like an empty value or passed on.
 */
package com.velvolor.tools;

public class StringUtils {
    /**
     * 清理字符串
     */
    public final static String clearStr(String pSrc) {
        // Concatenation turns null into "null", so clearStr(null) returns "null".
        pSrc = "" + pSrc;
        // Removes every span from "<" to the next ">", turns backslashes into slashes, and drops
        // every space. For example, "<b>a b</b>\c" becomes "ab/c".
        return pSrc.replaceAll("<[.[^>]]*>", "").replaceAll("\\\\", "/")
                .replaceAll(" ", "");
    }

    public static final double toNum(String source) {
        double num = 0;
        try {
            // Null or unparseable input leaves num at 0 after the stack trace is printed.
            num = Double.parseDouble(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.i("字符转数字", source+";"+num);
        return num;
    }

    /**
     * 清理字符串，空值时返回"0"
     */
    public final static String initNum(String pSrc) {
        pSrc = "" + pSrc;
        // A null or empty input returns "0". Any other input is cleaned exactly as clearStr does.
        if (pSrc.equals("null") || pSrc.equals("")) {
           return "0";
        } else {
            return pSrc.replaceAll("<[.[^>]]*>", "").replaceAll("\\\\", "/")
                    .replaceAll(" ", "");
        }
    }

    public final static String clearTimeStr1(String pSrc) {
        pSrc = "" + pSrc;
        if (pSrc.equals("null") || pSrc.equals("")) {
            pSrc = "";
        } else {
            // Keeps the first ten characters, such as the date part of a "yyyy-MM-dd HH:mm:ss"
            // string. Shorter input is returned unchanged.
            if (pSrc.length()>10){
                pSrc = pSrc.substring(0, 10);
            }
        }

        return pSrc;
    }

    public static String reqIntStr(String targ) {
        String val = "";
        // "" + null equals "null", so a null targ returns "0" before targ.equals is reached,
        // because || stops early. The literal string "null" also returns "0".
        if ((val + targ).equals("null") || targ.equals("")) {
            targ = "0";
        }
        return targ;
    }

}
