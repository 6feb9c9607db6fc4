package app.core;

/** Stand-in for the ads SDK's adapter creator calls: makes the mediation adapter of a class name. */
public interface AdapterCreator extends AdRequestParams {
    AdapterResult createAdapter(String className);

    boolean hasAdapterFor(String className);

    AdRequestService createService(String className);

    boolean supportsAdapter(String className);
}
