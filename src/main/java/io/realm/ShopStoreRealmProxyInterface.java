/*
 * Paired realmGet$/realmSet$ accessors for a store record: long id, name and address strings,
 * master flag, two long user ids and a boolean selection flag.
 */
package io.realm;

public interface ShopStoreRealmProxyInterface {
    public long realmGet$shopStoreId();
    public void realmSet$shopStoreId(long value);
    public String realmGet$storeName();
    public void realmSet$storeName(String value);
    public String realmGet$storeAddress();
    public void realmSet$storeAddress(String value);
    /**
     * The master flag is an int, not a boolean like isSelect.
     */
    public int realmGet$isMaster();
    public void realmSet$isMaster(int value);
    public long realmGet$shoperUserId();
    public void realmSet$shoperUserId(long value);
    public long realmGet$mainUserId();
    public void realmSet$mainUserId(long value);
    public boolean realmGet$isSelect();
    public void realmSet$isSelect(boolean value);
}
