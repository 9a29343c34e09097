// Stand-in for android.support.v4.content.PermissionChecker (Android Support Library), for Dexter:
// whether this process holds a permission, asked of the framework (0 granted, -1 denied).
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
