package app.core;

/**
 * Stand-in for a six-value phase enum of a bundled library whose constant names are not known;
 * its only caller sizes a switch table by values().length and fills slots 0 and 5.
 */
public enum Phase {
    PHASE_0,
    PHASE_1,
    PHASE_2,
    PHASE_3,
    PHASE_4,
    PHASE_5
}
