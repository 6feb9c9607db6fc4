/*
 * Writes a CacheSizeStats object into an encoder context as two tagged fields: the current size
 * under tag 1 and the maximum size under tag 2. Both field keys are built once in the static block
 * and reused by every call through the single shared INSTANCE.
 */
package app.core;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/** Encodes the fields of a {@link CacheSizeStats}. */
public final class CacheSizeSerializer implements ObjectEncoder {
  public static final CacheSizeSerializer INSTANCE = new CacheSizeSerializer();
  public static final FieldKey CURRENT_CACHE_SIZE_KEY;
  public static final FieldKey MAX_CACHE_SIZE_KEY;

  static {
    // Each key's property map has one entry, FieldTag.class mapped to the built tag. The map is
    // copied and wrapped unmodifiable before being handed to the key.
    FieldTagBuilder currentTag = FieldTagBuilder.builder();
    currentTag.tag = 1;
    FieldTagImpl currentTagImpl = currentTag.build();
    HashMap currentProperties = new HashMap<>();
    currentProperties.put(FieldTag.class, currentTagImpl);
    CURRENT_CACHE_SIZE_KEY =
        new FieldKey(
            "currentCacheSizeBytes",
            Collections.unmodifiableMap(new HashMap<>(currentProperties)));
    FieldTagBuilder maxTag = FieldTagBuilder.builder();
    maxTag.tag = 2;
    FieldTagImpl maxTagImpl = maxTag.build();
    HashMap maxProperties = new HashMap<>();
    maxProperties.put(FieldTag.class, maxTagImpl);
    MAX_CACHE_SIZE_KEY =
        new FieldKey(
            "maxCacheSizeBytes", Collections.unmodifiableMap(new HashMap<>(maxProperties)));
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    // Both casts throw ClassCastException on other types. Fields are added current first, then
    // max.
    CacheSizeStats x = (CacheSizeStats) value;
    EncoderContext objectEncoderContext = (EncoderContext) context;
    objectEncoderContext.add(CURRENT_CACHE_SIZE_KEY, x.currentCacheSizeBytes);
    objectEncoderContext.add(MAX_CACHE_SIZE_KEY, x.maxCacheSizeBytes);
  }
}
