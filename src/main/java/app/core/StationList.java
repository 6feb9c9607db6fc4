package app.core;

import java.util.List;

/**
 * Raw List with no extra members, so element types are unchecked.
 */
public interface StationList extends List
{
}
