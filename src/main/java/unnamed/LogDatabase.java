/*
 * Stores exceptions, activity records and events in a local SQLite database, reads back limited
 * batches of rows above a given id, counts rows and deletes rows by id. Each public method wraps
 * its work in a DbOperation subclass and passes it to runOperation. runOperation opens a readable
 * or writable database from the shared helper, runs the operation, logs any exception and closes
 * the database. Query methods pass in an empty list for the operation to fill, and countRows
 * passes an AtomicLong, so results are read only after runOperation returns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class LogDatabase extends BaseStore {

	/**
	 * Built when the class loads. The constructor needs AppContextHolder's context at that point,
	 * and if building the helper fails the error is only logged and helper stays null.
	 */
	public static LogDatabase INSTANCE = new LogDatabase();

	public LogDatabase() {
		try {
			helper = new DatabaseHelper(AppContextHolder.getContext());
		} catch (Exception e) {
			LogUtil.logError(getClass().getName(), e.getMessage());
		}
	}

	public static LogDatabase getInstance() {
		return INSTANCE;
	}

	public void insertException(ExceptionRecord exp) {
		runOperation(new InsertException(this, exp), false);
	}

	public void updateActivity(ActivityRecord act) {
		runOperation(new UpdateActivity(this, act), false);
	}

	public void insertActivity(ActivityRecord act) {
		runOperation(new InsertActivity(this, act), false);
	}

	public void insertEvent(EventRecord ev) {
		runOperation(new InsertEvent(this, ev), false);
	}

	/**
	 * Returns up to count exceptions whose id is greater than lastId. An empty list means either
	 * no rows or a read that failed and was logged.
	 */
	public List<ExceptionRecord> getExceptions(long lastId, int count) {
		ArrayList<ExceptionRecord> result = new ArrayList<ExceptionRecord>();
		runOperation(new QueryExceptions(this, lastId, count, result), true);

		return result;
	}

	public List<ActivityRecord> getActivities(long lastId, int count) {
		ArrayList<ActivityRecord> result = new ArrayList<ActivityRecord>();
		runOperation(new QueryActivities(this, lastId, count, result), true);
		return result;
	}

	public List<EventRecord> getEvents(long lastId, int count) {
		ArrayList<EventRecord> result = new ArrayList<EventRecord>();
		runOperation(new QueryEvents(this, lastId, count, result), true);
		return result;
	}

	/**
	 * name is joined into the SQL text, so it must be an existing table name. If the query fails,
	 * the count stays at 0.
	 */
	public long countRows(String name) {
		AtomicLong count = new AtomicLong(0);
		runOperation(new CountRows(this, name, count), false);
		return count.get();
	}

	/**
	 * Maps a record type to its table: 2 is exceptions, 3 activities, 5 behaviors and 6 eventinfo.
	 * Any other type leaves the name empty, so nothing is deleted and no database is opened.
	 */
	public void deleteRows(int type, String[] ids) {
		String tableName = "";
		switch (type) {
		// 删除异常
		case 2:
			tableName = "exceptions";
			break;
		// 删除activity
		case 3:
			tableName = "activities";
			break;
		// 删除event
		case 6:
			tableName = "eventinfo";
			break;
		// 删除behavior
		case 5:
			tableName = "behaviors";
			break;
		default:
			break;
		}

		// 什么都不删除，跳过打开数据库的操作
		if (!TextHelper.isNotEmpty(tableName) || ids.length <= 0)
			return;

		// Every id is deleted in its own statement against the chosen table.
		runOperation(new DeleteByType(this, ids, tableName), false);
	}

	// 数据库原始配置信息
	private static final String CREATE_EXP = "create table IF NOT EXISTS exceptions (id INTEGER PRIMARY KEY AUTOINCREMENT , className text not null, type text not null, message text, stack text, time text);";

	/**
	 * Only activities has up and down columns; UpdateActivity writes them and QueryActivities
	 * reads them back as numbers.
	 */
	private static final String CREATE_ACT = "CREATE TABLE IF NOT EXISTS activities (id INTEGER PRIMARY KEY AUTOINCREMENT ,time TEXT,current_activity TEXT,refer_activity TEXT,activity_use_time TEXT, up TEXT, down TEXT)";

	private static final String CREATE_OP_BEH = "CREATE TABLE IF NOT EXISTS behaviors (id INTEGER PRIMARY KEY AUTOINCREMENT ,op TEXT, time TEXT,behavior TEXT)";

	private static final String CREATE_EV = "CREATE TABLE IF NOT EXISTS eventinfo (id INTEGER PRIMARY KEY AUTOINCREMENT ,event_id TEXT, time TEXT, status TEXT,event_info TEXT)";

	private static final String CREATE_USER_APP_KEY = "create table IF NOT EXISTS userappkey (id INTEGER PRIMARY KEY AUTOINCREMENT, message text not null, time text);";

	/**
	 * Opens the database at schema version 5. onCreate builds all five tables on a fresh install,
	 * and onUpgrade reruns the same statements.
	 */
	public class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context) {
			super(context, "fennelin_agent.db", null, 5);
			// 数据库版本
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_EXP);

			db.execSQL(CREATE_ACT);

			db.execSQL(CREATE_OP_BEH);

			db.execSQL(CREATE_EV);

			db.execSQL(CREATE_USER_APP_KEY);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Recreate any missing tables when coming from another version
			if (oldVersion != 5) {
				// Every statement uses IF NOT EXISTS, so existing tables and their rows are kept
				// and only absent tables are added; no existing columns are changed.
				db.beginTransaction();

				db.execSQL(CREATE_EXP);

				db.execSQL(CREATE_ACT);

				db.execSQL(CREATE_OP_BEH);

				db.execSQL(CREATE_EV);

				db.execSQL(CREATE_USER_APP_KEY);

				db.setTransactionSuccessful();
				db.endTransaction();
			}

		}
	}

	/**
	 * Shared by every LogDatabase instance; each new instance replaces it.
	 */
	public static DatabaseHelper helper;

	public static final String TAG = LogDatabase.class.getName();

	public static String getTag() {
		return TAG;
	}

	public static class InsertActivity extends DbOperation {
		private final LogDatabase owner;
		private final ActivityRecord activity;

		public InsertActivity(LogDatabase owner, ActivityRecord activity) {
			// DbOperation is an inner class bound to the owning database
			owner.super();
			this.owner = owner;
			this.activity = activity;
		}

		/**
		 * Writes the time, the two activity names and the use time; up and down stay null until
		 * UpdateActivity sets them on this row's id.
		 */
		@Override
		public void run(SQLiteDatabase dbConnection) {
			ContentValues values = new ContentValues();
			values.put("time", activity.getTime());
			values.put("current_activity", activity.getCurrentActivity());
			values.put("refer_activity", activity.getReferActivity());
			values.put("activity_use_time", activity.getActivityUseTime());
			dbConnection.insert("activities", null, values);
		}
	}

	/**
	 * Opens a new database on every call and closes it in finally, so an operation must not keep
	 * the database or an open cursor after run. Any exception, including a null helper, is logged
	 * by its message and swallowed, so callers see only an empty or partial result.
	 */
	public void runOperation(DbOperation operation, boolean readOnly) {
		SQLiteDatabase db = null;
		try {
			db = readOnly ? helper.getReadableDatabase() : helper
					.getWritableDatabase();
			operation.run(db);
		} catch (Exception e) {
			LogUtil.logError(this.getClass().getName(), e.getMessage());
		} finally {
			if (null != db) {
				db.close();
			}
		}
	}

	public static class UpdateActivity extends DbOperation {
		private final LogDatabase owner;
		private final ActivityRecord activity;

		public UpdateActivity(LogDatabase owner, ActivityRecord activity) {
			owner.super();
			this.owner = owner;
			this.activity = activity;
		}

		@Override
		public void run(SQLiteDatabase dbConnection) {
			ContentValues values = new ContentValues();
			values.put("activity_use_time", activity.getActivityUseTime());
			values.put("up", activity.up);
			values.put("down", activity.down);
			// The row is matched by the record's id, so the record must carry the id of the stored
			// row, as records built by QueryActivities do.
			String whereArgs[] = { String.valueOf(activity.getId()) };
			dbConnection.update("activities", values, "id=?", whereArgs);
		}
	}

	public static class InsertEvent extends DbOperation {

		private final LogDatabase owner;
		private final EventRecord event;

		public InsertEvent(LogDatabase owner, EventRecord event) {
			owner.super();
			this.owner = owner;
			this.event = event;
		}

		@Override
		public void run(SQLiteDatabase dbConnection) {
			ContentValues values = new ContentValues();
			values.put("event_id", event.getEventId());
			values.put("time", event.getTime());
			values.put("status", event.getStatus());
			values.put("event_info", event.getEventInfo());
			dbConnection.insert("eventinfo", null, values);
		}
	}

	public static class InsertException extends DbOperation {
		private final LogDatabase owner;
		private final ExceptionRecord exception;

		@Override
		public void run(SQLiteDatabase dbConnection) {
			ContentValues values = new ContentValues();
			values.put("className", exception.getClassName());
			values.put("type", exception.getType());
			values.put("message", exception.getMessage());
			values.put("stack",
					(null == exception.getStack()) ? "" : exception.getStack());
			values.put("time", exception.getTime());
			dbConnection.insert("exceptions", null, values);
		}

		public InsertException(LogDatabase owner, ExceptionRecord exception) {
			owner.super();
			this.owner = owner;
			this.exception = exception;
		}
	}

	public static class QueryEvents extends DbOperation {
		private final LogDatabase owner;
		private final List<EventRecord> result;
		private final long lastId;
		private final int limit;

		@Override
		public void run(SQLiteDatabase dbConnection) {
			// Both values are bound as strings. LIMIT 0, ? skips no rows and returns at most limit
			// rows with an id greater than lastId.
			String sql = "select * from eventinfo where id > ? limit 0, ?";
			String args[] = { Long.toString(lastId), Integer.toString(limit) };
			Cursor cursor = dbConnection.rawQuery(sql, args);
			if (null == cursor) {
				return;
			}

			if (0 == cursor.getCount()) {
				cursor.close();
				return;
			}

			// Columns are read by position, so the order must match the eventinfo definition: id,
			// event_id, time, status, event_info.
			cursor.moveToFirst();
			do {
				EventRecord result = new EventRecord();
				result.setId(cursor.getLong(0));
				result.setEventId(cursor.getString(1));
				result.setTime(cursor.getString(2));
				result.setStatus(cursor.getString(3));
				result.setEventInfo(cursor.getString(4));
				this.result.add(result);
			} while (cursor.moveToNext());

			cursor.close();
		}

		public QueryEvents(LogDatabase owner, long lastId, int limit, List<EventRecord> result) {
			owner.super();
			this.owner = owner;
			this.lastId = lastId;
			this.limit = limit;
			this.result = result;
		}
	}

	public static class QueryActivities extends DbOperation {

		private final LogDatabase owner;
		private final List<ActivityRecord> result;
		private final long lastId;
		private final int limit;

		@Override
		public void run(SQLiteDatabase dbConnection) {
			String sql = "select * from activities where id > ? limit 0, ?";
			String args[] = { Long.toString(lastId), Integer.toString(limit) };
			Cursor cursor = dbConnection.rawQuery(sql, args);
			if (null == cursor) {
				LogUtil
						.logError(
								getTag(),
								"getActivities return null Cursor==null");
				return;
			}

			if (0 == cursor.getCount()) {
				cursor.close();
				LogUtil.logMessage(getTag(),
						"getActivities return empty list c.getCount()==0 on id=",
						lastId, " batch=", limit);
				return;
			}

			cursor.moveToFirst();
			long up;
			long down;
			do {
				ActivityRecord result = new ActivityRecord();
				result.setId(cursor.getLong(0));
				result.setTime(cursor.getString(1));
				result.setCurrentActivity(cursor.getString(2));
				result.setReferActivity(cursor.getString(3));
				result.setActivityUseTime(cursor.getString(4));

				// up and down are stored as text. Null or empty text becomes 0, and text that does
				// not parse is logged and leaves that field unset, so one bad value does not drop
				// the row.
				try {
					String str = cursor.getString(5);
					if (null == str || "".equals(str))
						str = "0";
					up = Long.valueOf(str);
					result.up = up;
				} catch (NumberFormatException nfe) {
					LogUtil.logError(this.getClass().getName(),
							nfe.getMessage());
				}

				try {
					String str = cursor.getString(6);
					if (null == str || "".equals(str))
						str = "0";
					down = Long.valueOf(str);
					result.down = down;
				} catch (NumberFormatException nfe) {
					LogUtil.logError(this.getClass().getName(),
							nfe.getMessage());
				}

				this.result.add(result);
			} while (cursor.moveToNext());
			cursor.close();
		}

		public QueryActivities(LogDatabase owner, long lastId, int limit, List<ActivityRecord> result) {
			owner.super();
			this.owner = owner;
			this.lastId = lastId;
			this.limit = limit;
			this.result = result;
		}
	}

	public static class QueryExceptions extends DbOperation {

		private final LogDatabase owner;
		private final List<ExceptionRecord> result;
		private final long lastId;
		private final int limit;

		@Override
		public void run(SQLiteDatabase dbConnection) {
			String sql = "select * from exceptions where id > ? limit 0, ?";
			String args[] = { Long.toString(lastId), Integer.toString(limit) };
			Cursor cursor = dbConnection.rawQuery(sql, args);
			if (null == cursor) {
				return;
			}

			if (0 == cursor.getCount()) {
				cursor.close();
				return;
			}

			// The column order follows CREATE_EXP: id, className, type, message, stack, time.
			cursor.moveToFirst();
			do {
				ExceptionRecord result = new ExceptionRecord();
				result.setId(cursor.getLong(0));
				result.setClassName(cursor.getString(1));
				result.setType(cursor.getString(2));
				result.setMessage(cursor.getString(3));
				result.setStack(cursor.getString(4));
				result.setTime(cursor.getString(5));
				this.result.add(result);
			} while (cursor.moveToNext());

			cursor.close();
		}

		public QueryExceptions(LogDatabase owner, long lastId, int limit, List<ExceptionRecord> result) {
			owner.super();
			this.owner = owner;
			this.lastId = lastId;
			this.limit = limit;
			this.result = result;
		}
	}

	public class CountRows extends DbOperation {
		private final LogDatabase owner;
		private final String table;
		private final AtomicLong count;

		@Override
		public void run(SQLiteDatabase dbConnection) {
			// The table name is joined into the text because SQL parameters cannot name a table.
			String sql = "select count(*) from " + table;
			Cursor cursor = dbConnection.rawQuery(sql, null);
			// count(*) always returns exactly one row, so the first row is read directly.
			cursor.moveToFirst();
			long count = cursor.getLong(0);
			// Adds to the caller's AtomicLong, which countRows starts at 0, so it ends up holding
			// the row count.
			this.count.addAndGet(count);
			cursor.close();
		}

		public CountRows(LogDatabase owner, String table, AtomicLong count) {
			this.owner = owner;
			this.table = table;
			this.count = count;
		}
	}

	public class DeleteByType extends DbOperation {
		private final LogDatabase owner;
		private final String[] ids;
		private final String table;

		@Override
		public void run(SQLiteDatabase dbConnection) {
			// One delete per id, all on the same open database and without a transaction.
			for (String id : ids)
				dbConnection.delete(table, "id=?", new String[] { id });
		}

		public DeleteByType(LogDatabase owner, String[] ids, String table) {
			this.owner = owner;
			this.ids = ids;
			this.table = table;
		}
	}

	// Unit of work executed by runOperation against an open database
	public abstract class DbOperation {
		public abstract void run(SQLiteDatabase dbConnection);
	}

}
