/*
 * Builds a new Client on each get call from the context, provider set, ClientConfig and
 * SignalReporter pulled from the four injected suppliers, plus the fixed default executor. Each
 * call queries every supplier again, so nothing is cached here.
 */
package app.core;

import android.content.Context;

import java.util.Set;

public final class ClientProvider implements ServiceSupplier {
    public final SourceSupplier contextSource;
    public final SourceSupplier setSource;
    public final SourceSupplier mcSource;
    public final SourceSupplier signalSource;

    public ClientProvider(ContextSupplier ctx, SourceSupplier providers, SourceSupplier ri, SourceSupplier signals) {
        this.contextSource = ctx;
        this.setSource = providers;
        this.mcSource = ri;
        this.signalSource = signals;
    }

    @Override
    public final Client get() {
        Context ctx = ((ContextSupplier) this.contextSource).getContext();
        ExecutorDelegate ex = Schedulers.DEFAULT;
        Checks2.checkNotNull(ex);
        // The providers supplier must really be a ListSupplier, or this cast throws
        // ClassCastException.
        Set providers = ((ListSupplier) this.setSource).get();
        ClientConfig ri = (ClientConfig) this.mcSource.get();
        SignalReporter signals = (SignalReporter) this.signalSource.get();
        return new Client(ctx, ex, providers, ri, signals);
    }
}
