/*
 * Deep-copies a list by writing it to an in-memory object stream and reading it back, so the list
 * and its elements must be Serializable. Any failure is printed and yields null instead of a copy.
 */
package com.calvelio.shop.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * 功能描述：通过序列化深拷贝 list
 */
public class ListCopyUtils {
    public static <T> List<T> deepCopy(List<T> src) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        List<T> dest = null;
        try {
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            @SuppressWarnings("unchecked")
            List<T> dest1 = (List<T>) in.readObject();
            dest = dest1;
            // Streams are closed only on success; on an exception they are left for garbage
            // collection.
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null means serialization or deserialization failed.
        return dest;
    }
}
