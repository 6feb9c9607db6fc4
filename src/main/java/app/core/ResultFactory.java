/*
 * Builds one of three kinds of stream source, chosen by kind and named by name, with connect and
 * read timeouts from the owner's config, and attaches the owner as listener only when flag is
 * true.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class ResultFactory implements StreamSourceFactory {
    public final String name;
    public final StreamPlayer owner;
    public final boolean flag;
    public final int kind;

    public ResultFactory(StreamPlayer owner, String name, boolean flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final StreamSource create() {
        int kind = this.kind;
        StreamPlayer listener = null;
        StreamPlayer owner = this.owner;
        String name = this.name;
        switch (kind) {
            case 0:
                // The getClass call throws NullPointerException at once if the owner is null.
                owner.getClass();
                return new CachedStreamSource(name, true == this.flag ? owner : null, owner.config.connectTimeout, owner.config.readTimeout, owner.config.minBufferSize, owner.config.maxBufferSize);
            case 1:
                owner.getClass();
                TrackedStreamSource trackedSource = new TrackedStreamSource(name, true == this.flag ? owner : null, owner.config.connectTimeout, owner.config.readTimeout, owner.config.bufferSize);
                // The owner keeps only a weak reference, so tracking the source does not keep it
                // alive.
                owner.trackedSources.add(new WeakReference<>(trackedSource));
                return trackedSource;
            // Any kind other than 0 or 1 builds an HTTP source with fresh request headers.
            default:
                owner.getClass();
                RequestHeaders headers = new RequestHeaders(10);
                if (true == this.flag) {
                    listener = owner;
                }
                PlayerConfig config = owner.config;
                TransferSource httpSource = new HttpStreamSource(name, config.connectTimeout, config.readTimeout, true, headers);
                if (listener != null) {
                    httpSource.addListener(listener);
                }
                return httpSource;
        }
    }
}
