package unnamed;

/** Gives access to an upstream source. */
public interface SourceProvider {

    /**
     * Returns the upstream source.
     *
     * @return the upstream source
     */
    UpstreamSource source();
}
