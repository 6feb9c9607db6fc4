package app.core;

/** Stand-in for the ads SDK's dagger module of a config payload, whose JSON it provides. */
public final class JsonConfigModule implements ValueProvider {
    public final ConfigPayload config;

    public JsonConfigModule(ConfigPayload config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config.json;
    }
}
