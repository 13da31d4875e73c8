/*
 * Stores each cached string as a UTF-8 file in dir. The file is named by the static key creator
 * when one is set, and otherwise by the key's MD5 hex. load and save are synchronized on the
 * instance, so two calls on the same RxCache never overlap. A failed read returns null and a
 * failed write is dropped, so the cache then behaves as if it were empty.
 */
package com.calvelio.shop.cache;

import com.calvelio.shop.cache.key.ICacheKeyCreator;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

/**
 * Disk cache of the XHttp answers: one text file per cache key in a folder.
 */
public class RxCache {
    /**
     * This is static, so it is shared by every RxCache; setting a new creator changes file names,
     * and files saved under the old names are no longer found.
     */
    private static ICacheKeyCreator sKeyCreator;

    private final File dir;
    private final long maxSize;

    public RxCache(File dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
    }

    public static void setICacheKeyCreator(ICacheKeyCreator creator) {
        sKeyCreator = creator;
    }

    private File file(String key) {
        String name = sKeyCreator != null ? sKeyCreator.getCacheKey(key) : md5(key);
        return new File(dir, name);
    }

    /**
     * Returns null both when no file exists and when reading fails, so a caller cannot tell a miss
     * from an error.
     */
    public synchronized String load(String key) {
        File f = file(key);
        try {
            return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void save(String key, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // maxSize limits one entry, not the folder: with 50 MiB, a 60 MiB answer is skipped, while
        // many smaller files can add up past it.
        if (bytes.length > maxSize) {
            return;
        }
        try {
            // The folder is created again before each write, in case it was removed after the last
            // save.
            dir.mkdirs();
            Files.write(file(key).toPath(), bytes);
        } catch (IOException ignored) {
        }
    }

    private static String md5(String key) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // BigInteger drops leading zeros, so %032x pads the result back to the full 32 hex
            // digits of the 16-byte digest.
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            // This fallback name comes from hashCode, which can be negative and can be the same
            // for different keys.
            return String.valueOf(key.hashCode());
        }
    }
}
