package app.core;

import java.util.List;

/** Stand-in for protobuf-lite's repeated-field list. */
public interface ProtoList<E> extends List<E> {
}
