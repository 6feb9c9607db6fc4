/*
 * Declares an abstract accessor for a DataSource on top of AtomicHelper.
 */
package app.core;

public abstract class BaseStationSource2 extends AtomicHelper {
  public abstract DataSource getDataSource();
}
