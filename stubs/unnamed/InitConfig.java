// Stand-in for the Lelink cast SDK: the settings an Initializer receives.
package unnamed;

public class InitConfig {
}
