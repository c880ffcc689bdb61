/*
 * Wraps an OkHttp response body so that download progress is pushed to RxJava subscribers as the
 * body is read. source() builds one buffered source over a forwarding source and caches it. The
 * total is taken from contentLength when that wrapper is built. Each read adds its bytes to one
 * shared ProgressModel and emits it, and the end of the stream completes the subject. Subscribers
 * must attach before reading starts.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import io.reactivex.Observable;
import okio.Okio;
import okio.Source;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final Subject<ProgressModel> subject;
    private BufferedSource bufferedSource;
    private ProgressModel progressModel = new ProgressModel();

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
        subject = PublishSubject.create();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    public Observable<ProgressModel> getProgressObservable() {
        return this.subject;
    }

    @NonNull
    @Override
    public BufferedSource source() {
        // Caching keeps one counting wrapper, so repeated source() calls share a buffer and bytes
        // are not counted twice.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        progressModel.totalBytes = contentLength();
        return new ForwardingSource(source) {
            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read of -1 marks end of stream and adds nothing. Example: 1000 bytes read as
                // 512, 488, then -1 emits 512, 1000, 1000 and then completes.
                progressModel.bytesWritten += bytesRead != -1 ? bytesRead : 0;
                subject.onNext(progressModel);
                if (bytesRead == -1) {
                    subject.onComplete();
                }
                return bytesRead;
            }
        };
    }
}
