/*
 * Maps the IntentService lifecycle onto four abstract hooks. context is set before Create runs,
 * and Destroy runs before the platform's own teardown.
 */
package com.fenroto.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * An IntentService whose steps subclasses fill in: Create, Start, BackgoundTask (on the worker
 * thread, with the intent's extras) and Destroy.
 */
public abstract class BaseIntentService extends IntentService {
    protected Context context;

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Create();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // super queues the intent for the worker thread first, so Start on the main thread may
        // overlap with BackgoundTask for the same intent.
        super.onStart(intent, startId);
        Start(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent reaches BackgoundTask as a null bundle, and so does an intent without
        // extras.
        BackgoundTask(intent == null ? null : intent.getExtras());
    }

    @Override
    public void onDestroy() {
        Destroy();
        super.onDestroy();
    }

    public abstract void Create();

    public abstract void Start(Intent intent);

    public abstract void BackgoundTask(Bundle bundle);

    public abstract void Destroy();
}
