/*
 * Counts the users of one shared database. The first openDatabase gets the writable database from
 * the helper, and each closeDatabase lowers the count. The database is closed only when the count
 * reaches zero, so every open must be matched by exactly one close. All counting is synchronized.
 */
package com.calvelio.shop.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Shares one database among the DBOs: opened on the first openDatabase, closed when the last
 * user calls closeDatabase.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private static SQLiteOpenHelper mDatabaseHelper;
    private int mOpenCounter;
    private SQLiteDatabase mDatabase;

    /**
     * This must run before getInstance. Calling it again keeps the instance but swaps the helper,
     * which is used the next time the count goes from 0 to 1.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper helper) {
        if (instance == null) {
            instance = new DatabaseManager();
        }
        mDatabaseHelper = helper;
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        mOpenCounter++;
        if (mOpenCounter == 1) {
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public synchronized void closeDatabase() {
        // Every caller holds the same SQLiteDatabase, so closing it at zero closes every handle
        // returned earlier.
        mOpenCounter--;
        if (mOpenCounter == 0) {
            mDatabase.close();
        }
    }
}
