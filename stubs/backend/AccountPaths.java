// Stand-in backend: merchants, their sessions and the account paths: login, logout, pay
// channel and user info, register with image captcha and SMS code, forgotten and changed passwords.
package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public final class AccountPaths {

    /** A merchant's account; other areas keep their own records keyed by its id. */
    public static final class Merchant {
        public final long id;
        public String userName;
        public String password;
        public String sessionId;
        public String fullName;
        public String headLogo;
        /** UserInfo's workerType (100: owner) and userType; PayChannel's payInterfaceChannelType. */
        public int workerType = 100, userType = 101, payChannelType = 300;

        Merchant(long id, String userName, String password) {
            this.id = id;
            this.userName = userName;
            this.password = password;
            this.fullName = userName;
        }
    }

    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    public final Map<String, Merchant> byName = new ConcurrentHashMap<>();
    public final Map<Long, Merchant> byId = new ConcurrentHashMap<>();
    /** Image captcha token to its digits; phone to the "purpose:code" of the SMS it was sent. */
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>(), sms = new ConcurrentHashMap<>();
    private volatile String lastImageCode;

    AccountPaths(Backend backend) {
        backend.route("api/Login_login", call -> {
            Merchant merchant = byName.get(call.need("userName"));
            if (merchant == null || !md5(merchant.password).equals(call.get("passWord"))) {
                throw new Fail("用户名或密码错误");
            }
            merchant.sessionId = UUID.randomUUID().toString();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", merchant.id);
            info.put("sessionId", merchant.sessionId);
            info.put("userName", merchant.userName);
            return info;
        });
        backend.route("api/Login_loginOut", call -> {
            call.merchant().sessionId = null;
            return null;
        });
        backend.route("api/Shoper_payChannel", call -> {
            Merchant merchant = call.merchant();
            Map<String, Object> channel = new LinkedHashMap<>();
            channel.put("payInterfaceChannelType", merchant.payChannelType);
            channel.put("shoperUserId", merchant.id);
            return channel;
        });
        backend.route("api/Member_myInfo", call -> {
            Merchant merchant = call.merchant();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("userId", merchant.id);
            info.put("fullName", merchant.fullName);
            info.put("workerType", merchant.workerType);
            info.put("userType", merchant.userType);
            info.put("headLogo", merchant.headLogo);
            return info;
        });
        backend.route("api/ImageCaptca_findImageCaptcha", call -> {
            String token = UUID.randomUUID().toString();
            String code = String.format("%04d", random.nextInt(10000));
            imageCodes.put(token, code);
            lastImageCode = code;
            Map<String, Object> captcha = new LinkedHashMap<>();
            captcha.put("imageCaptchaUrl", picture(code));
            captcha.put("imageCaptchaToken", token);
            return captcha;
        });
        backend.route("api/Login_registCaptcha", call -> {
            if (byName.containsKey(call.need("userName"))) {
                throw new Fail("该手机号已注册");
            }
            return sendSms(call, "regist");
        });
        backend.route("api/Login_findPassCaptcha", call -> {
            if (!byName.containsKey(call.need("userName"))) {
                throw new Fail("该手机号未注册");
            }
            return sendSms(call, "findPass");
        });
        backend.route("api/Login_regist", call -> {
            String phone = checkSms(call, "regist");
            if (byName.containsKey(phone)) {
                throw new Fail("该手机号已注册");
            }
            createMerchant(phone, call.need("passWord"));
            return null;
        });
        backend.route("api/Login_findPassWord", call -> {
            byName.get(checkSms(call, "findPass")).password = call.need("passWord");
            return null;
        });
        backend.route("api/Member_modifyPass", call -> {
            Merchant merchant = call.merchant();
            if (!merchant.password.equals(call.get("oldPassWord"))) {
                throw new Fail("原密码错误");
            }
            merchant.password = call.need("newPassWord");
            return null;
        });
    }

    /** Stand-in only: a merchant account as the register path makes it (the start and tests). */
    public Merchant createMerchant(String userName, String password) {
        Merchant merchant = new Merchant(ids.incrementAndGet(), userName, password);
        byName.put(userName, merchant);
        byId.put(merchant.id, merchant);
        return merchant;
    }

    /** Stand-in only: the SMS code the phone got last, or null. */
    public String smsCode(String phone) {
        String sent = sms.get(phone);
        return sent == null ? null : sent.substring(sent.indexOf(':') + 1);
    }

    /** Stand-in only: the digits the latest captcha picture shows, as the user reads them. */
    public String imageCode() {
        return lastImageCode;
    }

    Merchant merchantOf(String userId, String sessionId) throws Fail {
        Merchant merchant = userId == null ? null : byId.get(Long.valueOf(userId));
        if (merchant == null || sessionId == null || !sessionId.equals(merchant.sessionId)) {
            throw new Fail(Backend.NEED_LOGIN, "请重新登录");
        }
        return merchant;
    }

    /** Sends a 6-digit code to the phone; without a captcha picture only for a logged-in user. */
    private Object sendSms(Call call, String purpose) throws Fail {
        String token = call.get("imageCaptchaToken");
        if (token == null) {
            call.merchant();
        } else if (!String.valueOf(call.get("imageCaptchaCode")).equals(imageCodes.remove(token))) {
            throw new Fail("图形验证码错误");
        }
        sms.put(call.need("userName"), purpose + ":" + String.format("%06d", random.nextInt(1_000_000)));
        return null;
    }

    private String checkSms(Call call, String purpose) throws Fail {
        String phone = call.need("userName");
        if (!(purpose + ":" + call.need("captcha")).equals(sms.get(phone))) {
            throw new Fail("短信验证码错误");
        }
        sms.remove(phone);
        return phone;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The captcha picture: its digits on white, as a PNG data URL the image loader shows. */
    private static String picture(String code) {
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
        g.drawString(code, 8, 24);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
