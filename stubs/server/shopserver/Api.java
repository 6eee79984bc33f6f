/*
 * Stand-in for the app's shop server, which can't be had here: the endpoints the app calls
 * (shared/api.md; RequestInterface is the reference), working on ShopServer's in-memory tables.
 * Calls run one at a time (ShopServer holds its lock around call()).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Api {
    /** One request: method, path, query and form fields, an uploaded file, the signed-in user. */
    static class Req {
        /**
         * auth is the raw Authorization header; call() sets token from it, sets m to the matcher
         * of the route that matched (so handlers read path ids as r.m.group(1)) and sets user to
         * the signed-in "users" row, which stays null on public paths.
         */
        String method, path, auth, fileName, token;
        Map<String, String> p = new HashMap<>();
        byte[] file;
        Matcher m;
        JsonObject user;

        /**
         * A missing field reads as "", never null, which is why handlers test isEmpty() and why an
         * absent filter in match() or within() means "no filter".
         */
        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }
    }

    interface Handler {
        JsonObject run(Req r) throws Exception;
    }

    /**
     * Paths served without a bearer token; they are compared with the exact request path, so only
     * literal paths without groups can be listed here.
     */
    private static final List<String> PUBLIC = Arrays.asList("/api/address", "/api/mobile/code", "/api/pwd/forget", "/api/app/login");
    /**
     * Fields a client may overwrite on a store, a good or a coupon; set() copies only the ones the
     * request actually carries.
     */
    private static final String[] STORE_FIELDS = {"name", "phone", "store_address", "yunpay_id", "print_num", "delivery", "store_province",
            "store_city", "store_region", "nonce", "state", "remark", "store_bg", "store_logo", "start_at", "main_business", "distribute_cost"};
    private static final String[] GOOD_FIELDS = {"good_type_id", "name", "money", "old_money", "sort", "hide", "good_pics", "stock_number", "sales_number"};
    private static final String[] COUPON_FIELDS = {"name", "color", "card_pic", "money", "number", "numbers", "limit", "started_at", "ended_at", "remark"};

    private final ShopServer s;
    /**
     * Each route is {method, compiled path pattern, handler}; call() tries them in registration
     * order.
     */
    private final List<Object[]> routes = new ArrayList<>();
    /**
     * Shared source of randomness for session tokens, SMS codes and upload file names.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Registers every endpoint; a pattern with a group, such as "/api/app/good/([^/]+)", passes
     * the path id to its handler as r.m.group(1).
     */
    Api(ShopServer s) {
        this.s = s;
        on("POST", "/api/app/login", this::login);
        on("POST", "/api/mobile/code", this::code);
        on("POST", "/api/pwd/forget", this::forget);
        on("POST", "/api/pwd/change", r -> changePwd(r, "password"));
        on("POST", "/api/cashpwd/change", r -> changePwd(r, "cash_password"));
        on("DELETE", "/api/app/logout", r -> {
            // Only this token is dropped; other tokens of the same user stay valid.
            s.tokens.remove(r.token);
            return ok("退出成功", null);
        });
        on("POST", "/api/app/devicetoken", r -> {
            set(r.user, r, "device_token", "device_type");
            return ok("操作成功", null);
        });
        on("GET", "/api/app/account", this::account);
        on("GET", "/api/app/menus", r -> ok("获取成功", array(s.table("menus"))));
        // Gives the first ads row, or an empty object when the table is empty.
        on("GET", "/api/ads", r -> ok("获取成功", s.table("ads").isEmpty() ? new JsonObject() : s.table("ads").get(0)));
        on("GET", "/api/app/onlinestore", r -> ok("获取成功", r.user.get("online")));
        on("PUT", "/api/app/onlinestore", r -> {
            // Toggles the clock-in flag: any value but "1", including a missing one, becomes "1",
            // and "1" becomes "0".
            boolean on = !"1".equals(str(r.user, "online"));
            r.user.addProperty("online", on ? "1" : "0");
            return ok(on ? "上班打卡成功" : "下班打卡成功", r.user.get("online"));
        });
        on("GET", "/api/app/tips", r -> ok("获取成功", list(new ArrayList<JsonObject>())));
        on("POST", "/api/app/outlineorder", this::outlineOrder);
        on("POST", "/api/app/verifycode", this::verifyCode);
        on("GET", "/api/app/verifyhistory", this::verifyHistory);
        on("GET", "/api/app/orders", this::orders);
        on("GET", "/api/app/order", r -> found(s.find("orders", r.get("id")), "订单不存在"));
        on("PUT", "/api/app/order/([^/]+)", this::orderState);
        on("GET", "/api/app/printorder", this::printOrder);
        on("GET", "/api/app/getstore", r -> ok("获取成功", array(pick(s.table("stores"), "id", "name"))));
        on("GET", "/api/app/getstaff", r -> {
            List<JsonObject> staff = new ArrayList<>();
            for (JsonObject u : s.table("users")) if ("1".equals(str(u, "role_id"))) staff.add(u);
            return ok("获取成功", array(pick(staff, "id", "username")));
        });
        on("GET", "/api/app/goods", this::goods);
        // mine() limits the lookup to the caller's store and good() passes null through, so an id
        // from another store gets the not-found message.
        on("GET", "/api/app/good/([^/]+)", r -> found(good(mine(r, "goods", r.m.group(1))), "商品不存在"));
        on("DELETE", "/api/app/good/([^/]+)", r -> remove(r, "goods", "商品不存在"));
        on("PUT", "/api/app/good/([^/]+)", r -> {
            JsonObject g = mine(r, "goods", r.m.group(1));
            if (g == null) return fail("商品不存在");
            // A good without a hide field counts as shown and is hidden by this call.
            g.addProperty("hide", "1".equals(str(g, "hide")) ? "0" : "1");
            return ok("1".equals(str(g, "hide")) ? "下架成功" : "上架成功", null);
        });
        // Create passes null; the update route passes whatever mine() found, and saveGood tells
        // "missing" from "create" by whether the route pattern has a group.
        on("POST", "/api/app/good", r -> saveGood(r, null));
        on("PUT", "/api/app/updategood/([^/]+)", r -> saveGood(r, mine(r, "goods", r.m.group(1))));
        on("GET", "/api/app/goodstypes", r -> {
            List<JsonObject> types = new ArrayList<>();
            for (JsonObject t : rows(r, "goods_types")) types.add(goodsType(t));
            sort(types, "sort", false);
            return ok("获取成功", list(page(types, r, 10)));
        });
        on("GET", "/api/app/goodstype/([^/]+)", r -> found(goodsType(mine(r, "goods_types", r.m.group(1))), "分类不存在"));
        on("POST", "/api/app/goodstype", r -> saveGoodsType(r, null));
        on("PUT", "/api/app/goodstype/([^/]+)", r -> saveGoodsType(r, mine(r, "goods_types", r.m.group(1))));
        on("DELETE", "/api/app/goodstype/([^/]+)", r -> {
            JsonObject t = mine(r, "goods_types", r.m.group(1));
            // A category still referenced by goods is refused; a missing one falls through to
            // remove(), which reports it as not found.
            if (t != null && goodsType(t).get("count").getAsInt() > 0) return fail("该分类下还有商品，不能删除");
            return remove(r, "goods_types", "分类不存在");
        });
        on("POST", "/api/files", this::upload);
        on("GET", "/api/app/store", r -> ok("获取成功", store(str(r.user, "store_id"))));
        on("PUT", "/api/app/store", r -> {
            set(s.find("stores", str(r.user, "store_id")), r, STORE_FIELDS);
            return ok("修改成功", store(str(r.user, "store_id")));
        });
        on("GET", "/api/address", r -> ok("获取成功", array(s.table("areas"))));
        on("GET", "/api/app/qrcode", r -> {
            List<JsonObject> codes = new ArrayList<>();
            // An empty "type" query matches every code of the store.
            for (JsonObject q : rows(r, "qrcodes")) if (match(q, "type", r.get("type"))) codes.add(q);
            return ok("获取成功", array(codes));
        });
        on("PUT", "/api/app/qrcode/([^/]+)", r -> {
            JsonObject q = mine(r, "qrcodes", r.m.group(1));
            if (q == null) return fail("二维码不存在");
            q.addProperty("desk_num", r.get("num"));
            return ok("修改成功", null);
        });
        on("GET", "/api/app/discountcards", this::coupons);
        on("POST", "/api/app/discountcard", r -> saveCoupon(r, null));
        on("PUT", "/api/app/discountcard/([^/]+)", r -> saveCoupon(r, mine(r, "coupons", r.m.group(1))));
        // One handler serves three kinds of flows; the matched path segment is compared with each
        // fund row's "kind".
        on("GET", "/api/app/(dealfund|storefunds|stafffunds)", this::funds);
        on("GET", "/api/app/evaluations", this::evaluations);
        on("PUT", "/api/app/evaluation/([^/]+)", r -> {
            JsonObject e = mine(r, "evaluations", r.m.group(1));
            if (e == null) return fail("评价不存在");
            set(e, r, "hide", "back_comment");
            // The message follows the request: a back_comment means a reply, otherwise the new
            // hide value picks hidden or shown.
            return ok(r.p.containsKey("back_comment") ? "回复成功" : "1".equals(r.get("hide")) ? "已隐藏" : "已显示", null);
        });
        on("DELETE", "/api/app/evaluation/([^/]+)", r -> remove(r, "evaluations", "评价不存在"));
    }

    private void on(String method, String path, Handler h) {
        routes.add(new Object[]{method, Pattern.compile(path), h});
    }

    /**
     * The first route whose method and whole-path pattern both match is run; a path matching only
     * with another method keeps searching and ends in the 404 envelope. For non-public paths an
     * unknown token, or a token whose user row is gone, gives a 401 envelope before the handler
     * runs.
     */
    JsonObject call(Req r) throws Exception {
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if (!route[0].equals(r.method) || !m.matches()) continue;
            r.m = m;
            if (!PUBLIC.contains(r.path)) {
                // "Bearer " is seven characters; a header without that prefix yields an empty
                // token.
                r.token = r.auth != null && r.auth.startsWith("Bearer ") ? r.auth.substring(7).trim() : "";
                String id = s.tokens.get(r.token);
                r.user = id == null ? null : s.find("users", id);
                if (r.user == null) return envelope(401, "登录已失效，请重新登录", null);
            }
            return ((Handler) route[2]).run(r);
        }
        return envelope(404, "接口不存在", null);
    }

    // ---- session and account

    private JsonObject login(Req r) {
        // first() never matches an empty value, so an empty username finds no user.
        JsonObject u = first("users", "username", r.get("username"));
        if (u == null) return fail("用户不存在");
        if (!str(u, "password").equalsIgnoreCase(r.get("password"))) return fail("密码错误");
        // 130 random bits written in base 32, at most 26 characters; the token maps to the user id
        // that call() resolves on later requests.
        String token = new BigInteger(130, random).toString(32);
        s.tokens.put(token, str(u, "id"));
        // The system table must hold at least one row; its first row supplies the phone, name and
        // verify_url returned at login.
        JsonObject system = s.table("system").get(0), data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", user(u));
        data.add("store", store(str(u, "store_id")));
        // pick() on a one-element list makes a copy holding only phone and name.
        data.add("system", pick(Collections.singletonList(system), "phone", "name").get(0));
        data.add("verify_url", system.get("verify_url"));
        return ok("登录成功", data);
    }

    private JsonObject user(JsonObject u) {
        // Works on a deep copy so removing the secret and internal fields leaves the stored row
        // intact.
        JsonObject o = u.deepCopy();
        for (String k : new String[]{"password", "cash_password", "store_id", "online", "device_token", "device_type"}) o.remove(k);
        o.addProperty("base_url", s.url());
        return o;
    }

    private JsonObject code(Req r) {
        if (first("users", "mobile", r.get("mobile")) == null) return fail("该手机号未注册");
        // Six digits, zero-padded, so 42 becomes "000042"; a new request replaces the code stored
        // for that mobile, and the code is printed to stdout.
        String code = String.format("%06d", random.nextInt(1000000));
        s.sms.put(r.get("mobile"), code);
        System.out.println("[SMS] " + r.get("mobile") + " 验证码 " + code);
        return ok("验证码已发送", null);
    }

    private JsonObject forget(Req r) {
        JsonObject u = first("users", "mobile", r.get("mobile"));
        if (u == null) return fail("该手机号未注册");
        // The code must be non-empty and equal the one stored for that mobile; it is removed after
        // a successful reset, so each code works once.
        if (r.get("code").isEmpty() || !r.get("code").equals(s.sms.get(r.get("mobile")))) return fail("验证码错误");
        if (r.get("password").isEmpty()) return fail("请输入新密码");
        u.addProperty("password", r.get("password"));
        s.sms.remove(r.get("mobile"));
        return ok("密码重置成功", null);
    }

    private JsonObject changePwd(Req r, String field) {
        // The old password is checked only when the user row has that field, so a user with no
        // cash_password can set one without giving an old one.
        if (r.user.has(field) && !str(r.user, field).equalsIgnoreCase(r.get("password"))) return fail("原密码错误");
        if (r.get("new_pwd").isEmpty()) return fail("请输入新密码");
        r.user.addProperty(field, r.get("new_pwd"));
        return ok("密码修改成功", null);
    }

    /** Incomes of the user's store from its paid orders: today's and all. */
    private JsonObject account(Req r) {
        // Only paid orders ("paystate" "1") of the caller's store count; history and today sum
        // real_amount, while deal_balance sums "account", the amount after the rate fee.
        BigDecimal today = BigDecimal.ZERO, all = BigDecimal.ZERO, balance = BigDecimal.ZERO;
        for (JsonObject o : rows(r, "orders")) {
            if (!"1".equals(str(o, "paystate"))) continue;
            all = all.add(num(str(o, "real_amount")));
            balance = balance.add(num(str(o, "account")));
            // created_at starts with yyyy-MM-dd, so a prefix match with today() selects today's
            // orders.
            if (str(o, "created_at").startsWith(today())) today = today.add(num(str(o, "real_amount")));
        }
        JsonObject a = new JsonObject();
        a.addProperty("deal_balance", money(balance));
        a.addProperty("today_income", money(today));
        a.addProperty("history_income", money(all));
        return ok("获取成功", a);
    }

    // ---- payments, write-offs, orders

    private JsonObject outlineOrder(Req r) {
        BigDecimal amount = num(r.get("money"));
        // num() turns unparsable input into zero, so "abc" is refused here like 0 or a negative
        // amount.
        if (amount.signum() <= 0) return fail("请输入正确的金额");
        if (!r.get("paytype").matches("[01]") || !r.get("type").matches("[01]")) return fail("支付方式不正确");
        // Type "0" is a payment code scanned from the customer: it needs auth_code and is paid at
        // once. Type "1" makes a QR code that the customer scans, paid later through pay().
        boolean scan = "0".equals(r.get("type"));
        if (scan && r.get("auth_code").isEmpty()) return fail("付款码无效");
        int id = nextId("orders");
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("store_id", str(r.user, "store_id"));
        o.addProperty("store_user_id", str(r.user, "id"));
        // For id 7 this gives order_num "PG20240007" and billno "B0001000007".
        o.addProperty("order_num", String.format("PG%08d", 20240000 + id));
        o.addProperty("billno", String.format("B%010d", 1000000 + id));
        o.addProperty("bank_billno", "");
        o.addProperty("money", money(amount));
        o.addProperty("discount_amount", "0.00");
        o.addProperty("real_money", money(amount));
        // real_amount and account stay "0.00" until paid() fills them.
        o.addProperty("real_amount", "0.00");
        o.addProperty("rate", str(r.user, "rate"));
        o.addProperty("account", "0.00");
        o.addProperty("dispatch_cost", "0.00");
        o.addProperty("paytype", r.get("paytype"));
        o.addProperty("paystate", "0");
        o.addProperty("state", "0");
        o.addProperty("distribute_type", "1");
        o.addProperty("type", "1");
        o.addProperty("auto_type", "2");
        o.addProperty("remark", "");
        o.addProperty("pay_info", r.get("auth_code"));
        o.addProperty("created_at", now());
        o.add("order_details", new JsonArray());
        s.table("orders").add(o);
        JsonObject data = new JsonObject();
        data.addProperty("id", str(o, "id"));
        data.addProperty("billno", str(o, "billno"));
        if (scan) {
            paid(o);
            return ok("收款成功，金额 ¥" + money(amount), data);
        }
        // The PNG encodes the pay link and is kept in s.files under this path, which is served
        // below s.url().
        String png = "uploads/pay_" + id + ".png";
        data.addProperty("code_url", s.url() + "pay/" + id);
        s.files.put(png, ShopServer.qrPng(str(data, "code_url")));
        data.addProperty("qcode_url", s.url() + png);
        return ok("收款码已生成", data);
    }

    /** GET /pay/{id}: what the customer's wallet does after scanning a payment QR code. */
    String pay(String id) {
        JsonObject o = s.find("orders", id);
        if (o == null) return "订单不存在";
        // A second scan of a paid order returns early, so paid() runs at most once per order here.
        if ("1".equals(str(o, "paystate"))) return "订单已支付";
        paid(o);
        return "支付成功";
    }

    private void paid(JsonObject o) {
        // Marks the order paid and fills real_amount and the net "account" from real_money and the
        // order's rate.
        BigDecimal real = num(str(o, "real_money"));
        o.addProperty("paystate", "1");
        o.addProperty("state", "1");
        o.addProperty("real_amount", money(real));
        // account = real − round(real × rate / 1000, 2): with real 100.00 and rate "6" the fee is
        // 0.60 and account "99.40"; a missing rate reads as 0, so account equals real.
        o.addProperty("account", money(real.subtract(real.multiply(num(str(o, "rate"))).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP))));
        // Paytype "3" is the cash type (see orderState) and gets no bank bill number; otherwise id
        // 7 gives "4200000000000007".
        if (!"3".equals(str(o, "paytype"))) o.addProperty("bank_billno", String.format("4200%012d", Long.parseLong(str(o, "id"))));
    }

    private JsonObject verifyCode(Req r) {
        // Codes are looked up over all stores; "used" is set before anything else, so a repeated
        // call fails with the already-written-off message.
        JsonObject c = first("codes", "code", r.get("code"));
        if (c == null) return fail("无效的核销码");
        if ("1".equals(str(c, "used"))) return fail("该码已核销，请勿重复核销");
        c.addProperty("used", "1");
        JsonObject order = first("orders", "order_num", str(c, "order_num"));
        // A code whose order is missing still counts as written off; the write-off row keeps its
        // own order snapshot with state "7".
        if (order != null) order.addProperty("state", "7");
        JsonObject w = new JsonObject(), snap = new JsonObject();
        snap.addProperty("order_num", str(c, "order_num"));
        snap.addProperty("state", "7");
        w.addProperty("id", String.valueOf(nextId("writeoffs")));
        w.addProperty("store_id", str(r.user, "store_id"));
        w.addProperty("user_id", str(r.user, "id"));
        w.addProperty("code", str(c, "code"));
        w.addProperty("type", str(c, "type"));
        w.addProperty("money", str(c, "money"));
        w.addProperty("created_at", now());
        w.add("order", snap);
        s.table("writeoffs").add(w);
        return ok("核销成功", null);
    }

    /** Tab "0" = order codes (types 1 group-buy, 2 ordering), "3" = coupons. */
    private JsonObject verifyHistory(Req r) {
        // Tab "0" matches write-off types 1 and 2, an empty tab matches all, and any other value
        // must equal the type exactly.
        List<JsonObject> out = new ArrayList<>();
        String tab = r.get("type");
        for (JsonObject w : rows(r, "writeoffs")) {
            String t = str(w, "type");
            if (("0".equals(tab) ? t.matches("[12]") : tab.isEmpty() || t.equals(tab))
                    && within(w, "created_at", r.get("start_time"), r.get("end_time"))) out.add(w);
        }
        sort(out, "created_at", true);
        return ok("获取成功", list(page(out, r, 10)));
    }

    private JsonObject orders(Req r) {
        List<JsonObject> out = new ArrayList<>();
        // Orders are read from all stores; the "type" query filters on auto_type, and store_id or
        // store_user_id narrow it only when given.
        for (JsonObject o : s.table("orders")) {
            if (match(o, "auto_type", r.get("type")) && match(o, "distribute_type", r.get("distribute_type"))
                    && match(o, "paystate", r.get("paystate")) && match(o, "paytype", r.get("paytype"))
                    && match(o, "store_id", r.get("store_id")) && match(o, "store_user_id", r.get("store_user_id"))
                    && within(o, "created_at", r.get("start_at"), r.get("end_at"))) out.add(o);
        }
        // created_at is "yyyy-MM-dd HH:mm:ss", so string order is time order and this puts the
        // newest first.
        sort(out, "created_at", true);
        return ok("获取成功", list(page(out, r, 10)));
    }

    /** "3" start delivery (from 1/2), "4" delivered (from 3), "5" cash received (cash order unpaid). */
    private JsonObject orderState(Req r) {
        JsonObject o = s.find("orders", r.m.group(1));
        if (o == null) return fail("订单不存在");
        String state = r.get("state"), now = str(o, "state");
        // Delivery moves 1 or 2 to 3 and 3 to 4; any other pairing falls through to the failure
        // message.
        if ("3".equals(state) && now.matches("[12]")) {
            o.addProperty("state", "3");
            return ok("订单开始配送", null);
        }
        if ("4".equals(state) && "3".equals(now)) {
            o.addProperty("state", "4");
            return ok("订单已送达", null);
        }
        if ("5".equals(state) && "3".equals(str(o, "paytype")) && "0".equals(str(o, "paystate"))) {
            // paid() sets state "1", which the next line replaces with "5".
            paid(o);
            o.addProperty("state", "5");
            return ok("已确认收到现金", null);
        }
        return fail("当前订单状态不能进行此操作");
    }

    private JsonObject printOrder(Req r) {
        JsonObject o = s.find("orders", r.get("id"));
        if (o == null) return fail("订单不存在");
        JsonObject p = new JsonObject();
        // Only a print record is stored here; the reply just reports success.
        p.addProperty("id", String.valueOf(nextId("prints")));
        p.addProperty("order_id", str(o, "id"));
        p.addProperty("order_num", str(o, "order_num"));
        p.addProperty("user_id", str(r.user, "id"));
        p.addProperty("created_at", now());
        s.table("prints").add(p);
        return ok("已发送到云打印机", null);
    }

    // ---- goods and categories

    private JsonObject goods(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows(r, "goods")) {
            // contains("") is true, so an empty name filter matches every good.
            if (match(g, "hide", r.get("hide")) && str(g, "name").contains(r.get("name"))) out.add(good(g));
        }
        sort(out, "id", true);
        return ok("获取成功", list(page(out, r, 10)));
    }

    private JsonObject good(JsonObject g) {
        if (g == null) return null;
        JsonObject o = g.deepCopy(), t = s.find("goods_types", str(g, "good_type_id"));
        // Adds good_type_name from the category row, "" when that category no longer exists.
        o.addProperty("good_type_name", t == null ? "" : str(t, "name"));
        return o;
    }

    private JsonObject saveGood(Req r, JsonObject g) {
        // A null good on a route with a group means the id is not one of this store's goods.
        if (g == null && r.m.groupCount() > 0) return fail("商品不存在");
        // When sent, good_type_id must name a category of the caller's store.
        if (r.p.containsKey("good_type_id") && mine(r, "goods_types", r.get("good_type_id")) == null) return fail("请选择商品分类");
        if (g == null) {
            if (r.get("name").isEmpty()) return fail("请输入商品名称");
            g = new JsonObject();
            g.addProperty("id", String.valueOf(nextId("goods")));
            g.addProperty("store_id", str(r.user, "store_id"));
            g.addProperty("sales_number", "0");
            g.addProperty("remark", "");
            g.addProperty("created_at", now());
            set(g, r, GOOD_FIELDS);
            s.table("goods").add(g);
            return ok("添加成功", good(g));
        }
        set(g, r, GOOD_FIELDS);
        return ok("修改成功", good(g));
    }

    private JsonObject goodsType(JsonObject t) {
        if (t == null) return null;
        int count = 0;
        // Counts matching goods across the whole goods table, not only the caller's store; the
        // count is stored as a string, which getAsInt still parses.
        for (JsonObject g : s.table("goods")) if (str(g, "good_type_id").equals(str(t, "id"))) count++;
        JsonObject o = t.deepCopy();
        o.addProperty("count", String.valueOf(count));
        return o;
    }

    private JsonObject saveGoodsType(Req r, JsonObject t) {
        if (t == null && r.m.groupCount() > 0) return fail("分类不存在");
        if (t == null) {
            if (r.get("name").isEmpty()) return fail("请输入分类名称");
            t = new JsonObject();
            t.addProperty("id", String.valueOf(nextId("goods_types")));
            t.addProperty("store_id", str(r.user, "store_id"));
            t.addProperty("sort", "0");
            t.addProperty("hide", "0");
            set(t, r, "name", "sort", "hide");
            s.table("goods_types").add(t);
            return ok("添加成功", goodsType(t));
        }
        set(t, r, "name", "sort", "hide");
        return ok("修改成功", goodsType(t));
    }

    // ---- files, store

    private JsonObject upload(Req r) {
        if (r.file == null || r.file.length == 0) return fail("请选择要上传的文件");
        String name = r.fileName == null ? "" : r.fileName.toLowerCase();
        // The lowercased extension is kept only when the name ends in a dot and 1 to 5 letters or
        // digits: "Photo.JPG" gives ".jpg", "scan" gives ".png".
        String ext = name.matches(".*\\.[a-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : ".png";
        String path = "uploads/u" + Long.toHexString(System.nanoTime()) + Integer.toHexString(random.nextInt(4096)) + ext;
        s.files.put(path, r.file);
        JsonObject f = new JsonObject(), data = new JsonObject();
        f.addProperty("id", String.valueOf(nextId("files")));
        f.addProperty("pathurl", path);
        f.addProperty("name", r.fileName);
        f.addProperty("size", r.file.length);
        f.addProperty("user_id", str(r.user, "id"));
        s.table("files").add(f);
        // Only the relative path is returned; clients put it after s.url() to fetch the file.
        data.addProperty("pathurl", path);
        return ok("上传成功", data);
    }

    /** The store with the names of its province, city and region. */
    private JsonObject store(String id) {
        JsonObject st = s.find("stores", id);
        // An unknown store id gives an empty object rather than null.
        if (st == null) return new JsonObject();
        JsonObject o = st.deepCopy();
        for (String k : new String[]{"store_province", "store_city", "store_region"}) o.addProperty(k + "_name", area(s.table("areas"), str(st, k)));
        return o;
    }

    private String area(List<JsonObject> level, String id) {
        // Depth-first over nested "sub" arrays, returning the first matching name or ""; every
        // area row needs a "sub" array, even an empty one, since getAsJsonArray on a missing key
        // gives null.
        for (JsonObject a : level) {
            if (str(a, "id").equals(id)) return str(a, "name");
            List<JsonObject> sub = new ArrayList<>();
            for (JsonElement e : a.getAsJsonArray("sub")) sub.add(e.getAsJsonObject());
            String n = area(sub, id);
            if (!n.isEmpty()) return n;
        }
        return "";
    }

    // ---- coupons, flows, reviews

    private JsonObject coupons(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows(r, "coupons")) {
            if (!match(c, "type", r.get("type"))) continue;
            JsonObject o = c.deepCopy();
            // is_end is "1" when ended_at is set and sorts before today's yyyy-MM-dd string; this
            // string comparison relies on that date format.
            o.addProperty("is_end", !str(c, "ended_at").isEmpty() && str(c, "ended_at").compareTo(today()) < 0 ? "1" : "0");
            out.add(o);
        }
        sort(out, "id", true);
        return ok("获取成功", list(page(out, r, 10)));
    }

    private JsonObject saveCoupon(Req r, JsonObject c) {
        // Same group-count test as saveGood: a null coupon on the update route means the id is not
        // one of this store's coupons.
        if (c == null && r.m.groupCount() > 0) return fail("卡券不存在");
        // A sent type must be 1, 2 or 3; it is stored as a number, unlike the string fields copied
        // by set().
        if (r.p.containsKey("type") && !r.get("type").matches("[123]")) return fail("卡券类型不正确");
        if (c == null) {
            if (r.get("name").isEmpty()) return fail("请输入卡券名称");
            c = new JsonObject();
            c.addProperty("id", String.valueOf(nextId("coupons")));
            c.addProperty("store_id", str(r.user, "store_id"));
            c.addProperty("color", "#FF8800");
            // The new coupon is added before set() runs, so the fields copied below land on the
            // stored row.
            s.table("coupons").add(c);
        }
        set(c, r, COUPON_FIELDS);
        if (r.p.containsKey("type")) c.addProperty("type", Integer.parseInt(r.get("type")));
        return ok(r.m.groupCount() > 0 ? "修改成功" : "添加成功", c);
    }

    /** Flows of one kind; "type" is the channel ("3" 小微, "4" bank). */
    private JsonObject funds(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.table("funds")) {
            if (!str(f, "kind").equals(r.m.group(1)) || !match(f, "store_id", r.get("store_id")) || !match(f, "channel", r.get("type"))
                    || !within(f, "dated_at", r.get("start_at"), r.get("end_at"))) continue;
            // Each row is cut down to four fields plus store {id, name} and user {id, username},
            // which are JSON null when the referenced row is gone.
            JsonObject o = pick(Collections.singletonList(f), "id", "trade_fund", "trade_number", "dated_at").get(0);
            JsonObject st = s.find("stores", str(f, "store_id")), u = s.find("users", str(f, "user_id"));
            o.add("store", st == null ? null : pick(Collections.singletonList(st), "id", "name").get(0));
            o.add("user", u == null ? null : pick(Collections.singletonList(u), "id", "username").get(0));
            out.add(o);
        }
        sort(out, "dated_at", true);
        return ok("获取成功", list(page(out, r, 10)));
    }

    private JsonObject evaluations(Req r) {
        List<JsonObject> all = new ArrayList<>(rows(r, "evaluations"));
        double stars = 0;
        // Every review row needs a numeric "star"; the average covers all the store's reviews, not
        // only the page.
        for (JsonObject e : all) stars += e.get("star").getAsInt();
        sort(all, "created_at", true);
        JsonObject data = list(page(all, r, 8));
        data.addProperty("total", all.size());
        // One decimal place: stars 4, 5, 5 give 14 / 3 = 4.67, shown as "4.7"; no reviews give
        // "0.0".
        data.addProperty("star", String.format("%.1f", all.isEmpty() ? 0 : stars / all.size()));
        return ok("获取成功", data);
    }

    // ---- helpers

    static String str(JsonObject o, String k) {
        // A null object, a missing key or a JSON null all read as ""; numbers come back as their
        // string form.
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        // Anything that is not a JsonElement, including null, becomes JSON null; code is 0 for ok,
        // 1 for fail, and 401 or 404 from call().
        o.add("data", data instanceof JsonElement ? (JsonElement) data : null);
        return o;
    }

    private static JsonObject ok(String msg, Object data) {
        return envelope(0, msg, data);
    }

    private static JsonObject fail(String msg) {
        return envelope(1, msg, null);
    }

    private static JsonObject found(JsonObject o, String missing) {
        return o == null ? fail(missing) : ok("获取成功", o);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.add("list", array(rows));
        return o;
    }

    /** Copies with only these keys. */
    private static List<JsonObject> pick(List<JsonObject> rows, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject o = new JsonObject();
            // A key missing from the row is added as JSON null, so every picked key is always
            // present.
            for (String k : keys) o.add(k, r.get(k));
            out.add(o);
        }
        return out;
    }

    /** Copies the request fields that are present into o. */
    private static void set(JsonObject o, Req r, String... keys) {
        // Values are stored as trimmed strings; a field sent empty becomes "", and an absent one
        // leaves the old value.
        for (String k : keys) if (r.p.containsKey(k)) o.addProperty(k, r.get(k));
    }

    /** Rows of the signed-in user's store. */
    private List<JsonObject> rows(Req r, String table) {
        List<JsonObject> out = new ArrayList<>();
        // Compares store_id as strings, so a user row without store_id matches rows that also lack
        // one.
        for (JsonObject o : s.table(table)) if (str(o, "store_id").equals(str(r.user, "store_id"))) out.add(o);
        return out;
    }

    private JsonObject mine(Req r, String table, String id) {
        for (JsonObject o : rows(r, table)) if (str(o, "id").equals(id)) return o;
        return null;
    }

    private JsonObject remove(Req r, String table, String missing) {
        JsonObject o = mine(r, table, r.m.group(1));
        if (o == null) return fail(missing);
        s.table(table).remove(o);
        return ok("删除成功", null);
    }

    private JsonObject first(String table, String key, String value) {
        // Returns the first row in table order; an empty value never matches.
        for (JsonObject o : s.table(table)) if (!value.isEmpty() && value.equals(str(o, key))) return o;
        return null;
    }

    /** Ids are never reused, not even after a delete. */
    private int nextId(String table) {
        // The first call for a table scans for its highest id; after that the counter in s.ids
        // only grows, so with ids 1, 2, 5 this gives 6, then 7 even if 6 was deleted. Every id
        // must be an integer string, or parseInt throws.
        Integer max = s.ids.get(table);
        if (max == null) {
            max = 0;
            for (JsonObject o : s.table(table)) max = Math.max(max, Integer.parseInt(str(o, "id")));
        }
        s.ids.put(table, ++max);
        return max;
    }

    /** An empty filter matches everything. */
    private static boolean match(JsonObject o, String key, String value) {
        return value.isEmpty() || value.equals(str(o, key));
    }

    /** Date part (yyyy-MM-dd) of o[key] within [start, end], both inclusive and optional. */
    private static boolean within(JsonObject o, String key, String start, String end) {
        // Only the first ten characters are compared, lexically, so an end date includes its whole
        // day.
        String d = str(o, key).length() >= 10 ? str(o, key).substring(0, 10) : str(o, key);
        return (start.isEmpty() || d.compareTo(start) >= 0) && (end.isEmpty() || d.compareTo(end) <= 0);
    }

    /** Sorts by key (numerically for "id"/"sort"), ties by id; newest/largest first if desc. */
    private static void sort(List<JsonObject> rows, final String key, boolean desc) {
        Comparator<JsonObject> c = (a, b) -> {
            // "id" and "sort" compare as numbers (unparsable ones count as 0), every other key as
            // a string; ties fall back to the integer id, and reversed() flips that tie order too.
            int n = key.equals("id") || key.equals("sort") ? Double.compare(num(str(a, key)).doubleValue(), num(str(b, key)).doubleValue())
                    : str(a, key).compareTo(str(b, key));
            return n != 0 ? n : Integer.compare(Integer.parseInt(str(a, "id")), Integer.parseInt(str(b, "id")));
        };
        Collections.sort(rows, desc ? c.reversed() : c);
    }

    private static List<JsonObject> page(List<JsonObject> rows, Req r, int size) {
        // Pages start at 1, and a missing or invalid page reads as 1; a positive pagesize replaces
        // the default. With 25 rows and size 10, page 3 gives rows 20 to 24 and page 4 gives an
        // empty list.
        int page = Math.max(1, num(r.get("page")).intValue());
        if (num(r.get("pagesize")).intValue() > 0) size = num(r.get("pagesize")).intValue();
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * Empty or unparsable text gives zero rather than an exception.
     */
    private static BigDecimal num(String v) {
        try {
            return new BigDecimal(v);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal v) {
        // Two decimals rounding half up, in plain notation: 1.005 gives "1.01" and 1E+3 gives
        // "1000.00".
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String today() {
        // Both dates use the JVM's default time zone; stored timestamps compare with it as strings
        // in within(), coupons() and account().
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
