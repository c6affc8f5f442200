/*
 * Started service that prints one order, passed in as a Parcelable PrintInterface. startAction
 * packs the order and the saved Bluetooth device address into an intent and starts the service.
 * onStartCommand then picks one printer in a fixed order. It uses the YouBoXun printer when that
 * reports a ready state, otherwise the Fuiou printer when its AIDL check passes, otherwise a
 * Bluetooth printer at the saved address, and otherwise it shows a failure toast. Bluetooth
 * printing runs on a ConnectThread, which opens an RFCOMM socket with the SPP UUID, writes the
 * note and closes the socket.
 */
package com.pelvano.wangpay.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.pelvano.wangpay.print.FuiouPrintUtils;
import com.pelvano.wangpay.print.PrintInterface;
import com.pelvano.wangpay.print.YouBoXunUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 功能： 后台服务 蓝牙打印
 */

public class PrintService extends Service {


    //SPP Universal Generic Unique IDentifier (UUID)
    private UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Set once in onCreate; used to resolve the saved address into a device and to stop discovery
     * before a Bluetooth connect.
     */
    private BluetoothAdapter mBluetoothAdapter;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so print jobs arrive only through startService intents.
        return null;
    }

    /**
     * 启动打印服务
     *
     * @param mContext        上下文
     * @param mPrintInterface 待打印的数据
     */
    public static void startAction(Context mContext, PrintInterface mPrintInterface) {
        Intent intent = new Intent(mContext, PrintService.class);
        // These extra keys must match the ones read back in onStartCommand.
        intent.putExtra("extra_order_status", mPrintInterface);
        // The address is read from preferences at call time; if it is empty or missing, the
        // Bluetooth fallback is skipped for this job.
        intent.putExtra("extra_device", PreferenceUtil.readStringValue(mContext, "extra_device"));
        mContext.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            PrintInterface mPrintInterface = intent.getParcelableExtra("extra_order_status");
            String EXTRA_ADDRESS = intent.getStringExtra("extra_device");
            if (mPrintInterface != null) {
                // The order of these checks sets the printer priority, so a ready YouBoXun printer
                // wins even when a Bluetooth address is saved.
                if (YouBoXunUtils.getInstance().printState()) {
                    YouBoXunUtils.getInstance().print(this, mPrintInterface.convert2YouBoXunNote());
                } else {
                    if (FuiouPrintUtils.checkAidl(this)) {
                        FuiouPrintUtils.print(this, mPrintInterface.convert2FuiouNote());
                    } else if (!TextUtils.isEmpty(EXTRA_ADDRESS)) { // 如果连接了蓝牙打印
                        // getRemoteDevice expects a valid hardware address string and throws
                        // IllegalArgumentException on a malformed one.
                        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(EXTRA_ADDRESS);
                        // Connecting blocks, so the work runs off the main thread, and each print
                        // job gets its own thread and socket.
                        ConnectThread connectThread = new ConnectThread(device, mPrintInterface);
                        connectThread.start();
                    } else {
                        ToastUitl.showLong("打印失败，请检查打印机连接");
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * An inner class, so it uses the service's uuid and adapter fields directly.
     */
    private class ConnectThread extends Thread {

        PrintInterface mPrintInterface;
        private BluetoothSocket mmSocket;

        public ConnectThread(BluetoothDevice device, PrintInterface mPrintInterface) {
            try {
                if (device != null) {
                    // mmSocket is a field of this thread, so each ConnectThread keeps its
                    // own socket.
                    mmSocket = device.createRfcommSocketToServiceRecord(uuid);
                }
                this.mPrintInterface = mPrintInterface;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public void run() {
            // Cancel discovery because it will slow down the connection
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
            }
            OutputStream outputStream = null;
            try {
                // Connect the device through the socket. This will block
                // until it succeeds or throws an exception
                if (mmSocket != null) { // 刷新不报空指针
                    mmSocket.connect();
                    outputStream = mmSocket.getOutputStream();
                }
                if (mPrintInterface != null)
                    mPrintInterface.printBlueToothNote(outputStream);
                // The socket is closed after each note, so every job opens and closes its own
                // connection.
                mmSocket.close();
            } catch (Exception connectException) {
                Log.e("test", "连接失败");
                ToastUitl.showLong("蓝牙打印连接失败");
                connectException.printStackTrace();
                // Unable to connect; close the socket and get out
                try {
                    mmSocket.close();
                } catch (Exception closeException) {
                    closeException.printStackTrace();
                }
                // Ends the thread after a failed connect or write; the job is not retried.
                return;
            }
        }


    }
}
