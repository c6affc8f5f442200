/*
 * Stores and reads ShopStore records in Realm for the signed-in user. saveShopStore stamps
 * mainUserId on each record, and every query filters on it; both read the long stored under the
 * "userId" preference. One lazily created instance holds a single default Realm, and each method
 * wraps its work in BaseDao's begin/commit pair.
 */
package com.pelvano.wangpay.db;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.utils.DataHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ShopStoreDb extends BaseDao {
    public static volatile ShopStoreDb INSTANCE;

    public ShopStoreDb(Realm realm) {
        super(realm);
    }

    public static ShopStoreDb getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, so only the earliest callers contend for the lock.
        if(INSTANCE==null){
            synchronized (ShopStoreDb.class){
                if(INSTANCE ==null){
                    INSTANCE=new ShopStoreDb(Realm.getDefaultInstance());
                }
            }
        }
        return INSTANCE;
    }

    public void saveShopStore(ShopStore shopStore){
        beginTransaction();
        // This overwrites any mainUserId already on the passed object, so the saved record always
        // belongs to the current user.
        shopStore.setMainUserId(DataHelper.getLongSF(WangApplication.getAppContext(),"userId"));
        realm.insertOrUpdate(shopStore);
        commitTransaction();
    }

    public List<ShopStore> getShopStoreList(){
        beginTransaction();
        RealmResults<ShopStore> data=realm.where(ShopStore.class)
                .equalTo("mainUserId",DataHelper.getLongSF(WangApplication.getAppContext(),"userId"))
                .findAll();
        commitTransaction();
        return data;
    }

    public String getStoreName(long storeId){
        beginTransaction();
        ShopStore data=realm.where(ShopStore.class)
                .equalTo("mainUserId",DataHelper.getLongSF(WangApplication.getAppContext(),"userId"))
                .equalTo("shopStoreId",storeId)
                .findFirst();
        commitTransaction();
        // A store not found for this user yields an empty string rather than null.
        return data == null ? "" : data.getStoreName();
    }

    public void deleteAll(){
        beginTransaction();
        RealmResults<ShopStore> data=realm.where(ShopStore.class)
                .equalTo("mainUserId",DataHelper.getLongSF(WangApplication.getAppContext(),"userId"))
                .findAll();
        if(data.size()>0){
            data.deleteAllFromRealm();
        }
        commitTransaction();
    }
}
