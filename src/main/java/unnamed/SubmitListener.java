package unnamed;

/**
 * Receives the name and phone entered in the agreement dialog.
 */
public interface SubmitListener {
    void onSumbit(String name, String phone);
}
