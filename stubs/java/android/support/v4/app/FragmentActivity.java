// Stand-in for the Android support library's FragmentActivity (support-v4, not served by any registry we
// reach): a platform Activity that hosts support Fragments through getSupportFragmentManager(). Its lifecycle
// moves the fragments along (create, start with the views made, resume, pause, stop, destroy); a layout's
// <fragment> element becomes a fragment of this manager; results and permission answers asked for by a
// fragment (request code tagged with the fragment in its upper 16 bits) are handed back to that fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends Activity {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final FragmentManager mFragments = new FragmentManager(this);
    private final Map<Integer, Fragment> mRequestFragments = new HashMap<>();
    private int mNextRequestIndex = 1;

    public FragmentActivity() {
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the library, this stub saves and restores no fragment state when the activity is
        // recreated.
        super.onCreate(savedInstanceState);
        mFragments.moveAll(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.moveAll(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.moveAll(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.moveAll(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.moveAll(Fragment.ACTIVITY_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.moveAll(Fragment.INITIALIZING);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mFragments.dispatchLowMemory();
    }

    /** A {@code <fragment android:name=... android:id=...>} element of a layout. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String className = attrs.getAttributeValue(ANDROID_NS, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(className, true, getClassLoader()).newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The library throws Fragment.InstantiationException here; this stub wraps the failure
            // in IllegalStateException instead.
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
        return mFragments.addFromLayout(fragment, id == View.NO_ID ? 0 : id, tag,
                parent instanceof ViewGroup ? (ViewGroup) parent : null);
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        startActivityForResult(intent, tagRequest(fragment, requestCode));
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        requestPermissions(permissions, tagRequest(fragment, requestCode));
    }

    private int tagRequest(Fragment fragment, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = mNextRequestIndex;
        mNextRequestIndex = mNextRequestIndex % 0x7fff + 1;
        mRequestFragments.put(index, fragment);
        return (index << 16) + requestCode;
    }

    /** The fragment that asked under this request code (upper 16 bits), or null for the activity's own codes. */
    private Fragment takeRequestFragment(int requestCode) {
        int index = requestCode >>> 16;
        if (index == 0 || !mRequestFragments.containsKey(index)) {
            return null;
        }
        Fragment fragment = mRequestFragments.remove(index);
        return fragment != null && mFragments.findFragmentByWho(fragment) != null ? fragment : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = takeRequestFragment(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = takeRequestFragment(requestCode);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
