// Stand-in for AndroidX Core (NotificationCompat.Builder, under the decompiler's name): builds a
// framework Notification on a channel with a title, a text, the small icon set on the public
// `notification` field's `icon`, an auto-cancel flag and the public `priority`.
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

public class NotificationBuilder {
    /** Its icon is used as the small icon. */
    public Notification notification = new Notification();
    public int priority = Notification.PRIORITY_DEFAULT;

    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public NotificationBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public NotificationBuilder setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notification build() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(notification.icon)
                .setAutoCancel(autoCancel)
                .setPriority(priority);
        return builder.build();
    }
}
