// Stand-in for the Lelink cast SDK: the base of its record holders.
package unnamed;

public class BaseRecord {
}
