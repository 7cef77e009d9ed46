package resultcall;

import kotlin.Function;

/**
 * Joins ResultCall and Function under the same type argument R.
 */
public interface ResultCallable<R> extends ResultCall<R>, Function<R>  {



}
