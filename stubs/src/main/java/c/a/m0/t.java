// Stand-in for the Facebook SDK's LoginManager callback kept per CallbackManager (shrunk name c.a.m0.t).
package c.a.m0;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;

public final class t implements CallbackManagerImpl.a {
    private final w manager;
    private final FacebookCallback<LoginResult> callback;

    public t(w manager, FacebookCallback<LoginResult> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.d(resultCode, data, callback);
    }
}
