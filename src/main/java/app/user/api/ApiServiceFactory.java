/*
 * Function that assembles the client for UserInfoApi. invoke configures a Gson instance, builds an
 * OkHttp client with 60-second timeouts and two logging interceptors, and checks the base URL. It
 * then builds the c0 object from the client, converters and call adapters, and returns a dynamic
 * proxy of the interface backed by that object. ApiClient wraps INSTANCE in a lazy value, so this
 * runs on first use.
 */
package app.user.api;

import c.d.c.j_2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import j.b0;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import l.c0;
import l.i_2;
import l.t;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each call to invoke() builds a new Gson, HTTP client, Retrofit and proxy, so the result should be
 * built once and shared.
 */
public final class ApiServiceFactory extends Lambda<UserInfoApi> implements Function0<UserInfoApi> {
    /**
     * The shared instance that ApiClient passes to LazyKt.lazy.
     */
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    public UserInfoApi invoke() {
        // Gson setup
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap();
        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
        // The capacity is the two list sizes plus 3; both lists are empty here, so it is 0 + 0 + 3
        // = 3, and allFactories stays empty after the reversed copies are appended.
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        j_2 gson = new j_2(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, true, false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
        // HTTP client and Retrofit setup
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        l.x platform = l.x.a;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        // Tests point the base URL at a local server through the system property api.base.url.
        String url = System.getProperty("api.base.url", "https://www.gameserver.example");
        b0.a urlBuilder = new b0.a();
        urlBuilder.d(null, url);
        HttpUrl baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.pathSegments();
        // The last path segment must be empty, which means the URL ends in /. For example, a base
        // ending in /v1 has segments [v1] and throws, while /v1/ gives [v1, ""] and passes; a bare
        // host has path / and also passes.
        if (!("".equals(pathSegments.get(pathSegments.size() - 1)))) {
            throw new IllegalArgumentException(("baseUrl must end in /: " + baseUrl).toString());
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The connect, read and write timeouts are each set to 60 seconds.
        clientBuilder.connectTimeout(60, timeUnit);
        clientBuilder.readTimeout(60, timeUnit);
        clientBuilder.writeTimeout(60, timeUnit);
        GsonConverterFactory factory = GsonConverterFactory.create(gson.gson);
        converterFactories.add(factory);
        app.logging2.LoggingInterceptor interceptor = new app.logging2.LoggingInterceptor();
        // Interceptors run in the order they are added, so this one sees each request before the
        // HttpLoggingInterceptor added below.
        clientBuilder.addInterceptor(interceptor);
        // HEADERS logs request and response lines and headers, but no bodies, so form fields
        // such as the user id and device token stay out of the device log.
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.HEADERS;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(logLevel);
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList(callAdapterFactories);
        boolean defaultMethodsSupported = platform.b;
        i_2 defaultCallAdapterFactory = new i_2(callbackExecutor);
        // When platform.b is true, two adapter factories follow in this order, l.g_2.a and then
        // the i_2 one; otherwise only the i_2 one is added.
        adapterFactories.addAll(defaultMethodsSupported ? Arrays.asList(new CallAdapter.Factory[]{l.g_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // Worked capacity: one Gson factory plus 1, plus 1 more when platform.b is true, gives 2
        // or 3 slots. They hold, in order, the l.c_2 converter, the Gson factory and, only when
        // platform.b is set, t.a.
        int converterCapacity = converterFactories.size() + 1 + (platform.b ? 1 : 0);
        ArrayList converters = new ArrayList(converterCapacity);
        converters.add(new l.c_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.b ? Collections.singletonList(t.a) : Collections.emptyList());
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        c0 retrofit = new c0(client, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);
        // Proxy.newProxyInstance can proxy only interfaces, so a class here throws before any
        // proxy is made.
        if (!UserInfoApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(UserInfoApi.class);
        // Breadth-first walk over UserInfoApi and every interface it extends, rejecting any with
        // type parameters. UserInfoApi is non-generic and extends nothing, so the loop runs once
        // and the queue is then empty.
        while (!arrayDeque.isEmpty()) {
            Class cls = (Class) arrayDeque.removeFirst();
            if (cls.getTypeParameters().length == 0) {
                Collections.addAll(arrayDeque, cls.getInterfaces());
            } else {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls.getName());
                // The message adds the owning interface's name only when the generic type is a
                // parent interface rather than UserInfoApi itself.
                if (cls != UserInfoApi.class) {
                    sb.append(" which is an interface of ");
                    sb.append(UserInfoApi.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
        }
        if (retrofit.f) {
            l.x eagerPlatform = l.x.a;
            // Static methods are skipped, and so are default methods when eagerPlatform.b is set;
            // each other declared method is passed to retrofit.b here.
            for (Method method : UserInfoApi.class.getDeclaredMethods()) {
                if (!(eagerPlatform.b && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned object is routed by the proxy to the l.b0 handler, which was
        // given the c0 object and the interface type.
        return (UserInfoApi) Proxy.newProxyInstance(UserInfoApi.class.getClassLoader(), new Class[]{UserInfoApi.class}, new l.b0(retrofit, UserInfoApi.class));
    }
}
