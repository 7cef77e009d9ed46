/*
 * Combines ValueCall with a Kotlin function from T to V and exposes a nested entry of the same
 * shape.
 */
package resultcall;

import kotlin.jvm.functions.Function1;

public interface ValueTarget<T, V> extends ValueCall<V>, Function1<T, V> {
	interface TargetEntry<T, V> extends ResultCallable<V>, Function1<T, V>{}


	TargetEntry<T, V> target();

}
