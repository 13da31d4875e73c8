/*
 * Maps ImgDetectBean objects to the image-detection table: each bean's local path, product name
 * and detection time fill one row, and rows are read back by column name. Besides the inherited
 * operations it offers newest-first paging and deletion by product name.
 */
package com.calvelio.shop.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.calvelio.shop.ui.home.bean.ImgDetectBean;

import java.util.ArrayList;

/**
 * 图片检测
 *
 */
public class ImgDetectDBO extends BaseDBO<ImgDetectBean> {

    private static final String TAG = "ImgDetectDBO";
    public static final String TABLE_NAME = "table_img_detect";
    public static final String COLUMN_IMG_LOCAL_PATH = "column_img_local_path";
    public static final String COLUMN_IMG_DETECT_NAME = "column_img_detect_name";
    public static final String COLUMN_IMG_DETECT_TIMESTAMP = "column_img_detect_timestamp";

    /**
     * Returns a fresh instance on each call; the class has no instance fields.
     */
    public static ImgDetectDBO getInstance() {
        return new ImgDetectDBO();
    }

    @Override
    protected ContentValues getContentValues(ImgDetectBean imgDetectBean) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_IMG_LOCAL_PATH, imgDetectBean.getImgLocalPath());
        values.put(COLUMN_IMG_DETECT_NAME, imgDetectBean.getProductName());
        values.put(COLUMN_IMG_DETECT_TIMESTAMP, imgDetectBean.getImgDetectTime());
        return values;
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Looks columns up by name, so the cursor must include all three; both queries here select
     * every column.
     */
    @Override
    protected ImgDetectBean getVOFromCursor(Cursor cursor) {
        ImgDetectBean bean = new ImgDetectBean();
        bean.setImgLocalPath(cursor.getString(cursor.getColumnIndex(COLUMN_IMG_LOCAL_PATH)));
        bean.setProductName(cursor.getString(cursor.getColumnIndex(COLUMN_IMG_DETECT_NAME)));
        bean.setImgDetectTime(cursor.getLong(cursor.getColumnIndex(COLUMN_IMG_DETECT_TIMESTAMP)));
        return bean;
    }

    /**
     * offset is the page size and page is zero-based: page 2 with offset 20 gives the limit clause
     * 20 offset 40, that is rows 41 to 60 ordered by timestamp descending. Returns null for a page
     * with no rows.
     */
    public ArrayList<ImgDetectBean> queryImgDetects(int page, int offset) {
        return operateDB((OnOperateDBInterface<ArrayList<ImgDetectBean>>) database -> {
            // The cursor is closed inside the callback once the rows are read.
            Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, COLUMN_IMG_DETECT_TIMESTAMP + " desc", offset + " offset " + offset * page);
            ArrayList<ImgDetectBean> arrayList = null;
            while (cursor.moveToNext()) {
                if (arrayList == null) {
                    arrayList = new ArrayList<ImgDetectBean>();
                }
                ImgDetectBean vo = getVOFromCursor(cursor);
                arrayList.add(vo);
            }
            cursor.close();
            return arrayList;
        });
    }

    /**
     * Removes every record with that product name, not just one, and returns how many were
     * deleted.
     */
    public long deleteImgDetectBean(String goodsName) {
        return deleteVO(COLUMN_IMG_DETECT_NAME, goodsName);
    }

    @Override
    public ImgDetectBean queryVO(String key, String value) {
        return super.queryVO(key, value);
    }
}
