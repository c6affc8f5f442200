// Stand-in backend: merchants, their sessions and the account paths (issue 8).
package backend;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AccountPaths {

    /** A merchant's account; other areas keep their own records keyed by its id. */
    public static final class Merchant {
        public final long id;
        public String userName;
        public String password;
        public String sessionId;

        Merchant(long id, String userName, String password) {
            this.id = id;
            this.userName = userName;
            this.password = password;
        }
    }

    private final Backend backend;
    private final AtomicLong ids = new AtomicLong(1000);
    public final Map<String, Merchant> byName = new ConcurrentHashMap<>();
    public final Map<Long, Merchant> byId = new ConcurrentHashMap<>();

    AccountPaths(Backend backend) {
        this.backend = backend;
        backend.route("api/Login_login", call -> {
            Merchant merchant = byName.get(call.need("userName"));
            if (merchant == null || !merchant.password.equals(call.get("passWord"))) {
                throw new Fail("用户名或密码错误");
            }
            merchant.sessionId = UUID.randomUUID().toString();
            Map<String, Object> info = new java.util.LinkedHashMap<>();
            info.put("id", merchant.id);
            info.put("sessionId", merchant.sessionId);
            info.put("userName", merchant.userName);
            return info;
        });
    }

    /** Stand-in only: a merchant account as the register path makes it (the start and tests). */
    public Merchant createMerchant(String userName, String password) {
        Merchant merchant = new Merchant(ids.incrementAndGet(), userName, password);
        byName.put(userName, merchant);
        byId.put(merchant.id, merchant);
        return merchant;
    }

    Merchant merchantOf(String userId, String sessionId) throws Fail {
        Merchant merchant = userId == null ? null : byId.get(Long.valueOf(userId));
        if (merchant == null || sessionId == null || !sessionId.equals(merchant.sessionId)) {
            throw new Fail(Backend.NEED_LOGIN, "请重新登录");
        }
        return merchant;
    }
}
