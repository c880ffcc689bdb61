/*
 * Mutable holder for a string value plus an optional query listener and query response. The
 * setters store whatever they are given.
 */
package unnamed;

public class QueryResultHolder extends BaseRecord {
    
    /**
     * Starts as an empty string, while the listener and response start as null.
     */
    private String value = "";
    private QueryListener queryListener = null;
    private QueryResponse queryResponse = null;

    public QueryListener getQueryListener() {
        return this.queryListener;
    }

    public QueryResponse getQueryResponse() {
        return this.queryResponse;
    }

    public String getValue() {
        return this.value;
    }

    public void setQueryListener(QueryListener listener) {
        this.queryListener = listener;
    }

    public void setQueryResponse(QueryResponse response) {
        this.queryResponse = response;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
