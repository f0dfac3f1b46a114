// Stand-in for the Facebook SDK's LoginManager static result callback (shrunk name c.a.m0.v).
// In the SDK it is an anonymous CallbackManagerImpl.Callback inside LoginManager's login start, so it has no public name.
package c.a.m0;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

public final class v implements CallbackManagerImpl.Callback {
    private final LoginManager manager;

    public v(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return manager.onActivityResult(resultCode, data, null);
    }
}
