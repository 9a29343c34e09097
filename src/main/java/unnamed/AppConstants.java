package unnamed;

import android.os.Environment;

import java.io.File;

public class AppConstants {
    /**
     * Where saved statuses go. Set by MainActivity.onResume; null until then.
     */
    public static String APP_DIR;

    /** The status folder of older WhatsApp versions, under external storage. */
    public static final String STATUS_PATH = "WhatsApp/Media/.Statuses";
    /** The status folder of newer WhatsApp versions, under external storage. */
    public static final String NEW_STATUS_PATH = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";

    /**
     * Both WhatsApp status folders, older first. The external storage directory is read on each
     * call, not kept.
     */
    public static File[] getStatusDirs() {
        File root = Environment.getExternalStorageDirectory();
        return new File[]{new File(root, STATUS_PATH), new File(root, NEW_STATUS_PATH)};
    }
}
