// Stand-in for androidx NotificationCompat: its Builder and BigTextStyle over the framework ones.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class BigTextStyle {
        final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public BigTextStyle bigText(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }

    public static class Builder {
        private final Notification.Builder b;

        public Builder(Context context, String channelId) {
            // Needs API 26 or higher, because the framework Builder that takes a channel id exists
            // only from there; the androidx Builder also runs on older levels.
            b = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            b.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            b.setContentTitle(title);
            return this;
        }

        public Builder setStyle(BigTextStyle style) {
            b.setStyle(style.style);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            b.setContentText(text);
            return this;
        }

        public Builder setColor(int color) {
            b.setColor(color);
            return this;
        }

        public Builder setNumber(int number) {
            b.setNumber(number);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            b.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setSound(Uri sound) {
            b.setSound(sound);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            b.setContentIntent(intent);
            return this;
        }

        public Notification build() {
            return b.build();
        }
    }
}
