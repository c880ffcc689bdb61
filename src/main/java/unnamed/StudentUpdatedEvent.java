package unnamed;

/**
 * Posted on RxBus after the student profile was saved.
 */
public class StudentUpdatedEvent {
}
