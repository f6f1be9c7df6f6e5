/*
 * Sets the layout's height from its width: onMeasure swaps the height spec for an exact one, and
 * setSizeRatio changes the factor and asks for a new layout.
 */
package london.secondscreen.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout as high as its width times the size ratio (1, a square, until set).
 */
public class SquareRelativeLayout extends RelativeLayout {

    private float mSizeRatio = 1f;

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSizeRatio(float sizeRatio) {
        mSizeRatio = sizeRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast truncates, so a width of 401 at ratio 0.75 gives 300.75 and a height of 300.
        // The parent's own height spec is ignored.
        int height = (int) (View.MeasureSpec.getSize(widthMeasureSpec) * mSizeRatio);
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
