/*
 * Base element that adds a public owner reference, null until assigned.
 */
package app.core;

public abstract class ConfigurableElement extends BaseElement {
    public ElementOwner owner = null;
}
