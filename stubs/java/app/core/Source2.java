package app.core;

/** Stand-in for the ads SDK's dagger component that holds the multibound listener sets, by letter. */
public final class Source2 {
    public Object setA, setB, setC, setD, setE, setF, setG, setH, setI, setJ, setK, setL, setM, setN;
}
