// Stand-in for the Android support library's CardView (cardview-v7, not served by any registry we reach): a
// FrameLayout drawn as a card: a rounded background (white unless set) with an elevation shadow.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, the card* XML attributes are not read; only android:background is kept.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        Drawable xmlBackground = getBackground();
        mBackground.setColor(Color.WHITE);
        mBackground.setCornerRadius(2 * density);
        if (xmlBackground == null) {
            setBackground(mBackground);
        }
        if (getElevation() == 0f) {
            setElevation(2 * density);
        }
    }

    public void setRadius(float radius) {
        mBackground.setCornerRadius(radius);
        setBackground(mBackground);
    }

    public float getRadius() {
        return mBackground.getCornerRadius();
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(color);
        setBackground(mBackground);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }
}
