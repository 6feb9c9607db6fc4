package app.core;

/** One delivered result (a snapshot of items, a part of a merged result); callers read it through its implementations. */
public interface ResultData {
}
