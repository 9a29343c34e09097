// Stand-in for the ads SDK's generated provider of AdSession: hands out the instance it was given.
package unnamed;

public final class AdSessionSource implements InstanceSource<AdSession> {
    private final AdSession session;

    public AdSessionSource(AdSession session) {
        this.session = session;
    }

    @Override
    public AdSession provide() {
        return session;
    }
}
