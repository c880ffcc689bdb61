package com.module.framework.http.interceptor.logging;

/**
 * How much LoggingInterceptor prints. BASIC: the request line, and the response code with the
 * time taken.
 */
public enum Level {
    BASIC
}
