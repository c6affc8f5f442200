/*
 * Builds the payment-order search screen. Typing or scanning a trade number opens one order's
 * detail; otherwise the screen opens a filtered order list. The list filter covers a date range, a
 * pay type and, for users who aren't cashiers, one of cashier, salesperson, store, money code or
 * terminal. initView sets the default 90-day range through initData, builds the pay-type grid and
 * the filter grids, then asks the presenter for data, which comes back through the onReturn
 * callbacks. The chosen values live in fields and adapter selection indexes, and submit reads them
 * all into Intent extras.
 */
package com.pelvano.wangpay.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.PayType;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerSearchOrderComponent;
import com.pelvano.wangpay.di.module.SearchOrderModule;
import com.pelvano.wangpay.popwindow.TimePickerPopWindow;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.deal.DealListActivity;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.ui.search.adapter.FiltrateAdapter;
import com.pelvano.wangpay.ui.search.adapter.FiltrateDataAdapter;
import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.pelvano.wangpay.ui.search.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchOrderActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    /**
     * The system search key runs the same submit as the button, using whatever is in the code
     * field, before the default search handling continues.
     */
    @Override
    public boolean onSearchRequested() {
        submit(mEtSearchCode);
        return super.onSearchRequested();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that holds this
        // view; inject fills the injected fields such as mPresenter.
        DaggerSearchOrderComponent.builder()
                .appComponent(appComponent)
                .searchOrderModule(new SearchOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * The onReturn callbacks each replace the data of one filter grid. These adapters are only
     * created in initView for users who aren't cashiers, and mPresenter.getData() is only called
     * after all five exist.
     */
    @Override
    public void onReturnTerminalList(List<PosTerminal> posTerminals) {
        mFiltrateTerminalAdapter.setNewData(posTerminals);
    }

    @Override
    public void onReturnCashierList(List<Worker> workers) {
        mFiltrateCashierAdapter.setNewData(workers);
    }

    @Override
    public void onReturnStoreList(List<ShopStore> shopStores) {
        mFiltrateShopStoreAdapter.setNewData(shopStores);
    }

    @Override
    public void onReturnSalerList(List<Worker> workers) {
        mFiltrateSaleAdapter.setNewData(workers);
    }

    @Override
    public void onReturnMoneyCodeList(List<MoneyCode> moneyCodes) {
        mFiltrateMoneyCodeAdapter.setNewData(moneyCodes);
    }

    /**
     * Errors, loading and refresh states get no visible handling on this screen; these contract
     * methods do nothing.
     */
    @Override
    public void showErrorTip(int msgResId, String errorCode) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }

    /**
     * Left empty; setup happens in initView and in the private no-argument initData.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Start-of-day text shown in the start hour field and stored in startHm whenever the start
     * time is reset.
     */
    public static final String ZERO = "00:00";
    @BindView(R.id.search_title_bar)
    LinearLayout mTitleBar;
    @BindView(R.id.layout_more_search)
    LinearLayout mLayoutMoreSearch;
    @BindView(R.id.channel_recycler_view)
    RecyclerView mChannelRecyclerView;

    @BindView(R.id.et_search_code)
    EditText mEtSearchCode;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    //筛选recycler
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_money_code)
    RecyclerView mRecyclerViewMoneyCode;
    @BindView(R.id.recycler_view_terminal)
    RecyclerView mRecyclerViewTerminal;
    @BindView(R.id.recycler_view_cashier)
    RecyclerView mRecyclerViewCashier;
    @BindView(R.id.recycler_view_store)
    RecyclerView mRecyclerViewStore;
    @BindView(R.id.recycler_view_sale)
    RecyclerView mRecyclerViewSale;


    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_start_hs)
    TextView mTvStartHs;
    @BindView(R.id.layout_start_time)
    LinearLayout mLayoutStartTime;
    @BindView(R.id.tv_end_hs)
    TextView mTvEndHs;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.layout_end_time)
    LinearLayout mLayoutEndTime;
    @BindView(R.id.btn_reset)
    TextView mBtnReset;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_capture)
    ImageView mBtnCapture;

    private TimePickerPopWindow mStartTimePickerPopWindow;
    private TimePickerPopWindow mEndTimePickerPopWindow;
    private FiltrateAdapter mFiltrateAdapter;
    /**
     * Pay type passed to the list screen; null means no pay-type filter, which is what the first
     * grid entry sets.
     */
    private Integer payType;
    private Integer payChannel = null;
    private List<PayType> mPayTypes = new ArrayList<>();
    private String endHm;
    private String startHm = ZERO;
    FiltrateDataAdapter mFiltrateCashierAdapter;
    FiltrateDataAdapter mFiltrateShopStoreAdapter;
    FiltrateDataAdapter mFiltrateSaleAdapter;
    FiltrateDataAdapter mFiltrateMoneyCodeAdapter;
    FiltrateDataAdapter mFiltrateTerminalAdapter;
    /**
     * Title passed to the list screen as title_value. It holds the name of the last tapped filter
     * item, or the default text after a reset.
     */
    String titlaValue = "全部门店";
    /**
     * The user's current range. The start picker keeps it between startDate and selectedEndtDate,
     * and the end picker keeps it between selectedStartDate and endDate.
     */
    Calendar selectedStartDate = Calendar.getInstance();
    Calendar selectedEndtDate = Calendar.getInstance();

    /**
     * Loaded from stored device data by initData. If it is null or the worker type is a cashier,
     * the extra filter section is never set up.
     */
    UserInfo mUserInfo;

    @Override
    public void initView() {
        // myCalendar must be set before initData runs, because initData copies its time into the
        // range. reset() calls initData again without touching myCalendar, so after a reset the
        // end of the range is the moment the screen opened, not the moment of the reset.
        myCalendar = Calendar.getInstance(Locale.CHINA);

        today = new Date();
        myCalendar.setTime(today);

        endHm = "23:59";

        initData();
        // The first entry carries a null pay type, so index 0 means all pay types; reset() selects
        // this index.
        mPayTypes.add(new PayType("全部", null, 0));
        mPayTypes.add(new PayType(mContext.getString(R.string.alipay_wallet), ExtraConstant.PAY_TYPE_ALIPAY, R.drawable.icon_pay_type_ali));
        mPayTypes.add(new PayType(mContext.getString(R.string.wx_wallet), ExtraConstant.PAY_TYPE_WX, R.drawable.icon_pay_type_wx));
        mPayTypes.add(new PayType(mContext.getString(R.string.unionpay), ExtraConstant.PAY_TYPE_union, R.drawable.icon_pay_type_unionpay));
        mPayTypes.add(new PayType(mContext.getString(R.string.bd_wallet), ExtraConstant.PAY_TYPE_BFB, R.drawable.icon_pay_type_bd));
        mPayTypes.add(new PayType(mContext.getString(R.string.qq_wallet), ExtraConstant.PAY_TYPE_QQ, R.drawable.icon_pay_type_qq));
        mPayTypes.add(new PayType(mContext.getString(R.string.jd_wallet), ExtraConstant.PAY_TYPE_JD, R.drawable.icon_pay_type_jd_big));
        mPayTypes.add(new PayType(mContext.getString(R.string.yipay), ExtraConstant.PAY_TYPE_YIPAY, R.drawable.icon_pay_type_yipay_big));
        mPayTypes.add(new PayType(mContext.getString(R.string.hebao), ExtraConstant.PAY_TYPE_HEBAO, R.drawable.icon_pay_type_hebao_big));


        mFiltrateAdapter = new FiltrateAdapter(mPayTypes);

        // Three columns, and the grid itself never scrolls vertically; the other filter grids use
        // the same setup.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mRecyclerView.setAdapter(mFiltrateAdapter);

        // A tap moves the highlight and reads payType from the same index in mPayTypes, so the
        // adapter's list and mPayTypes must keep the same order.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mFiltrateAdapter.setSelection(position);
                payType = mPayTypes.get(position).getPayInterfacePartyType();
                mFiltrateAdapter.notifyDataSetChanged();
            }
        });
        // The keyboard's search action submits. Returning false leaves the event unconsumed, so
        // default editor handling still runs.
        mEtSearchCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submit(mEtSearchCode);
                }
                return false;
            }
        });
        // Cashiers, or a missing stored user, stop here. The more-search layout is never made
        // visible, the five filter adapters stay null and no filter data is requested. For this
        // reason submit and resetFiltrateAdapter check each adapter for null.
        if (mUserInfo == null || mUserInfo.getWorkerType().equals(Worker.CASHIER)) {
            return;
        }
        mLayoutMoreSearch.setVisibility(View.VISIBLE);

        mFiltrateCashierAdapter = new FiltrateDataAdapter(this);
        mRecyclerViewCashier.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewCashier.setAdapter(mFiltrateCashierAdapter);

        // Every filter grid clears the selection in all five adapters before selecting its own
        // item, so at most one of cashier, salesperson, store, money code or terminal is chosen at
        // a time. titlaValue then takes that adapter's name.
        mFiltrateCashierAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                resetFiltrateAdapter();
                mFiltrateCashierAdapter.setSelectIndex(position);
                titlaValue = mFiltrateCashierAdapter.getName();
            }
        });


        mFiltrateSaleAdapter = new FiltrateDataAdapter(this);
        mRecyclerViewSale.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewSale.setAdapter(mFiltrateSaleAdapter);
        mFiltrateSaleAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                resetFiltrateAdapter();
                mFiltrateSaleAdapter.setSelectIndex(position);
                titlaValue = mFiltrateSaleAdapter.getName();
            }
        });

        mFiltrateShopStoreAdapter = new FiltrateDataAdapter(this);
        // The store grid uses two columns, where the other filter grids use three.
        mRecyclerViewStore.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mRecyclerViewStore.setAdapter(mFiltrateShopStoreAdapter);
        mFiltrateShopStoreAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                resetFiltrateAdapter();
                mFiltrateShopStoreAdapter.setSelectIndex(position);
                titlaValue = mFiltrateShopStoreAdapter.getName();
            }
        });


        mFiltrateMoneyCodeAdapter = new FiltrateDataAdapter(this);
        mRecyclerViewMoneyCode.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewMoneyCode.setAdapter(mFiltrateMoneyCodeAdapter);
        mFiltrateMoneyCodeAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                resetFiltrateAdapter();
                mFiltrateMoneyCodeAdapter.setSelectIndex(position);
                titlaValue = mFiltrateMoneyCodeAdapter.getName();
            }
        });

        mFiltrateTerminalAdapter = new FiltrateDataAdapter(mContext);
        mFiltrateTerminalAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                resetFiltrateAdapter();
                mFiltrateTerminalAdapter.setSelectIndex(position);
                titlaValue = mFiltrateTerminalAdapter.getName();
            }
        });
        mRecyclerViewTerminal.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerViewTerminal.setAdapter(mFiltrateTerminalAdapter);

        // Requests the filter lists; the presenter answers through the onReturn callbacks above.
        mPresenter.getData();
    }

    /**
     * -1 marks no selection. Each adapter is checked for null because none of them are created for
     * cashiers.
     */
    private void resetFiltrateAdapter() {
        if (mFiltrateMoneyCodeAdapter != null) {
            mFiltrateMoneyCodeAdapter.setSelectIndex(-1);
        }
        if (mFiltrateCashierAdapter != null) {
            mFiltrateCashierAdapter.setSelectIndex(-1);
        }
        if (mFiltrateSaleAdapter != null) {
            mFiltrateSaleAdapter.setSelectIndex(-1);
        }
        if (mFiltrateShopStoreAdapter != null) {
            mFiltrateShopStoreAdapter.setSelectIndex(-1);
        }
        if (mFiltrateTerminalAdapter != null) {
            mFiltrateTerminalAdapter.setSelectIndex(-1);
        }
    }

    /**
     * Sets the default range. Seconds and milliseconds are zeroed; start is now minus 90 days and
     * end is now. For example, opening the screen at 14:37:25 on day D gives a start of 14:37 on
     * D−90 and an end of 14:37 on D. setTime copies into the existing Calendar objects, so the
     * pickers' range bounds keep the same instances.
     */
    private void initData() {
        Object deviceData = DataHelper.getDeviceData(this, "userInfo");
        if (deviceData != null) {
            mUserInfo = (UserInfo) deviceData;
        }
        myCalendar.set(Calendar.SECOND, 0);
        myCalendar.set(Calendar.MILLISECOND, 0);
        startDate.setTime(myCalendar.getTime());
        startDate.add(Calendar.DATE, -90);
        selectedStartDate.setTime(startDate.getTime());
        endDate.setTime(myCalendar.getTime());
        selectedEndtDate.setTime(endDate.getTime());
        resetStartTime();
        resetEndTime();
        formatStartTime();
        formatEndTime();
    }

    @OnClick(R.id.btn_back)
    void back(View view) {
        finish();
    }

    /**
     * Restores the defaults: the date range, pay-type index 0 (all), no filter-grid selection and
     * the default title. It then clears every PayType's select flag before redrawing the pay-type
     * grid.
     */
    @OnClick(R.id.btn_reset)
    void reset() {
        initData();
        mFiltrateAdapter.setSelection(0);
        payType = mPayTypes.get(0).getPayInterfacePartyType();
        resetFiltrateAdapter();
        titlaValue = "全部门店";
        for (PayType temp : mPayTypes) {
            temp.setSelect(false);
        }
        mFiltrateAdapter.notifyDataSetChanged();
    }

    Calendar myCalendar;
    Date today;
    Calendar startDate = Calendar.getInstance();

    Calendar endDate = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The picker shows year, month, day, hour and minute with seconds hidden, starts at the
     * current start and is limited to startDate through the chosen end. A picked date is only
     * stored and shown when checkTime(date, end) returns true; otherwise a toast is shown and the
     * old start stays.
     */
    @OnClick(R.id.layout_start_time)
    void setStartTime(View view) {
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            if (checkTime(date, selectedEndtDate.getTime())) {
                selectedStartDate.setTime(date);
                formatStartTime();
            } else
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
        });
        builder.setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedStartDate)
                .setRangDate(startDate, selectedEndtDate)
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * Mirrors the start picker. The allowed range runs from the chosen start to endDate, the time
     * the range was last initialised, so the end can't be later than that.
     */
    @OnClick(R.id.layout_end_time)
    void setEndTime(View view) {
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            if (checkTime(selectedStartDate.getTime(), date)) {
                selectedEndtDate.setTime(date);
                formatEndTime();
            } else
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
        });

        builder.setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedEndtDate)
                .setRangDate(selectedStartDate, endDate)
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * Puts the start hour text back to "00:00" and, if a start pop window exists, moves both of
     * its wheels to index 0.
     */
    public void resetStartTime() {
        startHm = ZERO;
        mTvStartHs.setText(ZERO);

        if (mStartTimePickerPopWindow != null) {
            mStartTimePickerPopWindow.setCurrentIndex_1(0);
            mStartTimePickerPopWindow.setCurrentIndex_2(0);
        }
    }

    /**
     * Puts the end hour text back to "23:59" and, if an end pop window exists, moves both of its
     * wheels to index 0; endHm itself is set only in initView.
     */
    public void resetEndTime() {
        mTvEndHs.setText("23:59");
        if (mEndTimePickerPopWindow != null) {
            mEndTimePickerPopWindow.setCurrentIndex_1(0);
            mEndTimePickerPopWindow.setCurrentIndex_2(0);
        }
    }

    /**
     * Builds hour entries from the R.array.hours resource. A leading "0" is stripped before
     * parsing, so "08" gives the label "08时" with value 8.
     */
    private List<TimePickerPopWindow.Hour> getHourList() {
        List<TimePickerPopWindow.Hour> list = new ArrayList<>();
        String[] hours = mContext.getResources().getStringArray(R.array.hours);
        for (String s : hours) {
            int i = Integer.valueOf(s.startsWith("0") ? s.substring(1) : s);
            list.add(new TimePickerPopWindow.Hour(s + "时", i));
        }
        return list;
    }

    /**
     * Sixty minute entries, zero-padded to two digits: 5 becomes "05分".
     */
    private List<TimePickerPopWindow.Hour> getMinList() {
        List<TimePickerPopWindow.Hour> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list.add(new TimePickerPopWindow.Hour(String.format("%1$02d分", i)));
        }
        return list;
    }

    /**
     * A non-empty code field opens the detail screen with it as tradeNo, and no filters are sent.
     * An empty field opens the list with every filter. Adapters that don't exist, as for cashiers,
     * send null for their extras.
     */
    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (mEtSearchCode.getText().length() > 0) {
            Intent intent = new Intent(this, DealDetailActivity.class);
            intent.putExtra("tradeNo", mEtSearchCode.getText().toString());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, DealListActivity.class);
            intent.putExtra("extra_start_date", getStartTime());
            intent.putExtra("extra_end_date", getEndTime());
            intent.putExtra("extra_pay_interface_type", payType);
            intent.putExtra("extra_pay_interface_channel", payChannel);
            intent.putExtra("extra_shop_store", mFiltrateShopStoreAdapter == null ? null : mFiltrateShopStoreAdapter.getSelectId());
            intent.putExtra("extra_cashier", mFiltrateCashierAdapter == null ? null : mFiltrateCashierAdapter.getSelectId());
            intent.putExtra("extra_sale_user", mFiltrateSaleAdapter == null ? null : mFiltrateSaleAdapter.getSelectId());
            intent.putExtra("extra_money_code_id", mFiltrateMoneyCodeAdapter == null ? null : mFiltrateMoneyCodeAdapter.getSelectId());
            intent.putExtra("title_value", titlaValue);
            intent.putExtra("terminal_id", mFiltrateTerminalAdapter == null ? null : mFiltrateTerminalAdapter.getSelectId());
            startActivity(intent);
        }
    }

    /**
     * Opens the scanner. The scanned content comes back through onActivityResult, which fills the
     * code field and submits.
     */
    @OnClick(R.id.btn_capture)
    void capture() {
        ScanBindQrCodeActivity.startAction(this, "扫描订单条形码", "请扫描微信或者支付宝订单条形码");
    }

    public void formatStartTime() {
        mTvStartTime.setText(getStartTime());
    }

    public void formatEndTime() {
        mTvEndTime.setText(getEndTime());
    }

    /**
     * Pads month and day to two digits: formatTime(Y, 3, 7) gives "Y-03-07". The month is used as
     * given, without the +1 that Calendar values need.
     */
    private String formatTime(int year, int monthOfYear, int dayOfMonth) {
        return year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "") + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1, and the seconds are fixed at 00. For example,
     * the 7th of March at 9:05 gives "…-03-07 09:05:00".
     */
    private String getStartTime() {
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d:%02d",
                selectedStartDate.get(Calendar.YEAR),
                selectedStartDate.get(Calendar.MONTH) + 1,
                selectedStartDate.get(Calendar.DATE),
                selectedStartDate.get(Calendar.HOUR_OF_DAY),
                selectedStartDate.get(Calendar.MINUTE),
                0);
    }

    /**
     * Same format as the start, but the seconds are fixed at 59, so an end of 14:37 covers that
     * whole minute: "…14:37:59".
     */
    private String getEndTime() {
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d:%02d",
                selectedEndtDate.get(Calendar.YEAR),
                selectedEndtDate.get(Calendar.MONTH) + 1,
                selectedEndtDate.get(Calendar.DATE),
                selectedEndtDate.get(Calendar.HOUR_OF_DAY),
                selectedEndtDate.get(Calendar.MINUTE),
                59);
    }

    /**
     * True when TimeUtil.compare_date on the two strings returns a positive number.
     */
    public boolean checkTime(String start, String endt) {
        return TimeUtil.compare_date(start, endt) > 0;
    }

    /**
     * Passes through TimeUtil's boolean result for two dates; both pickers validate with this
     * overload.
     */
    public boolean checkTime(Date start, Date endt) {
        return TimeUtil.compare_date(start, endt);
    }


    /**
     * Handles only a successful SCAN_QR_CODE result. The scanned text from extra_qr_code_content
     * goes into the code field and is submitted at once, so a non-empty scan goes straight to the
     * detail screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RequestCode.SCAN_QR_CODE) {
            mEtSearchCode.setText(data.getStringExtra("extra_qr_code_content"));
            submit(mEtSearchCode);
        }
    }
}
