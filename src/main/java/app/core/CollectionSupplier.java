/*
 * Supplies one of the set fields of a Source2, chosen by a fixed kind number. Each get() reads the
 * field at call time, so later assignments to that field are seen. Kinds without a mapping return
 * an empty set that passes Checks2.checkEmpty.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class CollectionSupplier implements ValueProvider {
    /**
     * Fixed at construction; selects which Source2 field get() returns.
     */
    public final int kind;
    public final Source2 source;

    public CollectionSupplier(Source2 source2, int i) {
        this.kind = i;
        this.source = source2;
    }

    @Override // app.core.ValueProvider
    public final Object get() {
        int i = this.kind;
        Source2 source2 = this.source;
        // Mapping: 2 gives setM, 16 gives setB, and 4 to 15 go through the switch, for example 7
        // gives setD and 12 gives setE.
        if (i == 2) {
            return source2.setM;
        }
        if (i != 16) {
            switch (i) {
                case 4:
                    Object obj = source2.setA;
                    return obj;
                case 5:
                    Object obj2 = source2.setH;
                    return obj2;
                case 6:
                    Object obj3 = source2.setI;
                    return obj3;
                case 7:
                    Object obj4 = source2.setD;
                    return obj4;
                case 8:
                    Object obj5 = source2.setC;
                    return obj5;
                case 9:
                    Object obj6 = source2.setF;
                    return obj6;
                case 10:
                    Object obj7 = source2.setG;
                    return obj7;
                case 11:
                    Object obj8 = source2.setJ;
                    return obj8;
                case 12:
                    Object obj9 = source2.setE;
                    return obj9;
                case 13:
                    Object obj10 = source2.setL;
                    return obj10;
                case 14:
                    Object obj11 = source2.setN;
                    return obj11;
                case 15:
                    Object obj12 = source2.setK;
                    return obj12;
                // Kinds 0, 1, 3, any negative value and anything above 16 land here.
                default:
                    Set emptySet = Collections.emptySet();
                    Checks2.checkEmpty(emptySet);
                    return emptySet;
            }
        }
        return source2.setB;
    }
}
