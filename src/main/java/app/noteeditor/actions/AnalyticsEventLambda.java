/*
 * Logs one analytics event from a pair of event name and parameter. The parameter goes into a new
 * bundle under the item name key, and the name and bundle are handed to Firebase Analytics.
 */
package app.noteeditor.actions;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.Analytics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsEventLambda extends Lambda implements Function1 {
    /**
     * This is the shared single instance; the lambda has no fields, so one object serves every
     * caller.
     */
    public static final AnalyticsEventLambda INSTANCE = new AnalyticsEventLambda();

    public AnalyticsEventLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair eventPair = (Pair) obj;
        Intrinsics.checkNotNullParameter(eventPair, "eventPair");
        String first = (String) eventPair.getFirst();
        String param = (String) eventPair.getSecond();
        Intrinsics.checkNotNullParameter(first, "eventName");
        Intrinsics.checkNotNullParameter(param, "param");
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        Bundle bundle = new Bundle();
        // The parameter is the bundle's only entry, so each event carries exactly one string
        // value.
        bundle.putString("item_name", param);
        firebaseAnalytics.logEvent(first, bundle);
        return Unit.INSTANCE;
    }
}
