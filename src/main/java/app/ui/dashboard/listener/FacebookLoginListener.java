package app.ui.dashboard.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.a.a.t;
import c.a.i0;
import c.a.l0.b0;
import c.a.m0.p;
import c.a.m0.s;
import c.a.m0.v;
import c.a.m0.w;
import c.a.o;
import c.a.z;

import com.facebook.FacebookActivity;
import com.game.mafiaboss.ui.dashboard.DashboardActivity;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts a Facebook login asking for read permissions only, logs the start event, and registers
 * result callbacks on each click.
 */
public final class FacebookLoginListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public FacebookLoginListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DashboardActivity activity = this.activity;
        w loginManager = w.a();
        Collection permissions = kotlin.collections.ArraysKt.asList(new String[]{"public_profile", "email"});
        Objects.requireNonNull(loginManager);
        // Only read permissions are allowed here
        Iterator iterator = permissions.iterator();
        boolean started = false;
        while (iterator.hasNext()) {
            String permission = (String) iterator.next();
            // A publish or manage permission aborts the click before any logging or activity
            // start.
            if (w.b(permission)) {
                String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                        permission);
                throw new c.a.k_2(message);
            }
        }
        // Copies the permissions into an unmodifiable set, so the request cannot be changed
        // through the original collection.
        Set permissionSet = Collections.unmodifiableSet(new HashSet<>(permissions));
        c.a.m0.c_2 audience = c.a.m0.c_2.FRIENDS;
        HashSet<z> loggingBehaviors = o.a_4;
        b0.h();
        String applicationId = o.c_4;
        // A fresh random id is generated for every login attempt.
        String authId = UUID.randomUUID().toString();
        c.a.m0.z targetApp = c.a.m0.z.FACEBOOK;
        p.d_2 request = new p.d_2(1, permissionSet, audience, "rerequest", applicationId, authId, targetApp);
        request.s = c.a.b.b();
        request.w_2 = null;
        request.x = false;
        request.z_2 = false;
        request.A = false;
        b0.f(activity, "activity");
        // Log the login start event
        s logger = c.a.j0.a.a(activity);
        if (logger != null) {
            // z_2 was just set to false, so the event name is always "fb_mobile_login_start".
            String eventName = request.z_2 ? "foa_mobile_login_start" : "fb_mobile_login_start";
            if (!c.a.l0.g0.j.a.b(logger)) {
                try {
                    Bundle bundle = s.b(request.r);
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", "NATIVE_WITH_FALLBACK");
                        extras.put("request_code", p.r());
                        extras.put("permissions", TextUtils.join(",", request.o));
                        extras.put("default_audience", request.p.toString());
                        extras.put("isReauthorize", request.s);
                        String facebookVersion = logger.d;
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion);
                        }
                        c.a.m0.z loginTargetApp = request.y;
                        if (loginTargetApp != null) {
                            extras.put("target_app", loginTargetApp.r);
                        }
                        bundle.putString("6_extras", extras.toString());
                    } catch (JSONException ignored) {
                    }
                    t eventsLogger = logger.b;
                    Objects.requireNonNull(eventsLogger);
                    HashSet<z> sdkLoggingBehaviors = o.a_4;
                    if (i0.c()) {
                        eventsLogger.a_4.f(eventName, null, bundle);
                    }
                } catch (Throwable e) {
                    c.a.l0.g0.j.a.a(e, logger);
                }
            }
        }
        // Register the static result callback for the login request code
        int requestCode = f.g.b.g_2.b(1);
        v resultCallback = new v(loginManager);
        Map<Integer, com.facebook.internal.CallbackManagerImpl.a> staticCallbacks = com.facebook.internal.CallbackManagerImpl.a;
        // Both locks are held while checking and inserting. The first callback registered for a
        // request code is kept, and later clicks do not replace it.
        synchronized (com.facebook.internal.CallbackManagerImpl.class) {
            synchronized (com.facebook.internal.CallbackManagerImpl.b) {
                Map<Integer, com.facebook.internal.CallbackManagerImpl.a> registeredCallbacks = com.facebook.internal.CallbackManagerImpl.a;
                if (!registeredCallbacks.containsKey(requestCode)) {
                    registeredCallbacks.put(requestCode, resultCallback);
                }
            }
        }
        // Start FacebookActivity with the login request
        Intent intent = new Intent();
        HashSet<z> intentLoggingBehaviors = o.a_4;
        b0.h();
        intent.setClass(o.h, FacebookActivity.class);
        intent.setAction(f.g.b.g_2.c(request.n));
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        b0.h();
        // Starts only if the activity resolves. If it does not resolve, or the start throws, the
        // failure is reported to the login manager and then thrown.
        if (o.h.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                activity.startActivityForResult(intent, p.r());
                started = true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        if (!started) {
            c.a.k_2 exception = new c.a.k_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            loginManager.c(activity, p.e_2.b.ERROR, null, exception, false, request);
            throw exception;
        }
        // Register the login callback on the activity's callback manager
        w callbackLoginManager = w.a();
        com.facebook.CallbackManager callbackManager = activity.callbackManager;
        FacebookLoginCallback loginCallback = new FacebookLoginCallback(activity);
        Objects.requireNonNull(callbackLoginManager);
        // This check runs after the login activity has already started, so a failure here leaves
        // that activity running.
        if (!(callbackManager instanceof com.facebook.internal.CallbackManagerImpl)) {
            throw new c.a.k_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        com.facebook.internal.CallbackManagerImpl callbackManagerImpl = (com.facebook.internal.CallbackManagerImpl) callbackManager;
        int loginRequestCode = f.g.b.g_2.b(1);
        c.a.m0.t managerCallback = new c.a.m0.t(callbackLoginManager, loginCallback);
        Objects.requireNonNull(callbackManagerImpl);
        // Unlike the static map above, put replaces any earlier callback for this code, so the
        // latest click's callback is the one used.
        callbackManagerImpl.c.put(loginRequestCode, managerCallback);
    }
}
