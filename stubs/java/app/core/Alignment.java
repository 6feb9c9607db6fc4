package app.core;

/** Stand-in for AndroidSVG's PreserveAspectRatio.Alignment: the preserveAspectRatio alignment values. */
public enum Alignment {
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax
}
