package unnamed;

/**
 * RxBus event: an answer changed, so the answered count is recounted.
 */
public class AnswerCountEvent {
}
