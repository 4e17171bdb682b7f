/*
 * Shows the user's feedback conversation as a chat-style list loaded from a local database, and
 * sends new messages to the server along with an optional email and device details. initData runs
 * initViews, setUpViews, bindInputListeners and loadFeedbacks in that order, then registers the
 * update receiver and starts FeedbacksService. A send goes from onClick's checks into
 * sendFeedback, which builds the parameter map and hands it to HomeRepository; its callbacks,
 * onFeedbackSent or onSendError, close the loading text. Saved messages are appended to the shared
 * feedbacks list, which the adapter displays directly. MMKV holds the saved email and the flag for
 * unread replies.
 */
package com.fennelin.main.ui.me;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennelin.common.base.BaseActivity;
import com.fennelin.common.model.Feedback;
import com.fennelin.common.view.TitleBar;
import com.fennelin.main.R;
import com.fennelin.main.ui.me.service.FeedbacksService;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HomeRepository;
import unnamed.FeedbackStatusEvent;
import unnamed.Logger;
import unnamed.EventBus;
import unnamed.FeedbackDao;
import unnamed.ParamEncoder;
import unnamed.NetworkErrorHandler;
import unnamed.Analytics;
import unnamed.ToastHelper;
import unnamed.AppInfo;
import unnamed.NetworkUtil;
import unnamed.FeedbackDeviceInfo;

import kotlin.Unit;

@SuppressLint("NewApi")
public class ActFeedback extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextWatcher {
    /**
     * Built from the app name when the class loads; sendFeedbackBroadcast sends this action after
     * checkNewFeedback finds the unread flag set.
     */
    public static String feedbackReceiverAction = AppInfo.instance.getApp().getString(R.string.app_name) + ".receiver.FeedBackMessage";
    public EditText inputEditText, emailEditText;
    public Button sendButton;
    public ListView listView;
    public FeedbackAdapter adapter;
    public InputMethodManager inputMethodManager;
    /**
     * Shows each row's time, stored as epoch milliseconds, to the minute with no seconds.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * The action the receiver field is registered for in initData; each one makes the screen
     * reload.
     */
    public String updateAction = AppInfo.instance.getApp().getString(R.string.app_name) + ".book.update_feedback";
    /**
     * Holds two keys here: "feedback_email", the last email sent, and "receive_new_feedback", the
     * unread flag.
     */
    public MMKV kvStore = MMKV.defaultMMKV();


