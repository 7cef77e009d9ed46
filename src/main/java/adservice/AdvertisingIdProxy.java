/*
 * A client-side proxy for a remote advertising-ID service reached over a Binder. Each method gets
 * a request parcel headed with the interface token, sends it with a fixed transaction code, reads
 * the typed result from the reply, and then recycles the reply.
 */
package adservice;

import android.os.IBinder;
import android.os.Parcel;

public final class AdvertisingIdProxy extends BinderProxy implements AdvertisingIdService {

	/**
	 * These codes must match the codes the remote side assigns to each method.
	 */
	private static final int TRANSACTION_getId = 1;
	private static final int TRANSACTION_isLimitAdTrackingEnabled = 2;

	public AdvertisingIdProxy(IBinder binder) {
		super(binder);
	}

	@Override
	public String getId() {
		final Parcel request = obtainRequestParcel();
		final Parcel reply = transactAndRecycle(TRANSACTION_getId, request);
		final String id = reply.readString();
		reply.recycle();
		return id;
	}

	@Override
	public boolean isLimitAdTrackingEnabled() {
		final Parcel request = obtainRequestParcel();
		// boolean argument: true
		request.writeInt(1);
		final Parcel reply = transactAndRecycle(TRANSACTION_isLimitAdTrackingEnabled, request);
		final boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}
}
