/*
 * Retrofit converter factory backed by one Gson instance. For each declared type it resolves a
 * Gson TypeAdapter and passes it, with the Gson, to LPGsonRequestBodyConverter for outgoing bodies
 * or LPGsonResponseBodyConverter for incoming ones. It never returns null, so any converter
 * factory registered after it is not consulted for body types.
 */
package com.baijiayun.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * @exclude
 * hide ConverterFactory
 *
 */
public final class LPGsonConverterFactory extends Converter.Factory {
    /**
     * Builds the factory with a new default Gson.
     */
    public static LPGsonConverterFactory create() {
        return create(new Gson());
    }


    /**
     * A null Gson fails here with a NullPointerException whose message is "gson == null", rather
     * than failing at the first conversion.
     */
    public static LPGsonConverterFactory create(Gson gson) {
        Objects.requireNonNull(gson, "gson == null");
        return new LPGsonConverterFactory(gson);
    }

    private final Gson gson;

    private LPGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved when Retrofit asks for a converter, not on every request.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LPGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Same lookup as for request bodies, keyed by the method's declared response type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LPGsonResponseBodyConverter<>(gson, adapter);
    }
}
