package app.core;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for Play services' safe-parcel writer under its other name (SafeParcelWriter's format),
 * and for the bundled Guava future transform the ads loaders use under the same name.
 */
public final class SharedUtils extends SafeParcelWriter {
    public static int beginObjectHeader(Parcel out, int id) {
        return SafeParcelWriter.beginHeader(out, id);
    }

    public static void finishObjectHeader(Parcel out, int start) {
        SafeParcelWriter.finishHeader(out, start);
    }

    /** A future of the mapper's result, applied on the executor once the input future is done. */
    public static ListenableFutureDelegate transform(ListenableFutureDelegate input, ResultMapper mapper, java.util.concurrent.Executor executor) {
        MetricFactory.Future result = new MetricFactory.Future();
        input.addListener(() -> {
            try {
                result.delegate.set(mapper.apply(input.get()));
            } catch (java.util.concurrent.ExecutionException e) {
                result.delegate.setException(e.getCause());
            } catch (Throwable e) {
                result.delegate.setException(e);
            }
        }, executor);
        return result;
    }
}
