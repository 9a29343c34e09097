package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Forwards each animated value to the interpolation of behavior.materialShapeDrawable.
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
    // Updates are dropped while materialShapeDrawable is null.
    if (behavior.materialShapeDrawable != null) {
      behavior.materialShapeDrawable.setInterpolation(animatedValue);
    }
  }
}
