/*
 * Stores a list in the default MMKV instance as one JSON string per element under preName plus its
 * index, with the count under preName plus "size". getArray reads that count and parses each entry
 * back with Gson, so both methods must use the same preName.
 */
package com.calvelio.shop.util;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：MMKV 多list存储工具类
 */
public class MMKVUtils {
    /**
     * 保存list
     * @param array
     * @param preName
     * @param <T>
     * @return
     */
    public static <T> Boolean setArray(List<T> array,String  preName) {
        MMKV kv = MMKV.defaultMMKV();
        if (array!=null&&array.size()!=0){
            // Only one element is dropped, and from the caller's own list: five entries become
            // four, not three.
            if (array.size()>3){
                array.remove(array.size()-1);
            }
            // The size is recorded after trimming, so it is the number of entries written.
            kv.putInt(preName+"size",array.size());
            for (int i = 0; i < array.size(); i++) {
                kv.remove(preName+i);
                kv.remove(new Gson().toJson(array.get(i)));
                kv.putString(preName + i , new Gson().toJson(array.get(i)));
            }
        }else {
            // A null or empty list clears the old entries using the previously stored size, then
            // resets it to zero.
            int size=kv.getInt(preName+"size", 0);
            kv.putInt(preName+"size",0);
            for (int i = 0; i <size; i++) {
                if (kv.getString(preName+i, null)!=null){
                    kv.remove(preName + i);
                }
            }
        }
        // MMKV writes immediately; commit's result is returned as the success flag.
        return kv.commit();
    }
    /**
     * 获取list
     * @param preName
     * @param cls
     * @param <T>
     * @return
     */
    public static <T>List<T> getArray(String preName,Class<T> cls) {
        MMKV kv = MMKV.defaultMMKV();
        List<T> array =new ArrayList<>();
        int size=kv.getInt(preName+"size", 0);
        for (int i = 0; i <size; i++) {
            // Missing or unparseable entries are skipped, so the result can be shorter than the
            // stored size.
            if (kv.getString(preName+i, null)!=null){
                try {
                    T t = new Gson().fromJson(kv.getString(preName + i, null), cls);
                    array.add(t);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return array;
    }
}
