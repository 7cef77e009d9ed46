/*
 * A single-method interface whose call returns Object. R appears in no signature.
 */
package resultcall;

public interface ResultCall<R> {

	Object call();
}
