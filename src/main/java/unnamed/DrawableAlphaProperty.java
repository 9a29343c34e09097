/*
 * Exposes a Drawable's alpha as an Integer property named drawableAlphaCompat, reading through
 * getAlpha and writing through setAlpha; DRAWABLE_ALPHA is one shared instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {

  public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();
  public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new DrawableAlphaProperty();

  public DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
  }

  @Override
  public Integer get(Drawable object) {
    return Integer.valueOf(object.getAlpha());
  }

  @Override
  public void set(Drawable object, Integer value) {
    // Auto-unboxing means a null value throws NullPointerException; Drawable alpha runs from 0 to
    // 255.
    object.setAlpha(value);
  }
}
