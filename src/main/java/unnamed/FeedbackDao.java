/*
 * Stores feedback records in one SQLite table and reads them back as Feedback objects. One
 * process-wide DatabaseHelper, made once through getInstance, opens the database file. Each query
 * and insert opens a database from that helper, then closes the cursor and the database in a
 * finally block. Reads copy columns by position into a new list, and getLatest builds on the
 * ordered query to fetch the newest row. Each method catches its own exceptions, so callers get an
 * empty list, null or -1 instead of an exception.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fennelin.common.model.Feedback;

import java.util.ArrayList;

public class FeedbackDao {
    public static FeedbackDao instance;
    /**
     * time is the primary key, so two records with the same time cannot both be stored; the column
     * order (_id, content, time, type) is what the positional getters in both query methods rely
     * on.
     */
    public static String CREATE_TABLE_SQL = "create table IF NOT EXISTS feedback(_id INTEGER, content NVARCHAR(2000), time LONG PRIMARY KEY, type INTEGER)";
    public Context context;
    public DatabaseHelper helper = null;

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls ignore
     * their context argument and return the first instance.
     */
    public static synchronized FeedbackDao getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackDao(context);
        }
        return instance;
    }

    public FeedbackDao(Context context) {
        helper = DatabaseHelper.getInstance(context);
        this.context = context;
    }

    /**
     * orderBy and limit are passed to SQLiteDatabase.query as SQL fragments, and null for either
     * means no ordering or no limit.
     */
    public final ArrayList<Feedback> queryWithOrder(String orderBy, String limit) {
        ArrayList<Feedback> result = new ArrayList<Feedback>();
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = helper.getReadableDatabase();

            c = db.query("feedback", null, null, null, null, null, orderBy, limit);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and the list comes back empty.
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                Feedback bean = new Feedback();
                bean.id = c.getInt(0);
                bean.content = c.getString(1);
                bean.time = c.getLong(2);
                bean.type = c.getInt(3);
                result.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * selection is a WHERE clause without the keyword, and its ? placeholders are filled in order
     * from selectionArgs; a null selection matches every row, returned in no set order.
     */
    public ArrayList<Feedback> queryWithSelection(String selection, String[] selectionArgs) {
        ArrayList<Feedback> result = new ArrayList<Feedback>();
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db = helper.getReadableDatabase();
            c = db.query("feedback", null, selection, selectionArgs, null, null, null);
            for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
                Feedback bean = new Feedback();
                bean.id = c.getInt(0);
                bean.content = c.getString(1);
                bean.time = c.getLong(2);
                bean.type = c.getInt(3);
                result.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (c != null) {
                    c.close();
                }
                if (db != null) {
                    db.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public Feedback getLatest() {
        // Ordering by time descending with a limit of "1" yields at most the newest row, so the
        // method returns null when the table is empty or the query failed.
        ArrayList<Feedback> feedbacks = queryWithOrder("time DESC", "1");
        if (feedbacks != null && feedbacks.size() > 0) {
            return feedbacks.get(0);
        }
        return null;
    }

    /**
     * Returns the row ID from SQLiteDatabase.insert, which is -1 when the insert fails, such as on
     * a duplicate time; a thrown exception also ends in the -1 at the bottom.
     */
    public long saveFeedback(Feedback bean) {
        SQLiteDatabase db = null;
        try {

            ContentValues cv = new ContentValues();
            cv.put("_id", bean.id);
            cv.put("content", bean.content);
            cv.put("time", bean.time);
            cv.put("type", bean.type);

            db = helper.getWritableDatabase();
            long result = db.insert("feedback", null, cv);

            return result;
        } catch (Exception e) {
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return -1;
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        private final static String DATABASE_NAME = "local.db";
        /**
         * onCreate runs only when the database file does not exist yet, and onUpgrade is empty, so
         * raising this number would leave an existing table unchanged.
         */
        private final static int DATABASE_VERSION = 1;
        public static DatabaseHelper instance;

        public static synchronized DatabaseHelper getInstance(Context context) {
            if (instance == null) {
                instance = new DatabaseHelper(context);
            }
            return instance;
        }

        public DatabaseHelper(Context context) {

            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(getCreateTableSql());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static String getCreateTableSql() {
        return CREATE_TABLE_SQL;
    }
}
