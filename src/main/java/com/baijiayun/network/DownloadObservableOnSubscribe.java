/*
 * Runs a prepared Retrofit call synchronously when subscribed and streams its response body into a
 * file, emitting a ProgressModel of bytes written so far and the total after each read. Disposing
 * the subscription sets a flag that is checked before every read, which ends the copy loop. Any
 * exception raised while the subscription is still live is reported as an HttpException with code
 * -5. Both streams are closed in the finally block whether the copy succeeds or fails.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.ProgressModel;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okio.Okio;

public class DownloadObservableOnSubscribe implements ObservableOnSubscribe<ProgressModel> {
    /**
     * Written by the disposable registered in subscribe and read before each chunk is copied.
     */
    private boolean isDisposed;
    private Call<ResponseBody> call;
    private File downloadFile;

    public DownloadObservableOnSubscribe(Call<ResponseBody> call, File downloadFile) {
        this.call = call;
        this.downloadFile = downloadFile;
    }

    @Override
    public void subscribe(ObservableEmitter<ProgressModel> emitter) throws Exception {
        // Registering this disposable ties emitter.isDisposed() to the isDisposed flag, which is
        // what lets the copy loop stop early.
        emitter.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                isDisposed = true;
            }

            @Override
            public boolean isDisposed() {
                return isDisposed;
            }
        });

        ResponseBody responseBody;
        BufferedSource source = null;
        BufferedSink sink = null;
        try {
            Response<ResponseBody> response = call.execute();
            responseBody = response.body();
            source = responseBody.source();

            sink = Okio.buffer(Okio.sink(downloadFile));
            // contentLength() is -1 when the server sends no length, so progress events carry a
            // total of -1 until the final event after the loop.
            long totalLength = responseBody.contentLength();
            long currentLength = 0;
            Buffer buffer = new Buffer();

            BufferedSource finalSource = source;
            long progress;
            // Each pass reads at most 8192 bytes, and read returns -1 at end of stream. For a
            // 20000-byte body read in full chunks, the emitted current lengths are 8192, 16384 and
            // 20000.
            while (!emitter.isDisposed() && (progress = finalSource.read(buffer, 8192)) != -1) {
                sink.write(buffer, progress);
                currentLength += progress;
                emitter.onNext(new ProgressModel(currentLength, totalLength));
            }
            sink.flush();

            // unknown content length: report the downloaded size as the total
            if (totalLength == -1)
                emitter.onNext(new ProgressModel(currentLength, currentLength));
            emitter.onComplete();

        } catch (Exception e) {
            // Once disposed, the emitter no longer delivers errors downstream, so the exception is
            // only printed.
            if (!emitter.isDisposed())
                emitter.onError(new HttpException(-5, e.getMessage()));
            else
                e.printStackTrace();
        } finally {
            if (source != null)
                source.close();
            if (sink != null)
                sink.close();
        }
    }
}
