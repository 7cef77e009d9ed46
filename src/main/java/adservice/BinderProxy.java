/*
 * A base class for Binder client proxies, holding the remote IBinder, the interface descriptor and
 * a mode value. A call goes through obtainRequestParcel, then the argument writes, then
 * transactAndRecycle or transactOneway, and both of those consume the request parcel. Every mode
 * branch in this class does the same work.
 */
package adservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

	public final IBinder remote;
	public final String descriptor;
	public final int mode;

	/**
	 * The single-argument constructor uses MODULE_PROXY and a fixed advertising-ID interface
	 * descriptor.
	 */
	public BinderProxy(final IBinder remote) {
		this.mode = MODULE_PROXY;
		this.remote = remote;
		this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
	}

	public BinderProxy(
		final IBinder remote,
		final String descriptor,
		final int mode
	) {
		this.mode = mode;
		this.remote = remote;
		this.descriptor = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return switch (mode) {
			case (MODULE_PROXY) -> remote;
			case (BINDER_PROXY) -> remote;
			default -> remote;
		};
	}

	/**
	 * The interface token must come first in the parcel, so arguments are written only after this
	 * returns.
	 */
	public final Parcel obtainRequestParcel() {
		return switch (mode) {
			case MODULE_PROXY -> {
				final Parcel request = Parcel.obtain();
				request.writeInterfaceToken(descriptor);
				yield request;
			}
			case BINDER_PROXY -> {
				final Parcel request = Parcel.obtain();
				request.writeInterfaceToken(descriptor);
				yield request;
			}
			default -> {
				final Parcel request = Parcel.obtain();
				request.writeInterfaceToken(descriptor);
				yield request;
			}
		};
	}

	/**
	 * Wraps transactForReply so callers need not declare RemoteException. The request is recycled,
	 * but the returned reply belongs to the caller, who must recycle it.
	 */
	public final Parcel transactAndRecycle(final int code, final Parcel data) {
		try {
			return switch (mode) {
				case MODULE_PROXY -> transactForReply(code, data);
				case BINDER_PROXY -> transactForReply(code, data);
				default -> transactForReply(code, data);
			};
		} catch (final Throwable throwable) {
			// sneakyThrow never returns, and the throw keyword only satisfies the compiler.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Sends the request and discards the reply after readException has rethrown any exception the
	 * remote wrote. The finally block recycles both parcels even when the call fails.
	 */
	public final void transactOneway(final int code, final Parcel data) {
		try {
			final Parcel reply = Parcel.obtain();
			try {
				remote.transact(code, data, reply, 0);
				reply.readException();
			} finally {
				data.recycle();
				reply.recycle();
			}
		} catch (final Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * On success the reply is returned unrecycled. A RuntimeException, such as one rethrown by
	 * readException, recycles the reply before it propagates. The finally block recycles the
	 * request in every case.
	 */
	public final Parcel transactForReply(final int code, final Parcel data) throws RemoteException {
		final Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			reply.readException();
			return reply;
		} catch (final RuntimeException exception) {
			reply.recycle();
			throw exception;
		} finally {
			data.recycle();
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static final int MODULE_PROXY = 0;
	private static final int BINDER_PROXY= 1;
}
