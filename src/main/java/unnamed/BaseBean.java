package unnamed;

/**
 * Base of the request beans: the manifest version they send.
 */
public class BaseBean {
    protected int manifestVer;
}
