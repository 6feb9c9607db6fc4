package app.core;

/**
 * kind is 1 when value holds a CleanupListener and 0 when it holds a Boolean.
 */
public final class ValueEntry extends FusedLocationCallbackStub {
   public final int kind;
   public final CompletionSource owner;
   public final Object value;

   public ValueEntry(CompletionSource owner, CleanupListener payload) {
      this.kind = 1;
      this.owner = owner;
      this.value = payload;
   }

   public ValueEntry(Boolean bool, CompletionSource owner) {
      this.kind = 0;
      this.value = bool;
      this.owner = owner;
   }

}
