package resultcall;

import o8.l_2;

public interface ValueTarget<T, V> extends ValueCall<V>, l_2<T, V> {
	/**
	 * Extends the raw ResultCallable, so its result type is not checked.
	 */
	interface TargetEntry<T, V> extends ResultCallable, l_2<T, V>{}


	TargetEntry<T, V> target();

}
