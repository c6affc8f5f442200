// Stand-in backend: the paths of cashiers, stores, terminals, payment codes.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class StorePaths {

    /** Every store, one map each with the JSON names of the app's bean.ShopStore, plus "merchantId". */
    public final List<Map<String, Object>> stores = new CopyOnWriteArrayList<>();
    /** Staff (bean.Worker's names + "merchantId"); workerStatus 1 not activated, 2 active, 3 disabled. */
    public final List<Map<String, Object>> workers = new CopyOnWriteArrayList<>();
    /** Bound terminals (bean.PosTerminal's names + "merchantId"; storeName and code count filled on reading). */
    public final List<Map<String, Object>> terminals = new CopyOnWriteArrayList<>();
    /** Payment codes (bean.MoneyCode's names + "merchantId", "shopStoreId", "posTerminalId"). */
    public final List<Map<String, Object>> moneyCodes = new CopyOnWriteArrayList<>();
    /** Charging templates (bean.TerminalTemplateBean's names + "merchantId") and their packages (bean.TemplatePackageBean's). */
    public final List<Map<String, Object>> templates = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> packages = new CopyOnWriteArrayList<>();
    /** Stand-in only: the activation password last sent by SMS to a staff member's phone. */
    public final Map<String, String> activationSms = new ConcurrentHashMap<>();

    private final Map<String, Map<String, Object>> devices = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100);
    private final Random random = new Random();
    private final Backend backend;

    StorePaths(Backend backend) {
        this.backend = backend;
        backend.route("api/ShopStore_shopStoreList", call -> page(mine(stores, call, s -> true), call));
        backend.route("api/ShopStore_createShopStore", call -> {
            openStore(call.merchant().id, unique(call, 0), call.need("storeAddress"));
            return true;
        });
        backend.route("api/ShopStore_modifyShopStore", call -> {
            Map<String, Object> store = store(call, call.getLong("shopStoreId", 0));
            store.put("storeName", unique(call, (Long) store.get("shopStoreId")));
            store.put("storeAddress", call.need("storeAddress"));
            return true;
        });

        backend.route("api/ShopWorker_shopWorkerList", call -> {
            long storeId = call.getLong("shopStoreId", 0);
            return page(mine(workers, call, w -> !w.get("workerStatus").equals(3)
                    && (storeId == 0 || w.get("shopStoreId").equals(storeId))), call);
        });
        backend.route("api/ShopWorker_createShopWorker", call -> {
            long merchant = call.merchant().id;
            String phone = call.need("phoneNum");
            if (backend.accounts.byName.containsKey(phone) || own(workers, "phoneNum", phone) != null) {
                throw new Fail("该手机号已注册");
            }
            Map<String, Object> worker = row("shopWorkerUserId", ids.incrementAndGet(), "phoneNum", phone,
                    "isShoper", 0, "workerStatus", 1, "merchantId", merchant);
            workers.add(fillWorker(call, worker));
            sendPassword(phone);
            return true;
        });
        backend.route("api/ShopWorker_modifyShopWorker", call -> {
            fillWorker(call, worker(call));
            return true;
        });
        backend.route("api/ShopWorker_removeShopWorker", call -> {
            Map<String, Object> worker = worker(call);
            Object id = worker.get("shopWorkerUserId");
            boolean hasOrders = false;
            for (Map<String, Object> order : backend.orders.orders) {
                hasOrders |= id.equals(order.get("cashierUserId")) || id.equals(order.get("saleUserId"));
            }
            if (hasOrders) {
                worker.put("workerStatus", 3);
            } else {
                workers.remove(worker);
            }
            return true;
        });
        backend.route("api/ShopWorker_shopWorkerResetPass", call -> {
            Map<String, Object> worker = worker(call);
            if (!worker.get("workerStatus").equals(1)) {
                throw new Fail("该员工已激活");
            }
            sendPassword((String) worker.get("phoneNum"));
            return true;
        });

        backend.route("api/PosTerminal_posTerminalList", call -> page(shown(mine(terminals, call, t -> true)), call));
        backend.route("api/PosTerminal_singlePosTerminal", call -> shown(terminal(call)));
        backend.route("api/PosTerminal_bindPosTerminal", call -> {
            long merchant = call.merchant().id;
            Map<String, Object> store = store(call, call.getLong("shopStoreId", 0));
            Map<String, Object> device = devices.get(call.need("posTerminalSerialNo"));
            if (device == null) {
                throw new Fail("设备序列号不存在");
            }
            Map<String, Object> terminal = own(terminals, "posTerminalSerialNo", device.get("posTerminalSerialNo"));
            if (terminal != null && !terminal.get("merchantId").equals(merchant)) {
                throw new Fail("该设备已被其他商户绑定");
            }
            if (terminal == null) {
                terminal = new LinkedHashMap<>(device);
                terminal.put("merchantId", merchant);
                terminals.add(terminal);
            }
            terminal.put("shopStoreId", store.get("shopStoreId"));
            terminal.put("posTerminalName", call.need("posTerminalName"));
            return true;
        });
        backend.route("api/PosTerminal_modifyPosTerminal", call -> {
            Map<String, Object> terminal = terminal(call);
            Map<String, Object> store = store(call, call.getLong("shopStoreId", 0));
            long templateId = call.getLong("posPackageTemplateId", -1);
            if (templateId >= 0) {
                if (!terminal.get("isCanBindPosPackageTemplate").equals(1)) {
                    throw new Fail("该设备不支持收费模板");
                }
                terminal.put("posPackageTemplateId", template(call, templateId).get("posPackageTemplateId"));
            }
            terminal.put("shopStoreId", store.get("shopStoreId"));
            terminal.put("posTerminalName", call.need("posTerminalName"));
            return true;
        });
        backend.route("api/PosTerminal_posTerminalBindMoneyCode", call -> {
            Map<String, Object> terminal = terminal(call);
            if (!terminal.get("isCanBindMoneyCode").equals(1)) {
                throw new Fail("该设备不支持收款码");
            }
            return addCode(call, terminal.get("shopStoreId"), terminal.get("posTerminalId"));
        });

        backend.route("api/MoneyCode_moneyCodeList", call -> {
            Long terminalId = call.get("posTerminalId") == null ? null : call.getLong("posTerminalId", 0);
            return page(shown(mine(moneyCodes, call, c -> Objects.equals(c.get("posTerminalId"), terminalId))), call);
        });
        backend.route("api/MoneyCode_singleMoneyCode", call -> shown(code(call)));
        backend.route("api/MoneyCode_createMoneyCode", call ->
                addCode(call, store(call, call.getLong("shopStoreId", 0)).get("shopStoreId"), null));
        backend.route("api/MoneyCode_modifyMoneyCode", call -> {
            code(call).put("codeName", call.need("codeName"));
            return true;
        });

        backend.route("api/PosPackage_posPackageTemplateList", call -> page(mine(templates, call, t -> true), call));
        backend.route("api/PosPackage_createPosPackageTemplate", call -> {
            Map<String, Object> template = row("posPackageTemplateId", ids.incrementAndGet(), "merchantId", call.merchant().id);
            templates.add(fillTemplate(call, template));
            return template;
        });
        backend.route("api/PosPackage_modifyPosPackageTemplate", call -> {
            fillTemplate(call, template(call, call.getLong("posPackageTemplateId", 0)));
            return true;
        });
        backend.route("api/PosPackage_deletePosPackageTemplate", call -> {
            Map<String, Object> template = template(call, call.getLong("posPackageTemplateId", 0));
            Object id = template.get("posPackageTemplateId");
            packages.removeIf(p -> id.equals(p.get("posPackageTemplateId")));
            for (Map<String, Object> terminal : terminals) {
                if (id.equals(terminal.get("posPackageTemplateId"))) {
                    terminal.put("posPackageTemplateId", 0L);
                }
            }
            templates.remove(template);
            return true;
        });
        backend.route("api/PosPackage_posPackageList", call -> {
            Object id = template(call, call.getLong("posPackageTemplateId", 0)).get("posPackageTemplateId");
            return page(select(packages, p -> id.equals(p.get("posPackageTemplateId"))), call);
        });
        backend.route("api/PosPackage_createPosPackage", call -> {
            template(call, call.getLong("posPackageTemplateId", 0));
            packages.add(fillPackage(call, row("posPackageId", ids.incrementAndGet())));
            return true;
        });
        backend.route("api/PosPackage_modifyPosPackage", call -> {
            Object templateId = template(call, call.getLong("posPackageTemplateId", 0)).get("posPackageTemplateId");
            fillPackage(call, found(select(packages, p -> p.get("posPackageId").equals(call.getLong("posPackageId", 0))
                    && p.get("posPackageTemplateId").equals(templateId)), "套餐不存在"));
            return true;
        });
        backend.route("api/PosPackage_deletePosPackage", call -> {
            long merchant = call.merchant().id;
            Map<String, Object> pack = found(select(packages, p -> p.get("posPackageId").equals(call.getLong("posPackageId", 0))
                    && own(templates, "posPackageTemplateId", p.get("posPackageTemplateId")).get("merchantId").equals(merchant)), "套餐不存在");
            packages.remove(pack);
            return true;
        });
    }

    /** Stand-in only: a store opened from the merchant's web back office, as the create path opens one. */
    public void openStore(long merchant, String name, String address) {
        boolean first = select(stores, s -> s.get("merchantId").equals(merchant)).isEmpty();
        stores.add(row("shopStoreId", ids.incrementAndGet(), "shoperUserId", merchant, "storeName", name,
                "storeAddress", address, "isMaster", first ? 1 : 0, "isSelect", false, "mainUserId", merchant,
                "merchantId", merchant));
    }

    /**
     * Stand-in only: a device the maker has produced and registered, which a merchant can then bind by
     * its serial number (a cloud speaker takes payment codes; a coin device takes charging templates).
     */
    public void makeDevice(String serialNo, String productName, boolean takesCodes, boolean takesTemplates) {
        devices.put(serialNo, row("posTerminalId", ids.incrementAndGet(), "posTerminalName", null,
                "posTerminalNo", "WP" + (100000 + devices.size()), "posTerminalSerialNo", serialNo, "shopStoreId", null,
                "posPackageTemplateId", 0L, "productName", productName, "productImage", "",
                "isCanBindMoneyCode", takesCodes ? 1 : 0, "isCanBindPosPackageTemplate", takesTemplates ? 1 : 0));
    }

    private Object addCode(Call call, Object storeId, Object terminalId) throws Fail {
        String value = call.need("qrCodeValue");
        if (own(moneyCodes, "qrCodeValue", value) != null) {
            throw new Fail("该收款码已被绑定");
        }
        long id = ids.incrementAndGet();
        moneyCodes.add(row("moneyCodeId", id, "codeName", call.need("codeName"), "moneyNo", String.format("%08d", id),
                "qrCodeValue", value, "shopStoreId", storeId, "posTerminalId", terminalId, "merchantId", call.merchant().id));
        return true;
    }

    private void sendPassword(String phone) {
        activationSms.put(phone, String.format("%06d", random.nextInt(1000000)));
    }

    private String unique(Call call, long storeId) throws Fail {
        String name = call.need("storeName");
        if (!mine(stores, call, s -> name.equals(s.get("storeName")) && !s.get("shopStoreId").equals(storeId)).isEmpty()) {
            throw new Fail("门店名称已存在");
        }
        return name;
    }

    private Map<String, Object> fillWorker(Call call, Map<String, Object> worker) throws Fail {
        long type = call.getLong("workerType", 0);
        if (type < 101 || type > 104) {
            throw new Fail("员工权限不正确");
        }
        worker.put("shopStoreId", store(call, call.getLong("shopStoreId", 0)).get("shopStoreId"));
        worker.put("fullName", call.need("fullName"));
        worker.put("headLogo", call.get("headLogo"));
        worker.put("workerType", (int) type);
        return worker;
    }

    private Map<String, Object> fillTemplate(Call call, Map<String, Object> template) throws Fail {
        template.put("packageTemplateName", call.need("packageTemplateName"));
        template.put("packageTemplateImage", call.get("packageTemplateImage"));
        template.put("packageTemplateDescription", call.get("packageTemplateDescription"));
        return template;
    }

    private Map<String, Object> fillPackage(Call call, Map<String, Object> pack) throws Fail {
        pack.put("posPackageTemplateId", call.getLong("posPackageTemplateId", 0));
        pack.put("packageName", call.need("packageName"));
        pack.put("packageDescription", call.get("packageDescription"));
        pack.put("retailPrice", call.getDouble("retailPrice", 0));
        pack.put("businessType", (int) call.getLong("businessType", 0));
        pack.put("businessNum", (int) call.getLong("businessNum", 0));
        pack.put("businessDurationSecond", (int) call.getLong("businessDurationSecond", 0));
        return pack;
    }

    private Map<String, Object> store(Call call, long id) throws Fail {
        return found(mine(stores, call, s -> s.get("shopStoreId").equals(id)), "门店不存在");
    }

    private Map<String, Object> worker(Call call) throws Fail {
        long id = call.getLong("shopWorkerUserId", 0);
        return found(mine(workers, call, w -> w.get("shopWorkerUserId").equals(id)), "员工不存在");
    }

    private Map<String, Object> terminal(Call call) throws Fail {
        long id = call.getLong("posTerminalId", 0);
        return found(mine(terminals, call, t -> t.get("posTerminalId").equals(id)), "设备不存在");
    }

    private Map<String, Object> code(Call call) throws Fail {
        long id = call.getLong("moneyCodeId", 0);
        return found(mine(moneyCodes, call, c -> c.get("moneyCodeId").equals(id)), "收款码不存在");
    }

    private Map<String, Object> template(Call call, long id) throws Fail {
        return found(mine(templates, call, t -> t.get("posPackageTemplateId").equals(id)), "模板不存在");
    }

    /** Copies for the app with the store's current name and, for a terminal, its bound code count. */
    private List<Map<String, Object>> shown(List<Map<String, Object>> rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            list.add(shown(row));
        }
        return list;
    }

    private Map<String, Object> shown(Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        Map<String, Object> store = own(stores, "shopStoreId", row.get("shopStoreId"));
        copy.put("storeName", store == null ? null : store.get("storeName"));
        if (row.containsKey("posTerminalSerialNo")) {
            copy.put("bindMoneyCodeCount", select(moneyCodes, c -> row.get("posTerminalId").equals(c.get("posTerminalId"))).size());
        }
        return copy;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, Call call, Predicate<Map<String, Object>> test)
            throws Fail {
        long merchant = call.merchant().id;
        return select(rows, r -> r.get("merchantId").equals(merchant) && test.test(r));
    }

    private static List<Map<String, Object>> select(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (test.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    private static Map<String, Object> own(List<Map<String, Object>> rows, String key, Object value) {
        List<Map<String, Object>> found = select(rows, r -> value != null && value.equals(r.get(key)));
        return found.isEmpty() ? null : found.get(0);
    }

    private static Map<String, Object> found(List<Map<String, Object>> rows, String missing) throws Fail {
        if (rows.isEmpty()) {
            throw new Fail(missing);
        }
        return rows.get(0);
    }

    /** Pages of 10; a page past the end is the "no data" answer (code -1) the lists stop on. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Call call) throws Fail {
        int from = (int) Math.min(rows.size(), (call.getLong("pageNo", 1) - 1) * 10);
        if (from >= rows.size()) {
            throw new Fail(-1, "暂无数据");
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    private static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }
}
