/*
 * Lets the user pick a shop address on an AMap map and returns it to the caller as an
 * AddressSearchTextEntity under extra_final_location. The map opens at the last saved location,
 * then moves to the first successful fix from GDLocationService, and moveCamera saves each such
 * centre to preferences. When the camera stops, the marker bounces and both a reverse geocode of
 * the centre and a nearby POI search start. Their asynchronous results fill one paged list, with
 * the address entry on top. Tapping an entry, or a result coming back under SELECT_LOCATION, ends
 * the activity with that entry.
 */
package com.pelvano.wangpay.ui.baidumap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;
import com.pelvano.wangpay.bean.FinalLocation;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.service.GDLocationService;
import com.pelvano.wangpay.ui.baidumap.adapter.PoiAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener, AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.bai_du_map)
    MapView mMapView;
    @BindView(R.id.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id.layout_search)
    LinearLayout mLayoutSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.marker)
    ImageView mMarkerView;


    /**
     * Holds the last successful fix. It stays null until the location listener gets one, and it is
     * handed to the search screen as it is.
     */
    AMapLocation mAMapLocation;
    AMap mAMap;
    PoiAdapter mRvAddressAdapter;
    /**
     * Reverse-geocoded entry for the current centre. It is cleared on each refresh and prepended
     * to page-one POI results when it is already set.
     */
    AddressSearchTextEntity mAddressEntityFirst;
    List<AddressSearchTextEntity> mEntityList = new ArrayList<>();

    GeocodeSearch geocoderSearch;

    GDLocationService mGDLocationService;

    /**
     * Callers must handle the result under RequestCode.SELECT_LOCATION, and the chosen entry comes
     * back in the extra_final_location extra.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, BaiduMapActivity.class);
        activity.startActivityForResult(intent, RequestCode.SELECT_LOCATION);
    }

    PoiSearch mPoiSearch;
    /**
     * Centre that the list is searched around, set by moveCamera and by every finished camera
     * move. doSearchQuery needs it to be non-null.
     */
    LatLng mFinalChoosePosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_map);
        ButterKnife.bind(this);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        mTitleBar.setTitleText("店铺地址");

        // The map must exist before the saved location is applied, because moveCamera moves mAMap.
        initMap(savedInstanceState);

        // A location saved on an earlier visit lets the map open there instead of waiting for a
        // fix.
        FinalLocation finalLocation = (FinalLocation) PreferenceUtil.readObject(this, "extra_final_location");
        if (finalLocation != null) {
            moveCamera(finalLocation.getCity(), finalLocation.getLatitude(), finalLocation.getLongitude());
        }

        mRvAddressAdapter = new PoiAdapter(mEntityList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mRvAddressAdapter);
        // Load more is requested once a row within 18 of the end is shown, which is nearly a full
        // 20-row page ahead.
        mRvAddressAdapter.setPreLoadNumber(18);
        mRvAddressAdapter.setEnableLoadMore(true);
        mRvAddressAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions below the adapter's item count are passed on, and the tapped
                // entry ends the activity through onSelectLocation.
                if (position < mRvAddressAdapter.getItemCount()) {
                    onSelectLocation(mRvAddressAdapter.getItem(position));
                }
            }
        });

    }

    public void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            // Listeners and the geocoder are set up only when the map is first obtained, so a
            // repeat call does not register them twice. The location service, by contrast, is
            // created on every call.
            mAMap = mMapView.getMap();
            mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    mFinalChoosePosition = cameraPosition.target;
                    // Page numbering starts at 1 here, because onPoiSearched replaces the list for
                    // page 1 and appends any other page. A stop followed by two load-more requests
                    // gives pages 1, 2 and 3.
                    currentPage = 1;
                    mRvAddressAdapter.setEnableLoadMore(false);
                    jump();
                    // On the first stop, or after a drag, the previous address entry is dropped so
                    // that a stale page-one result cannot prepend it. Then a reverse geocode and
                    // page 1 of the nearby search start together.
                    if (isHandDrag || isFirstLoadList) {
                        mAddressEntityFirst = null;
                        getAddress(cameraPosition.target);
                        doSearchQuery();
                    } else if (isBackFromSearchChoose) {
                        doSearchQuery();
                    } else {
                        mRvAddressAdapter.notifyDataSetChanged();
                    }
                    // After the first stop isFirstLoadList stays false, while isHandDrag is set
                    // back to true whichever branch ran.
                    isHandDrag = true;
                    isFirstLoadList = false;
                }
            });

            mAMap.setOnMapClickListener(this);
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        mGDLocationService = new GDLocationService(this);
        mGDLocationService.setLocationOption(GDLocationService.getDefaultOption());
        mGDLocationService.registerListener(mLocationListener);
        mGDLocationService.start();

    }

    @OnClick(R.id.layout_search)
    void search() {
        PoiListActivity.startAction(this, mAMapLocation);
    }

    public void onSelectLocation(AddressSearchTextEntity entity) {
        Intent intent = getIntent();
        // The activity's own intent is reused as the result, and it carries the entity under the
        // same key that onActivityResult reads.
        intent.putExtra("extra_final_location", entity);
        setResult(RESULT_OK, intent);
        finish();
    }


    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The first good fix recentres the map, is saved through moveCamera and ends locating.
            if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                return;
            }
            mAMapLocation = location;
            moveCamera(mAMapLocation.getCity(), mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
            mGDLocationService.onDestroy();
        }
    };

    /**
     * 监测地图是否在动，包括2种状态：手动滑动和主动移动
     */
    private boolean isHandDrag = true;
    /**
     * 查询类
     */
    private PoiSearch.Query query;
    /**
     * poi返回的结果
     */
    private PoiResult poiResult;
    /**
     * 当前页面，从0开始计数
     */
    private int currentPage = 0;

    /**
     * Search region for POI queries. It holds the default city name until moveCamera sets the
     * located or saved city.
     */
    private String city = "北京市";
    /**
     * Set only by moveCamera. Keyword search stays idle while it is null, and unlike doSearchQuery
     * it searches around this point rather than the current camera centre.
     */
    private LatLonPoint lp;

    private List<PoiItem> poiItems;

    String addressName;

    //第一次进来主动刷新列表
    private boolean isFirstLoadList = true;
    private boolean isBackFromSearchChoose = false;


    private void jump() {
        // The marker drops from 100 pixels above its place and bounces down over one second, and
        // fill-after keeps it at its end position.
        TranslateAnimation askAnimation = new TranslateAnimation(0, 0, -100, 0);
        askAnimation.setFillAfter(true);
        askAnimation.setInterpolator(new BounceInterpolator());
        askAnimation.setDuration(1000);
        mMarkerView.startAnimation(askAnimation);
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery() {
        query = new PoiSearch.Query("", "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码
        // Searches around the latest camera centre. A null mFinalChoosePosition here throws
        // NullPointerException inside convertToLatLonPoint.
        LatLonPoint point = convertToLatLonPoint(mFinalChoosePosition);
        // A new PoiSearch is built for each request. The query is kept in a field so that
        // onPoiSearched can recognise the latest one.
        mPoiSearch = new PoiSearch(this, query);
        mPoiSearch.setOnPoiSearchListener(this);
        mPoiSearch.setBound(new PoiSearch.SearchBound(point, 5000, true));//isDistanceSort表示是否按距离排序
        mPoiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override

    public void onPoiSearched(PoiResult result, int rCode) {

        // Only code 1000 is handled. Any other code is dropped with no message, and the load-more
        // state is left as it was.
        if (rCode == 1000) {//返回成功
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result for an older query is ignored, so after the camera moves again a late
                // page from the earlier centre cannot enter the list.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // 取得第一页的poiitem数据，页数从数字0开始
                    poiItems = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();

                    List<AddressSearchTextEntity> mAddressEntityList = new ArrayList<>();
                    for (PoiItem item : poiItems) {
                        mAddressEntityList.add(new AddressSearchTextEntity(item.getTitle(), item.getSnippet(), false, item.getLatLonPoint()));
                    }

                    // Page 1 replaces the whole list, with the address entry first if it arrived
                    // before this result. Other pages are appended.
                    if (currentPage == 1) {
                        if (mAddressEntityFirst != null) {
                            mAddressEntityList.add(0, mAddressEntityFirst);
                        }
                        mRvAddressAdapter.setNewData(mAddressEntityList);
                    } else {
                        mRvAddressAdapter.addData(mAddressEntityList);
                    }
                    // An empty page marks the end, so no further pages are requested. Otherwise
                    // the footer is made ready for the next load.
                    if (poiItems.isEmpty()) {
                        mRvAddressAdapter.loadMoreEnd();
                    } else {
                        mRvAddressAdapter.loadMoreComplete();
                    }

                }
            } else {
                ToastUitl.showLong("对不起，没有搜索到相关数据！");
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads the next page of the same nearby search around the current centre. The result is
        // appended because currentPage is then above 1.
        currentPage++;
        doSearchQuery();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQueryWithKeyWord(String keyWord) {
        // Starting at page 0 means onPoiSearched appends these results through addData instead of
        // replacing the list.
        currentPage = 0;
        query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询页码
        if (lp != null) {
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));//isDistanceSort表示是否按距离排序
            mPoiSearch.searchPOIAsyn();// 异步搜索
        }
    }


    /**
     * 响应逆地理编码
     */
    public void getAddress(final LatLng latLonPoint) {
        // Looks up the address within 200 metres of the point, in AMap's own coordinate system.
        // The answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLonPoint), 200, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On success, the formatted address becomes a first entry flagged true at the chosen
        // centre, placed at the top of the list. Code 27 shows the network error, 32 shows nothing,
        // and any other code is appended to the no-network message.
        if (rCode == 1000) {//返回1000则成功
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress();
                mAddressEntityFirst = new AddressSearchTextEntity(addressName, addressName, true, convertToLatLonPoint(mFinalChoosePosition));
                // The entry is inserted at index 0 of whatever list is showing. If page 1 of the
                // POI search arrived first, this puts the address on top. If this result arrives
                // first, the later page-one result builds its new list with the same entry
                // prepended. Either order ends with one address row at the top.
                mRvAddressAdapter.addData(0, mAddressEntityFirst);

            } else {
                ToastUitl.showToastWithImg("暂无数据", R.drawable.ic_wrong);
            }
        } else if (rCode == 27) {
            ToastUitl.showToastWithImg(getString(R.string.net_error), R.drawable.ic_wrong);

        } else if (rCode != 32) {
            // 错误码32不提示
            ToastUitl.showToastWithImg(getString(R.string.no_net) + rCode, R.drawable.ic_wrong);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * A null argument throws NullPointerException from the field access.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view stores its own state in the same bundle that initMap later passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mGDLocationService.unregisterListener(mLocationListener);
        mGDLocationService.stop();
        mGDLocationService.onDestroy();
        mMapView.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to receive each lifecycle call of its activity, here and in onPause,
        // onSaveInstanceState and onDestroy.
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    private void moveCamera(String cityName, double latitude, double longitude) {

        city = cityName;
        mTvCityName.setText(city);
        lp = new LatLonPoint(latitude, longitude);
        mFinalChoosePosition = new LatLng(latitude, longitude);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mFinalChoosePosition, 18));

        // Latitude and longitude are also saved under separate keys. The FinalLocation object is
        // the value that onCreate reads back on the next visit.
        PreferenceUtil.saveObject(this, "extra_final_location_latitude", latitude);
        PreferenceUtil.saveObject(this, "extra_final_location_longitude", longitude);
        PreferenceUtil.saveObject(this, "extra_final_location", new FinalLocation(cityName, latitude, longitude));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK result that has data and comes under SELECT_LOCATION is forwarded unchanged
        // to this activity's own caller through onSelectLocation.
        if (resultCode == RESULT_OK && requestCode == RequestCode.SELECT_LOCATION && data != null) {

            AddressSearchTextEntity entity = data.getParcelableExtra("extra_final_location");
            onSelectLocation(entity);
        }
    }
}
