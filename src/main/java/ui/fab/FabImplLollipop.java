/*
 * Sets the floating action button's shadow depth through its elevation and translationZ for each
 * drawable state. The constructor reads the resting, hovered/focused and pressed depths, plus the
 * min-touch-target flag, from the button once. On API 21, onDrawableStateChanged sets these values
 * directly from the fields whenever the state changes. On later APIs, onElevationsChanged installs
 * a StateListAnimator on the button that animates them. FabPreDrawListener writes the button's
 * current rotation into the rotation field.
 */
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
    static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    /**
     * State specs for the StateListAnimator entries. A spec matches when the view's state holds
     * all of its attributes, so the empty set matches any state.
     */
    static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    static final int[] EMPTY_STATE_SET = {};
    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowViewDelegate;
    /**
     * Read from the button once, at construction, and used with the measured width to size the
     * padding.
     */
    public boolean ensureMinTouchTargetSize;
    // elevation, hovered/focused and pressed translationZ, last seen rotation
    public float elevation, hoveredFocusedTranslationZ, pressedTranslationZ, rotation;

    public FabImplLollipop(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowViewHelper) {
        this.view = floatingActionButton;
        this.shadowViewDelegate = shadowViewHelper;
        this.ensureMinTouchTargetSize = floatingActionButton.shouldEnsureMinTouchTargetSize();
        this.elevation = floatingActionButton.getCompatElevation();
        this.hoveredFocusedTranslationZ = floatingActionButton.getCompatHoveredFocusedTranslationZ();
        this.pressedTranslationZ = floatingActionButton.getCompatPressedTranslationZ();
    }

    public final boolean shouldAddPadding() {
        // True when compat padding is on, or ensureMinTouchTargetSize is set and the size is
        // negative; getPadding pads only when compat padding is off.
        if (!this.shadowViewDelegate.isCompatPaddingEnabled() && (!this.ensureMinTouchTargetSize || this.view.getMeasuredWidth() >= 0)) {
            return false;
        }
        return true;
    }

    /**
     * With the flag set and a measured width of -10, the padding is (0 - -10) / 2 = 5 on each
     * side; otherwise it is 0, and compat padding leaves the rect empty.
     */
    public final void getPadding(Rect rect) {
        if (this.shadowViewDelegate.isCompatPaddingEnabled()) {
            rect.setEmpty();
        } else {
            // without compat padding the same padding goes on every side
            int padding = 0;
            if (this.ensureMinTouchTargetSize && this.view.getMeasuredWidth() < 0) {
                padding = (0 - this.view.getMeasuredWidth()) / 2;
            }
            rect.set(padding, padding, padding, padding);
        }
    }

    public final float getElevation() {
        // Reads the view's live elevation, which the state animators change, rather than the
        // elevation field.
        return this.view.getElevation();
    }

    public final void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // On API 21 no state list animator is installed; onDrawableStateChanged sets elevation and
        // translationZ per state instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            this.view.refreshDrawableState();
        } else {
            // A StateListAnimator runs the first state whose spec matches, so the pressed entry
            // takes precedence over the hovered and focused ones.
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            AnimatorSet animatorSet = new AnimatorSet();
            List animators = new ArrayList();
            // Default enabled state: elevation jumps to its resting value, then translationZ eases
            // back to 0 over 100 ms.
            animators.add(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                // On API 22 to 24 an extra first step animates translationZ for 100 ms to the
                // value it had when this animator was built, which delays the drop to 0 by 100 ms.
                animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{this.view.getTranslationZ()}).setDuration(100));
            }
            animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
            animatorSet.playSequentially((Animator[]) animators.toArray(new Animator[0]));
            animatorSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE_SET, animatorSet);
            // A disabled button falls through to the empty spec, which sends both elevation and
            // translationZ to 0.
            stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
            this.view.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding()) {
            updatePadding();
            throw null;
        }
    }

    public final void p() {
    }

    public final void i() {
    }

    public final void updateFromViewRotation() {
    }

    public final void onDrawableStateChanged(int[] state) {
        // Only API 21 is handled here; on other versions the installed StateListAnimator reacts to
        // state changes and this method does nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            View view;
            float f = 0.0f;
            // Pressed outranks focused or hovered, in the same order as the animator entries. An
            // enabled button in none of these states gets translationZ 0, and a disabled one also
            // gets elevation 0.
            if (this.view.isEnabled()) {
                this.view.setElevation(this.elevation);
                if (this.view.isPressed()) {
                    view = this.view;
                    f = this.pressedTranslationZ;
                } else if (this.view.isFocused() || this.view.isHovered()) {
                    view = this.view;
                    f = this.hoveredFocusedTranslationZ;
                } else {
                    view = this.view;
                }
            } else {
                this.view.setElevation(0.0f);
                view = this.view;
            }
            view.setTranslationZ(f);
        }
    }

    // Stands for the base class's padding update: the button lays out again.
    public final void updatePadding() {
        this.view.requestLayout();
    }

    /**
     * Sets elevation at once (duration 0) while translationZ animates to its target over 100 ms,
     * both on the fast-out-linear-in curve.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100));
        animatorSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }

    public final void onCompatShadowChanged() {
        updatePadding();
        throw null;
    }
}
