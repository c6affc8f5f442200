/*
 * Binds BaiduMapActivity's annotated view fields from a source view and wires the search row's
 * click to search(). unbind reverses this, and it may run only once, after binding.
 */
package com.pelvano.wangpay.ui.baidumap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class BaiduMapActivity_ViewBinding implements Unbinder {
  private BaiduMapActivity target;

  private View view2131296938;

  @UiThread
  public BaiduMapActivity_ViewBinding(BaiduMapActivity target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiduMapActivity_ViewBinding(final BaiduMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch' and method 'search'");
    target.mLayoutSearch = Utils.castView(view, R.id.layout_search, "field 'mLayoutSearch'", LinearLayout.class);
    // The search row is kept so that unbind can remove the click listener set on it.
    view2131296938 = view;
    // The debouncing listener drops a click that follows another too closely, so one tap calls
    // search() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bai_du_map, "field 'mMapView'", MapView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMarkerView = Utils.findRequiredViewAsType(source, R.id.marker, "field 'mMarkerView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduMapActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvCityName = null;
    target.mLayoutSearch = null;
    target.mMapView = null;
    target.mRecyclerView = null;
    target.mMarkerView = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;
  }
}
