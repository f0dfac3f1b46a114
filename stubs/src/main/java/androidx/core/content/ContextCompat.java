// Stand-in for androidx ContextCompat.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        // Needs API 23, while androidx also serves older levels.
        return context.getColor(id);
    }
}
