/*
 * Stores log records of one type and uploads them in batches. addAndFlush and flush both go
 * through tryFlush, which stores the record, may defer, queries a batch from the id at the head of
 * a per-type history, builds a payload through the subclass and sends it. The end id of each sent
 * batch is pushed onto that history, which all instances share. UploadTask offers callbacks that
 * later remove this instance's id again and delete the sent rows. Static per-type counters also
 * tally records per day.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

public abstract class LogUploader<T extends LogRecord> {
    public UploadTask task;
    public List<T> pendingItems;
    public long lastRecordId = 0;
    public LogType logType;
    /**
     * Read once when the class initializes; getBatchSize returns it unless a subclass overrides
     * that method.
     */
    public static int maxBatchSize = LogUtil.getIntConfig(ConfigKeys.BATCH_SIZE);

    /**
     * Per-type history of uploaded batch end ids, shared by every uploader. push puts the newest
     * id at the front, where getLastRecordId reads it with peekFirst.
     */
    public static Map<LogType, Deque<Long>> uploadedIds;
    static {
        uploadedIds = new ConcurrentHashMap<>();
    }

    /**
     * Per-type map from a yyyyMMdd day string to a record count; unlike uploadedIds it is a plain
     * HashMap.
     */
    public static Map<LogType, Map<String, Integer>> dailyCounts;
    static {
        dailyCounts = new HashMap<>();
    }

    public LogUploader(LogType logType) {
        this.logType = logType;
    }

    public UploadTask getTask() {
        if (task == null)
            task = new UploadTask();
        return task;
    }

    public void setTask(UploadTask task) {
        this.task = task;
    }

    public int getLogTypeId() {
        return logType.getId();
    }

    public long getLastRecordId() {
        // 0 is returned when no batch of this type is in the history, and tryFlush passes it to
        // queryRecords as the start id.
        long id = 0;
        Deque<Long> history = uploadedIds.get(logType);
        if (history != null && history.size() > 0) {
            id = history.peekFirst();
        }

        return id;
    }

    public abstract List<T> queryRecords(long startRowId, int limit);

    public boolean isPaused() {
        return false;
    }

    public void addAndFlush(T vo, boolean forceFlush) {
        tryFlush(vo, forceFlush);
    }

    public void flush(boolean forceFlush) {
        tryFlush(null, forceFlush);
    }

    public void reportIds(List<T> vos) {
        // Deletes the given records' rows by their ids, passed as strings; a null or empty list
        // does nothing.
        if (vos != null && !vos.isEmpty()) {
            List<String> params = new ArrayList<>();
            for (T vo : vos) {
                params.add(Long.toString(vo.getId()));
            }
            LogDatabase.getInstance().deleteRows(getLogTypeId(), params.toArray(new String[params.size()]));
        }
    }

    public static void clearLastRecord(LogUploader uploader) {
        uploader.removeLastRecord();
    }

    public void countDailyRecord() {
        // Day keys are yyyyMMdd strings, so string order matches date order; keys that sort before
        // today are meant to be dropped, leaving only today's count.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Map<String, Integer> countMap = dailyCounts.get(logType);
        if (countMap == null) {
            countMap = new HashMap<>();
            dailyCounts.put(logType,  countMap);
        } else {
            if (countMap.size() > 0) {
                for (String key : countMap.keySet()) {
                    if (key.compareTo(today) < 0) {
                        countMap.remove(key);
                    }
                }
            }
        }

        // The first record of a day stores 1; each later one adds 1 to the stored count.
        Integer count = countMap.get(today);
        if (count == null)
            countMap.put(today, 1);
        else
            countMap.put(today, count.intValue() + 1);
    }

    /**
     * The order is fixed: store the record first, so a deferred or paused flush still keeps it in
     * the database for a later attempt.
     */
    public final void tryFlush(T vo, boolean isForce) {
        //尝试入库
        if (vo != null) {
            appendRecord(vo);
        }

        //判断是否暂缓上报
        if (!isForce && shouldDelayUpload(vo)) {
            // A deferred, non-forced flush still goes on once the subclass timestamp reaches the
            // configured threshold. A timestamp of 5 against a threshold of 10 returns here.
            if (getTimestamp() < UploadConfig.timestampThreshold)
                return;
        }

        //是否已暂停上报了
        if (isPaused())
            return;

        //检索待上报的记录
        pendingItems = queryRecords(getLastRecordId(), getBatchSize());

        //非强制且没记录就不继续了
        if (!isForce && (pendingItems == null || pendingItems.size() < 1)) {
            // A forced flush continues even with no records, so buildPayload then runs with a null
            // or empty pendingItems.
            return;
        } else {
            String payload = buildPayload();
            if (TextUtils.isEmpty(payload)) {
                LogUtil.logError(getClass().getName(), "生成(类型:" + logType + ")打点日志内容时失败");
            } else {
                // The UploadTask is created after the query, so it captures the batch just read.
                LogSender.send(payload.getBytes(), true, logType.getId(), new UploadTask());
                // The batch end id is recorded only after a non-empty payload has been handed to
                // the sender.
                recordLastUploaded();
            }
        }
    }

    /**
     * By default, every non-forced flush is deferred while the delayed-upload feature is on; the
     * record is not consulted.
     */
    public boolean shouldDelayUpload(T vo) { return FeatureChecker.isEnabled(FeatureKeys.DELAYED_UPLOAD); }

    public int getBatchSize() {
        return maxBatchSize;
    }

    public final void removeLastRecord() {
        // Does nothing until this instance has recorded a batch. Removing its id from the shared
        // history moves the next query's start back to the previous entry, or to 0.
        if (lastRecordId > 0) {
            Deque<Long> history = uploadedIds.get(logType);
            if (history != null && history.size() > 0) {
                history.remove(lastRecordId);
            }
        }
    }


    public abstract boolean appendRecord(T vo);
    ///生成上报内容
    public abstract String buildPayload();
    public abstract long getTimestamp();

    public final void recordLastUploaded() {
        if (pendingItems != null && pendingItems.size()>0) {
            // The batch end is the id of the list's last element, and push puts it at the front of
            // the history.
            lastRecordId = pendingItems.get(pendingItems.size() - 1).getId();
            Deque<Long> history = uploadedIds.get(logType);
            if (history == null) {
                history = new ConcurrentLinkedDeque<>();
                uploadedIds.put(logType, history);
            }
            history.push(lastRecordId);
        }
    }


    /**
     * Callbacks for one send, each run on TaskExecutor. Both paths clear the instance's last
     * recorded id; the upload path also deletes the captured rows before onFinish.
     */
    public class UploadTask {
        // The batch this task was made for; a later flush replaces pendingItems, not this.
        private final List<T> sentItems = pendingItems;

        public UploadTask() {
        }

        public final void runAsyncFlush() {
            TaskExecutor.execute(new Runnable(){
                @Override
                public void run() {
                    // The id is cleared and the day counted before the onStart hook runs.
                    clearLastRecord(LogUploader.this);
                    countDailyRecord();
                    onStart();
                }
            });
        }

        public final void runAsyncUpload() {
            TaskExecutor.execute(new Runnable(){
                @Override
                public void run() {
                    // The rows are deleted before the id is cleared and before onFinish runs.
                    reportIds(sentItems);
                    clearLastRecord(LogUploader.this);
                    onFinish();
                }
            });
        }

        public void onStart() {

        }

        public void onFinish() {

        }
    }

}
