// Stand-in for the Android support library's FragmentManager (support-v4, not served by any registry we
// reach): the fragments of one FragmentActivity (or, as a child manager, of one parent fragment), with no back
// stack. A committed transaction is applied at once; every fragment is then moved to the manager's state
// (created -> view created into its container -> started -> resumed, and back down), which the host activity
// (or the parent fragment) sets from its own lifecycle.
package android.support.v4.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity mActivity;
    private final Fragment mParent;
    /** Fragments added and not removed, detached ones included. */
    final ArrayList<Fragment> mActive = new ArrayList<>();
    /** Fragments added, not removed and not detached, in the order they were added. */
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    int mCurState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
        mParent = null;
    }

    FragmentManager(Fragment parent) {
        mActivity = null;
        mParent = parent;
    }

    FragmentActivity host() {
        return mParent != null ? mParent.mHost : mActivity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Transactions run when they are committed, so nothing is ever pending. */
    public boolean executePendingTransactions() {
        return false;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    // ---- operations, called by FragmentTransaction ----

    void addFragment(Fragment f, int containerId, String tag) {
        if (mActive.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already in another FragmentManager");
        }
        if (containerId != 0) {
            f.mContainerId = containerId;
            f.mFragmentId = containerId;
        }
        if (tag != null) {
            f.mTag = tag;
        }
        f.mFragmentManager = this;
        f.mDetached = false;
        f.mAdded = true;
        mActive.add(f);
        mAdded.add(f);
        moveToState(f, mCurState);
    }

    void replaceFragment(Fragment f, int containerId, String tag) {
        for (Fragment old : new ArrayList<>(mAdded)) {
            if (old != f && old.mContainerId == containerId) {
                removeFragment(old);
            }
        }
        if (!mActive.contains(f)) {
            addFragment(f, containerId, tag);
        }
    }

    void removeFragment(Fragment f) {
        if (!mActive.remove(f)) {
            return;
        }
        mAdded.remove(f);
        f.mAdded = false;
        moveToState(f, Fragment.INITIALIZING);
        f.mFragmentManager = null;
    }

    void showHideFragment(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) {
            return;
        }
        f.mHidden = hidden;
        if (f.mView != null) {
            f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        if (f.mHost != null) {
            f.onHiddenChanged(hidden);
        }
    }

    void detachFragment(Fragment f) {
        if (f.mDetached || !mActive.contains(f)) {
            f.mDetached = true;
            return;
        }
        f.mDetached = true;
        f.mAdded = false;
        mAdded.remove(f);
        moveToState(f, Math.min(mCurState, Fragment.CREATED));
    }

    void attachFragment(Fragment f) {
        if (!f.mDetached) {
            return;
        }
        f.mDetached = false;
        if (mActive.contains(f)) {
            f.mAdded = true;
            mAdded.add(f);
            moveToState(f, mCurState);
        }
    }

    /** A {@code <fragment>} element of a layout: added at once, with its view made for the inflater. */
    View addFromLayout(Fragment f, int id, String tag, ViewGroup parent) {
        // Each layout element becomes a new fragment here, while the support library first looks
        // for an existing fragment by id, tag or container to reuse and throws on a duplicate id
        // within one layout; this stub does neither.
        f.mFromLayout = true;
        f.mFragmentId = id;
        f.mContainerId = parent != null && parent.getId() != View.NO_ID ? parent.getId() : 0;
        f.mTag = tag;
        f.mFragmentManager = this;
        f.mAdded = true;
        mActive.add(f);
        mAdded.add(f);
        moveToState(f, Fragment.CREATED);
        if (f.mView == null) {
            createView(f, parent, false);
        }
        if (f.mView == null) {
            throw new IllegalStateException("Fragment " + f.getClass().getName() + " did not create a view.");
        }
        if (id != 0) {
            f.mView.setId(id);
        }
        if (tag != null && f.mView.getTag() == null) {
            f.mView.setTag(tag);
        }
        if (mCurState > f.mState) {
            moveToState(f, mCurState);
        }
        return f.mView;
    }

    // ---- states ----

    /** Sets this manager's state and brings every fragment to it (detached ones no further than created). */
    void moveAll(int state) {
        mCurState = state;
        for (Fragment f : new ArrayList<>(mActive)) {
            if (mActive.contains(f)) {
                moveToState(f, f.mDetached ? Math.min(state, Fragment.CREATED) : state);
            }
        }
    }

    void moveToState(Fragment f, int newState) {
        if (host() == null) {
            newState = Fragment.INITIALIZING;
        }
        while (f.mState < newState) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = host();
                    f.mParentFragment = mParent;
                    f.onAttach((android.content.Context) f.mHost);
                    // Saved state is never passed: onCreate, onCreateView, onViewCreated and
                    // onActivityCreated always receive null in this stub, whereas the support
                    // library hands a recreated fragment the bundle it saved before.
                    f.onCreate(null);
                    break;
                case Fragment.CREATED:
                    if (f.mView == null) {
                        createView(f, findContainer(f), true);
                    }
                    f.onActivityCreated(null);
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.onStart();
                    break;
                default:
                    f.onResume();
                    break;
            }
            f.mState++;
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.moveAll(f.mState);
            }
        }
        while (f.mState > newState) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.moveAll(f.mState - 1);
            }
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.onStop();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    if (f.mView != null) {
                        f.onDestroyView();
                        ViewParent parent = f.mView.getParent();
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(f.mView);
                        }
                        f.mView = null;
                    }
                    break;
                default:
                    f.onDestroy();
                    f.onDetach();
                    f.mHost = null;
                    f.mParentFragment = null;
                    f.mChildFragmentManager = null;
                    break;
            }
            f.mState--;
        }
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) {
            return null;
        }
        View root = null;
        if (mParent != null) {
            root = mParent.getView();
        }
        View container = root != null ? root.findViewById(f.mContainerId) : null;
        if (container == null && host() != null) {
            container = host().findViewById(f.mContainerId);
        }
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) container;
    }

    private void createView(Fragment f, ViewGroup container, boolean addToContainer) {
        View view = f.onCreateView(LayoutInflater.from(f.mHost), container, null);
        f.mView = view;
        if (view == null) {
            return;
        }
        if (addToContainer && container != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            container.addView(view);
        }
        if (f.mHidden) {
            view.setVisibility(View.GONE);
        }
        f.onViewCreated(view, null);
    }

    // ---- from the host ----

    void dispatchLowMemory() {
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.onLowMemory();
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatchLowMemory();
            }
        }
    }

    /** Looks a fragment up among this manager's fragments and their children. */
    Fragment findFragmentByWho(Fragment target) {
        for (Fragment f : mActive) {
            if (f == target) {
                return f;
            }
            if (f.mChildFragmentManager != null) {
                Fragment found = f.mChildFragmentManager.findFragmentByWho(target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "FragmentManager{" + Integer.toHexString(System.identityHashCode(this)) + " in "
                + (mParent != null ? mParent : mActivity) + "}";
    }
}
