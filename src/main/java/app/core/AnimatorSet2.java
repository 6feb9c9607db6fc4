/*
 * Groups view animations so they can be started and cancelled together. The started flag keeps a
 * second start3 or cancel call from acting twice. delay, interpolator and listener are read only
 * when start3 runs, so they must be set before it; later changes reach no animation that is
 * already running.
 */
package app.core;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimatorSet2
{
    public final ArrayList<AnimatorTarget> animators;
    public boolean started;
    public AnimatorListener listener;
    /**
     * A negative value keeps each target's own duration; zero or more is passed to every target's
     * setDuration.
     */
    public long delay = -1;
    public Interpolator interpolator;
    public final UpdateListener updateListener;

    public AnimatorSet2() {
        updateListener = new UpdateListener( this );
        animators = new ArrayList<>();
    }

    public final void cancel() {
        if( started ) {
            for( AnimatorTarget target : animators ) {
                target.cancel();
            }
            started = false;
        }
    }

    /**
     * Targets whose view has been collected still get the duration and listener applied, but
     * nothing is started for them.
     */
    public final void start3() {
        if( !started ) {
            for( AnimatorTarget target : animators ) {
                if( delay >= 0 ) {
                    target.setDuration( delay );
                }
                if( interpolator != null ) {
                    View view = (View)target.viewRef.get();
                    if( view != null ) {
                        view.animate().setInterpolator( interpolator );
                    }
                }
                // Each target receives the shared updateListener rather than listener itself.
                if( listener != null ) {
                    target.setListener( updateListener );
                }
                View view = (View)target.viewRef.get();
                if( view != null ) {
                    view.animate().start();
                }
            }
            started = true;
        }
    }
}
