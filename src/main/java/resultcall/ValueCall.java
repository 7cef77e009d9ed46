/*
 * A subtype of ResultCall that adds no methods and only renames its type parameter to V.
 */
package resultcall;

public interface ValueCall<V> extends ResultCall<V> {

}
