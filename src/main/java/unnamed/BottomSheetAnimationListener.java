package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Forwards each animated value to the interpolation of behavior.i_3.
 */
public class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

  public final BottomSheetBehavior<?> behavior;

  public BottomSheetAnimationListener(BottomSheetBehavior<?> behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The animator must produce Float values; other value types throw ClassCastException.
    float animatedValue = (float) animation.getAnimatedValue();
    // Updates are dropped while i_3 is null.
    if (behavior.i_3 != null) {
      behavior.i_3.setInterpolation(animatedValue);
    }
  }
}
