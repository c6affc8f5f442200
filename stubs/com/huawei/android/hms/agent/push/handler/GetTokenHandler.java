// Stand-in for the HMS agent's GetTokenHandler: receives the result code of a token request.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {

    void onResult(int rst);
}
