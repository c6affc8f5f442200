// Stand-in backend: the paths of the main screen, Mine page, settings, voice settings, web pages.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MainPaths {

    /** Rows of one page of a list; a page past the end answers -1 (no more rows). */
    public static final int PAGE_SIZE = 20;

    /** What the operator publishes: pop-up ads (Ads' names), banners (ADBannerItem's), applets (AppletBean's). */
    public final List<Map<String, Object>> popupAds = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> applets = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> dynFunctions = new CopyOnWriteArrayList<>();
    /** Published app releases, with bean.UpgradeInfo's names (device, fullVersion, upgradeType...). */
    public final List<Map<String, Object>> releases = new CopyOnWriteArrayList<>();
    /** Each merchant's payment application (bean.OperatorInfo's and AccountInfo's names), by merchant id. */
    public final Map<Long, Map<String, Object>> applications = new ConcurrentHashMap<>();
    /** Each merchant's push client: channelId and usePl, as Login_modifyPushInfo sent them. */
    public final Map<Long, Map<String, Object>> pushClients = new ConcurrentHashMap<>();
    /** Uploaded files by the URL the upload answered. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** bean.UserFuncInfo records by "merchantId:userFuncType". */
    public final Map<String, Map<String, Object>> userFuncs = new ConcurrentHashMap<>();

    private final Backend backend;
    private final AtomicLong fileIds = new AtomicLong();

    MainPaths(Backend backend) {
        this.backend = backend;
        backend.route("api/Ad_firstScreenPopupAdList", call -> published(call, popupAds));
        backend.route("api/Ad_firstScreenRotaryAdList", call -> published(call, banners));
        backend.route("api/Ad_firstScreenExpandAdList", call -> published(call, applets));
        backend.route("api/Complex_dynFunctionList", call -> published(call, dynFunctions));
        backend.route("api/StoreOrder_shopStoreListByQueryOrder", this::storePage);
        backend.route("api/Complex_appUpgrade", this::upgrade);
        backend.route("api/Login_modifyPushInfo", call -> {
            Map<String, Object> client = new LinkedHashMap<>();
            client.put("channelId", call.need("channelId"));
            client.put("usePl", call.getLong("usePl", 0));
            pushClients.put(call.merchant().id, client);
            return true;
        });
        backend.route("api/Upload_uploadImage", call -> {
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) {
                throw new Fail("请选择图片");
            }
            String url = backend.url() + "upload/" + call.merchant().id + "/" + fileIds.incrementAndGet() + ".jpg";
            uploads.put(url, file);
            Map<String, Object> resource = new LinkedHashMap<>();
            resource.put("url", url);
            return resource;
        });
        backend.route("api/Member_modifyMyInfo", call -> {
            call.merchant().headLogo = call.need("headLogo");
            return true;
        });
        backend.route("api/Shoper_applyOpenPayInfo", call -> application(call.merchant().id));
        backend.route("api/Shoper_accountInfo", call -> application(call.merchant().id));
        backend.route("api/Shoper_checkShopPay", call -> {
            if (!Integer.valueOf(200).equals(application(call.merchant().id).get("orderStatus"))) {
                throw new Fail("商户支付尚未开通");
            }
            return true;
        });
        backend.route("api/UserFunc_singleUserFuncInfo", this::userFunc);
        backend.route("api/UserFunc_modifyUserFuncInfo", call -> {
            Map<String, Object> func = userFunc(call);
            func.put("userFuncStatus", (int) call.getLong("userFuncStatus", 10));
            func.put("minInstalmentPrice", call.getDouble("minInstalmentPrice", 0));
            return true;
        });
    }

    /** Stand-in only: the operator's review sets the merchant's application status (made if none was sent). */
    public Map<String, Object> review(long merchantId, int orderStatus) {
        Map<String, Object> application = applications.computeIfAbsent(merchantId, id -> new ConcurrentHashMap<>());
        application.put("orderStatus", orderStatus);
        return application;
    }

    private static List<Map<String, Object>> published(Call call, List<Map<String, Object>> items) throws Fail {
        call.merchant();
        return items;
    }

    private Map<String, Object> application(long merchantId) throws Fail {
        Map<String, Object> application = applications.get(merchantId);
        if (application == null) {
            throw new Fail("尚未提交开通资料");
        }
        return application;
    }

    private List<Map<String, Object>> storePage(Call call) throws Fail {
        Long merchantId = call.merchant().id;
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> store : backend.stores.stores) {
            if (merchantId.equals(store.get("merchantId"))) {
                own.add(store);
            }
        }
        int from = (int) (call.getLong("pageNo", 1) - 1) * PAGE_SIZE;
        if (from < 0 || from >= own.size()) {
            throw new Fail(-1, "暂无数据");
        }
        return own.subList(from, Math.min(from + PAGE_SIZE, own.size()));
    }

    private Map<String, Object> upgrade(Call call) throws Fail {
        call.merchant();
        String device = call.need("device");
        String version = call.need("fullVersion");
        Map<String, Object> latest = null;
        for (Map<String, Object> release : releases) {
            String newer = latest == null ? version : (String) latest.get("fullVersion");
            if (device.equalsIgnoreCase((String) release.get("device"))
                    && compare((String) release.get("fullVersion"), newer) > 0) {
                latest = release;
            }
        }
        if (latest != null) {
            return latest;
        }
        Map<String, Object> current = new LinkedHashMap<>();
        current.put("device", device);
        current.put("fullVersion", version);
        current.put("upgradeType", 0);
        current.put("isMustUpgrade", 0);
        return current;
    }

    private Map<String, Object> userFunc(Call call) throws Fail {
        int type = Integer.parseInt(call.need("userFuncType"));
        return userFuncs.computeIfAbsent(call.merchant().id + ":" + type, key -> {
            Map<String, Object> func = new ConcurrentHashMap<>();
            func.put("userFuncType", type);
            func.put("userFuncStatus", 10);
            func.put("minInstalmentPrice", 0.0);
            return func;
        });
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
