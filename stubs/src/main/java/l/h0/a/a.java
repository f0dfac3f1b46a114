// Stand-in for GsonConverterFactory (shrunk name l.h0.a.a): hands on to the real one.
package l.h0.a;

import c.d.c.j_2;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a extends Converter.Factory {
    private final GsonConverterFactory f;

    public a(j_2 gson) {
        f = GsonConverterFactory.create(gson.gson);
    }

    @Override
    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return f.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, okhttp3.RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return f.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
