/*
 * Retrofit call adapter factory that defers to whichever adapter is registered after it, then
 * wraps it for Observable return types. The wrapper re-emits each item through flatMap and
 * substitutes a new Object for a null item. Any other return type gets the next adapter unchanged.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import io.reactivex.Observable;

/**
 * 对返回 Observable 的接口，将空响应替换为一个占位对象
 */
public class EmptyResponseCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Only adapters whose raw return type is Observable are wrapped. nextCallAdapter skips this
     * factory, so the lookup does not recurse.
     */
    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, Retrofit retrofit) {
        // The delegate is looked up before the type check because both branches need it.
        CallAdapter<?, ?> callAdapter = retrofit.nextCallAdapter(this, returnType, annotations);
        if (getRawType(returnType) == Observable.class) {
            return new EmptyResponseObservableCallAdapter((CallAdapter) callAdapter);
        } else {
            return callAdapter;
        }
    }

    private static class EmptyResponseObservableCallAdapter implements CallAdapter<Observable<?>, Object> {
        private final CallAdapter<Observable<?>, ?> delegate;

        public EmptyResponseObservableCallAdapter(CallAdapter<Observable<?>, ?> delegate) {
            this.delegate = delegate;
        }

        @NonNull
        @Override
        public Object adapt(Call<Observable<?>> call) {
            // The item is re-emitted with Observable.just, so downstream sees the same object, or
            // a placeholder Object in place of null.
            return ((Observable) delegate.adapt(call)).flatMap(response -> {
                if (response == null) {
                    return Observable.just(new Object());
                } else {
                    return Observable.just(response);
                }
            });
        }

        @NonNull
        @Override
        public Type responseType() {
            // The delegate's response type is reported so Retrofit's converters still parse the
            // body as the declared type.
            return delegate.responseType();
        }
    }
}
