/*
 * Delivers values from a ParamHolder into a ListenerSink, choosing which setter to call from the
 * kind fixed at construction.
 */
package app.core;

/**
 * Forwards one value of the holder to the listener, chosen by kind.
 */
@SuppressWarnings("rawtypes")
public final class CallbackDispatcher implements ResultListener3 {

    public final int _kind;
    public final ParamHolder _intent;

    public CallbackDispatcher(ParamHolder intent, int kind) {
        _kind = kind;
        _intent = intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object dps) {
        // The argument must be a ListenerSink; anything else throws ClassCastException.
        ListenerSink ds = (ListenerSink) dps;
        // Kind 0 sends first, kind 1 sends second together with flag, and every other kind,
        // negatives included, sends last. The holder's fields are read at call time, so changes
        // made after construction are seen.
        switch (_kind) {
            case 0:
                ds.setFirst(_intent.first);
                break;
            case 1:
                ds.setPair(_intent.second, _intent.flag);
                break;
            default:
                ds.setLast(_intent.last);
                break;
        }
    }
}
