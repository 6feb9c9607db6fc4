package app.core;

import androidx.work.Data;

// failed work result carrying output data
public final class FailureResult extends WorkResult {

    public final Data outputData;

    //default constructor
    public FailureResult() {
        super();
        // outputData defaults to Data.EMPTY, so this constructor never leaves it null.
        outputData = Data.EMPTY;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FailureResult failure = (FailureResult) o;
        return outputData.equals(failure.outputData);
    }

    @Override
    public final int hashCode() {
        // The class name is mixed in, so the hash differs from the bare outputData hash.
        return 31 * FailureResult.class.getName().hashCode() + outputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure {" +
                "mOutputData=" + outputData +
                '}';
    }
}
