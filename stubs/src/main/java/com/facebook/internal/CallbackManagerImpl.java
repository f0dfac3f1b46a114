// Stand-in for the Facebook SDK's CallbackManagerImpl (also shrunk as c.a.l0.d_2): result callbacks per request code.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {
    public static final Map<Integer, a> a = new HashMap<>();
    public static final Object b = new Object();
    public final Map<Integer, a> c = new HashMap<>();

    public interface a {
        boolean a(int resultCode, Intent data);
    }

    // This manager's callback for the code, else the static one.
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        a callback = c.get(requestCode);
        if (callback == null) {
            synchronized (b) {
                callback = a.get(requestCode);
            }
        }
        return callback != null && callback.a(resultCode, data);
    }
}
