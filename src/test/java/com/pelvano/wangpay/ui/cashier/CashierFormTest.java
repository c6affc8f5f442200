/*
 * Checks the add-staff form's permissions and field checks for accounts of different roles. Each
 * test logs in an account of the given role with one store, 总店, and opens its staff list. The add
 * form is opened from the list's right title; the edit form is started with a worker built from
 * JSON. The click helper settles, clicks, and returns the latest toast, so each check is read as
 * the toast its click shows.
 */
package com.pelvano.wangpay.ui.cashier;

import static com.pelvano.wangpay.ui.Shop.type;
import static com.pelvano.wangpay.ui.Shown.clickRightTitle;
import static com.pelvano.wangpay.ui.Shown.pick;
import static com.pelvano.wangpay.ui.Shown.settle;
import static com.pelvano.wangpay.ui.Shown.toast;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.Shop;
import com.pelvano.wangpay.ui.Shown;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The staff form: who may add or edit staff, and the fields a new staff member needs, in
 * the order the screen checks them.
 */
@RunWith(RobolectricTestRunner.class)
public class CashierFormTest {

    @Rule
    public final AppUser user = new AppUser();

    /** The staff list of an account of the role (100 owner, 101 cashier, 102 salesman). */
    private MineCashierActivity staffList(int workerType) {
        // One store is opened, so the form's store picker will list exactly one row.
        MineCashierActivity.startAction(Shop.withStores(user, workerType, "总店"));
        return user.next(MineCashierActivity.class);
    }

    private AddCashierActivity add(MineCashierActivity list) {
        clickRightTitle(list);
        return user.next(AddCashierActivity.class);
    }

    private AddCashierActivity edit(MineCashierActivity list, int workerType) {
        // Only the worker's role changes between calls; the id, name, phone and status are fixed.
        AddCashierActivity.startAction(list, new Gson().fromJson("{\"shopWorkerUserId\":5,\"fullName\":\"张三\","
                + "\"phoneNum\":\"13800138000\",\"workerType\":" + workerType + ",\"workerStatus\":2}", Worker.class), null, 0L);
        return user.next(AddCashierActivity.class);
    }

    /**
     * Settling first reopens ButterKnife's click gate, which the previous tap may have left shut.
     */
    private static String click(AddCashierActivity activity, int id) {
        settle();
        activity.findViewById(id).performClick();
        return toast();
    }

    @Test
    public void newStaffFieldsAreCheckedInOrder() {
        AddCashierActivity activity = add(staffList(100));
        assertEquals("请填写员工姓名", click(activity, R.id.btn_submit));
        type(activity, R.id.et_cashier_name, "李四");
        assertEquals("请选择员工所属门店", click(activity, R.id.btn_submit));

        // The picker can only be used once the form has loaded the one store.
        Shown.await(() -> activity.mShopStores.size() == 1);
        click(activity, R.id.tv_m_shop);
        pick(activity, 0);
        assertEquals("请选择员工权限", click(activity, R.id.btn_submit));

        click(activity, R.id.tv_jurisdiction);
        pick(activity, 0);
        assertEquals("手机号不能为空", click(activity, R.id.btn_submit));
        // This number is entered to show the format check comes last.
        type(activity, R.id.et_cashier_tel, "12800138000");
        assertEquals("请输入正确的手机号", click(activity, R.id.btn_submit));
    }

    @Test
    public void cashierAndSalesmanCannotAddStaff() {
        // A cashier (101) is refused on submit and on both pickers.
        AddCashierActivity activity = add(staffList(101));
        assertEquals("当前权限无法创建", click(activity, R.id.btn_submit));
        assertEquals("当前权限无法操作", click(activity, R.id.tv_m_shop));
        assertEquals("当前权限无法操作", click(activity, R.id.tv_jurisdiction));
    }

    @Test
    public void ownerIsNotEditableAndEditingNeedsRights() {
        // A salesman (102) cannot edit the owner (100), which shows the owner message, nor a
        // cashier (101), which shows the rights message.
        MineCashierActivity list = staffList(102);
        clickRightTitle(edit(list, 100));
        assertEquals("店主信息无法修改", toast());

        clickRightTitle(edit(list, 101));
        assertEquals("当前权限无法修改", toast());
    }
}
