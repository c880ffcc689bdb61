package unnamed;

/**
 * Transforms the stream
 */
public interface StreamTransformer<Upstream, Downstream> {

    /**
     * Transforms the upstream instance when applied.
     *
     * @param upstream the value to be transformed
     * @return the transformed value
     */
    @uo3
    rt3<Downstream> apply(@uo3 is3<Upstream> upstream);
}
