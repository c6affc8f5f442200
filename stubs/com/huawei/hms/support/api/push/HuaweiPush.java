// Stand-in for HMS HuaweiPush: the push API token added to a HuaweiApiClient.
package com.huawei.hms.support.api.push;

public final class HuaweiPush {

    public static final Object PUSH_API = new Object();

    private HuaweiPush() {
    }
}
