package app.core;

/**
 * Stands for a price the station does not have: not valid, so the card shows "-.---".
 */
public final class EmptyFuelPrice extends FuelPrice {
    public final Object owner;

    public EmptyFuelPrice(Object owner) {
        super(null, null, 0.0, null, (String) null);
        this.owner = owner;
    }
}
