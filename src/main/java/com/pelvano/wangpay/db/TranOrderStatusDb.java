/*
 * Persists TranOrderStatus records looked up by tranNo. Callers save an order, read the pending
 * ones through getTranOderListData, and record each poll count, plus the status if wanted, through
 * updateTranOrderStatus. Unlike ShopStoreDb, nothing here filters by user, and the caller supplies
 * the Realm.
 */
package com.pelvano.wangpay.db;

import com.pelvano.wangpay.bean.TranOrderStatus;
import com.veldeza.commonlib.utils.TimeUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class TranOrderStatusDb extends BaseDao {

    public TranOrderStatusDb(Realm realm) {
        super(realm);
    }

    public void saveTranOrderStatus(TranOrderStatus tranOrderStatus){
        beginTransaction();
        realm.insertOrUpdate(tranOrderStatus);
        commitTransaction();
    }

    public TranOrderStatus getSingleTranOrder(String tranNo){
        beginTransaction();
        TranOrderStatus order=realm.where(TranOrderStatus.class)
                .equalTo("tranNo",tranNo)
                .findFirst();
        commitTransaction();
        return order;
    }

    public void updateTranOrderStatus(String tranNo,int status,int pollTime,boolean updateStatus){
        beginTransaction();
        TranOrderStatus order=realm.where(TranOrderStatus.class)
                .equalTo("tranNo",tranNo)
                .findFirst();
        // An unknown tranNo is ignored, and the transaction is still committed.
        if(order!=null){
            // When updateStatus is false, only pollTime and modifyTime change. An order with
            // status 0 therefore stays in the pending list until pollTime reaches 5.
            if(updateStatus)
                order.setStatus(status);
            order.setPollTime(pollTime);
            order.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
        }
        commitTransaction();
    }

    /**
     * Orders with status 0 polled fewer than 5 times. A pollTime of 5 or more drops an order
     * from this list.
     */
    public List<TranOrderStatus> getTranOderListData(){
        beginTransaction();
        RealmResults<TranOrderStatus> data=realm.where(TranOrderStatus.class)
                .equalTo("status", 0)
                        .lessThan("pollTime",5)
                .findAll();
        commitTransaction();
        return data;
    }

    public void delete(){
        beginTransaction();
        RealmResults<TranOrderStatus> data=realm.where(TranOrderStatus.class)
                .findAll();
        // Removes every record, whatever its status.
        if(data.size()>0){
            data.deleteAllFromRealm();
        }
        commitTransaction();
    }
}
