/*
 * Drives the staff-management screens under Robolectric and checks the jobs both on the screen and
 * in the backend records that Shop.backend(user) exposes. Tests open the list through staffList
 * and add members with Shop.hire, directly or through added. They reach a member's edit screen by
 * scanning the list's cells for the member's name. Asynchronous replies are waited for with
 * Shown.await. MineCashierActivity.workerMap, a static map keyed by store id, tells when the list
 * has reloaded.
 */
package com.pelvano.wangpay.ui.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shop;
import com.pelvano.wangpay.ui.Shown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The staff jobs: the staff list by store, adding, editing, deleting or disabling a staff
 * member and resending the activation password.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /** The staff list, as the Mine page's 员工管理 entry opens it. */
    private MineCashierActivity staffList(String... stores) {
        // The tests expect the list to group staff by store in the order the names are given here,
        // so group 0 is the first name.
        MineCashierActivity.startAction(Shop.withStores(user, stores));
        return user.next(MineCashierActivity.class);
    }

    private String phone(int n) {
        // Builds an 11-digit number from the merchant id and n. For id 42 and n 1 this gives "136"
        // + "000042" + "01" = 13600004201, so phones stay distinct per merchant and per member.
        return String.format("136%06d%02d", user.merchant.id, n);
    }

    private void added(MineCashierActivity list, String name, int store, String phone) {
        // No photo is passed. Waiting for the form to finish and then going back leaves the list
        // in front for the next step.
        AddCashierActivity add = Shop.hire(user, list, name, store, phone, null);
        Shown.await(add::isFinishing);
        Shown.back(add, list);
    }

    /** The staff member's cell in the store's group of the list. */
    private View cell(MineCashierActivity list, int group, int position) {
        RecyclerView stores = list.findViewById(R.id.recycler_view);
        // The outer list holds one row per store. Waiting for more rows than the group index, then
        // settling the layout, keeps findViewHolderForAdapterPosition from returning null.
        Shown.await(() -> stores.getAdapter().getItemCount() > group);
        Shown.settle();
        // Each store row nests its own list of staff cells, found under the same id inside the
        // row.
        RecyclerView cells = stores.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recycler_view);
        return cells.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The edit screen of the staff member the list shows under the name. */
    private AddCashierActivity edit(MineCashierActivity list, String name) {
        // Only group 0 is searched. A name missing from it runs past the laid-out cells and ends
        // in a null view holder rather than a match.
        int position = 0;
        while (!text(cell(list, 0, position), R.id.tv_cashier_full_name).equals(name)) {
            position++;
        }
        Shown.click(cell(list, 0, position));
        AddCashierActivity edit = user.next(AddCashierActivity.class);
        // Once the store name 总店 shows, the member's details have loaded, so this helper serves
        // only members of a store with that name.
        Shown.await(() -> Shop.text(edit, R.id.tv_m_shop).equals("总店"));
        return edit;
    }

    private void remove(AddCashierActivity edit, MineCashierActivity list) {
        Shown.click(edit.findViewById(R.id.btn_submit));
        // The first click asks for the deletion. The confirm button comes from the common
        // library's dialog layout, hence the other R class.
        Shown.click(ShadowDialog.getLatestDialog().findViewById(com.veldeza.commonlib.R.id.btn_submit));
        Shown.await(edit::isFinishing);
        assertEquals("删除成功", Shown.toast());
        Shown.back(edit, list);
    }

    /**
     * Returns null when no record has the phone; the tests use this to tell a deleted member from
     * a disabled one.
     */
    private Map<String, Object> worker(String phone) {
        return Shop.backend(user).workers.stream().filter(w -> phone.equals(w.get("phoneNum"))).findFirst().orElse(null);
    }

    @Test
    public void addStaffMember() {
        MineCashierActivity list = staffList("总店");
        AddCashierActivity add = Shop.hire(user, list, "李四", 0, phone(1), Merchant.photo("head"));
        // The resend-password button stays hidden on a new member's form and shows only when
        // editing, as resendActivationPassword checks.
        assertEquals(View.GONE, add.findViewById(R.id.btn_reset_pass).getVisibility());
        Shown.await(add::isFinishing);
        assertEquals("创建成功", Shown.toast());
        Map<String, Object> worker = worker(phone(1));
        assertEquals("李四", worker.get("fullName"));
        // The stored headLogo must be a key of the backend's uploads, so the photo was uploaded
        // before the member was created.
        assertTrue(user.backend.main.uploads.containsKey((String) worker.get("headLogo")));
        assertEquals(101, worker.get("workerType"));
        assertEquals(1, worker.get("workerStatus"));
        assertNotNull(Shop.backend(user).activationSms.get(phone(1)));

        Shown.back(add, list);
        assertEquals("李四", text(cell(list, 0, 0), R.id.tv_cashier_full_name));
        assertEquals("收银员", text(cell(list, 0, 0), R.id.tv_master));
    }

    @Test
    public void staffListedByStore() {
        MineCashierActivity list = staffList("总店", "分店");
        // Members go to stores 1, 0 and 1, so the second store's group ends with two cells and the
        // first with one.
        added(list, "李四", 1, phone(1));
        added(list, "王五", 0, phone(2));
        added(list, "赵六", 1, phone(3));
        // Two keys in workerMap mean that both stores' staff have come back.
        Shown.await(() -> MineCashierActivity.workerMap.size() == 2);
        RecyclerView stores = list.findViewById(R.id.recycler_view);
        assertEquals("总店", text(stores.findViewHolderForAdapterPosition(0).itemView, R.id.tv_store_name));
        assertEquals("王五", text(cell(list, 0, 0), R.id.tv_cashier_full_name));
        assertEquals("分店", text(stores.findViewHolderForAdapterPosition(1).itemView, R.id.tv_store_name));
        assertEquals(2, ((RecyclerView) stores.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aTakenPhoneIsRefused() {
        MineCashierActivity list = staffList("总店");
        added(list, "李四", 0, phone(1));
        // Reusing a member's phone is refused with a toast, and the form stays open.
        AddCashierActivity again = Shop.hire(user, list, "李四", 0, phone(1), null);
        Shown.await(() -> "该手机号已注册".equals(Shown.toast()));
        assertTrue(!again.isFinishing());
        // The owner's own login name is refused the same way as a staff phone.
        AddCashierActivity owner = Shop.hire(user, list, "店主", 0, user.merchant.userName, null);
        Shown.await(() -> "该手机号已注册".equals(Shown.toast()) && owner.isResumed());
        // Neither refusal created a record: the merchant still has exactly one worker.
        assertEquals(1, Shop.backend(user).workers.stream().filter(w -> w.get("merchantId").equals(user.merchant.id)).count());
    }

    @Test
    public void editStaffMember() {
        MineCashierActivity list = staffList("总店");
        added(list, "李四", 0, phone(1));
        AddCashierActivity edit = edit(list, "李四");
        Shop.type(edit, R.id.et_cashier_name, "李小四");
        Shown.clickRightTitle(edit);
        Shown.await(edit::isFinishing);
        assertEquals("修改成功", Shown.toast());
        assertEquals("李小四", worker(phone(1)).get("fullName"));
        Shown.back(edit, list);
        Shown.await(() -> text(cell(list, 0, 0), R.id.tv_cashier_full_name).equals("李小四"));
    }

    @Test
    public void deleteOrDisableStaffMember() {
        MineCashierActivity list = staffList("总店");
        added(list, "李四", 0, phone(1));
        added(list, "王五", 0, phone(2));
        // 王五 has taken a payment: he is kept for the orders, disabled and out of the list
        user.backend.orders.orders.add(Collections.singletonMap("cashierUserId", worker(phone(2)).get("shopWorkerUserId")));

        // 李四 has no orders, so deleting him removes his record outright.
        remove(edit(list, "李四"), list);
        assertNull(worker(phone(1)));
        // getOrDefault covers the store key being absent while the list reloads.
        Shown.await(() -> MineCashierActivity.workerMap.getOrDefault(worker(phone(2)).get("shopStoreId"), new ArrayList<>()).size() == 1);
        assertEquals("王五", text(cell(list, 0, 0), R.id.tv_cashier_full_name));

        remove(edit(list, "王五"), list);
        // 王五 is referenced by an order, so his record is kept with workerStatus 3 rather than
        // removed.
        assertEquals(3, worker(phone(2)).get("workerStatus"));
        // Lets 300 ms of wall-clock time pass so the list's reload can answer. The test then
        // expects the disabled member to be left out, which leaves workerMap empty.
        long replied = System.currentTimeMillis() + 300;
        Shown.await(() -> System.currentTimeMillis() > replied);
        assertTrue(MineCashierActivity.workerMap.isEmpty());
    }

    @Test
    public void resendActivationPassword() {
        MineCashierActivity list = staffList("总店");
        added(list, "李四", 0, phone(1));
        String first = Shop.backend(user).activationSms.get(phone(1));
        AddCashierActivity edit = edit(list, "李四");
        TextView resend = edit.findViewById(R.id.btn_reset_pass);
        assertEquals(View.VISIBLE, resend.getVisibility());
        Shown.click(resend);
        // Once the request is sent, the button text turns into a countdown ending in 秒后可重新发送.
        Shown.await(() -> resend.getText().toString().endsWith("秒后可重新发送"));
        // The resend replaces the first activation message with a different one.
        assertNotEquals(first, Shop.backend(user).activationSms.get(phone(1)));
    }
}
