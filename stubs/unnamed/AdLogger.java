// Stand-in for the Google Mobile Ads SDK's logger (under the decompiler's name): writes to logcat.
package unnamed;

import android.util.Log;

public class AdLogger {
    private static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
