/*
 * Click handler that starts a Facebook read-permission login from the dashboard. onClick checks
 * the requested permissions, builds a LoginClient.Request with a fresh auth id, logs a start event
 * through the SDK's login logger, registers a static result callback, and launches
 * FacebookActivity for a result. If the launch fails, it reports an error through the LoginManager
 * and throws. Otherwise it registers a FacebookLoginCallback on the activity's callback manager.
 * The one request object is shared by the log event, the launch intent and the error report.
 */
package app.ui.dashboard.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import c.a.m0.v;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.Validate;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginTargetApp;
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

public final class FacebookLoginListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public FacebookLoginListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DashboardActivity activity = this.activity;
        LoginManager loginManager = LoginManager.getInstance();
        // The loop below checks both scopes before any request, log event or callback exists, so a
        // rejected list throws with nothing started.
        Collection permissions = kotlin.collections.ArraysKt.asList(new String[]{"public_profile", "email"});
        Objects.requireNonNull(loginManager);
        // Only read permissions are allowed here
        Iterator iterator = permissions.iterator();
        boolean started = false;
        while (iterator.hasNext()) {
            String permission = (String) iterator.next();
            if (LoginManager.isPublishPermission(permission)) {
                String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                        permission);
                throw new FacebookException(message);
            }
        }
        // Copying into a HashSet drops duplicate names, and the read-only wrapper is what the
        // request and the logged permissions string see.
        Set permissionSet = Collections.unmodifiableSet(new HashSet<>(permissions));
        DefaultAudience audience = DefaultAudience.FRIENDS;
        Set<LoggingBehavior> loggingBehaviors = FacebookSdk.getLoggingBehaviors();
        Validate.sdkInitialized();
        String applicationId = FacebookSdk.getApplicationId();
        // A new random id is made on each click; it is stored in the request and later passed to
        // LoginLogger.b when the start-event bundle is built.
        String authId = UUID.randomUUID().toString();
        LoginTargetApp targetApp = LoginTargetApp.FACEBOOK;
        LoginClient.Request request = new LoginClient.Request(1, permissionSet, audience, "rerequest", applicationId, authId, targetApp);
        // The request is marked as a re-request only while an access token is currently active;
        // with no active token it goes out as a first login.
        request.setRerequest(AccessToken.isCurrentAccessTokenActive());
        request.setMessengerPageId(null);
        request.setResetMessengerState(false);
        request.setFamilyLogin(false);
        request.setShouldSkipAccountDeduplication(false);
        Validate.notNull(activity, "activity");
        // Log the login start event
        LoginLogger logger = c.a.j0.a.a(activity);
        if (logger != null) {
            // Family login was just set to false, so the event name is always "fb_mobile_login_start".
            String eventName = request.isFamilyLogin() ? "foa_mobile_login_start" : "fb_mobile_login_start";
            // The whole logging block is skipped when the crash shield flags the logger, and any
            // Throwable inside it goes to the shield, so a logging failure does not stop the
            // launch that follows.
            if (!CrashShieldHandler.isObjectCrashing(logger)) {
                try {
                    Bundle bundle = LoginLogger.b(request.getAuthId());
                    // A JSONException drops only the 6_extras entry; the bundle is still used for
                    // the event.
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", "NATIVE_WITH_FALLBACK");
                        extras.put("request_code", LoginClient.getLoginRequestCode());
                        extras.put("permissions", TextUtils.join(",", request.getPermissions()));
                        extras.put("default_audience", request.getDefaultAudience().toString());
                        extras.put("isReauthorize", request.isRerequest());
                        String facebookVersion = logger.d;
                        // facebookVersion and target_app are written only when non-null, so the
                        // extras may lack those keys.
                        if (facebookVersion != null) {
                            extras.put("facebookVersion", facebookVersion);
                        }
                        LoginTargetApp loginTargetApp = request.getLoginTargetApp();
                        if (loginTargetApp != null) {
                            extras.put("target_app", loginTargetApp.toString());
                        }
                        bundle.putString("6_extras", extras.toString());
                    } catch (JSONException ignored) {
                    }
                    InternalAppEventsLogger eventsLogger = logger.b;
                    Objects.requireNonNull(eventsLogger);
                    Set<LoggingBehavior> sdkLoggingBehaviors = FacebookSdk.getLoggingBehaviors();
                    // When automatic app-event logging is off, the bundle is built but never sent.
                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                        eventsLogger.a_4.f(eventName, null, bundle);
                    }
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, logger);
                }
            }
        }
        // Register the static result callback for the login request code
        int requestCode = f.g.b.g_2.b(1);
        v resultCallback = new v(loginManager);
        Map<Integer, CallbackManagerImpl.Callback> staticCallbacks = CallbackManagerImpl.a;
        // The check-then-put runs while both the class lock and the lock on CallbackManagerImpl.b
        // are held, so for code taking the same locks it happens as one step.
        synchronized (CallbackManagerImpl.class) {
            synchronized (CallbackManagerImpl.b) {
                Map<Integer, CallbackManagerImpl.Callback> registeredCallbacks = CallbackManagerImpl.a;
                // The put happens only when the key is absent, so repeated clicks keep the first
                // registered callback and the map holds at most one entry for this key.
                if (!registeredCallbacks.containsKey(requestCode)) {
                    registeredCallbacks.put(requestCode, resultCallback);
                }
            }
        }
        // Start FacebookActivity with the login request
        Intent intent = new Intent();
        Set<LoggingBehavior> intentLoggingBehaviors = FacebookSdk.getLoggingBehaviors();
        Validate.sdkInitialized();
        intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity.class);
        intent.setAction(f.g.b.g_2.c(request.getLoginBehavior()));
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        Validate.sdkInitialized();
        // startActivityForResult is tried only when the package manager resolves the intent; an
        // unresolved intent and an ActivityNotFoundException both leave started false.
        if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                activity.startActivityForResult(intent, LoginClient.getLoginRequestCode());
                started = true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        if (!started) {
            FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            // The failure is reported with an ERROR code and the same request before the exception
            // leaves onClick, so no FacebookLoginCallback is registered for a failed launch.
            loginManager.c(activity, LoginClient.Result.Code.ERROR, null, exception, false, request);
            throw exception;
        }
        // Register the login callback on the activity's callback manager
        LoginManager callbackLoginManager = LoginManager.getInstance();
        com.facebook.CallbackManager callbackManager = activity.callbackManager;
        FacebookLoginCallback loginCallback = new FacebookLoginCallback(activity);
        Objects.requireNonNull(callbackLoginManager);
        // FacebookActivity has already been started by this point; a callback manager of another
        // type throws here and leaves the login callback unregistered.
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
        int loginRequestCode = f.g.b.g_2.b(1);
        c.a.m0.t managerCallback = new c.a.m0.t(callbackLoginManager, loginCallback);
        Objects.requireNonNull(callbackManagerImpl);
        // The key repeats the f.g.b.g_2.b(1) call used for the static map, and the wrapper is
        // built from this LoginManager and a new FacebookLoginCallback for the dashboard.
        callbackManagerImpl.registerCallback(loginRequestCode, managerCallback);
    }
}
