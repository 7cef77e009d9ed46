package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Material's FloatingActionButtonImpl is package-private: the members of it that this copy uses
 * are held here and read through the button's public API.
 */
public final class FabImplLollipop {
    static final TimeInterpolator y = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    static final int[] z = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    static final int[] A = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int[] B = {android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int[] C = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    static final int[] D = {android.R.attr.state_enabled};
    static final int[] E = {};
    public final FloatingActionButton r;
    public final ShadowViewDelegate s;
    public boolean b;
    // elevation, hovered/focused and pressed translationZ, last seen rotation
    public float d, e, f, k;

    public FabImplLollipop(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowViewHelper) {
        this.r = floatingActionButton;
        this.s = shadowViewHelper;
        this.b = floatingActionButton.shouldEnsureMinTouchTargetSize();
        this.d = floatingActionButton.getCompatElevation();
        this.e = floatingActionButton.getCompatHoveredFocusedTranslationZ();
        this.f = floatingActionButton.getCompatPressedTranslationZ();
    }

    public final boolean q() {
        // True when x is set, or when b is set and the size dimension is negative; f(Rect) pads on
        // the same condition.
        if (!this.s.isCompatPaddingEnabled() && (!this.b || this.r.getMeasuredWidth() >= 0)) {
            return false;
        }
        return true;
    }

    public final void f(Rect rect) {
        if (this.s.isCompatPaddingEnabled()) {
            rect.setEmpty();
        } else {
            // without compat padding the same padding goes on every side
            int i = 0;
            if (this.b && this.r.getMeasuredWidth() < 0) {
                // A size dimension of -40 gives 20 per side; integer division truncates, so -41
                // also gives 20.
                i = (0 - this.r.getMeasuredWidth()) / 2;
            }
            rect.set(i, i, i, i);
        }
    }

    public final float e() {
        return this.r.getElevation();
    }

    public final void l(float f, float f2, float f3) {
        // On API 21 no state list animator is installed; k() sets elevation and translationZ per
        // state instead.
        if (Build.VERSION.SDK_INT == 21) {
            this.r.refreshDrawableState();
        } else {
            // A StateListAnimator runs the first state whose spec matches, so the z entry takes
            // precedence over A, B and C.
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(z, createElevationAnimator(f, f3));
            stateListAnimator.addState(A, createElevationAnimator(f, f2));
            stateListAnimator.addState(B, createElevationAnimator(f, f2));
            stateListAnimator.addState(C, createElevationAnimator(f, f2));
            AnimatorSet animatorSet = new AnimatorSet();
            List arrayList = new ArrayList();
            arrayList.add(ObjectAnimator.ofFloat(this.r, "elevation", new float[]{f}).setDuration(0));
            // On 22 to 24 a 100 ms step holding the current translationZ runs first, so settling
            // to 0 takes 200 ms.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
                arrayList.add(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, new float[]{this.r.getTranslationZ()}).setDuration(100));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(y);
            stateListAnimator.addState(D, animatorSet);
            stateListAnimator.addState(E, createElevationAnimator(0.0f, 0.0f));
            this.r.setStateListAnimator(stateListAnimator);
        }
        if (q()) {
            t();
            throw null;
        }
    }

    public final void p() {
    }

    public final void i() {
    }

    public final void s() {
    }

    public final void k(int[] iArr) {
        if (Build.VERSION.SDK_INT == 21) {
            View view;
            float f = 0.0f;
            // A disabled button gets zero elevation and zero translationZ; pressed beats focused
            // or hovered.
            if (this.r.isEnabled()) {
                this.r.setElevation(d);
                if (this.r.isPressed()) {
                    view = this.r;
                    f = this.f;
                } else if (this.r.isFocused() || this.r.isHovered()) {
                    view = this.r;
                    f = e;
                } else {
                    view = this.r;
                }
            } else {
                this.r.setElevation(0.0f);
                view = this.r;
            }
            view.setTranslationZ(f);
        }
    }

    // Stands for the base class's padding update: the button lays out again.
    public final void t() {
        this.r.requestLayout();
    }

    public final Animator createElevationAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation jumps at once while translationZ animates over 100 ms alongside it.
        animatorSet.play(ObjectAnimator.ofFloat(this.r, "elevation", new float[]{f}).setDuration(0)).with(ObjectAnimator.ofFloat(this.r, View.TRANSLATION_Z, new float[]{f2}).setDuration(100));
        animatorSet.setInterpolator(y);
        return animatorSet;
    }

    public final void j() {
        t();
        throw null;
    }
}
