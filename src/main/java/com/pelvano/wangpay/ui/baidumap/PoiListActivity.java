/*
 * Lets the user search points of interest near a location passed in by the caller and returns the
 * tapped result. Each text change resets the list and page and starts an asynchronous AMap keyword
 * search within 5000 metres. onPoiSearched appends the returned page. Scrolling near the end
 * raises the page number and repeats the search with the same key. The fields key, currentPage and
 * query are shared by the text watcher, the load-more callback and the search callback. The
 * activity must be started through startAction; without the location extra, no search is ever
 * sent.
 */
package com.pelvano.wangpay.ui.baidumap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.ui.baidumap.adapter.PoiAdapter;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PoiListActivity extends BaseActivity
		implements
		PoiSearch.OnPoiSearchListener,
		BaseQuickAdapter.RequestLoadMoreListener {

	@BindView(R.id.btn_back)
	ImageView mBtnBack;
	@BindView(R.id.et_search_code)
	EditText mEtSearchCode;
	@BindView(R.id.btn_capture)
	TextView mBtnCapture;
	@BindView(R.id.title_bar_layout)
	LinearLayout mTitleBar;
	@BindView(R.id.line)
	View mLine;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	/**
	 * City of the passed-in location; it scopes every query and is null when no location was
	 * supplied.
	 */
	private String city;
	/**
	 * Last typed text; load-more reuses it so later pages belong to the same keyword.
	 */
	private String key;
	/**
	 * Names both the incoming location extra and the outgoing selection, so the result intent
	 * overwrites the location with the picked entry.
	 */
	private static final String ADDRESS_SEARCH_DATA = "extra_final_location";
	AMapLocation mAMapLocation;
	PoiSearch mPoiSearch;
	/**
	 * Latest query sent; onPoiSearched compares against it to drop replies to older keywords or
	 * pages.
	 */
	private PoiSearch.Query query;
	private PoiResult poiResult; // poi返回的结果
	private List<PoiItem> poiItems;// poi数据
	private LatLonPoint lp;
	private PoiAdapter mRvAddressAdapter;
	List<AddressSearchTextEntity> mEntityList = new ArrayList<>();
	/**
	 * Page number sent with the next query, raised by one on each load-more request.
	 */
	private int currentPage = 0;

	public static void startAction(Activity activity, AMapLocation data) {
		Intent intent = new Intent(activity, PoiListActivity.class);
		intent.putExtra(ADDRESS_SEARCH_DATA, data);
		// The caller receives the chosen entry in onActivityResult under
		// RequestCode.SELECT_LOCATION.
		activity.startActivityForResult(intent, RequestCode.SELECT_LOCATION);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_poi_list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initView() {
		// If the extra is absent, city and lp stay null, and doSearchQueryWithKeyWord then builds
		// a query but never sends it.
		mAMapLocation = getIntent().getParcelableExtra(ADDRESS_SEARCH_DATA);
		if (mAMapLocation != null) {
			city = mAMapLocation.getCity();
			lp = new LatLonPoint(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());

		}
		mEtSearchCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				key = s.toString();
				// Each keystroke starts over with an empty list and page 1, so results from the
				// previous keyword are not mixed in.
				mEntityList = new ArrayList<>();
				mRvAddressAdapter.setNewData(mEntityList);
				currentPage = 1;
				doSearchQueryWithKeyWord(key);
			}
		});

		// The text watcher above uses this adapter, so it has to be created in this same initView
		// call, before the user can type.
		mRvAddressAdapter = new PoiAdapter(mEntityList);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
		mRecyclerView.setAdapter(mRvAddressAdapter);
		mRvAddressAdapter.setOnLoadMoreListener(this, mRecyclerView);
		// Load-more fires once the list is scrolled to within 18 items of its end, so with 20-item
		// pages the next page is requested almost at once.
		mRvAddressAdapter.setPreLoadNumber(18);
		mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (position < mRvAddressAdapter.getItemCount()) {
					Intent intent = getIntent();
					// Hands back the launching intent with the tapped AddressSearchTextEntity,
					// cast to Parcelable, in place of the original location.
					intent.putExtra(ADDRESS_SEARCH_DATA, (Parcelable) mRvAddressAdapter.getItem(position));
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		});
	}

	@OnClick(R.id.btn_back)
	void back() {
		finish();
	}

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	protected void doSearchQueryWithKeyWord(String key) {
		// The empty second argument sets no category filter, so only the keyword and city narrow
		// the search.
		query = new PoiSearch.Query(key, "", city);
		query.setPageSize(20);// 设置每页最多返回多少条poiitem
		query.setPageNum(currentPage);// 设置查询页码
		if (lp != null) {
			mPoiSearch = new PoiSearch(this, query);
			mPoiSearch.setOnPoiSearchListener(this);
			// Limits results to a 5000-metre circle around the passed-in point; the true flag
			// requests ordering by distance.
			mPoiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
			// A fresh PoiSearch is made per request; its reply arrives asynchronously in
			// onPoiSearched.
			mPoiSearch.searchPOIAsyn();
		}
	}

	// 解析返回poi数据
	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// Replies with any other code are ignored silently: no toast, and load-more stays pending.
		if (rCode == 1000) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				// For example, typing "ab" then "abc" sends two queries; if the "ab" reply lands
				// late, it no longer equals query and is discarded.
				if (result.getQuery().equals(query)) {// 是否是同一条
					poiResult = result;

					poiItems = poiResult.getPois();// 取得当前页的poiitem数据，页数从数字0开始
					poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键字附近的热词推荐
					List<AddressSearchTextEntity> addressTextEntities = new ArrayList<>();
					for (PoiItem item : poiItems) {
						addressTextEntities.add(new AddressSearchTextEntity(item.getTitle(), item.getSnippet(), false, item.getLatLonPoint()));
					}
					// Pages accumulate, so page 2 is added below page 1 rather than replacing it.
					mRvAddressAdapter.addData(addressTextEntities);
					// An empty page calls loadMoreEnd, which stops further load-more requests for
					// this keyword until the next text change resets the list.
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
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}

	@Override
	public void onLoadMoreRequested() {
		// Replacing query with the next page also makes any still-pending reply for the previous
		// page stale.
		currentPage++;
		doSearchQueryWithKeyWord(key);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {

	}
}
