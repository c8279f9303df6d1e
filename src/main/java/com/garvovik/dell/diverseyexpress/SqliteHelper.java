/*
 * Keeps a local copy of account details in a single SQLite table and converts between its rows and
 * string maps. Insert_admin_details writes each map as a row, getadmindetails reads every row back
 * into maps keyed by the same column names, and Delete_admin_details empties the table. The public
 * column-name constants are shared by the CREATE statement, the inserts and the reads, so map keys
 * and columns stay aligned. onCreate creates the table the first time the database file is opened.
 */
package com.garvovik.dell.diverseyexpress;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SqliteHelper extends SQLiteOpenHelper {


    private static final int DATABASE_VERSION = 1;
    /**
     * This is a fixed file name, and the constructor always opens this database whatever name is
     * passed in.
     */
    private static final String DATABASE_NAME = "SponsorMaster.db";

    public Context mContext;

    /////////lOGIN DETAILS TABLE/////////////////////////

    public static final String ADMIN_DETAILS_TABLE = "admin_details_table";

    public static final String ADMIN_AUTHENTICATION = "authentication_key";

    public static final String ADMIN_customer_id = "customer_id";

    public static final String ADMIN_customer_name = "customer_name";

    public static final String ADMIN_customer_email = "customer_email";

    public static final String ADMIN_customer_contact = "customer_contact";

    public static final String ADMIN_customer_company = "customer_company";

    public static final String ADMIN_customer_location = "customer_location";

    public static final String ADMIN_approval_status = "approval_status";

    public static final String ADMIN_privacy_policy_status = "privacy_policy_status";

    /**
     * Every column is text and there is no key or uniqueness constraint, so storing the same list
     * twice leaves two copies of each row. Clearing with Delete_admin_details before inserting
     * keeps a single set.
     */
    private static final String CREATE_ADMIN_TABLE = "create table " + ADMIN_DETAILS_TABLE + " (" +
            ADMIN_AUTHENTICATION + " text, " +
            ADMIN_customer_id + " text, " +
            ADMIN_customer_name + " text, " +
            ADMIN_customer_email + " text, " +
            ADMIN_customer_contact + " text, " +
            ADMIN_customer_company + " text, " +
            ADMIN_customer_location + " text, " +
            ADMIN_approval_status + " text, " +
            ADMIN_privacy_policy_status + " text" + ")";



    /**
     * This is a scratch object that Insert_admin_details replaces with a fresh instance for each
     * row.
     */
    ContentValues cv;

    public SqliteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // The name and version arguments are not passed on: DATABASE_NAME and DATABASE_VERSION
        // always go to the superclass, so every instance opens the same version-1 file.
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);

        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the database file does not exist yet.
        db.execSQL(CREATE_ADMIN_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Adds one row per map, in list order, and an empty list opens no database. A key that is
     * absent from a map yields null, which is stored as NULL in that column.
     */
    public void Insert_admin_details(List<HashMap<String, String>> list) {
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> temp = list.get(i);

            cv = new ContentValues();

            cv.put(SqliteHelper.ADMIN_AUTHENTICATION, temp.get("authentication_key"));

            cv.put(SqliteHelper.ADMIN_customer_id, temp.get("customer_id"));

            cv.put(SqliteHelper.ADMIN_customer_name, temp.get("customer_name"));

            cv.put(SqliteHelper.ADMIN_customer_email, temp.get("customer_email"));

            cv.put(SqliteHelper.ADMIN_customer_contact, temp.get("customer_contact"));

            cv.put(SqliteHelper.ADMIN_customer_company, temp.get("customer_company"));

            cv.put(SqliteHelper.ADMIN_customer_location, temp.get("customer_location"));

            cv.put(SqliteHelper.ADMIN_approval_status, temp.get("approval_status"));

            cv.put(SqliteHelper.ADMIN_privacy_policy_status, temp.get("privacy_policy_status"));


            // The database is opened and closed inside the loop, so each row gets its own open,
            // insert and close cycle and no transaction spans the list.
            SQLiteDatabase db = this.getWritableDatabase();
            db.insert(SqliteHelper.ADMIN_DETAILS_TABLE, null, cv);
            db.close();
        }
    }

    /**
     * Returns every row as a map keyed by column name. Any exception while querying or reading is
     * caught and the rows gathered before it are returned, so an empty list can mean either an
     * empty table or a failed read.
     */
    public List<HashMap<String, String>> getadmindetails() {

        // Select All Query
        String selectQuery = "SELECT * FROM " + SqliteHelper.ADMIN_DETAILS_TABLE;

        List<HashMap<String, String>> fillMaps = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();


        try {

            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor != null && cursor.moveToFirst()) {

                // moveToFirst has already placed the cursor on the first row, so a do-while reads
                // that row before moveToNext advances.
                do {
                    HashMap<String, String> map = new HashMap<>();


                    // getColumnIndexOrThrow throws if a column is missing, and the catch below
                    // then ends the read with the rows collected so far.
                    map.put("authentication_key", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_AUTHENTICATION)));

                    map.put("customer_id", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_customer_id)));

                    map.put("customer_name", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_customer_name)));

                    map.put("customer_email", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_customer_email)));

                    map.put("customer_contact", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_customer_contact)));

                    map.put("customer_company", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_customer_company)));

                    map.put("customer_location", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_customer_location)));

                    map.put("approval_status", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_approval_status)));

                    map.put("privacy_policy_status", cursor.getString(cursor.getColumnIndexOrThrow(SqliteHelper.ADMIN_privacy_policy_status)));




                    // Adding row to list
                    fillMaps.add(map);
                } while (cursor.moveToNext());

            }

            cursor.close();
            db.close();
        } catch (Exception e) {


        }
        // return row list
        return fillMaps;
    }

    /**
     * A null where clause deletes every row, while the table itself remains.
     */
    public void Delete_admin_details() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(SqliteHelper.ADMIN_DETAILS_TABLE, null, null);
        db.close();

    }

}
