// Stand-in for the Android support library's OrientationHelper (recyclerview-v7, not served by any registry we
// reach): the app uses only its orientation constants, given to LinearLayoutManager.setOrientation.
package android.support.v7.widget;

public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    protected OrientationHelper() {
    }
}
