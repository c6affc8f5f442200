// Stand-in backend: the paths of transactions, refunds, search, printing, pre-authorization (issue 11).
package backend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OrderPaths {

    /**
     * Every order (payments, pre-authorizations, recharges), one map each with the JSON names of the
     * app's bean.OrderInfo, plus "merchantId". Payments create them; refunds and statistics read them.
     */
    public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();

    private final Backend backend;

    OrderPaths(Backend backend) {
        this.backend = backend;
    }
}
