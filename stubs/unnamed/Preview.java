// Stand-in for the Lelink cast SDK: a preview handed to a PreviewListener.
package unnamed;

public class Preview {
}
