/*
 * Tracks app usage sessions and page transitions, turning them into activity and event records.
 * onResume, onPause, reportEvent and initBlackListAndSession first check sampling, then run
 * initInternal through ensureInit, and send the recording work to TaskExecutor. onResume stores a
 * start time and records the page being entered. onPause adds the elapsed time since that start to
 * the final stored activity, then saves the paused page and an end timestamp in preferences. On
 * the next resume, that saved end timestamp decides whether the session has timed out and needs a
 * new id. The steps share state through volatile static fields.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionTracker {

    public static final String TAG = "cu";

    /**
     * Stays null until a resume or getSessionId creates it.
     */
    public static volatile String sessionId;
    /**
     * Set on each sampled onResume and read by onPause to measure elapsed time.
     */
    public static volatile long sessionStartTime;

    public static volatile String currentPage;
    public static volatile String onPauseInfo;
    /**
     * Passed to Sampler.isSampled at each entry point; a call that isn't sampled returns without
     * doing anything.
     */
    public static volatile int sampleRate = 100;

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static void ensureInit(final Context context) {
        // Passes false for ignoreMultipleCalls, whereas init passes true.
        initInternal(context, false);
    }
    public static String getTag() {
        return TAG;
    }

    public static String getUniqueId() {
        return OpenUdid.getVendorUdid();
    }


    public static void onResume(final Context context) {
        if (!Sampler.isSampled(sampleRate)) {
            return;
        }
        ensureInit(context);
        // Captured on the calling thread before the task is queued, so onPause measures from this
        // moment.
        sessionStartTime = System.currentTimeMillis();
        // The page name is read on the calling thread, so the background task only needs the
        // string.
        final String cpn = AgentUtils.getPageName(context);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {   
                resumePage(cpn);             
            }
        });
    }

    public static void resumePage(String cpn){
    	recordPageResume(cpn);        
    }
    
    public static void recordPageResume(String cpn){
    	currentPage = cpn;
        // The record carries the current time, the last paused page or "", the current page and
        // the cumulative UID traffic counters. updateLastSessionDuration later turns those
        // counters into differences.
        ActivityRecord event = EventFactory.activityBuilder().time(String.valueOf(System.currentTimeMillis()))
                .prePage(onPauseInfo == null ? "" : onPauseInfo).page(currentPage != null ? currentPage : "")
                .rxBytes(TrafficStats.getUidRxBytes(android.os.Process.myUid())).txBytes(TrafficStats.getUidTxBytes(android.os.Process.myUid()))
                .build();
        new ActivityReporter().report(event);

        AgentUtils.logDebug(TAG, "onResume pre:", onPauseInfo, " ---> current:", currentPage);

        // The session id is replaced only after this page record has been reported.
        if (sessionId == null || SessionTracker.isSessionTimeout(currentPage)) {
            sessionId = createSessionId();
        }        
    }
    
    public static void reportEvent(final Context context, final String eventId, final String eventLabel, final Map<String, String> args) {
        if (!Sampler.isSampled(sampleRate)) {
            return;
        }
        ensureInit(context);

        // The lowercased, trimmed id is used only for the block check; createEvent and isRealtime
        // get the raw eventId.
        final String eid = eventId.toLowerCase().trim();
        if (EventFilter.isBlocked(eid)) {
            return;
        }

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    EventRecord event = EventFactory.createEvent(eventId, eventLabel, args);
                    if (AgentUtils.isRealtime(eventId)) {
                        new EventSender().send(event, true);
                    } else {
                        new EventSender().send(event, false);
                    }
                } catch (Exception e) {
                    // Exceptions inside the task are logged and dropped.
                    AgentUtils.logError(getClass().getName(), e.getMessage());
                }
            }
        });
    }

	public static void saveOnPauseInfo(String cpn) {
		saveOnPauseInfoToPreferences(cpn);
	}
	public static void saveOnPauseInfoToPreferences(String cpn){
		// Set before persisting, so the next resume reports this page as prePage.
		onPauseInfo = cpn;	
        JSONObject json = createEndInfo();
        AgentUtils.logDebug(TAG + "-saveOnPauseInfoToPreferences",""+json);
        // The stored JSON holds only the "end" timestamp that isSessionTimeout reads.
        PrefsHelper.putString("fennelin_agent_activity", json.toString());
	}
	
	public static void accumulateSessionTime(long sessionTime) {
		updateLastSessionDuration(sessionTime);
	}
    public static void onPause(Context context) {
        if (!Sampler.isSampled(sampleRate)) {
            return;
        }
        ensureInit(context);
        final long sessionTime = System.currentTimeMillis() - sessionStartTime;    
        final String cpn = AgentUtils.getPageName(context);
        AgentUtils.logDebug(TAG, "onPause ", cpn, " sesionTime:", sessionTime);

        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The duration update runs before the pause record is saved.
                accumulateSessionTime(sessionTime);
                saveOnPauseInfo(cpn);
            }
        });
    }	
    
    public static void initBlackListAndSession(Context context) {
        if (!Sampler.isSampled(sampleRate)) {
            return;
        }
        ensureInit(context);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new BlackListLoader().load();
                } catch (Exception e) {
                    AgentUtils.logWarn(getTag() + "-init->laodBlackList", "", e);
                }
            }
        });
        // Start time is recorded at once on the calling thread, while the blacklist load is
        // queued.
        MobileInfo.initStartTime(System.currentTimeMillis());

        if(!StartupTask.started){
            // Queued only while StartupTask.started is false.
            TaskExecutor.execute(new StartupTask());
        }
    }

    public static boolean isSessionTimeout(String cpn) {   	
        boolean isTimeout = false;  
        // With no stored pause record, the result is no timeout.
        String activityString = PrefsHelper.getStringWithDefault("fennelin_agent_activity", null);
        if(activityString != null && cpn != null){
            try {
                JSONObject activityJson = new JSONObject(activityString);

                // A missing "end" yields 0, so the interval becomes the whole current time in
                // milliseconds.
                Long endTime = activityJson.optLong("end");
                Long start = Long.valueOf(System.currentTimeMillis());
                Long end = endTime;
                long intervalDate = (start - end);

                // For example, with end 1,000,000 and now 1,400,000, the interval is 400,000,
                // which times out only if the configured interval is smaller.
                if (intervalDate > AgentConfig.sessionTimeOutInterval) {
                    isTimeout = true;
                }
            } catch (JSONException e) {
                AgentUtils.logWarn(TAG + "-isSessionTimeout", "", e);
            }
        }        
        return isTimeout;
    }

    public static void init(Application app) {
        initInternal(app, true);
        // Runs init with ignoreMultipleCalls true, then registers PageLifecycleCallbacks on the
        // application.
        app.registerActivityLifecycleCallbacks(new PageLifecycleCallbacks());
    }

	public static void updateLastSessionDuration(long sessionTime) {
		LogDatabase database = LogDatabase.getInstance();
        // Only the final entry of the returned list is updated.
        List<ActivityRecord> list = database.getActivities(0L, Integer.MAX_VALUE);
        if (list != null && list.size() > 0) {
            ActivityRecord info = list.get(list.size() - 1);
            String endTime = info.getTime();
            long dur = 0;
            // A null or empty time counts as 0. Otherwise, for example, time "1000" plus
            // sessionTime 500 becomes "1500".
            if(endTime != null && !"".equals(endTime)) {
               dur = Long.parseLong(endTime);
            }
            info.setTime(String.valueOf(dur+sessionTime));

            // down and up held the counters from when the record was built and are replaced by the
            // growth since then. For example, 5000 at resume and 8000 now gives 3000.
            info.down = TrafficStats.getUidRxBytes(android.os.Process.myUid()) - info.down;
            info.up = TrafficStats.getUidTxBytes(android.os.Process.myUid()) - info.up;

            LogDatabase.getInstance().updateActivity(info);
            // The record is flushed right after it is updated.
            new ActivityReporter().flush(false);

        }	
	}

    public static void saveUdid(String id) {
        PrefsHelper.putString("etj_appudid", id);
    }

    public static JSONObject createEndInfo() {
        JSONObject onPauseJson = new JSONObject();
        try {        	
            onPauseJson.put("end", System.currentTimeMillis());
        } catch (JSONException e) {
            AgentUtils.logWarn(TAG + "-getJSONObject", "", e);
        }
        return onPauseJson;
    }

    public static String createSessionId() {
         // Joins the unique id and the millisecond timestamp with no separator.
         return getUniqueId()+System.currentTimeMillis();  
    }
    public static void initSession(Context application) {
        initBlackListAndSession(application);
    }
    
    public static String getSessionId() {
        // Created lazily; if creation fails, the error is logged and null is returned.
        if (sessionId == null) {
            try {
                sessionId = createSessionId();
            } catch (Exception e) {
                AgentUtils.logWarn(TAG + "-getSessionId", "", e);
            }
        }
        return sessionId;
    }    
    public static void setGlobalParams(final Map<String, String> params) {
        GlobalParams.putAll(ParamScope.All, params);
    }

    public static void setDebugMode(boolean sd) {
        AgentConfig.debugMode = sd;
    }
    
    public static void initInternal(Context _app, boolean ignoreMultipleCalls) {
        if (_app == null) {
            throw new RuntimeException("context cont be null");
        }

        // Non-Application contexts are replaced by their application context. When initialize
        // returns false, the parameter setup below is skipped.
        if (!AgentInitializer.initialize(!(_app instanceof Application) ? _app.getApplicationContext() : _app, ignoreMultipleCalls)) {
            return;
        }

        // The stored or fetched app id, defaulting to "", is registered globally and under the
        // EventSub scope.
        final String appid = PrefsHelper.getOrFetch("FENNELIN_APPID", "");
        GlobalParams.putGlobal("appid", appid);
        GlobalParams.putScoped(ParamScope.EventSub, "appid", appid);
        // The API level is recorded under both the Mobile and Event scopes.
        GlobalParams.putScoped(ParamScope.Mobile, "api_lvl", Integer.toString(Build.VERSION.SDK_INT));
        GlobalParams.putScoped(ParamScope.Event, "api_lvl", Integer.toString(Build.VERSION.SDK_INT));
    }
}