    /**
     * 初始化View
     */
    public final void setUpViews() {
        ((TitleBar) findViewById(R.id.tv_back)).getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getCurrentFocus can return null when no view has focus, and the catch keeps the
                // back press working then.
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(ActFeedback.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Closing waits 300 ms, which gives the keyboard time to hide before the activity
                // finishes.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ActFeedback.this.finish();
                    }
                }, 300);
            }
        });


        emailEditText = findViewById(R.id.activity_feedback_email_edittext);
        // 读取邮件地址
        String feedbackEmail = kvStore.decodeString("feedback_email");
        emailEditText.setText(feedbackEmail);

        sendButton = findViewById(R.id.topic_replay_btn);
        inputEditText = findViewById(R.id.topic_replay_edit);
        if (inputEditText != null) {
            inputEditText.setHint(R.string.feedback_hint);
        }

        // listView & adapter
        if (adapter == null) {
            adapter = new FeedbackAdapter(
                    ActFeedback.this,
                    R.layout.listitem_feedback_mainlist,
                    feedbacks);
        }
        listView = findViewById(R.id.activity_feedback_main_listview);
        listView.setAdapter(adapter);

        // 延迟滚动到列表底部
        new Handler().postDelayed(new Runnable() {
            public void run() {
                listView.setSelection(listView.getBottom());
            }
        }, 500);
        // 限制输入长度
        InputFilter[] filters = {new InputFilter.LengthFilter(500)};
        inputEditText.setFilters(filters);

        //软键盘管理类
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public boolean hasNewFeedback;
    public HomeRepository feedbackSender;

    public void checkNewFeedback(){
        if (gSharedPreferences == null) {
            gSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        }
        // decodeBool returns false when the key has never been written, so a fresh install shows
        // no unread state.
        hasNewFeedback = kvStore.decodeBool("receive_new_feedback");
        if (hasNewFeedback) {
            // The flag is cleared before the event and broadcast go out, so a second check, such
            // as the one the receiver makes, sends them only once for each new reply.
            kvStore.encode("receive_new_feedback", false);
            // Posts a Dot event carrying false with a 0L argument.
            EventBus.post(new FeedbackStatusEvent.Dot(false), 0L);
            sendFeedbackBroadcast();
        }
    }

    public final void sendFeedbackBroadcast() {
        Intent intent = new Intent();
        intent.setAction(feedbackReceiverAction);
        sendBroadcast(intent);
    }

    /**
     * The activity itself is the listener for all three views; the receiver calls this again after
     * setUpViews has looked up the views again.
     */
    public final void bindInputListeners() {
        inputEditText.addTextChangedListener(this);
        listView.setOnItemClickListener(this);
        sendButton.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 根据是否有输入内容切换发送按钮背景
        if (inputEditText.getText() != null && !TextUtils.isEmpty(inputEditText.getText().toString())) {
            sendButton.setBackgroundResource(R.drawable.inputbox_btn_send);
        } else {
            sendButton.setBackgroundResource(R.drawable.inputbox_btn_send_unavalible);
        }

    }

    public void startFeedbackService() {
        Intent feedbackService = new Intent(this, FeedbacksService.class);
        startService(feedbackService);
    }

    /**
     * 数据库操作对象
     **/
    public FeedbackDao feedbackDao;
    public ArrayList<Feedback> feedbacks;

    @Override
    public void initViews() {
        // Gets the DAO through the application context, so it is not tied to this activity
        // instance.
        feedbackDao = FeedbackDao.getInstance(getApplicationContext());

        // Created only when null, so the list the adapter wraps stays the same object.
        if (feedbacks == null) {
            feedbacks = new ArrayList<>();
        }

        // 判断是否有新的用户反馈
        checkNewFeedback();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters. initViews creates the DAO and the list, setUpViews finds the views and
        // builds the adapter on that list, the listeners need those views, and loadFeedbacks fills
        // the list last.
        initViews();
        setUpViews();
        bindInputListeners();
        loadFeedbacks();

        IntentFilter intentFilter = new IntentFilter(updateAction);
        // Unregistered in onDestroy, which catches the IllegalArgumentException thrown if the
        // receiver is not registered.
        // Only the app's own FeedbacksService sends this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // 启动反馈服务
        startFeedbackService();

        // Records this page view under a fixed page name.
        Analytics.trackPage("\u6211\u7684-\u610f\u89c1\u53cd\u9988");
    }

    /**
     * 发送意见和问题
     */
    public void sendFeedback(String content) {
        // Without a network only the error is shown; no loading text and no request.
        if (!NetworkUtil.isNetworkAvailable()) {
            NetworkErrorHandler.showError();
            return;
        }

        String feedbackParameter = content;
        Map<String, String> params = new HashMap<String, String>();

        // The email goes under the "qq" key and is kept for the next visit only when non-empty, so
        // clearing the field leaves the old stored value in place.
        String email = emailEditText.getText().toString();
        if (!TextUtils.isEmpty(email)) {
            params.put("qq", email);
            kvStore.encode("feedback_email", email);
        }

        // If any getter or encoder throws, the map keeps whatever was put before it. For example,
        // with an email entered and getImsi throwing, params holds only "qq" and the request is
        // still sent.
        try {
            FeedbackDeviceInfo deviceInfo = FeedbackDeviceInfo.instance;
            AppInfo appInfo = AppInfo.instance;
            params.put("imsi", ParamEncoder.encode(deviceInfo.getImsi()));
            params.put("imei", ParamEncoder.encode(deviceInfo.getImei()));
            params.put("model", appInfo.getDeviceModel());
            params.put("network", ParamEncoder.encode(NetworkUtil.getNetworkType(this).toString()));
            if (feedbackParameter == null) {
                feedbackParameter = "";
            }
            params.put("content", feedbackParameter);
            params.put("chapterempty", "100");
            params.put("uid", ParamEncoder.encode(appInfo.getUid()));
            params.put("app_version", appInfo.getAppVersionName());
            params.put("os_version", deviceInfo.getOsVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("sendFeedback params" + params);
        // The map is empty only when no email was given and the first put inside the try failed.
        if (params.isEmpty()) {
            return;
        }

        // Stays on screen until one of the two callbacks calls dismissLoading.
        showLoadingText(getString(R.string.act_feed_back_limit_4));
        if (feedbackSender == null) {
            feedbackSender = new HomeRepository();
        }
        // The raw content is passed as a separate argument as well as inside the map.
        feedbackSender.sendFeedbackWithCallback(
                params,
                this,
                (code, msg) -> onSendError(code, msg),
                feedback -> onFeedbackSent(feedback),
                feedbackParameter
        );
    }

    /**
     * Returns null only to fit the callback's Unit return type.
     */
    private Unit onSendError(Integer code, String message) {
        dismissLoading();
        ToastHelper.show(getString(R.string.act_feed_back_limit_5));
        return null;
    }

    /**
     * On a successful reply the message is stamped with the current time and type 0. The adapter
     * draws any type other than 1 on the right, so it shows as the user's own bubble. saveFeedback
     * returning -1 skips the append and the success toast, but the input is still cleared.
     */
    private Unit onFeedbackSent(Feedback feedback) {
        dismissLoading();
        if (feedback != null && feedback.success) {
            feedback.id = -1;
            feedback.time = System.currentTimeMillis();
            feedback.type = 0;
            long id = feedbackDao.saveFeedback(feedback);
            if (id != -1) {
                feedbacks.add(feedback);
                adapter.notifyDataSetChanged();
                ToastHelper.show(getString(R.string.act_feed_back_limit_6));
            }
            if (inputEditText != null) {
                // The field is emptied three ways in a row, through setText, the editable and
                // getText.
                inputEditText.setText(null);
                inputEditText.getEditableText().clear();
                inputEditText.getText().clear();
            }

            if (listView != null) {
                listView.setSelection(listView.getBottom());
            }
        } else {
            ToastHelper.show(getString(R.string.act_feed_back_limit_5));
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topic_replay_btn) {
            String feedbackContent = null;
            if (inputEditText != null) {
                feedbackContent = inputEditText.getText().toString();
            }
            // Over 500 characters shows the limit toast; the input filter normally stops text this
            // long from being typed.
            if (feedbackContent != null && feedbackContent.length() > 500) {
                ToastHelper.show(getString(R.string.act_feed_back_limit));
                return;
            }

            // Text that is only spaces, such as "   ", trims to empty and is refused with the
            // empty-content toast.
            if (feedbackContent.equals("") || TextUtils.isEmpty(feedbackContent.trim())) {
                ToastHelper.show(getString(R.string.act_feed_back_limit_2));
                return;
            }

            sendFeedback(feedbackContent);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Draws each Feedback as a bubble whose side, background and text color depend on its type.
     */
    public class FeedbackAdapter extends ArrayAdapter<Feedback> {

        public LayoutInflater inflater;
        public int layoutResId;
        public Resources resources;

        public FeedbackAdapter(Context context, int textViewResourceId,
                               List<Feedback> objects) {
            super(context, textViewResourceId, objects);

            layoutResId = textViewResourceId;
            // Uses the activity's inflater, which is available because this is an inner class.
            inflater = getLayoutInflater();
            resources = context.getResources();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            View row = convertView;

            // Recycled rows reuse the ViewHolder kept in the tag, which avoids a findViewById on
            // every bind.
            if (row == null) {
                // inflate layout
                viewHolder = new ViewHolder();
                row = inflater.inflate(layoutResId, null);

                viewHolder.contentView = row
                        .findViewById(R.id.listitem_feedback_mainlist_content_textview);
                viewHolder.dateView = row.findViewById(R.id.listitem_feedback_mainlist_date_textview);
                row.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) row.getTag();
            }

            Feedback feedback = getItem(position);
            if (feedback != null) {
                viewHolder.contentView.setText(feedback.content);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int bgResid;
                ColorStateList color;
                // Type 1 goes on the left with the left bubble and a background-toned color, and
                // any other type goes on the right in white. The 100 px margin on the opposite
                // side stops a bubble from spanning the full width, and the padding mirrors the
                // side.
                if (feedback.type != 1) {
                    bgResid = R.mipmap.feedback_chat_bg;
                    color = resources.getColorStateList(R.color.white);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.setMargins(100, 0, 0, 0);
                    viewHolder.contentView.setPadding(24, 0,
                            34, 0);

                } else {
                    bgResid = R.mipmap.feedback_chat_bg_left;
                    color = resources.getColorStateList(com.fennelin.common.R.color.bg_global_color_50);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(0, 0, 100, 0);
                    viewHolder.contentView.setPadding(34, 0,
                            24, 0);

                }
                viewHolder.contentView.setBackgroundResource(bgResid);
                viewHolder.contentView.setTextColor(color);
                viewHolder.contentView.setLayoutParams(params);

                // SimpleDateFormat.format takes the long time boxed as an Object and reads it as
                // milliseconds.
                viewHolder.dateView.setText(dateFormat
                        .format(feedback.time));
            }

            return row;
        }

    }

    /**
     * Caches a row's two text views, set once at inflation and reused through the tag.
     */
    public class ViewHolder {
        public TextView contentView;
        public TextView dateView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered,
        // and that case is caught here.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the list's contents with the rows the DAO returns for a null selection and null
     * arguments, then refreshes and scrolls. It fetches the DAO itself if initViews has not set
     * it.
     */
    public final void loadFeedbacks() {
        if (feedbackDao == null) {
            feedbackDao = FeedbackDao.getInstance(getApplicationContext());
        }
        if (feedbackDao == null) {
            return;
        }

        if (feedbacks != null) {
            // Cleared in place rather than replaced, so the adapter keeps pointing at the same
            // list.
            feedbacks.clear();
        }
        ArrayList<Feedback> fs = feedbackDao.queryWithSelection(null, null);
        if (fs != null && fs.size() > 0) {
            for (Feedback f : fs) {
                feedbacks.add(f);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.smoothScrollToPosition(listView.getBottom());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }


    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared even though the filter already limits it. On a match the
            // views, listeners, list and unread flag are all refreshed in the same order as at
            // startup.
            if (intent.getAction().equals(updateAction)) {
                setUpViews();
                bindInputListeners();
                loadFeedbacks();
                checkNewFeedback();
            }
        }
    };
    /**
     * Filled lazily with the default SharedPreferences in checkNewFeedback.
     */
    public SharedPreferences gSharedPreferences;


}
