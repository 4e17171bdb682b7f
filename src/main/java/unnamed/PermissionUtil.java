/*
 * Checks the permission against this process's own pid and uid through the app context, so the
 * answer is for the app itself.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Whether the app holds a permission.
 */
public class PermissionUtil {
    public static boolean hasPermission(String permission) {
        return AppContextHolder.getContext().checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
