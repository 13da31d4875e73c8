/*
 * Maps QrCodeBean objects to the QR-code table, one row per record holding the code, the goods
 * name and a timestamp. On top of the inherited insert, delete and query operations it renames the
 * goods for a given code, pages through records newest first and deletes by code.
 */
package com.calvelio.shop.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvelio.shop.ui.home.bean.QrCodeBean;

import java.util.ArrayList;

/**
 * 二维码记录
 *
 */
public class QrCodeDBO extends BaseDBO<QrCodeBean> {

    private static final String TAG = "QrCodeDBO";
    public static final String TABLE_NAME = "table_qr_code";
    public static final String COLUMN_QR_CODE = "column_qr_code";
    public static final String COLUMN_DETECT_NAME = "column_detect_name";
    public static final String COLUMN_TIMESTAMP = "column_timestamp";

    /**
     * Each call creates a new instance; the class has no instance fields.
     */
    public static QrCodeDBO getInstance() {
        return new QrCodeDBO();
    }

    @Override
    protected ContentValues getContentValues(QrCodeBean bean) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_QR_CODE, bean.getQrCode());
        values.put(COLUMN_DETECT_NAME, bean.getGoodsName());
        values.put(COLUMN_TIMESTAMP, bean.getTimeStamp());
        return values;
    }

    @Override
    protected String getTableName() {
        return TABLE_NAME;
    }

    @Override
    protected QrCodeBean getVOFromCursor(Cursor cursor) {
        QrCodeBean bean = new QrCodeBean();
        bean.setQrCode(cursor.getString(cursor.getColumnIndex(COLUMN_QR_CODE)));
        bean.setGoodsName(cursor.getString(cursor.getColumnIndex(COLUMN_DETECT_NAME)));
        bean.setTimeStamp(cursor.getLong(cursor.getColumnIndex(COLUMN_TIMESTAMP)));
        return bean;
    }

    /**
     * Changes only the goods name column on every row whose code equals qrCode and returns the
     * number of rows changed: 0 when the code is unknown, -1 if an exception is caught. The
     * database is closed in finally even after the return value is computed.
     */
    public int updateByQrCode(String qrCode, String goodsName) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(COLUMN_DETECT_NAME, goodsName);
            return db.update(TABLE_NAME, contentValues, COLUMN_QR_CODE + "=?", new String[]{qrCode});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                DatabaseManager.getInstance().closeDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Same paging as the image table: page 1 with offset 10 yields rows 11 to 20 newest first, or
     * null when the page is empty. The try/finally closes the cursor even if mapping a row throws,
     * before operateDB closes the database.
     */
    public ArrayList<QrCodeBean> queryQrCodes(int page, int offset) {
        return operateDB((OnOperateDBInterface<ArrayList<QrCodeBean>>) database -> {
            // The cursor is closed inside the callback once its rows are read.
            Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, COLUMN_TIMESTAMP + " desc", offset + " offset " + offset * page);
            ArrayList<QrCodeBean> arrayList = null;
            try {
                while (cursor.moveToNext()) {
                    if (arrayList == null) {
                        arrayList = new ArrayList<QrCodeBean>();
                    }
                    QrCodeBean vo = getVOFromCursor(cursor);
                    arrayList.add(vo);
                }
            } finally {
                cursor.close();
            }
            return arrayList;
        });
    }

    /**
     * Deletes all rows with this code and returns the count.
     */
    public long deleteQrCodeBean(String qrCode) {
        return deleteVO(COLUMN_QR_CODE, qrCode);
    }

    @Override
    public QrCodeBean queryVO(String key, String value) {
        return super.queryVO(key, value);
    }
}
