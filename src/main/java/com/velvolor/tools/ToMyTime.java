/*
 * Formats timestamps with caller-supplied SimpleDateFormat patterns and describes the gap between
 * two date strings in hours, or in days plus hours. Each call builds a new formatter using the
 * default locale and time zone.
 */
package com.velvolor.tools;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间转换工具类
 * 
 */
public class ToMyTime
{

	/**
	 * 输出String型时间
	 * 
	 * @param rawDate 输入时间（秒）
	 * @param timeType 时间格式
	 */
	@SuppressLint("SimpleDateFormat")
	public String InputStringTime(long  rawDate, String timeType)
	{
		SimpleDateFormat sdf = new SimpleDateFormat(timeType);
		// The input is in seconds, so it is multiplied by 1000 to get the milliseconds that Date
		// expects.
		Date d1 = new Date((long)1000 * rawDate);
		return sdf.format(d1); // 格式化
	}

	/**
	 * 输出String型时间
	 *
	 * @param rawDate 输入时间
	 * @param timeType 时间格式
	 */
	public static String InputStringTime(Date rawDate, String timeType)
	{
		SimpleDateFormat sdf = new SimpleDateFormat(timeType);

		return sdf.format(rawDate); // 格式化
	}

	public String time_x(String s1, String s2, String timeStr) {
		String str = "";
		// An empty input, or a parse failure below, returns "".
		if (!"".equals(s1) && !"".equals(s2)) {
		DateFormat df = new SimpleDateFormat(timeStr);
		Date d1;
		try {
			d1 = df.parse(s1);
			Date d2 = df.parse(s2);
			long diff, day, hour;

			// The difference is taken as an absolute value, so the order of s1 and s2 does not
			// matter.
			if (d1.getTime() > d2.getTime()) {
				diff = d1.getTime() - d2.getTime();
			} else {
				diff = d2.getTime() - d1.getTime();
			}
			// Integer division truncates. For example, 90 minutes gives "1小时", under an hour gives
			// "0小时", and 50.5 hours gives "2天2小时".
			hour = diff / (3600 * 1000);
			if (hour < 24) {
				str = hour + "小时";
			} else {
				day = hour / 24;
				str = day + "天" + hour % 24 + "小时";
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		}
		return str;
	}
}
