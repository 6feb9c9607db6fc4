/*
 * Base for tasks that fill a Tile batch from a list of tasks.
 */
package app.core;

import java.util.List;

public abstract class TaskBatchHandler extends TaskBase {

	  public abstract void populate(final Tile batch, final List tasks);

	  protected TaskBatchHandler() {
	    super(0);
	  }

}
