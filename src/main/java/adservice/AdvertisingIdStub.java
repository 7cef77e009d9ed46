/*
 * An abstract Binder base for the service side, holding only one constant, 0.
 */
package adservice;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdService, IInterface {

	public static final int DEFAULT;

	static {
		DEFAULT = 0;
	}

}
