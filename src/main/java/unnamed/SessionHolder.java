/*
 * A mutable holder for a Session2 and a Profile, both null until set; its setters replace the
 * stored references without any checks.
 */
package unnamed;

public class SessionHolder extends BaseRecord {
    private Session2 session = null;
    private Profile profile = null;

    public Session2 getSession() {
        return session;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setSession(Session2 session) {
        this.session = session;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
