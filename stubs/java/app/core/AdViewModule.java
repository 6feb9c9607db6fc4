package app.core;

/** Stand-in for the ads SDK's dagger module of an ad view: the parts its factories hand out. */
public final class AdViewModule {
    public Object mapData;
    public Object view;
    public Object mapState;
    public Object region;
    public Object config;
}
