// Stand-in backend: the paths of cashiers, stores, terminals, payment codes (issue 14).
package backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StorePaths {

    /** Every store, one map each with the JSON names of the app's bean.ShopStore, plus "merchantId". */
    public final List<Map<String, Object>> stores = new CopyOnWriteArrayList<>();

    private final Backend backend;

    StorePaths(Backend backend) {
        this.backend = backend;
    }
}
