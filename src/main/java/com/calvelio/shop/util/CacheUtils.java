/*
 * Stores any object in an app-private file using Java serialization and reads it back. Callers
 * must use the same fileName for both calls and cast the returned Object themselves. Both methods
 * print and swallow every exception.
 */
package com.calvelio.shop.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CacheUtils {

    /**
     * 把数据保存成本地缓存
     * @param activity 上下文
     * @param fileName 文件名称
     * @param obj 缓存数据对象
     */
    public static void saveDataToCache(Context activity, String fileName, Object obj) {
        // A null context or null object writes nothing and leaves any earlier cache file as it
        // was.
        if (activity != null && obj != null) {
            File f = new File(fileName);
            try {
                if (f.exists()) {
                    f.delete();
                }
                // MODE_PRIVATE makes the file private to the app and replaces any existing
                // content.
                FileOutputStream fos = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                // obj and everything it references must be Serializable, or writeObject throws and
                // the error is only printed.
                oos.writeObject(obj);
                oos.flush();
                oos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 从缓存中获取数据
     * @param activity 上下文
     * @param fileName 文件名称
     * @return 缓存数据
     */
    public static Object getDataFromCache(Context activity, String fileName) {
        // Stays null when the context is null, the file is missing, or reading or deserializing
        // fails.
        Object obj = null;
        if (activity != null) {
            try {
                InputStream fis = activity.openFileInput(fileName);
                ObjectInputStream ois = new ObjectInputStream(fis);
                obj = ois.readObject();
                ois.close();
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return obj;
    }
}
