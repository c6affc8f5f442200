package com.pelvano.wangpay.commonutils;

import android.util.SparseArray;
import android.view.View;

/*
 * A <code>SparseArray</code> emulating hack which to a great extent
 * eliminates the overhead of constanly invoking
 * Activity's/View's/ViewGroup's <code>findViewById(...)</code>
 * by caching the results in the tag of the <code>convertView</code>
 * 
 * @sample the `convertView` in the LV's getView(int position, View convertView, ViewGroup parent)
 * <blockquote>
 * <pre>
 * SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
 * if (null == viewHolder) {
 *   viewHolder = new SparseArray<View>();
 *   convertView.setTag(viewHolder);
 * }
 * TextView textViewThatNeedsToBeRetrieved = ViewHolder.get(convertView, R.id.textViewId);
 * <pre>
 * </blockquote>
 * 
 */
public class ViewHolder {

    /**
     * Returns the child with this id. Each id is looked up once and then cached in a SparseArray
     * kept in the container's tag.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View container, int id) {
        // The container's tag must be either unused or already this SparseArray, or the cast
        // throws ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) container.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            container.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A null result is stored too, so a missing id is searched again on the next call.
        if (childView == null) {
            childView = container.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

}
