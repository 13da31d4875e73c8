package com.calvelio.shop.util;

import android.content.Context;

import java.io.File;

/**
 * Files of the picture search and the update download.
 */
public class FileUtil {

    /** Folder of the pictures taken for the picture search (created if missing, ends with "/"). */
    public static String getImgDetectCacheFileDir(Context context) {
        File dir = new File(context.getCacheDir(), "imgDetect");
        // The result is ignored because an existing folder also returns false.
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /** Deletes the files in a folder (the folder stays). */
    public static void deleteFiles(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // listFiles gives null when the path is missing or not a folder.
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Only plain files are removed; subfolders and their contents stay.
            if (f.isFile()) {
                f.delete();
            }
        }
    }
}
