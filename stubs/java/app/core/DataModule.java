package app.core;

/** Stand-in for the ads SDK's dagger module of ad data: the provider of the request's configuration. */
public final class DataModule {
    public Provider2 repository;
}
