/*
 * Accumulates a hash with multiplier 31 starting from 1; e.g. appendBoolean(true) then
 * appendObject(null) gives (1*31+1)*31+0 = 992.
 */
package signin.model;

public class HashCodeBuilder {
    public int hash = 1;

    public HashCodeBuilder appendObject(Object o) {
        hash = hash * 31 + (o == null ? 0 : o.hashCode());
        return this;
    }

    public HashCodeBuilder appendBoolean(boolean z) {
        hash = hash * 31 + (z ? 1 : 0);
        return this;
    }
}
