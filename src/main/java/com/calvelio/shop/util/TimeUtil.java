/*
 * Converts a second count to zero-padded hours:minutes:seconds text, parses "yyyy-MM-dd
 * HH:mm:ss.SSS" strings to epoch milliseconds, and formats epoch milliseconds as short date
 * strings in the default time zone.
 */
package com.calvelio.shop.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Discription 时间相关工具类
 */
public class TimeUtil {
	/**
	 * @Discription 将秒转化为 小时：分钟：秒的形式
	 */
	public String formatTime(int time) {
		String h = "";
		String m = "";
		String s = "";
		int i = 0;
		int minute = 0;
		int temp=time % 3600;
		// For example, 3725 gives i=1, then temp=125, which splits into minute=2 and temp=5,
		// producing "01:02:05".
		if (time >= 3600) {
			i = time/3600;
			if (temp != 0) {
				if (temp >= 60) {
					minute = temp/60;
					temp=temp%60;
				}
			}
		}else {
			// Under an hour, 125 gives minute=2 and temp=5, so "00:02:05".
			minute = time / 60;
			temp = time % 60;
		}
		// Padding only applies below 10; 100 or more hours prints all digits.
		if (i < 10) {
			h = "0"+i + "";
		}else {
			h = i + "";
		}
		if (minute < 10) {
			m = "0" + minute;
		}else {
			m = minute + "";
		}
		if (temp < 10) {
			s = "0" + temp;
		}else {
			s = temp + "";
		}
		return h+":" + m+":"+s;
	}

	/**
	 * @Discription 将时间转化为时间戳，解析失败返回0
	 */
	public static long getTimeFormat(String s) {
		long times = 0;
		// The milliseconds part is required by the pattern; any exception while parsing, a null
		// string included, leaves times at 0.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		try {
			times = format.parse(s).getTime();
		}catch (Exception e){

		}
		return times;
	}

	/**
	 * 格式化时间 MM-dd HH:mm
	 */
	public static  String formatTimeMMDD(long timestamp) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
		Date date = new Date(timestamp);
		return simpleDateFormat.format(date);
	}

	/**
	 * 格式化时间 yyyy/MM/dd
	 */
	public static  String formatTimeYYMMDD(long timestamp) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
		Date date = new Date(timestamp);
		return simpleDateFormat.format(date);
	}


}
