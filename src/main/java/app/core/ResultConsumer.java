/*
 * Delivers one field of a ParamHolder to a ListenerSink passed as the target: mode 0 sends first
 * through setFirst, mode 1 sends second through onSecond, and any other mode sends last through
 * setLast.
 */
package app.core;

public final class ResultConsumer implements ResultListener3 {

    public final int mode;
    public final ParamHolder param;

    public ResultConsumer(ParamHolder param, int mode) {

        this.mode = mode;
        this.param = param;
    }

    @Override
    public final void accept(Object target) {
        switch (mode) {
            case 0:
                ((ListenerSink) target).setFirst(param.first);
                break;

            case 1:
                ((ListenerSink) target).onSecond(param.second);
                break;

            default:
                ((ListenerSink) target).setLast(param.last);
        }
    }
}
