package com.pelvano.wangpay.ui.cashier;

import static com.pelvano.wangpay.UiChecks.clickRightTitle;
import static com.pelvano.wangpay.UiChecks.lastToast;
import static com.pelvano.wangpay.UiChecks.pick;
import static com.pelvano.wangpay.UiChecks.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.utils.DataHelper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The staff form (H2, H3): who may add or edit staff, and the fields a new staff member needs, in
 * the order the screen checks them.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierFormTest {

    /** Stores the user as login does; workerType 100 owner, 101 cashier, 102 salesman. */
    private static void signedInAs(int workerType) {
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "userInfo",
                new Gson().fromJson("{\"userId\":1,\"workerType\":" + workerType + "}", UserInfo.class));
    }

    private static AddCashierActivity open(Worker worker) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCashierActivity.class)
                .putExtra("extra_cashier", (Parcelable) worker)
                .putExtra("extra_shop_store", (Parcelable) null)
                .putExtra("extra_shop_store_id", 0L);
        return Robolectric.buildActivity(AddCashierActivity.class, intent).setup().get();
    }

    private static Worker worker(int workerType) {
        return new Gson().fromJson("{\"shopWorkerUserId\":5,\"shopStoreId\":7,\"fullName\":\"张三\",\"phoneNum\":\"13800138000\",\"workerType\":"
                + workerType + ",\"workerStatus\":2}", Worker.class);
    }

    private static String click(AddCashierActivity activity, int id) {
        settle();
        activity.findViewById(id).performClick();
        return lastToast();
    }

    @Test
    public void newStaffFieldsAreCheckedInOrder() {
        signedInAs(100);
        AddCashierActivity activity = open(null);
        assertEquals("请填写员工姓名", click(activity, R.id.btn_submit));
        ((EditText) activity.findViewById(R.id.et_cashier_name)).setText("李四");
        assertEquals("请选择员工所属门店", click(activity, R.id.btn_submit));

        // the store page the server answers with
        ShopStore store = new ShopStore();
        store.setShopStoreId(7L);
        store.setStoreName("总店");
        activity.onLoadData(Collections.singletonList(store));
        click(activity, R.id.tv_m_shop);
        pick(activity, 0);
        assertEquals("请选择员工权限", click(activity, R.id.btn_submit));

        click(activity, R.id.tv_jurisdiction);
        pick(activity, 0);
        assertEquals("手机号不能为空", click(activity, R.id.btn_submit));
        ((EditText) activity.findViewById(R.id.et_cashier_tel)).setText("12800138000");
        assertEquals("请输入正确的手机号", click(activity, R.id.btn_submit));
    }

    @Test
    public void cashierAndSalesmanCannotAddStaff() {
        signedInAs(101);
        AddCashierActivity activity = open(null);
        assertEquals("当前权限无法创建", click(activity, R.id.btn_submit));
        assertEquals("当前权限无法操作", click(activity, R.id.tv_m_shop));
        assertEquals("当前权限无法操作", click(activity, R.id.tv_jurisdiction));
    }

    @Test
    public void ownerIsNotEditableAndEditingNeedsRights() {
        signedInAs(100);
        AddCashierActivity owner = open(worker(100));
        clickRightTitle(owner);
        assertEquals("店主信息无法修改", lastToast());

        signedInAs(102);
        AddCashierActivity cashier = open(worker(101));
        clickRightTitle(cashier);
        assertEquals("当前权限无法修改", lastToast());
    }
}
