/*
 * Exercises printing with Robolectric. The setup logs in, adds one paid order of 50 and turns the
 * default Bluetooth adapter on. The tests pair a printer found by discovery, print an order's
 * receipt and print a list's summary. connect plays discovery by hand: it makes a bonded device,
 * broadcasts it as found, and taps its row. printed runs the app's pending services and returns
 * the last page the terminal's printer kept, so it must come after the print tap.
 */
package com.pelvano.wangpay.ui.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.device.PrinterManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.AppUser;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.Merchant;
import com.pelvano.wangpay.ui.Shown;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.deal.DealListActivity;
import com.pelvano.wangpay.ui.gathering.Checkout;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.PreferenceUtil;

import backend.OrderPaths;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Printing: connecting a Bluetooth receipt printer, an order's receipt and a list's summary on the
 * terminal's printer.
 */
@RunWith(RobolectricTestRunner.class)
public class PrintJobsTest {

    /**
     * The fixed address of the found printer; connecting saves it under extra_device.
     */
    private static final String ADDRESS = "00:11:22:33:AA:BB";

    @Rule
    public final AppUser user = new AppUser();
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private Map<String, Object> order;

    @Before
    public void openTheApp() {
        main = Checkout.login(user, 300);
        // A paid order of 50, which also gets a storeName.
        order = user.backend.orders.paid(user.merchant.id, OrderPaths.PAYMENT, 50, "2024-05-01 12:00:00");
        order.put("storeName", "东店");
        // Discovery needs the adapter on; connect asserts that discovery has started.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** The lines of the page the terminal's printer printed last, once the app's print service ran. */
    private static List<String> printed() {
        Checkout.runServices();
        // Only the last page is returned, so an earlier page from the same test is not read.
        List<List<String>> pages = PrinterManager.getPrintedPages();
        return pages.get(pages.size() - 1);
    }

    private static View row(Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Settles on each pass until the list has bound a holder at the position, because rows
        // appear only after loading.
        Shown.await(() -> {
            Shown.settle();
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Switches printing on; a printer that discovery finds is tapped, which pairs it. */
    private static void connect(PrintManagerActivity screen) {
        Shown.click(screen.findViewById(R.id.btn_switch));
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(printer).setName("票据打印机");
        // BluetoothClass is built by reflection from a raw value, then set on the device.
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 1664)));
        // The device is marked as already bonded before it is found.
        shadowOf(printer).setCreatedBond(true);
        // The found broadcast adds the device as row 0, which reads 未连接 before the tap.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        assertEquals("未连接", ((TextView) row(screen, 0).findViewById(R.id.tv_status)).getText().toString());
        Shown.tap(row(screen, 0));
    }

    @Test
    public void aBluetoothPrinterIsPairedAndPrintsATestReceipt() {
        Shown.click(main.findViewById(R.id.mine_layout));
        // The print entry on the Mine page is found by its text.
        Shown.tap(Merchant.find(main.getWindow().getDecorView(), "打印"));
        PrintManagerActivity screen = user.next(PrintManagerActivity.class);
        connect(screen);
        assertEquals("已连接", ((TextView) row(screen, 0).findViewById(R.id.tv_status)).getText().toString());
        // Connecting saves the device address and sets extra_need_print to 1.
        assertEquals(ADDRESS, PreferenceUtil.readStringValue(app, "extra_device"));
        assertEquals(1, PreferenceUtil.readIntValue(app, "extra_need_print"));
        // Tapping the connected row prints a test receipt whose sale number is all zeros.
        Shown.tap(row(screen, 0));
        assertTrue(printed().contains("销售单号：00000000000000000000"));
    }

    @Test
    public void anOrdersReceiptIsPrinted() {
        DealDetailActivity.startAction(main, (String) order.get("tradeNo"));
        DealDetailActivity detail = user.next(DealDetailActivity.class);
        Shown.await(() -> order.get("tradeNo").equals(((TextView) detail.findViewById(R.id.tv_trade_num)).getText().toString()));
        // The right title action prints the receipt; the wait above ensures the trade number has
        // loaded first.
        Shown.clickRightTitle(detail);
        List<String> page = printed();
        // The page is passed as the assertion message, so a failure shows every printed line.
        assertTrue(page.toString(), page.contains("销售单号：" + order.get("tradeNo")) && page.contains("合计金额：50.00元"));
    }

    @Test
    public void aListsSummaryIsPrintedOnceAPrinterIsConnected() {
        // A second paid order of 7.5, so the list counts 2 and the summary totals 50 + 7.5 =
        // 57.50.
        user.backend.orders.paid(user.merchant.id, OrderPaths.PAYMENT, 7.5, "2024-05-02 12:00:00");
        DealListActivity.startAction(main, null);
        DealListActivity list = user.next(DealListActivity.class);
        Shown.await(() -> "2".equals(((TextView) list.findViewById(R.id.tv_total_num)).getText().toString()));
        // With no printer connected yet, the print button asks whether to go and connect one.
        Shown.click(list.findViewById(R.id.fab_print));
        // The prompt is the last shown dialog that has a submit button.
        Dialog prompt = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_submit) != null).reduce((a, b) -> b).get();
        assertEquals("打印机未连接-是否前往打印小票连接打印机？", ((TextView) prompt.findViewById(R.id.tv_message)).getText().toString());
        // Confirming opens the printer screen, where connect pairs the printer; the second print
        // tap then prints the summary.
        Shown.click(prompt.findViewById(R.id.btn_submit));
        connect(user.next(PrintManagerActivity.class));
        Shown.click(list.findViewById(R.id.fab_print));
        assertTrue(printed().contains("合计金额：57.50元"));
    }
}
