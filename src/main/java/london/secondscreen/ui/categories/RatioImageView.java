package london.secondscreen.ui.categories;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image as wide as its parent gives it and sizeRatio times as high.
 */
public class RatioImageView extends AppCompatImageView {

    private float mSizeRatio = 1f;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSizeRatio(float sizeRatio) {
        mSizeRatio = sizeRatio > 0 ? sizeRatio : 1f;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, Math.round(width * mSizeRatio));
    }
}
