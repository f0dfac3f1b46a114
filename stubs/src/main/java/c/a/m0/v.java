// Stand-in for the Facebook SDK's LoginManager static result callback (shrunk name c.a.m0.v).
package c.a.m0;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public final class v implements CallbackManagerImpl.a {
    private final w manager;

    public v(w manager) {
        this.manager = manager;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.d(resultCode, data, null);
    }
}
