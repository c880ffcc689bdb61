/*
 * Wraps common RxJava 2 chores for the UI layer: turning a View's clicks into an Observable of the
 * view's id, disposing or erroring safely, and applying io-to-main scheduling. clicks() builds a
 * ViewClickObservable whose Listener is both the click handler and the Disposable handed to the
 * observer, so disposing the subscription also detaches the handler from the view.
 */
package com.baijiayun.bjyutils.reactivex

import android.view.View
import androidx.annotation.CheckResult
import com.baijiayun.bjyutils.kt.checkMainThread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.FlowableTransformer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.schedulers.Schedulers
import unnamed.StreamTransformer

class RxUtils {


    companion object {

        @JvmStatic
        @CheckResult
        fun clicks(view: View): Observable<Int> {
            return ViewClickObservable(view)
        }

        @JvmStatic
        fun dispose(e: Disposable?) {
            // Null or already-disposed values are skipped, so this may be called repeatedly on the
            // same field.
            if (e != null && !e.isDisposed) {
                e.dispose()
            }
        }

        @JvmStatic
        fun <T> flowableIO2Main(): FlowableTransformer<T, T> {
            // Upstream work is subscribed on the io pool and results are delivered on the Android
            // main thread.
            return FlowableTransformer({ upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) })
        }

        @JvmStatic
        fun <T> observableIO2Main(): StreamTransformer<T, T> {
            return StreamTransformer({ upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) })
        }

        @JvmStatic
        fun onError(emitter: ObservableEmitter<*>, e: Throwable?) {
            // Errors arriving after disposal are dropped; e must be non-null whenever the emitter
            // is still live.
            if (!emitter.isDisposed) {
                emitter.onError(e!!)
            }
        }

    }

    private class ViewClickObservable internal constructor(private val view: View) : Observable<Int>() {

        override fun subscribeActual(observer: Observer<in Int>) {
            // When checkMainThread returns false, the observer is neither given a Disposable nor
            // attached to the view.
            if (!checkMainThread(observer)) {
                return
            }
            val listener = Listener(view, observer)
            observer.onSubscribe(listener)
            // setOnClickListener replaces any earlier listener, so only the most recent subscriber
            // to a given view receives its clicks.
            view.setOnClickListener(listener)
        }

        private class Listener(private val view: View, private val observer: Observer<in Int>) : MainThreadDisposable(), View.OnClickListener {

            override fun onClick(v: View) {
                if (!isDisposed) {
                    observer.onNext(v.id)
                }
            }

            override fun onDispose() {
                // Clearing the listener on disposal releases the view's reference to this
                // observer.
                view.setOnClickListener(null)
            }
        }
    }
}
