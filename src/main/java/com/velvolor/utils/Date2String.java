/*
 * Formats dates as date or date-time strings and parses date-time strings back. Each call makes
 * its own SimpleDateFormat, so no formatter instance is shared between calls or threads.
 */
package com.velvolor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与字符串互转。接口里的日期格式为 "yyyy-MM-dd HH:mm:ss"。
 */
public class Date2String {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 例如 2020-01-02
     */
    public static String date2Str(Date date) {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(date);
    }

    /**
     * 例如 2020-01-02 08:30:00
     */
    public static String date2StrMiniSS(Date date) {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).format(date);
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"，格式不符或为空时返回 null
     */
    public static Date str2DateMiniSS(String str) {
        if (str == null) {
            return null;
        }
        try {
            // Text that does not parse, including "", is logged and turned into null.
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按 format 解析 time，返回毫秒时间戳
     */
    public static long stringToLong(String time, String format) throws ParseException {
        // ParseException reaches the caller here. The result is milliseconds since the epoch, read
        // in the default time zone.
        Date date = new SimpleDateFormat(format, Locale.CHINA).parse(time);
        return date.getTime();
    }
}
