/*
 * Search screen for authorized orders. The user either types or scans an order code to open its
 * detail directly, or sets filters and opens a result list. The filters are a start/end time
 * window, a pay type, and, for workers who are not cashiers, one entry from the cashier, sale,
 * store, money-code or terminal grids. initData must run before submit or the pickers, because it
 * fills the selected dates those steps read. The injected presenter is asked for data only in
 * initView's non-cashier branch. The grid adapters for those filters are created only there and
 * filled only by the onReturn callbacks.
 */
package com.pelvano.wangpay.ui.authorized;

import android.app.Activity;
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
import com.bigkoo.pickerview.view.TimePickerView;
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

public class AuthorizedSearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.btn_capture)
    ImageView btnCapture;
    @BindView(R.id.et_search_code)
    EditText etSearchCode;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_reset)
    TextView btnReset;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_cashier)
    RecyclerView recyclerViewCashier;
    @BindView(R.id.tv_start_hs)
    TextView tvStartHs;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @BindView(R.id.tv_end_hs)
    TextView tvEndHs;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.search_title_bar)
    LinearLayout searchTitleBar;
    @BindView(R.id.recycler_view_sale)
    RecyclerView recyclerViewSale;

    @BindView(R.id.layout_more_search)
    LinearLayout layoutMoreSearch;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.recycler_view_money_code)
    RecyclerView recyclerViewMoneyCode;
    @BindView(R.id.recycler_view_terminal)
    RecyclerView recyclerViewTerminal;
    @BindView(R.id.recycler_view_store)
    RecyclerView recyclerViewStore;

    /**
     * Pay-type grid; its selection sets payType independently of the five data filters below.
     */
    private FiltrateAdapter mFiltrateAdapter;
    /**
     * The five data-filter adapters below stay null when the user is a cashier or no user info is
     * stored, so every use outside initView must null-check them.
     */
    FiltrateDataAdapter mFiltrateCashierAdapter;
    FiltrateDataAdapter mFiltrateSaleAdapter;
    FiltrateDataAdapter mFiltrateMoneyCodeAdapter;
    FiltrateDataAdapter mFiltrateTerminalAdapter;
    FiltrateDataAdapter mFiltrateShopStoreAdapter;
    private UserInfo mUserInfo;


    /**
     * Null means no pay-type filter; the first PayType entry carries null, so selecting it or
     * resetting restores this.
     */
    private Integer payType = null;

    /**
     * Never assigned in the code shown, so it is always sent as null.
     */
    private Integer payChannel = null;

    private List<PayType> mPayTypes = new ArrayList<>();
    Calendar myCalendar;

    Date today;

    /**
     * selectedStartDate and selectedEndtDate hold the user's chosen window; startDate and endDate
     * are the fixed outer bounds set by initData that the pickers may not leave.
     */
    Calendar selectedStartDate = Calendar.getInstance();
    Calendar selectedEndtDate = Calendar.getInstance();
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    /**
     * Label for the result list; each data-filter click replaces it with the chosen item's name,
     * and reset restores this default.
     */
    String titlaValue = "全部门店";

    /**
     * Starts the screen with no extras; every filter default comes from initData.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, AuthorizedSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects the presenter
        // before use.
        DaggerSearchOrderComponent
                .builder()
                .appComponent(appComponent)
                .searchOrderModule(new SearchOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized_search;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored user info decides whether the extra filter section is shown; a missing entry
        // leaves mUserInfo as it was.
        Object userInfo = DataHelper.getDeviceData(this, "userInfo");
        if (userInfo != null) {
            mUserInfo = (UserInfo) userInfo;
        }

        // Seconds and milliseconds are zeroed so the window bounds line up with the minute-level
        // picker and formatted strings.
        myCalendar = Calendar.getInstance(Locale.CHINA);
        today = new Date();
        myCalendar.setTime(today);
        myCalendar.set(Calendar.SECOND,0);
        myCalendar.set(Calendar.MILLISECOND,0);
        startDate.setTime(myCalendar.getTime());
        // searchable range starts 90 days back
        startDate.add(Calendar.DATE, -90);
        // The default window covers the whole allowed range: from 90 days ago to now. Reset calls
        // this method again to restore it.
        selectedStartDate.setTime(startDate.getTime());
        endDate.setTime(myCalendar.getTime());
        selectedEndtDate.setTime(endDate.getTime());
        formatStartTime();
        formatEndTime();

    }

    @Override
    public void initView() {
        // The first entry has a null type and icon 0 and acts as "all"; clicking position p copies
        // entry p's type into payType.
        mPayTypes.add(new PayType("全部", null, 0));
        mPayTypes.add(new PayType(mContext.getString(R.string.alipay_wallet), ExtraConstant.PAY_TYPE_ALIPAY, R.drawable.icon_pay_type_ali));
        mPayTypes.add(new PayType(mContext.getString(R.string.wx_wallet), ExtraConstant.PAY_TYPE_WX, R.drawable.icon_pay_type_wx));
        mPayTypes.add(new PayType(mContext.getString(R.string.unionpay), ExtraConstant.PAY_TYPE_union, R.drawable.icon_pay_type_unionpay));
        mPayTypes.add(new PayType(mContext.getString(R.string.bd_wallet), ExtraConstant.PAY_TYPE_BFB, R.drawable.icon_pay_type_bd_s));
        mPayTypes.add(new PayType(mContext.getString(R.string.qq_wallet), ExtraConstant.PAY_TYPE_QQ, R.drawable.icon_pay_type_qq));
        mPayTypes.add(new PayType(mContext.getString(R.string.jd_wallet), ExtraConstant.PAY_TYPE_JD, R.drawable.icon_pay_type_jd));
        mPayTypes.add(new PayType(mContext.getString(R.string.yipay), ExtraConstant.PAY_TYPE_YIPAY, R.drawable.icon_pay_type_yipay_s));
        mPayTypes.add(new PayType(mContext.getString(R.string.hebao), ExtraConstant.PAY_TYPE_HEBAO, R.drawable.icon_pay_type_hebao_s));

        mFiltrateAdapter = new FiltrateAdapter(mPayTypes);
        // Vertical scrolling is disabled so the grid lays out all its rows inside the page's own
        // scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(mFiltrateAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mFiltrateAdapter.setSelection(position);
                payType = mPayTypes.get(position).getPayInterfacePartyType();
                mFiltrateAdapter.notifyDataSetChanged();
            }
        });
        etSearchCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard search action submits; returning false lets the editor keep
                // its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submit(etSearchCode);
                }
                return false;
            }

        });
        // Cashiers skip this block, so their searches never send store, worker, money-code or
        // terminal filters.
        if (mUserInfo != null && !mUserInfo.getWorkerType().equals(Worker.CASHIER)) {
            layoutMoreSearch.setVisibility(View.VISIBLE);
            mFiltrateCashierAdapter = new FiltrateDataAdapter(this);
            recyclerViewCashier.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewCashier.setAdapter(mFiltrateCashierAdapter);
            mFiltrateCashierAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Clearing all five filter grids before selecting one keeps at most one of
                    // them active, so the list gets a single id plus its name as the title.
                    resetFiltrateAdapter();
                    mFiltrateCashierAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateCashierAdapter.getName();
                }
            });

            mFiltrateSaleAdapter = new FiltrateDataAdapter(this);
            recyclerViewSale.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewSale.setAdapter(mFiltrateSaleAdapter);
            mFiltrateSaleAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateSaleAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateSaleAdapter.getName();
                }
            });

            mFiltrateShopStoreAdapter = new FiltrateDataAdapter(this);
            // Store names get two columns, not three.
            recyclerViewStore.setLayoutManager(new GridLayoutManager(this, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewStore.setAdapter(mFiltrateShopStoreAdapter);
            mFiltrateShopStoreAdapter.setOnItemClickListener(new com.pelvano.wangpay.widget.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    resetFiltrateAdapter();
                    mFiltrateShopStoreAdapter.setSelectIndex(position);
                    titlaValue = mFiltrateShopStoreAdapter.getName();
                }
            });

            mFiltrateMoneyCodeAdapter = new FiltrateDataAdapter(this);
            recyclerViewMoneyCode.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewMoneyCode.setAdapter(mFiltrateMoneyCodeAdapter);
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
            recyclerViewTerminal.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            recyclerViewTerminal.setAdapter(mFiltrateTerminalAdapter);


            // The adapters are created first because the onReturn callbacks below write into them.
            mPresenter.getData();
        }


    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void stopRefresh() {

    }


    public void formatStartTime() {
        tvStartTime.setText(getStartTime());
    }

    public void formatEndTime() {
        tvEndTime.setText(getEndTime());
    }


    @OnClick({R.id.btn_capture, R.id.btn_reset, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_capture:
                ScanBindQrCodeActivity.startAction(this, "扫描订单条形码", "请扫描微信或者支付宝订单条形码");
                break;
            case R.id.btn_reset:
                // Reset replays initData with a null bundle. This re-reads user info and restores
                // the 90-day window and both time labels. It then returns the pay type to the
                // "all" entry, clears every data filter and restores the default title.
                initData(null);
                mFiltrateAdapter.setSelection(0);
                payType = mPayTypes.get(0).getPayInterfacePartyType();
                resetFiltrateAdapter();
                titlaValue = "全部门店";
                for (PayType payType : mPayTypes) {
                    payType.setSelect(false);
                }
                mFiltrateAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Setting index -1 clears the selection. Each adapter is checked for null because cashiers
     * never get one.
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
     * A non-empty code wins and opens the detail screen, ignoring every filter. Otherwise the time
     * strings, pay type, title and each filter's selected id go to the list screen. Any filter
     * whose adapter was never built is sent as null.
     */
    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (etSearchCode.getText().length() > 0) {
            AuthorizedDetailActivity.startAction(mContext, etSearchCode.getText().toString());
        } else {
            Intent intent = new Intent(this, AuthorizedSearchListActivity.class);
            intent.putExtra("extra_start_date", getStartTime());
            intent.putExtra("extra_end_date", getEndTime());
            intent.putExtra("EXTRA_AUTHORIZED_from", 1);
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


    @OnClick(R.id.layout_start_time)
    void setStartTime(View view) {
        // The callback checks the pick against the current end time again. An accepted date
        // replaces selectedStartDate and refreshes its label. A rejected one shows the toast and
        // keeps the old start.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            if (checkTime( date, selectedEndtDate.getTime())) {
                selectedStartDate.setTime(date);
                formatStartTime();
            } else {
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedStartDate)
                .setRangDate(startDate, selectedEndtDate)
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvCustomTime.show();

    }


    @OnClick(R.id.layout_end_time)
    void setEndTime(View view) {

        // Mirrors setStartTime. The range runs from the chosen start up to the endDate fixed by
        // the last initData, so times after that moment cannot be picked until reset.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            if (checkTime(selectedStartDate.getTime(), date)) {
                selectedEndtDate.setTime(date);
                formatEndTime();
            } else {
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedEndtDate)
                .setRangDate(selectedStartDate, endDate)
                .setLabel("年", "月", "日", ":", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvCustomTime.show();

    }


    /**
     * Each onReturn callback replaces its grid's whole data set. All five expect the adapters that
     * initView creates only for non-cashier users.
     */
    @Override
    public void onReturnCashierList(List<Worker> data) {
        mFiltrateCashierAdapter.setNewData(data);
    }

    @Override
    public void onReturnStoreList(List<ShopStore> data) {
        mFiltrateShopStoreAdapter.setNewData(data);
    }

    @Override
    public void onReturnSalerList(List<Worker> data) {
        mFiltrateSaleAdapter.setNewData(data);
    }

    @Override
    public void onReturnMoneyCodeList(List<MoneyCode> data) {
        mFiltrateMoneyCodeAdapter.setNewData(data);
    }

    @Override
    public void onReturnTerminalList(List<PosTerminal> data) {
        mFiltrateTerminalAdapter.setNewData(data);
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1. Month index 2, day 5, hour 9 and minute 7
     * give "-03-05 09:07" after the year. This string is both the label text and the list extra.
     */
    private String getStartTime() {
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d",
                selectedStartDate.get(Calendar.YEAR),
                selectedStartDate.get(Calendar.MONTH) + 1,
                selectedStartDate.get(Calendar.DAY_OF_MONTH),
                selectedStartDate.get(Calendar.HOUR_OF_DAY),
                selectedStartDate.get(Calendar.MINUTE));
    }

    private String getEndTime() {
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d",
                selectedEndtDate.get(Calendar.YEAR),
                selectedEndtDate.get(Calendar.MONTH) + 1,
                selectedEndtDate.get(Calendar.DAY_OF_MONTH),
                selectedEndtDate.get(Calendar.HOUR_OF_DAY),
                selectedEndtDate.get(Calendar.MINUTE));
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    /**
     * The pickers accept a choice only when TimeUtil.compare_date returns true for this start/end
     * pair.
     */
    public boolean checkTime(Date startDate, Date endDate) {
        return TimeUtil.compare_date(startDate, endDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan result is handled. The scanned content fills the code field and
        // is submitted at once, so a non-empty scan opens the detail screen directly.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.SCAN_QR_CODE) {
            etSearchCode.setText(data.getStringExtra("extra_qr_code_content"));
            submit(etSearchCode);
        }
    }

}
