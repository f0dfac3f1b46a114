package app.user.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiClient {
    public static final Companion companion = new Companion(null);

    // Lazily created service instance
    public static final Lazy<UserInfoApi> apiService;

    static {
        // The initializer is the shared factory singleton. Its invoke() builds the HTTP client,
        // converters and proxy.
        ApiServiceFactory initializer = ApiServiceFactory.INSTANCE;
        apiService = LazyKt.lazy(initializer);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
