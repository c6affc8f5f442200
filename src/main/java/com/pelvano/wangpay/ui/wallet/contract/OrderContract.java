/*
 * Declares View, Presenter and Model interfaces, none of which has any methods.
 */
package com.pelvano.wangpay.ui.wallet.contract;

public interface OrderContract {

    interface View {

    }

    interface Presenter {

    }

    interface Model {

    }
}
