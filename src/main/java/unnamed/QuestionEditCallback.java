package unnamed;

/**
 * Receives the text of QuestionEditDialog when it closes.
 */
public interface QuestionEditCallback {
    void editComplete(String content);
}
