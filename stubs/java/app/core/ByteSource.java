package app.core;

/** Stand-in for the ads SDK's app component as a request's parts take it (PriceCallback names it too): its module. */
public class ByteSource {
    public Context provider;
}
