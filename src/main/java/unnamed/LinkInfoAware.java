/*
 * Declares one no-argument method, putLinkInfo, for implementers.
 */
package unnamed;

public interface LinkInfoAware {
    public void putLinkInfo();
}
