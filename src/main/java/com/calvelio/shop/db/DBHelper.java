/*
 * Creates the image-detection and QR-code tables when SQLiteOpenHelper first creates the database
 * file. Table and column names come from the constants in ImgDetectDBO and QrCodeDBO, so renaming
 * one there changes the schema here.
 */
package com.calvelio.shop.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "xiyaya_dbs.db";
    public static final int DATABASE_VERSION = 1;

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            createImgDetectTable(db);
            createQrCodeTable(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the passed database, or one from DatabaseManager when null is given. IF NOT EXISTS
     * makes repeated calls leave an existing table and its rows untouched. The id column is
     * autoincrement, so inserts that omit it always add a new row.
     */
    public void createImgDetectTable(SQLiteDatabase database) {
        SQLiteDatabase db;
        if (database == null) {
            db = DatabaseManager.getInstance().openDatabase();
        } else {
            db = database;
        }
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + ImgDetectDBO.TABLE_NAME + "(id integer primary key autoincrement, " + ImgDetectDBO.COLUMN_IMG_LOCAL_PATH
                    + " text," + ImgDetectDBO.COLUMN_IMG_DETECT_NAME + " text," + ImgDetectDBO.COLUMN_IMG_DETECT_TIMESTAMP + " text" + ")");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as createImgDetectTable, for the QR-code table.
     */
    public void createQrCodeTable(SQLiteDatabase database) {
        SQLiteDatabase db;
        if (database == null) {
            db = DatabaseManager.getInstance().openDatabase();
        } else {
            db = database;
        }
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + QrCodeDBO.TABLE_NAME + "(id integer primary key autoincrement, " + QrCodeDBO.COLUMN_QR_CODE
                    + " text," + QrCodeDBO.COLUMN_DETECT_NAME + " text," + QrCodeDBO.COLUMN_TIMESTAMP + " text" + ")");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }
}
