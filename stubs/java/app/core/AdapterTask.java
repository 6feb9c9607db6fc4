package app.core;

/** Stand-in for the ads SDK's adapter initialization step (kind 2: the adapter reported success) on the service executor. */
public final class AdapterTask implements Runnable {
    public final AdAdapterInitializer initializer;
    public final ByteSource byteSource;
    public final ByteSink byteSink;
    public final ParseContext parseContext;
    public final int kind;

    public AdapterTask(AdAdapterInitializer initializer, ByteSource byteSource, ByteSink byteSink, ParseContext parseContext, int kind) {
        this.initializer = initializer;
        this.byteSource = byteSource;
        this.byteSink = byteSink;
        this.parseContext = parseContext;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            synchronized (initializer) {
                initializer.initialized.add(parseContext.name);
            }
        }
    }
}
