/*
 * Bottom-sheet picker with three cascading wheels for province, city and district, read through
 * database sessions; it shows itself as soon as it is constructed. init loads provinces and
 * selects the first one, and searchCity and searchDistrict then fill the lower wheels with the
 * first row of each level. Scroll-finished callbacks update the current selection and reload only
 * the levels below it. These callbacks and the search methods share the row lists and current
 * selections. Submit hands the three current selections to the listener and dismisses.
 */
package com.veldeza.commonlib.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.db.core.DaoManagerFactory;
import com.veldeza.commonlib.db.core.Session;
import com.veldeza.commonlib.db.model.BusinessCircle;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;
import com.veldeza.commonlib.db.model.Province;
import com.veldeza.commonlib.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class CityPickerPopWindow extends BasePopupWindow {

    PickerView mPick1;
    PickerView mPick2;
    PickerView mPick3;
    TextView mBtnCancel;
    TextView mBtnSubmit;

    private OnBusinessCircleSelectListener mOnBusinessCircleSelectListener;
    private Session<Province> mProvinceDao;
    private Session<City> mCityDao;
    private Session<District> mDistrictDao;

    /**
     * A position reported by a picker's scroll callback indexes straight into the matching list,
     * so each list must be the one last passed to that picker's setDataList.
     */
    private List<Province> mProvinceList = new ArrayList<>();
    private List<City> mCityList = new ArrayList<>();
    private List<District> mDistrictList = new ArrayList<>();

    /**
     * Each selection is reset to the first row whenever its parent level changes, and set to null
     * when its level has no rows.
     */
    private Province mCurrentProvince;
    private City mCurrentCity;
    private District mCurrentDistrict;

    public CityPickerPopWindow(Activity context, View parent, OnBusinessCircleSelectListener mOnBusinessCircleSelectListener) {
        super(context, parent);
        View view = LayoutInflater.from(context).inflate(R.layout.pw_city_picker, null);
        mPick1 = view.findViewById(R.id.pick_1);
        mPick2 = view.findViewById(R.id.pick_2);
        mPick3 = view.findViewById(R.id.pick_3);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnSubmit = view.findViewById(R.id.btn_submit);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation_Dialog);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setBackgroundDrawable(new BitmapDrawable());
        // Along with the calls just above, this repeats the base settings, except that the width
        // is now MATCH_PARENT so the picker spans the bottom of the screen.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 将布局与弹出窗体相关联
        this.setContentView(view);

        // 底部弹出
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        //设置窗体透明度
        backgroundAlpha(0.4f);
        // 触摸窗体时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch that reaches the content view closes the popup; returning false leaves
                // the event unconsumed.
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        this.mOnBusinessCircleSelectListener = mOnBusinessCircleSelectListener;

        // Runs after the pickers are found, so they can be filled, and before the scroll listeners
        // below are registered.
        init();

        mPick1.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollFinished(int position) {
                // Picking a province cascades: searchCity resets the city to its first row and,
                // through searchDistrict, the district as well.
                mCurrentProvince = mProvinceList.get(position);
                searchCity();
            }

            @Override
            public void onScrollChanged(int position) {

            }
        });
        mPick2.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollFinished(int position) {
                // Picking a city reloads only the districts; the province selection is kept.
                mCurrentCity = mCityList.get(position);
                searchDistrict();
            }

            @Override
            public void onScrollChanged(int position) {

            }
        });
        mPick3.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollFinished(int position) {
                // The district level has no children, so only the selection changes.
                mCurrentDistrict = mDistrictList.get(position);
            }

            @Override
            public void onScrollChanged(int position) {

            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CityPickerPopWindow.this.mOnBusinessCircleSelectListener != null) {
                    // The business circle is always passed as null. Province, city or district may
                    // also be null if no row is loaded for that level.
                    CityPickerPopWindow.this.mOnBusinessCircleSelectListener.onBusinessCircleSelected(mCurrentProvince, mCurrentCity, mCurrentDistrict, null);
                }
                // The base dismiss listener then restores the window alpha to 1.
                dismiss();
            }
        });
    }

    private void init() {
        // Each level gets its own Session from the shared DaoManagerFactory instance.
        mProvinceDao = DaoManagerFactory.getInstance().getDataHelper(Province.class);
        mCityDao = DaoManagerFactory.getInstance().getDataHelper(City.class);
        mDistrictDao = DaoManagerFactory.getInstance().getDataHelper(District.class);

        // A blank Province is the query template. When no provinces come back, no picker is filled
        // and every selection stays null, so submit reports three nulls.
        mProvinceList = mProvinceDao.queryList(new Province(), Integer.MAX_VALUE, 1);
        if (mProvinceList != null && mProvinceList.size() > 0) {
            mCurrentProvince = mProvinceList.get(0);
            // mCurrentProvince is set first because searchCity reads its id.
            searchCity();
            mPick1.setDataList(mProvinceList);
            mPick1.moveTo(0);
        }
    }

    /**
     * Requires mCurrentProvince to be set. With no matching cities, both lower pickers are hidden
     * and the city and district selections are cleared.
     */
    private void searchCity() {
        City city = new City();
        // The template City carries only the selected province's id when passed to queryList.
        city.setProvinceId(mCurrentProvince.getProvinceId());
        mCityList = mCityDao.queryList(city, Integer.MAX_VALUE, 1);
        if (mCityList != null && mCityList.size() > 0) {
            mCurrentCity = mCityList.get(0);
            mPick2.setDataList(mCityList);
            // Moving to row 0 keeps the wheel matching mCurrentCity, which was just set to the
            // first row.
            mPick2.moveTo(0);
            // Must follow the mCurrentCity assignment above, since searchDistrict reads that
            // city's id.
            searchDistrict();
            // Shows the picker again if an earlier empty result hid it.
            mPick2.setVisibility(View.VISIBLE);
        } else {
            mCurrentCity = null;
            mCurrentDistrict = null;
            // INVISIBLE rather than GONE keeps each picker's space in the layout.
            mPick2.setVisibility(View.INVISIBLE);
            mPick3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Requires mCurrentCity to be set. With no matching districts, the district picker is hidden
     * and the district selection is cleared.
     */
    private void searchDistrict() {
        District district = new District();
        district.setCityId(mCurrentCity.getCityId());
        mDistrictList = mDistrictDao.queryList(district, Integer.MAX_VALUE, 1);
        if (mDistrictList != null && mDistrictList.size() > 0) {
            mCurrentDistrict = mDistrictList.get(0);
            mPick3.setDataList(mDistrictList);
            // Moving to row 0 keeps the wheel matching mCurrentDistrict, which was just set to the
            // first row.
            mPick3.moveTo(0);
            mPick3.setVisibility(View.VISIBLE);
        } else {
            mCurrentDistrict = null;
            mPick3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Receives the chosen province, city and district when the submit button is pressed.
     */
    public interface OnBusinessCircleSelectListener {
        void onBusinessCircleSelected(Province province, City city, District district,
                                      BusinessCircle businessCircle);
    }
}
