/*
 * Generic SQLite access for one table: subclasses supply the table name and the mapping between a
 * row object and ContentValues or a Cursor, and the base class runs inserts, deletes and equality
 * queries. Each public operation gets the database from DatabaseManager.openDatabase and calls
 * closeDatabase in a finally block, so opens and closes stay paired. Exceptions are printed and
 * swallowed, so callers see failure only through return values such as -1, 0 or null.
 */
package com.calvelio.shop.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;

import java.util.ArrayList;

public abstract class BaseDBO<T> {

    public final static String TAG = "BaseDBO";

    /**
     * 返回表名
     */
    protected abstract String getTableName();

    protected abstract ContentValues getContentValues(T t);

    protected abstract T getVOFromCursor(Cursor cursor);

    /**
     * Returns -1 for a null row, the new row id from insertWithOnConflict (which itself returns -1
     * on an SQLite error), or 0 if an exception is caught. CONFLICT_REPLACE deletes any row
     * clashing on a unique column before inserting.
     */
    public long insertVO(T t) {
        if (t == null) {
            return -1;
        }
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        long cctId = 0;
        try {
            ContentValues values = getContentValues(t);
            cctId = db.insertWithOnConflict(getTableName(), null, values
                    , SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                DatabaseManager.getInstance().closeDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cctId;
    }


    /**
     * Returns the last insert's row id, 0 for an empty list or a caught exception, and -1 for a
     * null list. Above 100 items all inserts share one transaction, so a failure at item 120 of
     * 150 rolls every insert back when endTransaction runs without setTransactionSuccessful. At
     * 100 or fewer each insert commits alone, so a failure at item 30 of 50 keeps the first 29.
     */
    public long insertVOs(ArrayList<T> ts) {
        if (ts == null) {
            return -1;
        }
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        long cctId = 0;
        boolean inTransaction = false;
        try {
            int size = ts.size();
            // 数量较多时放在一个事务中批量插入
            if (size > 100) {
                db.beginTransaction();
                inTransaction = true;
            }
            for (int i = 0; i < size; i++) {
                ContentValues values = getContentValues(ts.get(i));
                cctId = db.insertWithOnConflict(getTableName(), null, values
                        , SQLiteDatabase.CONFLICT_REPLACE);
            }
            if (size > 100) {
                // Reached only when every insert succeeded; the transaction is ended in finally.
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inTransaction) {
                    db.endTransaction();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                DatabaseManager.getInstance().closeDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cctId;
    }

    /**
     * Deletes every row whose key column equals value and returns the count, or 0 if an exception
     * is caught. The key is concatenated into the SQL while value is bound as an argument.
     */
    public long deleteVO(String key, String value) {
        long cctId = 0;
        String whereCause = key + "=?";
        String[] args = {value};
        SQLiteDatabase db = null;
        try {
            db = DatabaseManager.getInstance().openDatabase();
            cctId = db.delete(getTableName(), whereCause, args);
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // db stays null if openDatabase threw, and then closeDatabase is skipped.
            if (db != null) {
                DatabaseManager.getInstance().closeDatabase();
            }
        }
        return cctId;
    }

    public void deleteAll() {
        String sql = "delete from " + getTableName();
        SQLiteDatabase db = null;
        try {
            db = DatabaseManager.getInstance().openDatabase();
            db.execSQL(sql);
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                DatabaseManager.getInstance().closeDatabase();
            }
        }
    }

    /**
     * Returns every row whose key column equals value, or null rather than an empty list when
     * nothing matches, since the list is created only on the first row.
     */
    public ArrayList<T> queryVOs(String key, String value) {
        ArrayList<T> arrayList = null;
        SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        String whereStatement = key + "=? ";
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(getTableName(), null
                    , whereStatement, new String[]{value}, null, null, null);
            while (cursor.moveToNext()) {
                if (arrayList == null) {
                    arrayList = new ArrayList<T>();
                }
                T vo = getVOFromCursor(cursor);
                arrayList.add(vo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                DatabaseManager.getInstance().closeDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * The loop overwrites t for each row, so with several matches the last one in cursor order is
     * returned. null means no match or a caught exception.
     */
    public T queryVO(String key, String value) {
        T t = null;
        SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        String whereStatement = key + "=? ";
        Cursor cursor = null;
        try {
            cursor = sqLiteDatabase.query(getTableName(), null
                    , whereStatement, new String[]{value}, null, null, null);
            while (cursor.moveToNext()) {
                t = getVOFromCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                DatabaseManager.getInstance().closeDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    /**
     * Runs the callback with an open database and returns its result, or null if it throws. The
     * database is closed as soon as the callback returns, so the callback must finish its work,
     * including closing cursors, before returning.
     */
    public <R> R operateDB(OnOperateDBInterface<R> onOperateDBInterface) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        try {
            return onOperateDBInterface.doOperateDB(db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                DatabaseManager.getInstance().closeDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public interface OnOperateDBInterface<R> {
        R doOperateDB(SQLiteDatabase database);
    }

}
