/*
 * Paired realmGet$/realmSet$ accessors for a transaction's number, status, modify time, poll time
 * and id.
 */
package io.realm;

public interface TranOrderStatusRealmProxyInterface {
    public String realmGet$tranNo();
    public void realmSet$tranNo(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$modifyTime();
    public void realmSet$modifyTime(String value);
    public int realmGet$pollTime();
    public void realmSet$pollTime(int value);
    /**
     * The boxed Integer id can be null, unlike the int fields.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
}
