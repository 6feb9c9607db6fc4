package app.core;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's initializer of one mediation adapter: its context, component parts and executor. */
public final class AdAdapterInitializer {
    /** The ads service part the initializer runs on. */
    public static final class Service {
        public final Executor executor;

        public Service(Executor executor) {
            this.executor = executor;
        }
    }

    public final Service service;
    public final ByteSource byteSource;
    public final ByteSink byteSink;
    public final ParseContext parseContext;
    // Names of the adapters whose initialization went through.
    public final Set initialized = new HashSet();

    public AdAdapterInitializer(Service service, ByteSource byteSource, ByteSink byteSink, ParseContext parseContext) {
        this.service = service;
        this.byteSource = byteSource;
        this.byteSink = byteSink;
        this.parseContext = parseContext;
    }
}
