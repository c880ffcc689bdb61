/*
 * Turns JSON responses of handlers marked with JsonpResponse into JSONP wrappers. Spring asks
 * supports first and calls beforeBodyWrite only when it returns true. beforeBodyWrite reads the
 * callback name from the request parameter the annotation names, drops a value the validator
 * rejects, and returns a JsonpWrapper holding the original body after running the empty
 * beforeBodyWriteInternal hook.
 */
package unnamed;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.MethodParameter;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.http.server.ServletServerHttpRequest;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * Wraps response bodies of handlers annotated with {@link JsonpResponse} for JSONP output.
 */
@Order(Ordered.HIGHEST_PRECEDENCE)
@ControllerAdvice
public class JsonpResponseAdvice implements ResponseBodyAdvice<Object> {

    public final Log log = LogFactory.getLog(getClass());

    @Override
    public boolean supports(MethodParameter returnType,
            Class<? extends HttpMessageConverter<?>> converterType) {
        // Applies only when the chosen converter is JsonMessageConverter or a subtype, and the
        // annotation sits on the controller class or on the handler method.
        return JsonMessageConverter.class.isAssignableFrom(converterType) && (
                returnType.getContainingClass().isAnnotationPresent(JsonpResponse.class) || (
                        returnType.hasMethodAnnotation(JsonpResponse.class)));
    }

    @Override
    public Object beforeBodyWrite(Object body,
            MethodParameter returnType,
            MediaType selectedContentType,
            Class<? extends HttpMessageConverter<?>> selectedConverterType,
            ServerHttpRequest request,
            ServerHttpResponse response) {
        // A method annotation takes precedence over the class one; because supports required one
        // of them, jsonp is non-null here.
        JsonpResponse jsonp = returnType.getMethodAnnotation(JsonpResponse.class);
        if (jsonp == null) {
            jsonp = returnType.getContainingClass().getAnnotation(JsonpResponse.class);
        }
        // callback() names the query parameter, not the callback itself: if it returns "callback",
        // a request with ?callback=fn yields fn. The cast requires a servlet-based request.
        String jsonpParam = jsonp.callback();
        jsonpParam = ((ServletServerHttpRequest) request).getServletRequest()
                .getParameter(jsonpParam);
        // A rejected value is replaced by null, so the wrapper is built without a callback name
        // instead of with the raw request input.
        if (!JsonpValidator.isValidJsonpQueryParam(jsonpParam)) {
            if (log.isDebugEnabled()) {
                log.debug("Invalid jsonp parameter value:" + jsonpParam);
            }
            jsonpParam = null;
        }
        JsonpWrapper wrapper = new JsonpWrapper(jsonpParam);
        wrapper.addParameter(body);
        beforeBodyWriteInternal(wrapper, selectedContentType, returnType, request, response);
        return wrapper;
    }

    /**
     * Empty hook subclasses can override to change the wrapper or response before it is written.
     */
    public void beforeBodyWriteInternal(JsonpWrapper bodyContainer,
            MediaType contentType,
            MethodParameter returnType,
            ServerHttpRequest request,
            ServerHttpResponse response) {
    }

    /**
     * Ignores all arguments and returns the converter's default content type.
     */
    protected MediaType defaultContentType(MediaType contentType,
            ServerHttpRequest request,
            ServerHttpResponse response) {
        return JsonMessageConverter.DEFAULT_CONTENT_TYPE;
    }
}
