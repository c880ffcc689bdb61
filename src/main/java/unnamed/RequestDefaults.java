package unnamed;

/**
 * The error policy a chained request uses unless it has its own: a failed request does not stop
 * the chain, so the next request still runs.
 */
public final class RequestDefaults {
    private RequestDefaults() {
    }

    public static boolean continueOnError(RequestResultHandler<?, ?> handler, Throwable throwable) {
        return true;
    }
}
