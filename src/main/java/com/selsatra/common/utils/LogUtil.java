/*
 * Wraps the Logger library behind static calls. init installs an Android adapter whose format
 * shows no thread info or stack lines and uses a fixed tag, and whose isLoggable returns the flag
 * given to init, so that flag decides whether output from that adapter is printed. Call init
 * before logging. The other methods forward to Logger, some adding a tag or folding a throwable
 * into the message.
 */
package com.selsatra.common.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * @description：打印工具类
 */
public class LogUtil {

    public static void init(final boolean isLogEnable){
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)  //设置打印行数
                .methodOffset(7)   //设置调用堆栈的函数偏移值
                .tag("eCloudDoctor")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy){
            @Override
            public boolean isLoggable(int priority, String tag) {
                return isLogEnable;
            }
        });
    }


    public static void d(String tag,String msg){
        Logger.t(tag).d(msg);
    }

    public static void d(String msg) {
        Logger.d(msg);
    }
    public static void i(String msg ){
        Logger.i(msg);
    }

    public static void w(String msg,Throwable exception){
        // A null throwable is written as the text null, so w("save", null) logs save：null.
        String message = msg+"："+(exception !=null?exception.toString():"null");
        Logger.w(message);
    }

    public static void e(String msg ,Throwable exception){
        Logger.e(exception,msg);
    }

    public static void e(Throwable exception){
        Logger.e(exception,exception.getMessage());
    }
    public static void e(String msg){
        Logger.e(msg);
    }
    public static void json(String json){
        Logger.json(json);
    }
}
