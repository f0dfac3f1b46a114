// Stand-in for the Facebook SDK's login activity: no account here, so it finishes RESULT_CANCELED at once.
// A result "as the service would" send it: RESULT_OK with extras "access_token" and "user_id"; an error: extra "error_message".
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
