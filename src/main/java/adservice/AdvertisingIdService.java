/*
 * Declares the advertising-ID calls that AdvertisingIdProxy carries out over a Binder.
 */
package adservice;

import android.os.IInterface;

public interface AdvertisingIdService extends IInterface {
	String getId();
	boolean isLimitAdTrackingEnabled();
}
