/*
 * Integer status codes: 1 for OK, -1 for error.
 */
package unnamed;

public class ResultCodes2 {

    /**
     * 状态码
     */
    public static final int STATUS_OK = 1;
    public static final int STATUS_ERROR = -1;
}
