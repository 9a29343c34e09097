// Stand-in for the ads SDK's generated provider of AdConfiguration: hands out the instance it was given.
package unnamed;

public final class AdConfigurationSource implements InstanceSource<AdConfiguration> {
    private final AdConfiguration configuration;

    public AdConfigurationSource(AdConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public AdConfiguration provide() {
        return configuration;
    }
}
