package app.noteeditor.actions;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import w4.k1_2;
import w4.s1_2;

/**
 * Stateless singleton that logs an event name and parameter pair to Firebase Analytics.
 */
public final class AnalyticsEventLambda extends Lambda implements Function1 {
    public static final AnalyticsEventLambda INSTANCE = new AnalyticsEventLambda();

    public AnalyticsEventLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        f8.e_2 eventPair = (f8.e_2) obj;
        Intrinsics.checkNotNullParameter(eventPair, "eventPair");
        Analytics analytics = Analytics.INSTANCE;
        // The pair's first value is the event name and the second is sent under "item_name".
        String first = (String) eventPair.n;
        String param = (String) eventPair.o;
        Intrinsics.checkNotNullParameter(first, "eventName");
        Intrinsics.checkNotNullParameter(param, "param");
        FirebaseAnalytics firebaseAnalytics = Analytics.firebaseAnalytics;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", param);
        s1_2 analyticsClient = firebaseAnalytics.a;
        Objects.requireNonNull(analyticsClient);
        // Logging is queued on the analytics client, so this call does not wait for delivery.
        analyticsClient.b(new k1_2(analyticsClient, null, first, bundle, false));
        return Unit.INSTANCE;
    }
}
