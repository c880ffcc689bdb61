/*
 * An abstract observable base that also implements tj4 and bo1; subclasses report error,
 * completion and subscriber state. toSerialized wraps this in SerializedSubjectBase at most once
 * and returns an existing wrapper unchanged.
 */
package unnamed;

public abstract class SubjectBase<T> extends ObservableSource2<T> implements tj4<T, T>, bo1<T> {
    @UseReturnValue
    @NotNullParam
    public final SubjectBase<T> toSerialized() {
        if (this instanceof SerializedSubjectBase) {
            return this;
        }
        return new SerializedSubjectBase<>(this);
    }

    @Nullable3
    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasSubscribers();

    public abstract boolean hasThrowable();
}
