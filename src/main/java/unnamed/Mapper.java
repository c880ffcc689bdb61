package unnamed;

public interface Mapper<T, R> {
    @NotNullParam
    R apply(@NotNullParam Upstream<T> maybe);
}
