/*
 * Implements OrderContract.Model, which declares no methods, so this class has no behaviour of its
 * own.
 */
package com.pelvano.wangpay.ui.wallet.model;

import com.pelvano.wangpay.ui.wallet.contract.OrderContract;

public class OrderModel implements OrderContract.Model {
}
