/*
 * An abstract subtype of ModelBase that adds no members of its own.
 */
package app.core;

public abstract class BaseCallbackModel extends ModelBase {}
