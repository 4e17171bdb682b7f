/*
 * Runs on the IntentService worker thread. It reads the newest locally stored feedback, sends that
 * item's time to the repository, and handles the reply in a callback. A non-empty reply is saved
 * item by item, a flag is written to MMKV, two broadcasts and a dot event go out, and a status-bar
 * notification shows the first item's content. If nothing is stored locally, no request is made.
 * The repository is created on first use and then reused for later intents.
 */
package com.fennelin.main.ui.me.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fennelin.common.model.Feedback;
import com.fennelin.common.model.Feedbacks;
import com.fennelin.main.R;
import com.fennelin.main.ui.me.ActFeedback;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.EventBus;
import unnamed.AppInfo;
import unnamed.FeedbackDao;
import unnamed.FeedbackStatusEvent;
import unnamed.HomeRepository;

import kotlin.Unit;

public class FeedbacksService extends IntentService {
    /**
     * Built from the app-name string resource plus a fixed suffix. Because the field is static, it
     * is evaluated when the class loads, so AppInfo must already hold the application by then.
     */
    public static String feedBackMessageAction = AppInfo.instance.getApp().getString(R.string.app_name) + ".receiver.FeedBackMessage";

    public HomeRepository feedbackRequest;
    public MMKV kvStore = MMKV.defaultMMKV();
    public String updateFeedbackAction = AppInfo.instance.getApp().getString(R.string.app_name) + ".book.update_feedback";
    /**
     * Every notification from this service uses this one id, so a new one replaces the one already
     * showing.
     */
    public int notificationId = 929605986;

    public FeedbacksService() {
        super("");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        FeedbackDao dao = FeedbackDao.getInstance(getApplicationContext());
        Feedback feedback = dao.getLatest();
        // Without a stored feedback there is no time to send, so the intent ends without a
        // request.
        if (feedback != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("time", "" + feedback.time);
            if (feedbackRequest == null) {
                feedbackRequest = new HomeRepository();
            }
            // The success lambda captures this dao, so the reply is saved into the same store the
            // time was read from.
            feedbackRequest.getFeedbacksWithCallback(params, null, FeedbacksService::handleError, (t) -> handleFeedbacks(dao, t));
        }
    }

    public static Unit handleError(Integer code, String s) {
        return null;
    }

    private Unit handleFeedbacks(FeedbackDao dao, Feedbacks feedbacks) {
        if (feedbacks == null || feedbacks.items == null || feedbacks.items.isEmpty()) {
            return null;
        }
        Feedback last = processFeedbacks(dao, feedbacks.items);
        if (last != null) {
            // The flag is stored before the broadcasts and the event go out.
            kvStore.encode("receive_new_feedback", true);
            sendBroadcast(new Intent(updateFeedbackAction));
            broadcastFeedbackMessage();
            EventBus.post(new FeedbackStatusEvent.Dot(true), 0L);
            //显示状态栏提示
            String title = getString(R.string.feedbacks_service_notifi);
            showNotification(title, last.content, R.mipmap.es_launcher);
        }
        return null;
    }

    /**
     * Saves every item in list order and returns the first one, whose content becomes the
     * notification text; for example, items A, B, C are all saved and A is returned. A null or
     * empty list saves nothing and returns null.
     */
    public final Feedback processFeedbacks(FeedbackDao dao, ArrayList<Feedback> items) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                dao.saveFeedback(items.get(i));
            }
            return items.get(0);
        }
        return null;
    }

    public final void broadcastFeedbackMessage(){
        Intent intent=new Intent();
        intent.setAction(feedBackMessageAction);
        sendBroadcast(intent);
    }

    /**
     * 显示状态栏通知
     *
     * @param content 通知的内容
     */
    public final void showNotification(String title, String content, int smallIcon) {
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, ActFeedback.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = null;
        // Android 8 and later require a channel; recreating an existing channel id leaves it
        // unchanged, so this is safe to run for each notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("FeedbacksService_ID", getString(R.string.feedbacks_service_notifi2), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new NotificationCompat.Builder(this, notificationChannel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(this);
        }
        // From Android 8 the channel's low importance governs instead of this priority.
        // Auto-cancel removes the notification once it is tapped and opens the feedback screen.
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true).setSmallIcon(R.mipmap.es_launcher).setContentTitle(title).setContentText(content)
                .setTicker(content)
                .setContentIntent(pendingIntent);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
