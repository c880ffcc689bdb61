/*
 * Returns a new DefaultSession on every create call and caches nothing.
 */
package unnamed;

public class ModelFactory implements Factory<Session> {

    @Override
    public Session create() {
        return new DefaultSession();
    }
}
