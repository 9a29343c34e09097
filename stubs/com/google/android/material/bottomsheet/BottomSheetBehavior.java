// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components): only
// the sheet's background materialShapeDrawable, whose interpolation an animator sets.
package com.google.android.material.bottomsheet;

import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior<V extends View> {

    /** The sheet's background; null until one is set. */
    public MaterialShapeDrawable materialShapeDrawable;
}
