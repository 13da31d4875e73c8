/*
 * Formats epoch-millisecond timestamps and Date objects into fixed SimpleDateFormat patterns in
 * the device's default time zone, builds lists of day strings counted from today, parses one
 * pattern back to milliseconds, and renders millisecond durations as clock text. Each method
 * builds its own formatter, so calls share no state.
 */
package com.calvelio.shop.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能描述：时间日期工具类
 */
public class MyTimeUtils {
    /**
     * long转时间 具体到天
     *
     * @param longtime
     * @return
     */
    public static String changeLongDateByDay(long longtime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String date = sdf.format(new Date(longtime));
        return date;
    }

    /**
     * long转时间 具体到分钟
     *
     * @param longtime
     * @return
     */
    public static String changeLongDate(long longtime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String date = sdf.format(new Date(longtime));
        return date;
    }

    /**
     * Date转字符串 具体到秒
     *
     * @param longtime
     * @return
     */
    public static String changeDate(Date longtime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdf.format(longtime);
        return date;
    }

    /**
     * 获取当前时间前多少天的时间
     *
     * @param past
     * @return
     */
    public static ArrayList<String> getPastDateList(int past) {
        ArrayList<String> dateList = new ArrayList<>();

        // Index 0 is today: past = 3 gives today, yesterday and the day before; zero or negative
        // gives an empty list.
        for (int i = 0; i < past; i++) {
            dateList.add(getPastDate(i));
        }
        return dateList;
    }

    /**
     * 获取当前时间后多少天的时间
     *
     * @param future
     * @return
     */
    public static ArrayList<String> getFetureDateList(int future) {
        ArrayList<String> dateList = new ArrayList<>();

        // Same as above but forward: future = 2 gives today and tomorrow.
        for (int i = 0; i < future; i++) {
            dateList.add(getFetureDate(i));
        }
        return dateList;
    }

    /**
     * 获取当前时间前多少天的时间
     *
     * @param past
     * @return
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day-of-year below 1 rolls into the previous year
        // instead of failing.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        // Past dates use the dashed pattern while getFetureDate uses the year-month-day character
        // pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        return result;
    }

    /**
     * 获取当前时间后多少天的时间
     *
     * @param future
     * @return
     */
    public static String getFetureDate(int future) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + future);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String result = format.format(today);
        return result;
    }


    public static String mathStopTime(String year, String month, String date, String hour, String min) {
        // The deprecated Date constructor takes years since 1900 and a zero-based month, hence the
        // subtractions, e.g. month "1" becomes 0. Non-numeric input throws NumberFormatException
        // to the caller.
        Date date1 = new Date(Integer.parseInt(year) - 1900, Integer.parseInt(month) - 1, Integer.parseInt(date), Integer.parseInt(hour), Integer.parseInt(min));
        Calendar.getInstance().getTime();
        // A moment already in the past yields an empty string; otherwise it is formatted by
        // changeDate.
        if (date1.before(Calendar.getInstance().getTime())) {
            return "";
        } else {
            return changeDate(date1);
        }
    }

    /**
     * 日期字符串转时间戳
     */
    public static long getTimeFormat(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long temp = 0;
        try {
            // Null or non-matching input is swallowed and returns 0, which callers cannot tell
            // apart from the epoch itself.
            temp = sdf.parse(time).getTime();
        } catch (Exception e) {

        }
        return temp;
    }

    /**
     * 时间戳转字符串 小时：分钟
     */
    public static String getTimeHHMM(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * 时间戳转字符串 月-日
     */
    public static String getDateMMDD(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * 时间戳转字符串 月/日
     */
    public static String getNewGanDateMMDD(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * 时间戳转字符串 月-日 时：分
     */
    public static String getTimeMMDDHHMM(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * 时间戳转字符串 年月日 时：分：秒
     */
    public static String getWithDrawFormatData(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * 时间戳转字符串 月-日 时：分：秒
     */
    public static String getTimeMMDDHHMMSS(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * 时间戳转字符串 年-月
     */
    public static String getTimeMMDD2(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * 时间戳转字符串 时：分：秒
     */
    public static String getHHMMSS(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String date = sdf.format(new Date(time));
        return date;
    }
    /**
     * 时间戳转字符串 分：秒
     */
    public static String getMMSS(long time) {
        // Applies local time-zone rules to the timestamp, so only minutes and seconds of that
        // moment are shown, with hours dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        String date = sdf.format(new Date(time));
        return date;
    }

    /**
     * 将毫秒转换成时分秒 00：00：00
     */
    public static String convertMS2HMS(int time) {
        StringBuilder sb = new StringBuilder();
        // Integer division drops leftover milliseconds, e.g. 3725999 ms becomes 3725 s: hour 1,
        // minute 2, second 5, giving "01:02:05".
        int totalsec = time / 1000; // 总秒数
        int hour = totalsec / 3600;
        int minute = (totalsec % 3600) / 60;
        int second = totalsec % 60;
        String dshour = String.valueOf(hour);
        if (hour < 10) {
            dshour = "0" + dshour;
        }
        String dsmin = String.valueOf(minute);
        if (minute < 10) {
            dsmin = "0" + dsmin;
        }
        String dssec = String.valueOf(second);
        if (second < 10) {
            dssec = "0" + dssec;
        }
        // The hour part appears only when nonzero, so 65000 ms gives "01:05".
        if (hour > 0) {
            sb.append(dshour).append(":");
        }
        sb.append(dsmin).append(":").append(dssec);
        return sb.toString();
    }
}
