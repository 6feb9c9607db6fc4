package app.core;

/** Stand-in for material's MaterialCalendar as its year-grid decoration reads it. */
public class RecyclerHost {
    // Years per row in the year grid.
    public static int spanCount = 3;
}
