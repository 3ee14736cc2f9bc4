// Stand-in for the Android support library's ActionBarDrawerToggle (appcompat-v7, not served by any registry we
// reach): ties a DrawerLayout's drawer on the start edge to the action bar's home button. It follows the
// drawer's open/closed state (as a DrawerListener) and onOptionsItemSelected toggles the drawer on a tap of
// android.R.id.home. This app declares one but shows no action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity mActivity;
    private final DrawerLayout mDrawerLayout;
    private final int mOpenDrawerContentDescRes;
    private final int mCloseDrawerContentDescRes;
    private boolean mDrawerIndicatorEnabled = true;
    private float mPosition;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes,
                                 int closeDrawerContentDescRes) {
        mActivity = activity;
        mDrawerLayout = drawerLayout;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
    }

    /** Takes the drawer's current state (after a restore), as the real toggle does before drawing its icon. */
    public void syncState() {
        // Only the position is recorded; unlike the library, this stub never sets an indicator
        // icon or content description on an action bar.
        mPosition = mDrawerLayout.isDrawerOpen(Gravity.START) ? 1f : 0f;
    }

    public boolean isDrawerIndicatorEnabled() {
        return mDrawerIndicatorEnabled;
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        mDrawerIndicatorEnabled = enable;
    }

    /** The content description the home button would carry: "open" while closed, "close" while open. */
    int getContentDescriptionRes() {
        return mPosition >= 1f ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == android.R.id.home && mDrawerIndicatorEnabled) {
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
            } else {
                mDrawerLayout.openDrawer(Gravity.START);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        mPosition = Math.min(1f, Math.max(0f, slideOffset));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        mPosition = 1f;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        mPosition = 0f;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
