package app.theme;

import androidx.activity.result.d_2;

import c9.m_2;

import e9.c_2;

import x8.h0_2;
import x8.u;

public final class ThemeColorProvider extends d_2 {

    @Override
    public final u v() {
        return h0_2.b;
    }

    /**
     * The dispatcher in the local variable is read but unused; the method returns m_2.a.
     */
    @Override
    public final u w() {
        c_2 defaultDispatcher = h0_2.a;
        return m_2.a;
    }
}
