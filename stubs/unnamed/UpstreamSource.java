// Stand-in for the Lelink cast SDK: the upstream source a SourceProvider gives.
package unnamed;

public interface UpstreamSource {
}
