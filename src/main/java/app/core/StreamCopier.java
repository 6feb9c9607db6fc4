/*
 * Copies a URL's body, or any input stream, into a file output stream in 64 KB chunks while
 * reporting progress as a percentage. The URL constructors first send a HEAD request to learn the
 * content length, then open a separate stream for the body. All copying happens in the
 * constructor, which closes both streams in every case, so an instance only records the output and
 * the expected length.
 */
package app.core;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class StreamCopier {

    public final OutputStream output;
    public final long totalBytes;

    public StreamCopier(final URL url, final FileOutputStream output, final ProgressCallback progressListener) throws IOException {
        this(probeLength(url), url, output, progressListener);
    }

    private StreamCopier(final long totalBytes, final URL url, final FileOutputStream output, final ProgressCallback progressListener) throws IOException {
        this(url.openStream(), output, totalBytes, progressListener, 100);
    }

    /**
     * Returns the content length as an int, or -1 when it is unknown. An HTTP connection is
     * disconnected afterwards, even on error.
     */
    private static int probeLength(final URL url) throws IOException {
        URLConnection connection = null;
        try {
            connection = url.openConnection();
            if (connection instanceof HttpURLConnection) {
                // Only the headers are requested to read the content length
                ((HttpURLConnection)connection).setRequestMethod("HEAD");
            }
            connection.getInputStream();
            return connection.getContentLength();
        }
        finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection)connection).disconnect();
            }
        }
    }

    public StreamCopier(InputStream stream,
              final FileOutputStream output,
              final long totalBytes,
              final ProgressCallback progressListener,
              final int progressMaxPercent) throws IOException {
        this.output=output;
        this.totalBytes=totalBytes;
        try {
            if(progressListener!=null)progressListener.set(0.);
            final byte []buffer=new byte[65536];
            int targetProgressPercent=0;
            long bytesRead=0;
            while(true){
                final int read=stream.read(buffer);
                if(read>0){
                    output.write(buffer, 0, read);
                    bytesRead+=read;
                }
                // An unknown length (-1 or 0 from the HEAD request) gives no progress steps.
                if (progressListener != null && this.totalBytes > 0) {
                    // Progress moves in steps of 1/progressMaxPercent. With a maximum of 100,
                    // 2,500 of 10,000 bytes gives step 25 and reports 25.0, and set is called only
                    // when the step changes.
                    final int progressPercent=(int)Math.round(progressMaxPercent*1. * bytesRead / this.totalBytes);
                    if(targetProgressPercent!=progressPercent){
                        progressListener.set(100. * progressPercent / progressMaxPercent);
                        targetProgressPercent=progressPercent;
                    }
                }
                // The loop ends on the first read of 0 or -1, after the progress for the last
                // chunk has been reported.
                if(read<=0){
                    break;
                }
            }
        }
        finally {
            try { stream.close(); } catch (Exception ignored) { }
            try { output.close(); } catch (Exception ignored) { }
        }
    }

}
