// Stand-in for Android-PickerView's CustomListener: wires up the custom layout placed above the wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
