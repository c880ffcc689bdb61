/*
 * Bundles one HTTP call: a RequestConfig the caller fills in before sending, and a ResponseInfo
 * that receives the status, body, length, headers and error code afterwards. The constructors set
 * only the url, body and try count; method, headers and the other config fields keep their
 * defaults.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class AsyncHttpParameter {
    private final String tag = "AsyncHttpParameter";
    public static final int NO_FLAGS = 0;

    // default retry 3 times
    public static final int DEFAULT_TRY_COUNT = 3;

    /**
     * 可选参数字段
     */
    public int flags;
    public RequestConfig config;
    public ResponseInfo response;

    public AsyncHttpParameter(String url, String body) {
        this(url, body, DEFAULT_TRY_COUNT);
    }

    /**
     * A try count of zero or below is replaced by DEFAULT_TRY_COUNT and a warning is logged, so
     * new AsyncHttpParameter(url, body, 0) tries 3 times.
     */
    public AsyncHttpParameter(String url, String body, int tryCount) {
        if (tryCount <= 0) {
            tryCount = DEFAULT_TRY_COUNT;
            Logger.w(tag, "tryCount must bigger than 0,use default value");
        }
        config = new RequestConfig();
        response = new ResponseInfo();
        config.url = url;
        config.tryCount = tryCount;
        // TextUtils.isEmpty is true for both null and "", so config.body is never null after
        // construction.
        if (TextUtils.isEmpty(body))
        {
            config.body = "";
        } else {
            config.body = body;
        }

    }

    /**
     * HTTP请求配置项
     */
    public class RequestConfig {
        // ===================Request Fields=====================
        // request url
        public String url;

        // request body, empty when not given
        public String body = "";

        // request headers,e.g.,Connection=keep-alive
        public Map<String, String> headers;

        // request method
        public String method;

        // set request retry delay default is 0
        public int retryDelay = 0;

        // connect timeout, default 15000
        public int connectTimeout = 15 * 1000;

        // read timeout, default 15000
        public int readTimeout = 15 * 1000;
        // Try times,default is 3 times
        public int tryCount = DEFAULT_TRY_COUNT;

        public int redirectCount = 0;
    }

    /**
     * HTTP返回信息提供一层封装
     */
    public class ResponseInfo {
        public int statusCode;

        public String body;

        public int contentLength = -1;

        public Map<String, List<String>> headers;

        // 错误代码拟定
        public int errorCode;

    }
}
