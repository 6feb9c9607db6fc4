/*
 * Immutable three-part key with value equality over all three parts and a hash computed once in
 * the constructor.
 */
package app.core;

import java.util.Arrays;

public final class ProductKey {
    public final KeyType partOne;

    public final KeyOptions partTwo;
    public final String partThree;
    public final int hash;

    public ProductKey(KeyType partOne, KeyOptions adSize, String str) {
        this.partOne = partOne;
        this.partTwo = adSize;
        this.partThree = str;
        // Arrays.hashCode treats null parts as 0, so null parts are allowed. The cached hash stays
        // valid only while the parts' own hashes do not change.
        this.hash = Arrays.hashCode(new Object[]{partOne, adSize, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductKey)) {
            return false;
        }
        ProductKey productKey = (ProductKey) obj;
        // Each of the three parts must match for two keys to be equal.
        return Preconditions2.areEqual(this.partOne, productKey.partOne) && Preconditions2.areEqual(this.partTwo, productKey.partTwo) && Preconditions2.areEqual(this.partThree, productKey.partThree);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
