/*
 * LiveData that delivers each set or posted value at most once across all observers. Setting
 * raises one shared pending flag, and every observer is wrapped so that only the first wrapper to
 * clear that flag forwards the value. An observer that registers after delivery gets no replay of
 * the old value, because the flag is already clear.
 */
package com.fenroto.core.other.liveevent;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class NonStickySingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean mPending = new AtomicBoolean(false);
    /**
     * Keys are the callers' forever observers and values are the wrappers actually registered, so
     * removeObserver can find the object LiveData holds.
     */
    private final Map<Observer<? super T>, Observer<T>> mForeverWrappers = new HashMap<>();

    @Override
    @MainThread
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        // Reusing the stored wrapper means registering the same observer twice hands LiveData the
        // same object rather than a second wrapper.
        Observer<T> wrapper = mForeverWrappers.get(observer);
        if (wrapper == null) {
            wrapper = t -> {
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            };
            mForeverWrappers.put(observer, wrapper);
        }
        super.observeForever(wrapper);
    }

    @Override
    @MainThread
    public void removeObserver(Observer<? super T> observer) {
        Observer<T> wrapper = mForeverWrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            super.removeObserver(observer);
        }
    }

    @Override
    @MainThread
    public void setValue(T t) {
        // The flag is raised before super so the dispatch that runs inside setValue already sees
        // it.
        mPending.set(true);
        super.setValue(t);
    }

    @Override
    public void postValue(T value) {
        mPending.set(true);
        super.postValue(value);
    }

    @MainThread
    public void call() {
        // Fires an event with no payload; the observer that consumes it receives null.
        setValue(null);
    }
}
