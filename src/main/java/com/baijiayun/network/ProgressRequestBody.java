/*
 * Wraps an OkHttp request body so that upload progress is pushed to RxJava subscribers while the
 * body is written. writeTo places a counting sink between the wrapped body and the real sink. Each
 * write to that sink adds its byte count to one shared ProgressModel, fills in the total length on
 * first use, emits that same model and completes the stream once written equals total. A
 * PublishSubject replays nothing, so callers must subscribe before the request body is written.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import io.reactivex.Observable;
import okio.Okio;
import okio.Sink;
import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

/**
 * ProgressRequestBody
 * 监控上传文件.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final Subject<ProgressModel> subject;
    /**
     * One mutable instance is emitted on every write, so subscribers see the same object change
     * rather than snapshots.
     */
    private ProgressModel progressModel = new ProgressModel();

    public ProgressRequestBody(RequestBody responseBody) {
        delegate = responseBody;
        subject = PublishSubject.create();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    public Observable<ProgressModel> getProgressObservable() {
        return subject;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        CountingSink countingSink = new CountingSink(sink);
        // The buffer above the counting sink groups writes into chunks; the flush after
        // delegate.writeTo pushes the last chunk through, so its bytes are counted and emitted.
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private class CountingSink extends ForwardingSink {

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            progressModel.bytesWritten += byteCount;
            super.write(source, byteCount);
            // totalBytes stays 0 until the first write, so the length is looked up once and reused
            // on later writes.
            if (progressModel.totalBytes == 0) {
                try {
                    progressModel.totalBytes = contentLength();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            subject.onNext(progressModel);
            // Example: total 1000 written as 600 then 400 emits 600, then 1000, then completes.
            if (progressModel.bytesWritten == progressModel.totalBytes) {
                subject.onComplete();
            }
        }
    }
}
