package app.core;

/**
 * kind is 1 when value holds a CallbackPayload and 0 when it holds a Boolean.
 */
public final class ValueEntry extends FusedLocationCallbackStub {
   public final int kind;
   public final CallbackTarget owner;
   public final Object value;

   public ValueEntry(CallbackTarget owner, CallbackPayload payload) {
      this.kind = 1;
      this.owner = owner;
      this.value = payload;
   }

   public ValueEntry(Boolean bool, CallbackTarget owner) {
      this.kind = 0;
      this.value = bool;
      this.owner = owner;
   }

}
