package com.pelvano.wangpay.print;

import android.bluetooth.BluetoothDevice;

/**
 * A printer in the printer list: a Bluetooth device, or the device's own printer (no
 * BluetoothDevice). type is the Bluetooth device class; 1664 is a printer.
 */
public class PrintBean {
    private String name;
    private String address;
    public int type;
    private boolean connect;
    private BluetoothDevice device;

    public PrintBean() {
    }

    public PrintBean(BluetoothDevice device) {
        this.device = device;
        this.name = device.getName();
        this.address = device.getAddress();
        this.type = device.getBluetoothClass() == null ? 0 : device.getBluetoothClass().getDeviceClass();
        this.connect = device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
