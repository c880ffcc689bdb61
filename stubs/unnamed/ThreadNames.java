// Stand-in for the Lelink cast SDK: names the threads of its pools.
package unnamed;

public class ThreadNames {

    public static String getThreadPoolName(String name) {
        return name + "-thread-";
    }
}
