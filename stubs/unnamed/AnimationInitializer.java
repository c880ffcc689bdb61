// Stand-in for the vendor live SDK: sets up its animation (gift effect) support; nothing to set up here.
package unnamed;

public class AnimationInitializer {
    private static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
