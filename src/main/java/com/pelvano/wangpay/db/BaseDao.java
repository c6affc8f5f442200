/*
 * Base class for the Realm data-access classes. It holds the Realm instance passed in by the
 * subclass. Its begin and commit calls do nothing when the transaction state already matches. It
 * also copies a window of query results into plain, unmanaged objects.
 */
package com.pelvano.wangpay.db;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class BaseDao {
    protected Realm realm;

    public BaseDao(Realm realm) {
        super();
        this.realm = realm;

    }

    public void beginTransaction() {
        // Skipping the begin when a transaction is already open lets these DAO methods run inside
        // a caller's transaction instead of failing on a nested begin.
        if (!realm.isInTransaction())
            realm.beginTransaction();
    }

    public void commitTransaction() {
        if(realm.isInTransaction())
            realm.commitTransaction();
    }

    /**
     * 关闭数据库
     */
    public void close() {
        realm.close();
    }

    /**
     * 包装后的limit查询
     * @param data 要查询的数据
     * @param startIndex 开始索引
     * @param count 查询数量
     * @param <E> 泛型的类
     * @return  返回查询后的数据
     */
    public <E extends RealmModel> List<E> getLimitList(RealmResults<E> data,int startIndex, int count) {
        List<E> list = new ArrayList<>();
        Realm realm1 = Realm.getDefaultInstance();
        if (data.size() == 0) {
            realm1.close();
            return list;
        }
        // Indices past data.size() are skipped. For example, startIndex 8 and count 5 on 10
        // results yields only items 8 and 9.
        for (int i = startIndex; i < startIndex + count; i++) {
            if (i < data.size()) {
                list.add(realm1.copyFromRealm(data.get(i)));
            }
        }
        realm1.close();
        return list;
    }
}
