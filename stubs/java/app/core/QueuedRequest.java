package app.core;

import java.util.ArrayList;

/**
 * Stand-in for Volley's Request: knows its queue and its place in it (earlier requests first) and
 * receives the outcome on the main thread.
 */
public abstract class QueuedRequest implements Comparable<QueuedRequest> {
    public RequestQueue requestQueue;
    public int sequence;
    // Names of the steps the request went through, for debugging.
    public final ArrayList<String> markers = new ArrayList<>();

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void addMarker(String tag) {
        synchronized (markers) {
            markers.add(tag);
        }
    }

    public abstract void deliverResponse(Object response);

    public abstract void deliverError(Exception error);

    @Override
    public int compareTo(QueuedRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
