/*
 * Checks the store list, adding a store and its field checks, and a store's staff and rename, all
 * for a merchant set up by Shop.withStores. stores() opens the list and reads its first row before
 * returning, and create() taps the title bar's add image. Tests compare the adapter's store names
 * with the store maps kept by the backend from Shop.backend.
 */
package com.pelvano.wangpay.ui.subbranch;

import static com.pelvano.wangpay.ui.Shop.row;
import static com.pelvano.wangpay.ui.Shop.text;
import static com.pelvano.wangpay.ui.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.Shop;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.subbranch.adapter.SubbranchManageAdapter;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The store jobs: the store list, creating and editing a store, a store with its staff.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    @Rule
    public final AppUser user = new AppUser();

    /** The store list, as the Mine page's 门店管理 opens it. */
    private SubbranchManageActivity stores(MainActivity main) {
        // Row 0 is read before returning, so callers start from a list that shows its first store.
        SubbranchManageActivity.startAction(main);
        SubbranchManageActivity stores = user.next(SubbranchManageActivity.class);
        row(stores, 0);
        return stores;
    }

    private List<String> names(SubbranchManageActivity stores) {
        RecyclerView list = stores.findViewById(R.id.recycler_view);
        // Names come from the adapter's data in list order, not from views, so rows not laid out
        // still count.
        return ((SubbranchManageAdapter) list.getAdapter()).getData().stream().map(ShopStore::getStoreName)
                .collect(Collectors.toList());
    }

    private AddSubbranchActivity create(SubbranchManageActivity stores) {
        Shown.click(stores.findViewById(R.id.image_right));
        return user.next(AddSubbranchActivity.class);
    }

    @Test
    public void createStore() {
        SubbranchManageActivity stores = stores(Shop.withStores(user, "总店"));
        AddSubbranchActivity add = create(stores);
        type(add, R.id.et_shop_store_name, "分店");
        type(add, R.id.et_shop_store_loaction, "人民路2号");
        Shown.click(add.findViewById(R.id.btn_submit));
        Shown.await(add::isFinishing);
        Shown.back(add, stores);
        // Two names: the starting store and the new one, appended at index 1.
        Shown.await(() -> names(stores).size() == 2);
        assertEquals("分店", names(stores).get(1));

        // The last map on the backend is the store just created; its isMaster must be 0.
        Map<String, Object> store = Shop.backend(user).stores.get(Shop.backend(user).stores.size() - 1);
        assertEquals("人民路2号", store.get("storeAddress"));
        assertEquals(0, store.get("isMaster"));
    }

    @Test
    public void storeNeedsNameAddressAndAFreeName() throws InterruptedException {
        AddSubbranchActivity add = create(stores(Shop.withStores(user, "总店")));
        // The checks fire in order: name, then address, then a name already taken.
        Shown.click(add.findViewById(R.id.btn_submit));
        assertEquals("请输入门店名称", Shown.toast());
        type(add, R.id.et_shop_store_name, "总店");
        // Real-time sleeps of 2.1 s separate the submits; the test relies on that gap between
        // clicks.
        Thread.sleep(2100);
        Shown.click(add.findViewById(R.id.btn_submit));
        assertEquals("请输入门店地址", Shown.toast());
        type(add, R.id.et_shop_store_loaction, "人民路2号");
        Thread.sleep(2100);
        Shown.click(add.findViewById(R.id.btn_submit));
        // The taken name is reported only after the backend answers, so this toast is awaited
        // while the two local checks above are asserted at once.
        Shown.await(() -> "门店名称已存在".equals(Shown.toast()));
        assertTrue(!add.isFinishing());
    }

    @Test
    public void storeWithItsStaffAndRename() {
        MainActivity main = Shop.withStores(user, "总店");
        MineCashierActivity.startAction(main);
        MineCashierActivity staff = user.next(MineCashierActivity.class);
        // The phone is 137 and the merchant id padded to eight digits, e.g. id 42 gives
        // 13700000042, so each merchant gets its own number.
        AddCashierActivity hired = Shop.hire(user, staff, "李四", 0, String.format("137%08d", user.merchant.id), null);
        Shown.await(hired::isFinishing);

        SubbranchManageActivity stores = stores(main);
        Shown.tap(row(stores, 0));
        SubbranchDetailActivity detail = user.next(SubbranchDetailActivity.class);
        // The address shown is the one Shop.withStores gave the store.
        assertEquals("总店路1号", text(detail, R.id.tv_shop_store_location));
        RecyclerView cells = detail.findViewById(R.id.recycler_view);
        Shown.await(() -> cells.getAdapter().getItemCount() == 1);
        // Settled after the count wait so the view holder for position 0 is laid out before it is
        // read.
        Shown.settle();
        assertEquals("李四", ((TextView) cells.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_cashier_full_name)).getText().toString());

        // Tapping the store name opens the add screen in edit mode, filled with the current name.
        Shown.click(detail.findViewById(R.id.tv_shop_store_name));
        AddSubbranchActivity edit = user.next(AddSubbranchActivity.class);
        assertEquals("总店", text(edit, R.id.et_shop_store_name));
        type(edit, R.id.et_shop_store_name, "旗舰店");
        Shown.click(edit.findViewById(R.id.btn_submit));
        Shown.await(edit::isFinishing);
        Shown.back(edit, detail);
        assertEquals("旗舰店", text(detail, R.id.tv_shop_store_name));
        // The backend's first store for this merchant must carry the new name.
        assertEquals("旗舰店", Shop.backend(user).stores.stream()
                .filter(s -> s.get("merchantId").equals(user.merchant.id)).findFirst().get().get("storeName"));
    }
}
