package resultcall;

import f8.a_2;

/**
 * Joins ResultCall and a_2 under the same type argument R.
 */
public interface ResultCallable<R> extends ResultCall<R>, a_2<R>  {



}
