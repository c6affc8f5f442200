/*
 * Screen for choosing a receipt printer and turning printing on or off. It lists either one
 * built-in printer entry or the Bluetooth devices found by discovery; tapping an entry bonds it,
 * or sends a fixed receipt to PrintService. The switch stores 1 or 0 under "extra_need_print", and
 * when no built-in printer is detected it goes down the enable-Bluetooth or discovery path.
 * Discovery results arrive through mReceiver, which is registered in initView, unregistered in
 * onDestroy and edits the same list the adapter shows. The chosen printer's address is saved under
 * "extra_device".
 */
package com.pelvano.wangpay.ui.print;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.print.FuiouPrintUtils;
import com.pelvano.wangpay.print.PrintBean;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.print.adapter.PrintAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PermissonDialogUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class PrintManagerActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.btn_switch)
    Switch mBtnSwitch;
    @BindView(R.id.layout_set)
    LinearLayout mLayoutSetting;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Backing list for the adapter; the receiver, the item click handler and searchDevices all
     * read or change it by index.
     */
    private ArrayList<PrintBean> mBluetoothDevicesDatas;
    private PrintAdapter adapter;
    /**
     * Holds the permission subscription made in initPermission so onDestroy can dispose it.
     */
    Disposable mDisposable;
    /**
     * Request code for the enable-Bluetooth prompt; onActivityResult only reacts to this code.
     */
    public static final int REQUEST_ENABLE_BT = 1;
    @BindView(R.id.fab_search)
    FloatingActionButton mFabSearch;

    /**
     * Read by the permission callback to skip chechBluetooth, and set back to false when
     * permission is refused.
     */
    boolean isOpening = false;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, PrintManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_print_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void initView() {
        mTitleBar.setTitleText("打印小票");
        //注册蓝牙搜索广播
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before discovery can start; onDestroy unregisters this same receiver, so the
        // two calls must stay paired.
        registerReceiver(mReceiver, filter);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothDevicesDatas = new ArrayList<>();

        // The adapter is built over the current list object, and later code keeps the field and
        // the list last passed to setNewData the same object.
        adapter = new PrintAdapter(mBluetoothDevicesDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider
                (this, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                PrintBean bluetoothDevice = mBluetoothDevicesDatas.get(position);
                // Only entries whose type is 1664 react to taps. That value is set on the built-in
                // entry and compared with the Bluetooth device class in addBluetoothDevice.
                if (bluetoothDevice.type == 1664) {
                    // Builds an OrderInfo from literal values and the current time, so a tap
                    // prints a receipt without a real order.
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setStoreName("店铺名称");
                    orderInfo.setTradeNo("00000000000000000000");
                    orderInfo.setPayMoney(100.0);
                    orderInfo.setCashierFullName("收银员名字");
                    orderInfo.setPayInterfacePartyType(1);
                    orderInfo.setCreateTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
                    // A first tap on an unconnected entry only starts bonding. A later tap on a
                    // connected entry saves its address and prints.
                    if (!bluetoothDevice.isConnect()) {
                        connectDevice(bluetoothDevice);
                    } else {
                        PreferenceUtil.saveStringValue(mContext, "extra_device", bluetoothDevice.getAddress());
                        PrintService.startAction(mContext, orderInfo);
                    }
                }
            }
        });
        //判断是否是带打印的pos设备还是连接蓝牙
        if (FuiouPrintUtils.checkAidl(this)) {
            // The built-in printer is shown as one entry already marked connected, so tapping it
            // goes straight to printing.
            PrintBean fuiouDevice = new PrintBean();
            fuiouDevice.setConnect(true);
            fuiouDevice.setName("本机");
            fuiouDevice.setType(1664);
            mBluetoothDevicesDatas.add(fuiouDevice);
            adapter.setNewData(mBluetoothDevicesDatas);
        } else {
            // Without a built-in printer the field is replaced by a new empty list and handed to
            // the adapter, keeping both on the same object for discovery to fill.
            mBluetoothDevicesDatas = new ArrayList<>();
            adapter.setNewData(mBluetoothDevicesDatas);
        }

        addViewListener();

        // Runs after addViewListener, so if the saved flag is 1 and the switch changes state, the
        // listener fires. It re-saves the flag and, with no built-in printer, starts the Bluetooth
        // check.
        mBtnSwitch.setChecked(PreferenceUtil.readIntValue(mContext, "extra_need_print") == 1);
    }

    /**
     * Calls createBond through reflection on the wrapped BluetoothDevice. The entry is marked
     * connected and its address saved as soon as the call returns true, before any bond-state
     * change is seen. Reflection failures are printed and leave the list unchanged.
     */
    private void connectDevice(PrintBean bluetoothDevice) {
        try {
            Method createBondMethod = bluetoothDevice.getDevice().getClass().getMethod("createBond");
            Boolean returnValue = (Boolean) createBondMethod.invoke(bluetoothDevice.getDevice());
            if (returnValue) {
                bluetoothDevice.setConnect(true);
                PreferenceUtil.saveStringValue(mContext, "extra_device", bluetoothDevice.getAddress());
                adapter.notifyDataSetChanged();
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only ACTION_FOUND. Each found device is merged into the list, and the list is
     * refreshed after every device rather than once when discovery ends.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                    addBluetoothDevice(device);
                } else {
                    addBluetoothDevice(device);
                }
                adapter.notifyDataSetChanged();
            }
        }

        // Drops any existing entry with the same address, so a device found again replaces its old
        // entry instead of being listed twice.
        private void addBluetoothDevice(BluetoothDevice device) {
            for (int i = 0; i < mBluetoothDevicesDatas.size(); i++) {
                if (device.getAddress().equals(mBluetoothDevicesDatas.get(i).getAddress())) {
                    mBluetoothDevicesDatas.remove(i);
                }
            }
            // 已配对的打印机排在最前
            if (device.getBondState() == BluetoothDevice.BOND_BONDED
                    && device.getBluetoothClass().getDeviceClass() == 1664) {
                // Bonded devices whose class equals 1664 go to index 0, ahead of all others; every
                // other device is appended.
                mBluetoothDevicesDatas.add(0, new PrintBean(device));
            } else {
                mBluetoothDevicesDatas.add(new PrintBean(device));
            }
        }
    };


    /**
     * Requests the camera permission; the result is acted on only when "extra_need_print" is 1. If
     * granted, the Bluetooth check runs. If refused without a rationale, a dialog points to app
     * settings. If refused with a rationale, a permission dialog is shown only when the preference
     * stored under the permission name is 0. Both refusals turn the switch off.
     */
    public void initPermission() {
        mDisposable = new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (PreferenceUtil.readIntValue(mContext, "extra_need_print") == 1) {
                        if (permission.granted) {
                            if (!isOpening)
                                chechBluetooth();
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            // The message swaps permission names for readable labels, so the
                            // camera permission here appears as "相机".
                            displayFrameworkBugMessageAndExit(
                                    String.format(Locale.getDefault(), "蓝牙功能需开启“%s”权限，请去应用管理开启!",
                                            permission.name
                                                    .replace(Manifest.permission.CAMERA, "相机")
                                                    .replace(Manifest.permission.ACCESS_COARSE_LOCATION, "位置信息")));
                            mBtnSwitch.setChecked(false);
                            isOpening = false;
                        } else {
                            if (PreferenceUtil.readIntValue(mContext, permission.name) == 0) {
                                PermissonDialogUtils.showPermissionDialog(mContext, permission);
                            }
                            mBtnSwitch.setChecked(false);
                            isOpening = false;
                        }
                    }
                });
    }

    /**
     * Shows a dialog whose OK button opens this app's settings page and finishes the activity.
     * Cancelling the dialog also finishes it.
     */
    private void displayFrameworkBugMessageAndExit(String messageString) {
        final PrintManagerActivity activity = PrintManagerActivity.this;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(messageString);
        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 9 and later open the app details settings action for this package. Older
            // versions target the settings app's InstalledAppDetails screen with the package
            // passed as an extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
            }
            activity.startActivity(intent);
            activity.finish();
        });
        builder.setOnCancelListener(dialog -> activity.finish());
        builder.show();
    }

    private void addViewListener() {
        mBtnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is saved before branching, so it follows the switch even if Bluetooth
                // is never enabled.
                PreferenceUtil.saveIntValue(mContext, "extra_need_print", isChecked ? 1 : 0);
                // Only an unchecked switch or a detected built-in printer cancels discovery.
                // Turning the switch on while a built-in printer exists therefore also cancels
                // discovery.
                if (isChecked && !FuiouPrintUtils.checkAidl(mContext)) {
                    chechBluetooth();
                } else {
                    closeBluetooth();
                }
            }
        });
        // The button does nothing on a device with a built-in printer. Otherwise, with the switch
        // on it restarts discovery, and with it off it asks to enable Bluetooth, whose result
        // comes back through onActivityResult.
        mFabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是带打印的pos设备还是连接蓝牙
                if (!FuiouPrintUtils.checkAidl(mContext)) {
                    if (mBtnSwitch.isChecked()) {
                        searchDevices();
                    } else {
                        openBluetooth();
                    }
                }
            }
        });

    }

    /**
     * 检测蓝牙是否可用
     */
    private void chechBluetooth() {

        // A null adapter means the device has no Bluetooth, and nothing happens. A disabled
        // adapter triggers the enable prompt, and an enabled one starts discovery.
        if (null != mBluetoothAdapter) {
            // 设备支持蓝牙
            if (!mBluetoothAdapter.isEnabled()) {
                // 蓝牙不可用，请求打开蓝牙
                Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                mIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 20);
                startActivityForResult(mIntent, REQUEST_ENABLE_BT);
            } else {
                // 蓝牙可用，搜索设备
                searchDevices();
            }
        }

    }

    /**
     * 打开蓝牙
     */

    public void openBluetooth() {
        // Always shows the system prompt, whatever the adapter state; acceptance is handled in
        // onActivityResult with REQUEST_ENABLE_BT.
        Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        mIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 20);
        startActivityForResult(mIntent, REQUEST_ENABLE_BT);
    }

    /**
     * 停止搜索蓝牙设备
     */
    public void closeBluetooth() {
        // Cancels discovery only; Bluetooth itself stays on.
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
    }

    public void searchDevices() {
        // Clearing first means the list is rebuilt only from devices reported in this discovery
        // run, and the built-in entry is cleared too.
        mBluetoothDevicesDatas.clear();
        adapter.notifyDataSetChanged();
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.startDiscovery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a refused enable prompt leaves the switch and list
        // untouched.
        if (resultCode == -1) {
            if (requestCode == REQUEST_ENABLE_BT) {
                // If the switch was off, setChecked fires the switch listener, which saves the
                // flag and may itself call chechBluetooth before the next line does.
                mBtnSwitch.setChecked(true);
                chechBluetooth();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initView, disposes any pending permission
        // subscription, and stops discovery so it does not outlive the screen.
        unregisterReceiver(mReceiver);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        closeBluetooth();
    }


}
