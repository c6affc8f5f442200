/*
 * Loads every worker page by page and groups the workers by store for a sectioned list. initView
 * clears the shared state and asks the presenter for page 1. Each page that arrives through
 * onReturnList gets its store names and is appended, and the next page is requested at once.
 * Sorting and grouping into shopStoreIdList and workerMap happen only when showErrorTip is called.
 * After a successful add-cashier result, the state is reset and paging restarts at page 1.
 */
package com.pelvano.wangpay.ui.cashier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.db.ShopStoreDb;
import com.pelvano.wangpay.di.component.DaggerMineCashierComponent;
import com.pelvano.wangpay.di.module.MineCashierModule;
import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.pelvano.wangpay.ui.cashier.presenter.MineCashierPresenter;
import com.pelvano.wangpay.ui.subbranch.adapter.MainStoreCashierAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCashierActivity extends BaseActivity<MineCashierPresenter> implements MineCashierContract.View {


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private UserInfo mUserInfo;

    /**
     * Holds every worker loaded across all pages, in arrival order until showErrorTip sorts it.
     */
    private ArrayList<Worker> mWorkerList = new ArrayList<>();
    /**
     * The next page to request: it starts at 1, goes up by one after each returned page, and goes
     * back to 1 on refresh.
     */
    private int pageNo = 1;
    /**
     * The distinct store ids in ascending order; the adapter gets this same list object, so the
     * rows it shows follow the changes made here.
     */
    private ArrayList<Long> shopStoreIdList =new ArrayList<>();
    /**
     * Static, so it outlives this activity instance; this is why initView and the refresh path
     * clear it before the list is rebuilt.
     */
    public static Map<Long, ArrayList<Worker>> workerMap =new HashMap<>();
    private MainStoreCashierAdapter mMainCashierAdapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_cashier;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleBar.setOnBackListener(v -> onBackPressed());
        mTitleBar.setTitleText("员工列表");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.blue_2893FE));
        mTitleBar.setRightTitle("添加员工");
        // When the first loaded worker exists and the user is a shop owner, the new worker is
        // preset to that worker's store; otherwise 0L is passed. mUserInfo is read only when the
        // title is tapped, after initView has loaded it.
        mTitleBar.setOnRightTextListener(v -> {
            // a shop owner adds workers to his own store
            if(mWorkerList.size()!=0&&mUserInfo.getWorkerType()==Worker.SHOPOWNER){
                AddCashierActivity.startAction(this, null, null,mWorkerList.get(0).getShopStoreId());
            }else {
                AddCashierActivity.startAction(this, null, null,0L);
            }
        });
        mUserInfo = (UserInfo) DataHelper.getDeviceData(this, "userInfo");
        // The lists are cleared before loading so entries left in the static workerMap by an
        // earlier instance do not show up twice.
        mWorkerList.clear();
        shopStoreIdList.clear();
        workerMap.clear();
        // Tapping a worker row opens the add screen with that worker and store id 0L.
        mMainCashierAdapter = new MainStoreCashierAdapter(this, shopStoreIdList, worker -> AddCashierActivity.startAction(this, worker, null,0L));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMainCashierAdapter);
        // Starts the page chain; onReturnList keeps it going.
        mPresenter.getCashierList(pageNo);


    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MineCashierActivity.class));

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineCashierComponent
                .builder()
                .appComponent(appComponent)
                .mineCashierModule(new MineCashierModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    /**
     * Sorts by store id and then groups. Example: arrivals A(store 2), B(store 1), C(store 2) sort
     * stably to B, A, C, which gives shopStoreIdList [1, 2] and workerMap {1: [B], 2: [C, A]}.
     */
    @Override
    public void showErrorTip(int resId, String errorTip) {
        // group the loaded workers by store
        Collections.sort(mWorkerList,new WorkerComparator());
        for(Worker mWorker: mWorkerList){
            if(!shopStoreIdList.contains(mWorker.getShopStoreId())){
                shopStoreIdList.add(mWorker.getShopStoreId());
            }
            if(!workerMap.containsKey(mWorker.getShopStoreId())){
                ArrayList<Worker> workerArrayList =new ArrayList<>();
                workerArrayList.add(0,mWorker);
                workerMap.put(mWorker.getShopStoreId(),workerArrayList);
            }else {
                // Inserting at index 0 reverses the arrival order within each store's group.
                workerMap.get(mWorker.getShopStoreId()).add(0,mWorker);
            }
        }
        mMainCashierAdapter.notifyDataSetChanged();

    }

    @Override
    public void onReturnList(List<Worker> data) {
        // Store names come from the local ShopStoreDb by id; nothing is shown here, since the rows
        // refresh only after grouping.
        for(Worker worker :data){
            worker.setShopStoreName(ShopStoreDb.getInstance().getStoreName(worker.getShopStoreId()));
            mWorkerList.add(worker);
        }
        pageNo +=1;
        // Each returned page triggers the next request straight away, even when the page is empty.
        mPresenter.getCashierList(pageNo);



    }


    @Override
    public void stopRefresh() {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add-cashier result triggers a reload; any other result leaves the list
        // as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == RequestCode.ADD_CASHIER) {
                pageNo = 1;
                mWorkerList.clear();
                shopStoreIdList.clear();
                workerMap.clear();
                // Notifying the adapter before reloading removes the old rows at once, while page
                // 1 is still being fetched.
                mMainCashierAdapter.notifyDataSetChanged();
                mPresenter.getCashierList(pageNo);
            }
        }

    }

    /**
     * Orders null workers first, then ascends by shop store id; workers with equal ids compare as
     * 0, so the stable sort keeps their relative order.
     */
    public static class WorkerComparator implements Comparator<Worker> {
        @Override
        public int compare(Worker o1, Worker o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            if (o1.getShopStoreId() > o2.getShopStoreId()) {
                return 1;
            } else if (o1.getShopStoreId() == o2.getShopStoreId()) {
                return 0;
            } else {
                return -1;
            }
        }

    }
}
