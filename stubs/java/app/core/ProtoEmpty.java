package app.core;

import java.util.Collections;

/** Stand-in for protobuf-lite's shared empty repeated field: immutable, so messages can share it. */
public final class ProtoEmpty<E> extends AbstractProtoList<E> {
    public static final ProtoEmpty EMPTY = new ProtoEmpty();

    private ProtoEmpty() {
        super(Collections.emptyList());
        mutable = false;
    }
}
