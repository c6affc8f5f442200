// Stand-in for the version checker's ForceUpdateListener: called when a forced upgrade is declined.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
