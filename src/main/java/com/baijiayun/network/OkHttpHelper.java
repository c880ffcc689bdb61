/*
 * Static helpers that build OkHttp request bodies (form-encoded, JSON, text, multipart with files,
 * and a progress-wrapping variant) and Requests for GET and POST, plus an MD5 hex digest and a
 * download-progress Observable. Every Request goes through the six-argument buildRequest. For GET
 * it appends the hostParam entries to the URL as a query string; it also applies an optional
 * max-age cache control and adds the headers, escaping any User-Agent value to printable ASCII.
 * The multipart builders add the text fields first and then the file parts.
 */
package com.baijiayun.network;

import android.text.TextUtils;

import com.baijiayun.network.model.ProgressModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.ByteString;

import retrofit2.Call;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class OkHttpHelper {
    public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    public static final MediaType MEDIA_TYPE_AUDIO = MediaType.parse("audio/*");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");


    public static RequestBody batchUploadFileForm(Map<String, String> kv, String fileName, List<File> files, List<MediaType> fileType) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM);
        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                multipartBody.addFormDataPart(k, kv.get(k));
            }
        }
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody requestBody = RequestBody.create(fileType.get(i), file);
                multipartBody.addFormDataPart(fileName, file.getName(), requestBody);
            }
        }
        return multipartBody.build();
    }

    /**
     * Passes null headers, so requests built through this overload, such as those from
     * newPostCall, carry no custom headers.
     */
    private static Request buildRequest(HttpMethod httpMethod, RequestBody requestBody, String url, int cacheSecond, Map<String, String> hostParam) {
        return buildRequest(httpMethod, requestBody, url, cacheSecond, null, hostParam);
    }

    /**
     * The file part is added only when fileKey is non-empty and file is non-null. With no fields
     * and no file, build() throws, because OkHttp requires at least one part.
     */
    public static RequestBody createMultiRequestBody(Map<String, String> kv, String fileKey, File file, MediaType fileType) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                multipartBody.addFormDataPart(k, kv.get(k));
            }
        }
        if (!TextUtils.isEmpty(fileKey) && file != null) {
            RequestBody requestBody = RequestBody.create(fileType, file);
            multipartBody.addFormDataPart(fileKey, file.getName(), requestBody);
        }
        multipartBody.setType(MultipartBody.FORM);

        return multipartBody.build();
    }

    /**
     * The body is built exactly as createMultiRequestBody builds it and then wrapped in a
     * ProgressRequestBody.
     */
    public static ProgressRequestBody createProgressRequestBody(Map<String, String> kv, String fileKey, File file, MediaType fileType) {
        RequestBody requestBody = createMultiRequestBody(kv, fileKey, file, fileType);
        return new ProgressRequestBody(requestBody);
    }

    /**
     * A null or empty map throws IllegalArgumentException instead of producing an empty form.
     */
    public static RequestBody createWithFormEncode(Map<String, String> kv) {
        FormBody.Builder builder;
        if (kv != null && !kv.isEmpty()) {
            builder = new FormBody.Builder();
            for (String k : kv.keySet()) {
                builder.add(k, kv.get(k));
            }
        } else {
            throw new IllegalArgumentException("kv is empty!");
        }

        return builder.build();
    }

    private static String encodeHeadInfo(String headInfo) {
        StringBuilder buf = new StringBuilder();
        int len = headInfo.length();
        for (int i = 0; i < len; i++) {
            char c = headInfo.charAt(i);
            if (!(c > 0x1f && c < 0x7f)) {
                buf.append(String.format("\\u%04x", (int) c));
            } else {
                buf.append(c);
            }
        }
        return buf.toString();
    }

    public static RequestBody createWithJson(String json) {
        return RequestBody.create(MEDIA_TYPE_JSON, json);
    }

    /**
     * Each file's part name is its map key, and its media type is looked up under the same key in
     * fileType.
     */
    public static RequestBody createWithMultiForm(Map<String, String> kv, Map<String, File> params, Map<String, MediaType> fileType) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                multipartBody.addFormDataPart(k, kv.get(k));
            }
        }
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, File> entry : params.entrySet()) {
                File file = entry.getValue();
                RequestBody requestBody = RequestBody.create(fileType.get(entry.getKey()), file);
                multipartBody.addFormDataPart(entry.getKey(), file.getName(), requestBody);
            }
        }
        multipartBody.setType(MultipartBody.FORM);

        return multipartBody.build();
    }

    /**
     * Same result as createMultiRequestBody for the same arguments.
     */
    public static RequestBody createWithMultiForm(Map<String, String> kv, String key, File value, MediaType fileType) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                multipartBody.addFormDataPart(k, kv.get(k));
            }
        }
        if (!TextUtils.isEmpty(key) && value != null) {
            RequestBody requestBody = RequestBody.create(fileType, value);
            multipartBody.addFormDataPart(key, value.getName(), requestBody);
        }
        multipartBody.setType(MultipartBody.FORM);

        return multipartBody.build();
    }

    /**
     * The string is labelled text/x-markdown with UTF-8, whatever its content.
     */
    public static RequestBody createWithString(String json) {
        return RequestBody.create(MEDIA_TYPE_MARKDOWN, json);
    }

    /**
     * call.execute() blocks, so subscription is moved onto Schedulers.io().
     */
    public static Observable<ProgressModel> getObservableOfDownloadProgress(Call<ResponseBody> call, File downloadFile) {
        return Observable.create(new DownloadObservableOnSubscribe(call, downloadFile))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Digests the UTF-8 bytes and renders the 16-byte result as 32 lowercase hex characters. Every
     * Java platform must provide MD5 and UTF-8, so the catch is treated as unreachable.
     */
    public static String md5Hex(String s) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(s.getBytes("UTF-8"));
            return ByteString.of(digest).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The shorter overloads pass null for the missing maps and 0 for cacheSecond, which adds no
     * cache control.
     */
    public static Request newGetCall(String url) {
        return newGetCall(url, null, null, 0);
    }

    public static Request newGetCall(String url, Map<String, String> hostParam) {
        return newGetCall(url, hostParam, null, 0);
    }

    public static Request newGetCall(String url, Map<String, String> hostParam, Map<String, String> headers) {
        return newGetCall(url, hostParam, headers, 0);
    }

    public static Request newGetCall(String url, Map<String, String> hostParam, Map<String, String> headers, int cacheSecond) {
        return buildRequest(HttpMethod.GET, null, url, cacheSecond, hostParam, headers);
    }

    public static Request newPostCall(String url, RequestBody requestBody) {
        return newPostCall(url, requestBody, null);
    }

    /**
     * buildRequest appends hostParam to the URL only for GET, so these entries do not reach a POST
     * request's URL.
     */
    public static Request newPostCall(String url, RequestBody requestBody, Map<String, String> hostParam) {
        return buildRequest(HttpMethod.POST, requestBody, url, 0, hostParam);
    }

    /**
     * A null or empty url is rejected with IllegalArgumentException before anything is built.
     */
    private static Request buildRequest(HttpMethod httpMethod, RequestBody requestBody, String url, int cacheSecond, Map<String, String> hostParam, Map<String, String> headers) {
        String hostUrl;
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url is empty!!");
        } else {
            hostUrl = url;
        }

        StringBuilder urlWithQueryParam = new StringBuilder(hostUrl);
        if (HttpMethod.GET.getMethod().equals(httpMethod.getMethod())) {
            //query must append after url
            if (urlWithQueryParam.indexOf("?") == -1) {
                urlWithQueryParam.append("?");
            } else if (hostParam != null && !hostParam.isEmpty()
                    && urlWithQueryParam.charAt(urlWithQueryParam.length() - 1) != '?'
                    && urlWithQueryParam.charAt(urlWithQueryParam.length() - 1) != '&') {
                urlWithQueryParam.append("&");
            }
            if (hostParam != null) {
                for (String k : hostParam.keySet()) {
                    String v = hostParam.get(k);
                    urlWithQueryParam.append(k).append("=").append(v).append("&");
                }
            }
        }

        Request.Builder builder = new Request.Builder();
        // OkHttp rejects a body on GET and requires one for POST, so newPostCall needs a non-null
        // requestBody.
        builder.method(httpMethod.getMethod(), requestBody);
        builder.url(urlWithQueryParam.toString());
        // A cacheSecond of 0 or less leaves OkHttp's default cache behaviour.
        if (cacheSecond > 0) {
            builder.cacheControl(new CacheControl.Builder().maxAge(cacheSecond, TimeUnit.SECONDS).build());
        }
        if (headers != null && !headers.isEmpty()) {
            for (String headKey : headers.keySet()) {
                String value = headers.get(headKey);
                // Only the exact key "User-Agent" is escaped; all other values go to addHeader
                // unchanged. addHeader keeps earlier values under the same name rather than
                // replacing them.
                if ("User-Agent".equals(headKey)) {
                    value = encodeHeadInfo(value);
                }
                builder.addHeader(headKey, value);
            }
        }
        return builder.build();
    }
}
