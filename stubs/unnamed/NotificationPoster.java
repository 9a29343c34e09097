// Stand-in for AndroidX Core (NotificationManagerCompat, under the decompiler's name): posts a
// notification through the framework NotificationManager.
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationPoster {
    private final Context context;

    public NotificationPoster(Context context) {
        this.context = context;
    }

    public void post(int id, Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
