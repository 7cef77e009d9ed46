package app.transport.backend;

import com.google.auto.value.AutoValue;

import y3.l_2;

@AutoValue
public abstract class BackendRequestBase {
    public abstract Iterable<l_2> getEvents();

    public abstract byte[] getExtras();
}
