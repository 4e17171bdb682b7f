/*
 * Reports the device's battery level and charging state as an asynchronous signal with id 14. Each
 * call submits a task to the given executor that reads the sticky battery-changed broadcast and
 * turns it into a BatteryInfo.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class BatteryStatusSignal implements Signal {
    public BatteryStatusSignal(ListeningExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final int getId() {
        return 14;
    }

    @Override
    @SuppressLint({"UnprotectedReceiver"})
    public final ListenableFuture getBatteryInfo() {
        return executor.submit(() -> {
            double batteryPct;
            boolean isCharging;

            // Registering a null receiver for this action subscribes to nothing; it only returns
            // the last sticky battery intent, or null.
            IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            Flag flag = FlagDefinitions.BATTERY_RECEIVER_NOT_EXPORTED;
            Intent batteryStatus;
            // The not-exported registration is used only when the flag is on and the device runs
            // Android 13 (TIRAMISU) or later; otherwise the plain overload is called.
            if ((Boolean) FlagRegistry.getInstance().getValue(flag) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                batteryStatus = context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                batteryStatus = context.registerReceiver(null, filter);
            }

            if (batteryStatus != null) {
                int batteryStatusInt = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Level over scale gives a fraction, not a percent: level 45 on a scale of 100
                // yields 0.45.
                batteryPct = level / (double) scale;
                // A full battery also counts as charging.
                isCharging = batteryStatusInt == BatteryManager.BATTERY_STATUS_CHARGING ||
                        batteryStatusInt == BatteryManager.BATTERY_STATUS_FULL;
            } else {
                isCharging = false;
                // -1 marks that no battery intent was available.
                batteryPct = -1;
            }

            return new BatteryInfo(batteryPct, isCharging);
        });
    }

    public final ListeningExecutorService executor;

    public final Context context;
}
