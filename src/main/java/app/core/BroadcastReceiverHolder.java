package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The rows shown by a list (entries) with the adapter (a) told of changes, and the selector
 * (owner) that is switched off when the receiver goes away (TaskRunnable2 kind 16).
 */
public final class BroadcastReceiverHolder {
    public final ArrayList entries = new ArrayList();
    public RecyclerView.Adapter a;
    public SpritView owner;
}
