/*
 * Names for UPnP QueryStateVariable control messages: element names, tags, namespace and prefix.
 */
package unnamed;

public class UpnpQueryConstants {
    public static final String PREFIX = "u";
    public static final String NAMESPACE_URI = "urn:schemas-upnp-org:control-1-0";
    public static final String QUERY_STATE_VARIABLE_NAME = "QueryStateVariable";
    public static final String QUERY_STATE_VARIABLE_RESPONSE_NAME = "QueryStateVariableResponse";
    public static final String VAR_NAME_TAG = "varName";
    public static final String RETURN_TAG = "return";
    /**
     * Joins the namespace and the action name with a '#' between them.
     */
    public static final String QUERY_STATE_VARIABLE_URN = NAMESPACE_URI + "#" + QUERY_STATE_VARIABLE_NAME;
}
