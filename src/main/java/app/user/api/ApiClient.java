package app.user.api;

import i.d_2;
import i.h_2;
import i.q.b.e_2;
import i.q.b.f_2;

public final class ApiClient {
    public static final Companion companion = new Companion(null);

    // Lazily created service instance
    public static final d_2<UserInfoApi> apiService;

    static {
        // The initializer is the shared factory singleton. Its b() builds the HTTP client,
        // converters and proxy.
        ApiServiceFactory initializer = ApiServiceFactory.INSTANCE;
        f_2.e(initializer, "initializer");
        apiService = new h_2<>(initializer, null, 2);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(e_2 marker) {
        }
    }
}
