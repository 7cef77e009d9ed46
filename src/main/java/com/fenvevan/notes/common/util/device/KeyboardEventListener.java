/*
 * Lifecycle observer that attaches a KeyboardLayoutListener to a view's ViewTreeObserver, so
 * global layout passes reach that listener while the owner is resumed. The listener is built with
 * this object. The view, the Boolean callback and the isKeyboardVisible flag are public fields it
 * can read and update. Only onResume, onPause and onDestroy do anything; onCreate, onStart and
 * onStop are empty.
 */
package com.fenvevan.notes.common.util.device;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import keyboard.KeyboardLayoutListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardEventListener implements DefaultLifecycleObserver
{

    public final View view;
    public final Function1<Boolean, Unit> onKeyboardVisibilityChanged;
    /**
     * Starts false, and no method in this class writes it.
     */
    public boolean isKeyboardVisible;
    public final KeyboardLayoutListener layoutListener;

    /**
     * The layout listener is registered here and again in onResume, so one instance can be added
     * twice before the first onPause removes it; onDestroy removes the other.
     */
    public KeyboardEventListener(View view, Function1<? super Boolean, Unit> onKeyboardVisibilityChanged)
    {
        this.view = view;
        // The cast only narrows the generic parameter: a function that accepts any supertype of
        // Boolean also accepts Boolean arguments.
        this.onKeyboardVisibilityChanged = (Function1<Boolean, Unit>) onKeyboardVisibilityChanged;
        this.layoutListener = new KeyboardLayoutListener(this);
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public final void onCreate(LifecycleOwner owner)
    {
    }

    @Override
    public final void onResume(LifecycleOwner owner)
    {
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public final void onPause(LifecycleOwner owner)
    {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner)
    {
        // Removes the registration that the constructor added.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public final void onStart(LifecycleOwner owner)
    {
    }

    @Override
    public final void onStop(LifecycleOwner owner)
    {
    }

}
