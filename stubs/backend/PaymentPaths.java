// Stand-in backend: the paths of receiving payments: orders created by scan or QR, their state, the customer's payment and its push.
package backend;

import android.content.Context;

import com.igexin.sdk.PushManager;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PaymentPaths {

    /** Order states (bean.OrderInfo.orderStatus): waiting for the customer, paid. */
    public static final int UNPAID = 10, PAID = 40;
    /** A paid pre-authorization's state (the money is frozen); the code the payment screens read as a failed payment. */
    private static final int FROZEN = 20, PAY_ERROR = 12;
    /** Worker.workerType of a salesperson. */
    private static final Integer SALER = 102;
    /** Above this amount the customer's wallet asks the customer's password before it pays a scanned code. */
    private static final double PASSWORD_FREE_LIMIT = 1000;

    /** Orders waiting for the customer, by the code that pays them: a shown QR code's content or a scanned payment code. */
    private final Map<String, Map<String, Object>> waiting = new ConcurrentHashMap<>();
    /** Payment codes that have paid, as "merchantId:code". */
    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();
    private final AtomicLong numbers = new AtomicLong();
    private final Backend backend;

    PaymentPaths(Backend backend) {
        this.backend = backend;
        backend.route("api/StoreOrder_createOrder", this::create);
        backend.route("api/StoreOrder_createFuiouOrder", this::create);
        backend.route("api/StoreOrder_payQrcode", this::qrCode);
        backend.route("api/StoreOrder_payFuiouQrcode", this::qrCode);
        backend.route("api/StoreOrder_createf2fOrder", call -> payByCode(call, false));
        backend.route("api/StoreOrder_createFuiouf2fOrder", call -> payByCode(call, false));
        backend.route("api/StoreOrder_payByF2F", call -> payByCode(call, true));
        backend.route("api/StoreOrder_saleWorkers", call -> {
            long merchantId = call.merchant().id;
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> worker : backend.stores.workers) {
                if (worker.get("merchantId").equals(merchantId) && worker.get("workerType").equals(SALER)
                        && !worker.get("workerStatus").equals(3)) {
                    found.add(worker);
                }
            }
            return found;
        });
    }

    /**
     * Stand-in only: the customer's wallet pays what the code stands for (a shown QR code, paid
     * with the wallet of partyType when the code is for any wallet, or a scanned payment code after
     * the customer's password); the backend pushes the paid order to the merchant's device.
     * Returns whether the push reached the device.
     */
    public boolean customerPays(Context device, String code, int partyType) {
        Map<String, Object> order = waitingFor(code);
        synchronized (this) {
            waiting.remove(code);
            if (((Number) order.get("payInterfacePartyType")).intValue() == 0) {
                order.put("payInterfacePartyType", partyType);
            }
            paid(order);
        }
        return push(device, order, "{\"tradeNo\":\"" + order.get("tradeNo") + "\"}");
    }

    /**
     * Stand-in only: the customer leaves the payment the code stands for (the code still pays
     * later); the backend pushes the cancel notice.
     */
    public boolean customerCancels(Context device, String code) {
        Map<String, Object> order = waitingFor(code);
        return push(device, order, "{\"tradeNo\":\"" + order.get("tradeNo") + "\",\"voiceType\":1}");
    }

    private Map<String, Object> waitingFor(String code) {
        Map<String, Object> order = waiting.get(code);
        if (order == null || !order.get("orderStatus").equals(UNPAID)) {
            throw new IllegalArgumentException("no order waits for " + code);
        }
        return order;
    }

    /** Delivers the payload when the order's merchant has registered a push client (Login_modifyPushInfo). */
    private boolean push(Context device, Map<String, Object> order, String payload) {
        return backend.main.pushClients.containsKey(order.get("merchantId"))
                && PushManager.getInstance().deliver(device, payload.getBytes(StandardCharsets.UTF_8));
    }

    /** A new unpaid order of the session's merchant from the amount, remark, salesperson and channel sent. */
    private Map<String, Object> create(Call call) throws Fail {
        AccountPaths.Merchant merchant = call.merchant();
        double money = call.getDouble("payMoney", 0);
        if (money <= 0) {
            throw new Fail("支付金额必须大于0");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("tradeNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%06d", numbers.incrementAndGet()));
        order.put("merchantId", merchant.id);
        order.put("payMoney", money);
        order.put("orderMark", call.get("orderMark"));
        order.put("orderStatus", UNPAID);
        order.put("orderCategory", (int) call.getLong("orderCategory", 2));
        order.put("payInterfaceChannelType", (int) call.getLong("payInterfaceChannelType", 200));
        order.put("payInterfacePartyType", 0);
        order.put("createTime", now());
        order.put("payTime", null);
        order.put("cashierUserId", merchant.id);
        order.put("cashierFullName", merchant.fullName);
        long saleUserId = call.getLong("saleUserId", 0);
        Map<String, Object> store = null;
        for (Map<String, Object> worker : backend.stores.workers) {
            if (worker.get("shopWorkerUserId").equals(saleUserId) && worker.get("merchantId").equals(merchant.id)) {
                order.put("saleUserId", saleUserId);
                order.put("saleFullName", worker.get("fullName"));
                store = find(backend.stores.stores, "shopStoreId", worker.get("shopStoreId"));
            }
        }
        store = store != null ? store : find(backend.stores.stores, "merchantId", merchant.id);
        order.put("shopStoreId", store == null ? 0L : store.get("shopStoreId"));
        order.put("storeName", store == null ? null : store.get("storeName"));
        order.put("gainMoney", money);
        order.put("feeMoney", 0.0);
        backend.orders.orders.add(0, order);
        return order;
    }

    /** The payment QR code of an unpaid order, for the wallet of the party type sent (0: any wallet). */
    private Map<String, Object> qrCode(Call call) throws Fail {
        Map<String, Object> order = unpaid(call);
        int party = (int) call.getLong("payInterfacePartyType", 0);
        order.put("payInterfacePartyType", party);
        String content = backend.url() + "qr/" + order.get("tradeNo") + "/" + party;
        waiting.put(content, order);
        Map<String, Object> qrCode = new LinkedHashMap<>();
        qrCode.put("qrCodeContent", content);
        qrCode.put("tradeNo", order.get("tradeNo"));
        return qrCode;
    }

    /**
     * Charges the order sent (or a new one) to the wallet of the scanned payment code. A code pays
     * once at a merchant; its first digits tell the wallet. The order stays unpaid while the
     * customer's password is needed.
     */
    private synchronized Map<String, Object> payByCode(Call call, boolean existing) throws Fail {
        String authCode = call.need("authCode");
        int party = authCode.matches("1[0-5]\\d{16}") ? 3 : authCode.matches("(2[5-9]|30)\\d{14,22}") ? 2
                : authCode.matches("62\\d{17}") ? 4 : 0;
        if (party == 0) {
            throw new Fail(PAY_ERROR, "无效的付款码");
        }
        String used = call.merchant().id + ":" + authCode;
        if (usedCodes.contains(used)) {
            throw new Fail(PAY_ERROR, "付款码已使用，请顾客刷新付款码");
        }
        Map<String, Object> order = existing ? unpaid(call) : create(call);
        usedCodes.add(used);
        order.put("payInterfacePartyType", party);
        if (((Number) order.get("payMoney")).doubleValue() > PASSWORD_FREE_LIMIT) {
            waiting.put(authCode, order);
        } else {
            paid(order);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (String name : new String[]{"tradeNo", "orderStatus", "payMoney", "payInterfacePartyType"}) {
            result.put(name, order.get(name));
        }
        // a frozen pre-authorization answers as a payment that went through
        result.put("orderStatus", order.get("orderStatus").equals(FROZEN) ? PAID : order.get("orderStatus"));
        return result;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String name, Object value) {
        for (Map<String, Object> row : rows) {
            if (row.get(name).equals(value)) {
                return row;
            }
        }
        return null;
    }

    private void paid(Map<String, Object> order) {
        order.put("orderStatus", order.get("orderCategory").equals(OrderPaths.PRE_AUTH) ? FROZEN : PAID);
        order.put("payTime", now());
        backend.wallet.charge(order);
    }

    private Map<String, Object> unpaid(Call call) throws Fail {
        Map<String, Object> order = order(call.merchant().id, call.need("tradeNo"));
        if (!order.get("orderStatus").equals(UNPAID)) {
            throw new Fail(PAY_ERROR, "订单已支付");
        }
        return order;
    }

    /** The merchant's order with the trade number. */
    private Map<String, Object> order(long merchantId, String tradeNo) throws Fail {
        for (Map<String, Object> order : backend.orders.orders) {
            if (tradeNo.equals(order.get("tradeNo")) && Long.valueOf(merchantId).equals(order.get("merchantId"))) {
                return order;
            }
        }
        throw new Fail("订单不存在");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
