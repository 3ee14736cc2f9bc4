// Stand-in for Android-PickerView's CustomListener (Bigkoo, 3.x): called once with the inflated custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
