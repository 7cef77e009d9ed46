/*
 * Carries a generic Type at runtime, canonicalized through Gson's internal type helpers, together
 * with its raw class and a cached hash. The type comes either from an anonymous subclass whose
 * type argument is read by reflection or from a Type passed in. Equality compares types through
 * $Gson$Types.equals, so separate tokens for the same type are equal.
 */
package typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {


	public final Type type;

	public final Class<? super T> rawType;

	public final int hash;

	/**
	Constructs a new type literal. Derives the represented type from the type argument of the direct superclass.
	 */
	@SuppressWarnings("unchecked")
	public TypeToken() {
		// For new TypeToken<List<String>>() {}, the superclass is TypeToken<List<String>>, so type
		// becomes List<String> and rawType becomes List.
		final Type superclass = getClass().getGenericSuperclass();
		if (superclass instanceof ParameterizedType) {
			final ParameterizedType parameterized = (ParameterizedType) superclass;
			if (parameterized.getRawType() == TypeToken.class) {
				this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
				this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
				// type is final, so its hash is computed once and reused by hashCode.
				this.hash = this.type.hashCode();
				return;
			}
		} else if (superclass == TypeToken.class) {
			// The superclass is a raw TypeToken when the subclass gave no type argument or its
			// generic signature was stripped.
			throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
		}
		// This is reached for any other superclass, such as a subclass of a subclass.
		throw new IllegalStateException("Must only create direct subclasses of TypeToken");
	}

	/**
	Constructs a type literal manually.
	 */
	@SuppressWarnings("unchecked")
	public TypeToken(final Type type) {
		// A null type fails here with a NullPointerException.
		this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
		this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
		this.hash = this.type.hashCode();
	}

	@Override
	public final boolean equals(final Object o) {
		return o instanceof TypeToken<?>
			&& $Gson$Types.equals(this.type, ((TypeToken<?>)o).type);
	}

	@Override
	public final int hashCode() {
		return this.hash;
	}

	@Override
	public final String toString() {
		return $Gson$Types.typeToString(this.type);
	}
}
