/*
 * ThreadFactory with two modes. The no-argument form creates PriorityThread instances named
 * fonts-androidx with priority 10. The two-argument form creates plain threads with the given
 * priority and an optional name.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String name;
    public final int priority;

    public NamedThreadFactory() {
        this.kind = 0;
        this.name = "fonts-androidx";
        this.priority = 10;
    }

    public NamedThreadFactory(int priority, String name) {
        this.kind = 1;
        this.priority = priority;
        this.name = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0: {
                return new PriorityThread(r, this.name, this.priority);
            }
            // setPriority throws IllegalArgumentException for values outside Thread.MIN_PRIORITY
            // to Thread.MAX_PRIORITY. A null name leaves the default thread name in place.
            default: {
                Thread thread = new Thread(r);
                thread.setPriority(this.priority);
                String str = this.name;
                if (str != null) {
                    thread.setName(str);
                }
                return thread;
            }
        }
    }
}
