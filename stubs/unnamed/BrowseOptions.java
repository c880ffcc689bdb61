// Stand-in for the Lelink cast SDK: which protocols a device search looks for.
package unnamed;

public class BrowseOptions {
    public boolean searchLelink;
    public boolean searchDlna;
    public boolean searchAirplay;
}
