// Stand-in for the Facebook SDK's LoginManager callback kept per CallbackManager (shrunk name c.a.m0.t).
// In the SDK it is an anonymous CallbackManagerImpl.Callback inside LoginManager.registerCallback, so it has no public name.
package c.a.m0;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public final class t implements CallbackManagerImpl.Callback {
    private final LoginManager manager;
    private final FacebookCallback<LoginResult> callback;

    public t(LoginManager manager, FacebookCallback<LoginResult> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return manager.onActivityResult(resultCode, data, callback);
    }
}
