// Stand-in for the Facebook SDK's CallbackManager (also shrunk as c.a.g_2).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
