/*
 * Stand-in for the app's backend, which can't be had here: the shop API (gateway.shop-api.example and
 * gateway-d.example, /app/v1/...), the pay module's balance and SMS calls (gateway.example and gateway-d.example,
 * /center/v1/... and /app/v1/api/balance/getBalancePay), the picture upload (/center/v1/common/uploadBase64) and the
 * loan logout (gateway.loan-api.example). A JDK HttpServer on 127.0.0.1 that answers by path with {code, msg, data},
 * from backend-seed.json and plain in-memory state. The SMS gateway is a stand-in too: codes are kept and printed.
 */
package com.lorvitix.androidneighborgroup.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {

    private static BackendServer running;

    private final HttpServer server;
    private final String baseUrl;
    private JSONObject db;
    private final Map<String, String> tokens = new HashMap<>();   // token -> phone
    private final Map<String, String> codes = new HashMap<>();    // phone -> last SMS code
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private long serial = 5000;
    private String okMsg;

    /** Starts the stand-in once per JVM on a free loopback port; returns its base URL (http://127.0.0.1:PORT). */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running.baseUrl;
    }

    /** The last SMS code issued for the phone, null when none. */
    public static synchronized String lastCode(String phone) {
        start();
        synchronized (running) {
            return running.codes.get(phone);
        }
    }

    /** Signs the phone in as authCode would and returns its token. */
    public static synchronized String tokenFor(String phone) {
        start();
        synchronized (running) {
            return running.login(phone);
        }
    }

    /** Back to the seed data: every token, code, upload and change is forgotten. */
    public static synchronized void reset() {
        start();
        synchronized (running) {
            running.load();
        }
    }

    /** Runs the stand-in on its own until killed, for trying it by hand. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend stand-in at " + start());
        Thread.sleep(Long.MAX_VALUE);
    }

    private BackendServer() throws IOException {
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void load() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            db = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        codes.clear();
        uploads.clear();
    }

    /** A refusal: the code and message go back in the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("/uploads/")) {
            byte[] image;
            synchronized (this) {
                image = uploads.get(path.substring(9));
            }
            send(ex, image == null ? 404 : 200, image == null ? new byte[0] : image, "image/jpeg");
            return;
        }
        JSONObject p = new JSONObject();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, p);
        } else if (text.startsWith("{")) {
            p.putAll(JSON.parseObject(text));
        }
        String token = ex.getRequestHeaders().getFirst("Authorization");
        JSONObject out = new JSONObject(true);
        synchronized (this) {
            try {
                okMsg = "success";
                Object data = handle(path, p, token);
                out.put("code", 200);
                out.put("msg", okMsg);
                if (data instanceof Upload) {
                    out.put("url", ((Upload) data).url);
                } else {
                    out.put("data", data);
                }
            } catch (Fail f) {
                out.put("code", f.code);
                out.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                out.put("code", 500);
                out.put("msg", String.valueOf(e));
            }
        }
        byte[] json = JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        send(ex, 200, json, "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseForm(String s, JSONObject p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** uploadBase64 answers {code, msg, url} rather than the usual data. */
    static class Upload {
        final String url;

        Upload(String url) {
            this.url = url;
        }
    }

    // ------------------------------------------------------------------ dispatch

    private Object handle(String path, JSONObject p, String token) {
        // Calls that need no sign-in.
        switch (path) {
            case "/app/v1/user/sendCode":
            case "/center/v1/app/auth/send":
                return sendCode(first(p, "phone", "mobile"));
            case "/app/v1/user/authCode":
                return authCode(p);
            case "/app/v1/user/getUpdateVersion":
                return db.getJSONObject("update");
            case "/app/v1/user/logout":
                tokens.remove(p.getString("token"));
                tokens.remove(token);
                return new JSONObject();
            case "/openlocation/v1/loan/jz/loginOut":
                return new JSONObject();
            default:
        }
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) {
            throw new Fail(9999, "请先登录");
        }
        JSONObject u = db.getJSONObject("users").getJSONObject(phone);
        switch (path) {
            // ---- address book
            case "/app/v1/api/address/list": {
                JSONArray list = new JSONArray();
                for (JSONObject a : objects(u, "addresses")) {
                    list.add(obj("id", a.getString("id"), "name", a.getString("name"), "phone", a.getString("phone"),
                            "tmp", fullAddress(a), "checked", false, "visible", false));
                }
                return list;
            }
            case "/app/v1/api/address/get":
                return byId(u, "addresses", "id", p.getString("id"), "地址不存在");
            case "/app/v1/api/address/save":
                return saveAddress(u, p);
            case "/app/v1/api/address/deleteAddress":
                objects(u, "addresses").remove(byId(u, "addresses", "id", p.getString("id"), "地址不存在"));
                return new JSONObject();
            // ---- goods, orders, payment
            case "/app/v1/api/purchase/getGoodsList": {
                String kind = db.getJSONObject("kinds").getString(p.getString("type"));
                JSONArray list = new JSONArray();
                for (JSONObject g : objects(db, "goods")) {
                    if (g.getString("kind").equals(kind)) {
                        list.add(g);
                    }
                }
                return list;
            }
            case "/app/v1/api/purchase/confirmOrder":
                return confirmOrder(u, p);
            case "/app/v1/api/purchase/toPurchase":
                return toPurchase(u, p);
            case "/app/v1/api/ZC/confirmZC":
                return confirmZC(u, p);
            case "/app/v1/api/ZC/toZC":
                return toZC(u, p);
            case "/app/v1/api/ZC/getZCList": {
                JSONArray list = new JSONArray();
                for (JSONObject z : objects(db, "zc")) {
                    list.add(zcView(z));
                }
                return paged(list, p);
            }
            case "/app/v1/api/ZC/getZCDetail":
                return zcView(byId(db, "zc", "id", p.getString("id"), "商品不存在"));
            case "/app/v1/api/purchase/getOrderList":
                return orderList(u, p);
            case "/app/v1/api/purchase/confirmReceipt": {
                JSONObject o = byId(u, "orders", "order_id", p.getString("order_id"), "订单不存在");
                if (o.getIntValue("status") != 2) {
                    throw fail("订单未发货");
                }
                o.put("status", 3);
                for (JSONObject s : objects(o, "sub_order")) {
                    s.put("order_goods_status", 2);
                }
                return new JSONObject();
            }
            case "/app/v1/api/purchase/getLogistics":
                return logistics(u, p.getString("local_sub_order_sn"));
            case "/app/v1/api/purchase/getPaySource": {
                JSONArray list = new JSONArray();
                for (JSONObject s : objects(db, "paySources")) {
                    JSONObject c = copy(s);
                    if (c.getIntValue("type") == 5) {
                        c.put("balance", u.getString("balance_money"));
                        c.put("isHasPayWord", u.getString("pay_pwd").isEmpty() ? 1 : 0);
                    }
                    list.add(c);
                }
                return list;
            }
            case "/app/v1/api/purchase/getPay":
                return getPay(u, p);
            case "/app/v1/api/purchase/getOrderInfoByNo": {
                JSONObject o = findOrder(u, p.getString("orderNo"));
                return obj("orderNo", p.getString("orderNo"), "pay_status", o.getIntValue("pay_status"));
            }
            case "/app/v1/api/balance/getBalancePay":
                return balancePay(u, p);
            case "/center/v1/app/member/balance/checkMobileCode":
                checkCode(first(p, "mobile", "phone"), first(p, "verifyCode", "code"));
                u.put("pwd_code_ok", true);
                return new JSONObject();
            case "/center/v1/app/member/balance/setBalancePwd": {
                String pwd = first(p, "password", "pwd", "balancePwd", "payPwd", "word");
                String code = first(p, "verifyCode", "code");
                if (code != null) {
                    checkCode(u.getString("mobile"), code);
                } else if (!u.getBooleanValue("pwd_code_ok")) {
                    throw fail("请先验证手机号");
                }
                if (pwd == null || !pwd.matches("\\d{6}")) {
                    throw fail("请输入6位数字密码");
                }
                u.put("pay_pwd", pwd);
                u.remove("pwd_code_ok");
                return new JSONObject();
            }
            case "/app/v1/user/stockManage/verifyCode":
                checkCode(first(p, "phone", "mobile"), p.getString("code"));
                return new JSONObject();
            // ---- quota top-up
            case "/app/v1/user/index/quotaAdd":
                return obj("quota_rema", u.getString("quota_rema"), "money", db.getJSONObject("recharge").get("money"));
            case "/app/v1/api/recharge/getDiscount":
                return discount(amount(p.getString("pay_price")));
            case "/app/v1/api/recharge/toRecharge":
                return toRecharge(u, p.getString("pay_price"));
            case "/app/v1/api/recharge/getRechargeList": {
                if (p.containsKey("pay_price")) {
                    JSONObject r = toRecharge(u, p.getString("pay_price"));
                    return obj("order_no", r.getString("order_no"), "status", "0", "pay_params", new JSONArray());
                }
                JSONArray list = new JSONArray();
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject r : objects(u, "recharges")) {
                    if (p.getIntValue("status") == 0 || p.getIntValue("status") == r.getIntValue("status")) {
                        list.add(0, r);
                        sum = sum.add(amount(r.getString("pay_price")));
                    }
                }
                JSONObject page = paged(list, p);
                page.put("sum_amount", money(sum));
                return page;
            }
            // ---- home, me
            case "/app/v1/user/index/getPersonalInfo":
                return homeIndex(u);
            case "/app/v1/user/stockManage/myselfInfo":
                return obj("memberInfo", memberInfo(u));
            case "/app/v1/user/index/getVersion":
                return obj("type", u.getIntValue("type"));
            case "/app/v1/user/index/isShowActivity":
                return obj("isShowActivity", db.getIntValue("isShowActivity"));
            case "/app/v1/user/index/getRiceCooperationMode":
                return db.getJSONObject("rice").getJSONObject("machine");
            // ---- stock
            case "/app/v1/user/stockManage/listHwk":
                return obj("contractHwRemacard", u.getString("card_rema"), "contractHwCard", u.getString("card_total"),
                        "text", "好物卡库存");
            case "/app/v1/user/stockManage/cardFlowList": {
                JSONArray list = filter(u, "card_flows", "type", p.getString("type"));
                JSONObject page = pagedAs(list, p, "list");
                page.put("card_num", u.getIntValue("card_rema"));
                return page;
            }
            case "/app/v1/user/stockManage/goodsList": {
                JSONArray list = filter(u, "stock_flows", "type", p.getString("type"));
                list.removeIf(f -> !((JSONObject) f).getString("sku_id").equals(p.getString("goodsSkuId")));
                JSONObject s = byId(u, "stock", "stock_id", p.getString("goodsSkuId"), "没有该商品库存");
                JSONObject page = pagedAs(list, p, "list");
                page.put("goods_num", s.getString("stock_number"));
                return page;
            }
            case "/app/v1/user/stockManage/listJssp": {
                JSONObject page = pagedAs(new JSONArray(new ArrayList<Object>(objects(u, "stock"))), p, "list");
                page.put("text", "线上库存");
                return page;
            }
            case "/app/v1/user/stockManage/listShop":
                return obj("shopDaoGu", u.getString("rice_stock"));
            case "/app/v1/user/stockManage/shopNumber":
                return db.getJSONObject("rice").getJSONObject("rate");
            case "/app/v1/user/stockManage/listShopInfo": {
                JSONObject message = copy(db.getJSONObject("rice").getJSONObject("message"));
                message.put("clStock", u.getString("rice_stock"));
                JSONObject page = pagedAs(reversed(u, "rice_records"), p, "list");
                return obj("message", message, "info", obj("title", "兑换记录", "list", page.get("list")));
            }
            case "/app/v1/user/stockManage/confirmReceipt":
                return confirmCash(u, p);
            // ---- group heads
            case "/app/v1/user/partner/SetMealList":
                return db.getJSONArray("meals");
            case "/app/v1/user/partner/MealAreaList":
                return db.getJSONArray("areas");
            case "/app/v1/user/partner/addIdentityTwo":
                return addIdentity(u, p);
            case "/app/v1/user/partner/useIndetity":
                return useIdentity(u, p);
            case "/app/v1/user/partner/openingRecord":
                return obj("data", search(u, "heads", p).get("data"));
            case "/app/v1/user/partner/SecondaryHeadSetMealList":
                return db.getJSONArray("secondaryMeals");
            case "/app/v1/user/partner/addSecondaryHeadQuota":
                return addSecondaryQuota(u, p);
            case "/app/v1/user/partner/getSecondaryHeadQuotaRecord":
                return obj("data", search(u, "quota_records", p).get("data"));
            case "/app/v1/api/queenSetMeal/getQueenSetMealList": {
                JSONArray list = new JSONArray();
                String mobile = p.getString("mobile");
                for (JSONObject q : objects(u, "queen")) {
                    if (mobile == null || q.getString("mobile").contains(mobile)) {
                        list.add(q);
                    }
                }
                return paged(list, p);
            }
            // ---- wallets, income, cards
            case "/app/v1/api/wallet/getWalletInfo":
                return obj("money", u.getString("wallet_money"), "balance", u.getString("wallet_balance"),
                        "cash", u.getString("wallet_cash"), "balance_word", u.getString("wallet_balance"),
                        "isCertification", u.getString("certified"), "isCertificationTxt", certText(u));
            case "/app/v1/api/balance/getBalanceWalletInfo":
                return obj("balance", u.getString("balance_money"), "money", u.getString("balance_in"),
                        "money_word", u.getString("balance_in"), "balance_word", u.getString("balance_money"),
                        "used", u.getString("balance_used"), "isCertification", u.getIntValue("certified"),
                        "isCertificationTxt", certText(u));
            case "/app/v1/api/balance/getPopupContent":
                return db.getJSONObject("hint");
            case "/app/v1/user/stockManage/cashInfo": {
                JSONObject work = u.getJSONObject("workBank");
                return obj("balance", amount(u.getString("wallet_balance")), "bankInfo", cardText(u.getJSONObject("memberBank")),
                        "pubBankInfo", cardText(work), "type", work.isEmpty() ? 2 : 1,
                        "companyInfo", work.getString("account_name"), "code", work.getString("spare"),
                        "mobile", u.getString("mobile"));
            }
            case "/app/v1/api/wallet/cash/isCash":
                checkCash(u, amount(p.getString("cash_amount")));
                return new JSONObject();
            case "/app/v1/api/wallet/cash/applyCash":
                return walletCash(u, amount(p.getString("cash_amount")), 2, null);
            case "/app/v1/user/stockManage/cash":
                return walletCash(u, amount(p.getString("money")), p.getIntValue("type"), p.getJSONArray("invoice"));
            case "/app/v1/api/wallet/cash/uploadInvoice": {
                JSONObject w = byId(u, "withdrawals", "bill_no", p.getString("bill_no"), "提现记录不存在");
                w.put("invoice", invoices(w, p.getJSONArray("invoice")));
                w.put("is_upload", 1);
                w.put("error_word", "");
                return new JSONObject();
            }
            case "/app/v1/api/wallet/cash/getCashList": {
                JSONArray list = new JSONArray();
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject w : objects(u, "withdrawals")) {
                    if (w.getString("incom_type").isEmpty()) {
                        list.add(0, w);
                        sum = sum.add(amount(w.getString("amount")));
                    }
                }
                JSONObject page = paged(list, p);
                page.put("sum_amount", money(sum));
                page.put("total_cash", money(sum));
                page.put("total_flow_word", "共" + list.size() + "笔");
                page.put("sum_money_word", "合计¥" + money(sum));
                return page;
            }
            case "/app/v1/api/wallet/cash/getCashDetail":
                return cashDetail(byId(u, "withdrawals", "bill_no_sn", p.getString("bill_no_sn"), "提现记录不存在"));
            case "/app/v1/api/wallet/income/getInComeHome": {
                JSONArray list = new JSONArray();
                for (JSONObject t : objects(u, "income")) {
                    list.add(obj("profit", t.getString("profit"), "type", t.getString("type"),
                            "use_out", t.getString("use_out"), "income_total", objects(t, "records").size() + "",
                            "income", t.getString("income"), "outed", t.getString("outed")));
                }
                return obj("data", list);
            }
            case "/app/v1/api/wallet/income/getInComeInfo": {
                JSONObject t = incomeType(u, p);
                return obj("profit", t.getString("profit"), "type", t.getString("type"), "use_out", t.getString("use_out"),
                        "income_total", objects(t, "records").size() + "", "income", t.getString("income"),
                        "outed", t.getString("outed"), "cashed", t.getString("cashed"),
                        "isCertification", u.getString("certified"),
                        "isBindingBankcard", u.getJSONObject("memberBank").isEmpty() ? "0" : "1");
            }
            case "/app/v1/api/wallet/income/getInComeList": {
                JSONArray list = new JSONArray();
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject r : objects(incomeType(u, p), "records")) {
                    if (inMonth(r.getString("create_time"), p)) {
                        list.add(0, r);
                        sum = sum.add(amount(r.getString("amount")));
                    }
                }
                JSONObject page = paged(list, p);
                page.put("total_order", list.size() + "");
                page.put("count_word", "共" + list.size() + "笔");
                page.put("sum_word", "合计¥" + money(sum));
                page.put("sum_amount", money(sum));
                return page;
            }
            case "/app/v1/api/wallet/income/showCashInfo": {
                JSONObject t = incomeType(u, p);
                JSONObject card = u.getJSONObject("memberBank");
                return obj("balance", t.getString("use_out"), "mobile", u.getString("mobile"),
                        "bankInfo", obj("id", card.isEmpty() ? "" : card.getString("id"), "showBankCard", cardText(card)),
                        "cashRule", db.getString("cashRule"));
            }
            case "/app/v1/api/wallet/income/inComeApplyCash":
                return incomeCash(u, p);
            case "/app/v1/api/wallet/income/getCashList": {
                JSONArray list = new JSONArray();
                for (JSONObject w : objects(u, "withdrawals")) {
                    if (w.getString("incom_type").equals(p.getString("incom_type"))) {
                        list.add(0, obj("type", w.getIntValue("type"), "amount", amount(w.getString("amount")),
                                "status", w.getIntValue("status"), "statusWord", w.getString("status_word"),
                                "bankInfo", obj("sub_bank_card", w.getString("bank_info")),
                                "createTime", w.getString("create_time"), "billNo", w.getString("bill_no"),
                                "billNoSn", w.getString("bill_no_sn")));
                    }
                }
                return list;
            }
            case "/app/v1/api/wallet/isCapitalToOut":
            case "/app/v1/api/balance/isBalanceCapitalToOut":
                return isOut(incomeType(u, p));
            case "/app/v1/api/wallet/capitalToOut":
                return transfer(u, p, false);
            case "/app/v1/api/balance/balanceCapitalToOut":
                return transfer(u, p, true);
            case "/app/v1/api/wallet/getCapitalFlowList":
                return flows(u, "wallet_flows", p);
            case "/app/v1/api/balance/getBalanceCapitalFlowList":
                return flows(u, "balance_flows", p);
            case "/app/v1/api/balance/getBalanceUsedList": {
                JSONArray list = new JSONArray();
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject o : objects(u, "orders")) {
                    if ("余额".equals(o.getString("pay_type_name")) && inMonth(o.getString("created_at"), p)) {
                        JSONArray goods = new JSONArray();
                        for (JSONObject s : objects(o, "sub_order")) {
                            JSONObject g = copy(s);
                            g.put("order_goods_price", s.getString("goods_price"));
                            goods.add(g);
                        }
                        list.add(0, obj("order_sn", o.getString("order_sn"), "c_time", o.getString("created_at"),
                                "sub_order", goods, "buy_num", o.getString("buy_num"),
                                "price_total", o.getString("cash_amount")));
                        sum = sum.add(amount(o.getString("cash_amount")));
                    }
                }
                JSONObject page = paged(list, p);
                page.put("sum_money", money(sum));
                page.put("sum_money_word", "合计¥" + money(sum));
                page.put("total_flow_word", "共" + list.size() + "笔");
                return page;
            }
            case "/app/v1/user/bank/getBank":
                return obj("isAuth", obj("isAuth", u.getIntValue("certified"), "name", u.getString("name"),
                        "msg", u.getIntValue("certified") == 1 ? "" : "请先完成实名认证", "identity", u.getIntValue("identity")),
                        "memberBank", u.get("memberBank"), "workBank", u.get("workBank"));
            case "/app/v1/user/bank/addBank": {
                String slot = "1".equals(p.getString("type")) ? "memberBank" : "workBank";
                if (!u.getJSONObject(slot).isEmpty()) {
                    throw fail("已绑定银行卡，请先解绑");
                }
                u.put(slot, card(u, new JSONObject(), p));
                return new JSONObject();
            }
            case "/app/v1/user/bank/upBank":
                card(u, u.getJSONObject(cardSlot(u, p.getString("id"), "银行卡不存在")), p);
                return new JSONObject();
            case "/app/v1/user/bank/removeBank":
                u.put(cardSlot(u, p.getString("id"), "银行卡不存在"), new JSONObject());
                return new JSONObject();
            // ---- picture upload
            case "/center/v1/common/uploadBase64": {
                String file = p.getString("file");
                if (file == null || !file.contains(",")) {
                    throw fail("图片为空");
                }
                String name = next("IMG") + ".jpg";
                uploads.put(name, Base64.getMimeDecoder().decode(file.substring(file.indexOf(',') + 1)));
                return new Upload(baseUrl + "/uploads/" + name);
            }
            default:
                throw new Fail(404, "no such path: " + path);
        }
    }

    // ------------------------------------------------------------------ sign-in

    private JSONObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        return obj("phone", phone);
    }

    private void checkCode(String phone, String code) {
        if (code == null || phone == null || !code.equals(codes.get(phone))) {
            throw fail("验证码错误");
        }
        codes.remove(phone);
    }

    private JSONObject authCode(JSONObject p) {
        String phone = first(p, "phone", "mobile");
        checkCode(phone, first(p, "code", "verifyCode"));
        String token = login(phone);
        JSONObject u = db.getJSONObject("users").getJSONObject(phone);
        return obj("token", token, "expires_in", 7 * 24 * 3600, "mid", u.getString("mid"), "mobile", phone,
                "identity", u.getIntValue("identity"));
    }

    private String login(String phone) {
        JSONObject users = db.getJSONObject("users");
        if (!users.containsKey(phone)) {
            JSONObject u = copy(db.getJSONObject("newUser"));
            u.put("mid", next(""));
            users.put(phone, u);
        }
        users.getJSONObject(phone).put("mobile", phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    // ------------------------------------------------------------------ addresses

    private JSONObject saveAddress(JSONObject u, JSONObject p) {
        for (String k : new String[]{"name", "phone", "provinceName", "cityName", "address"}) {
            if (p.getString(k) == null || p.getString(k).trim().isEmpty()) {
                throw fail("请填写完整的收货信息");
            }
        }
        String id = p.getString("id");
        JSONObject a;
        if (id == null || id.isEmpty()) {
            a = new JSONObject();
            a.put("id", next(""));
            objects(u, "addresses").add(0, a);
        } else {
            a = byId(u, "addresses", "id", id, "地址不存在");
        }
        for (String k : new String[]{"name", "phone", "address", "provinceId", "provinceName", "cityId", "cityName",
                "districtId", "districtName", "streetId", "streetName", "zipCode", "isDefault"}) {
            a.put(k, p.getString(k) == null ? "" : p.getString(k));
        }
        return obj("id", a.getString("id"));
    }

    private static String fullAddress(JSONObject a) {
        return a.getString("provinceName") + a.getString("cityName") + a.getString("districtName")
                + a.getString("streetName") + a.getString("address");
    }

    // ------------------------------------------------------------------ orders

    /** Prices the goods list of a ConfirmOrderParamsBean for the order type; checks minimums and stock. */
    private JSONObject price(JSONObject p) {
        String type = p.getString("type");
        String kind = db.getJSONObject("kinds").getString(type);
        JSONArray items = p.getJSONArray("goods_list");
        if (kind == null) {
            throw fail("订单类型错误");
        }
        if (items == null || items.isEmpty()) {
            throw fail("请选择商品");
        }
        BigDecimal total = BigDecimal.ZERO, cash = BigDecimal.ZERO, quota = BigDecimal.ZERO;
        int num = 0;
        JSONArray lines = new JSONArray();
        for (JSONObject item : items.toJavaList(JSONObject.class)) {
            JSONObject g = byId(db, "goods", "id", item.getString("product_id"), "商品不存在");
            int n = item.getIntValue("buy_num");
            if (!g.getString("kind").equals(kind) || n <= 0) {
                throw fail("商品不存在");
            }
            if (n < g.getIntValue("min_pay_num")) {
                throw fail(g.getString("name") + "最少购买" + g.getIntValue("min_pay_num") + "件");
            }
            for (JSONObject pd : objects(g, "product_data")) {
                if (pd.getIntValue("stock") < n) {
                    throw fail("库存不足!");
                }
            }
            BigDecimal count = new BigDecimal(n);
            BigDecimal sum = amount(g.getString("price")).multiply(count);
            if ("4".equals(type)) {
                sum = sum.multiply(amount(db.getString("leaseRate")));   // 首年费用
            }
            total = total.add(sum);
            if ("quota".equals(kind)) {
                quota = quota.add(sum);
            } else if ("mix".equals(kind)) {
                cash = cash.add(amount(g.getString("cash_amount")).multiply(count));
                quota = quota.add(amount(g.getString("quota_amount")).multiply(count));
            } else {
                cash = cash.add(sum);
            }
            num += n;
            lines.add(obj("goods", g, "n", n, "sum", money(sum)));
        }
        return obj("type", type, "kind", kind, "lines", lines, "total", money(total), "cash", money(cash),
                "quota", money(quota), "num", num);
    }

    private JSONObject confirmOrder(JSONObject u, JSONObject p) {
        JSONObject priced = price(p);
        String sn = next("SO");
        confirms(u).put(sn, priced);
        JSONArray goods = new JSONArray();
        for (JSONObject line : objects(priced, "lines")) {
            JSONObject g = line.getJSONObject("goods");
            JSONObject pd = objects(g, "product_data").get(0);
            goods.add(obj("id", g.getIntValue("id"), "spu_id", g.getIntValue("id"), "store_name", g.getString("name"),
                    "image", pd.getString("image"), "price", g.getString("price"), "ot_price", g.getString("price"),
                    "suk", pd.getString("store_name"), "sku_id", pd.getIntValue("sku_id"), "stock", pd.getIntValue("stock"),
                    "product_num", pd.getIntValue("product_num"), "buy_num", line.getIntValue("n"),
                    "buy_mall_num", line.getIntValue("n"), "single_count_price", line.getString("sum")));
        }
        return obj("order_sn", sn, "member_name", u.getString("name"), "buy_product", goods.size() + "",
                "create_time", now(), "order_type_desc", typeWord(priced.getString("type")), "order_status", "0",
                "order_amount", priced.getString("total"), "goods_num", priced.getIntValue("num"), "goodsList", goods);
    }

    private JSONObject confirms(JSONObject u) {
        if (u.getJSONObject("confirms") == null) {
            u.put("confirms", new JSONObject());
        }
        return u.getJSONObject("confirms");
    }

    private JSONObject toPurchase(JSONObject u, JSONObject p) {
        JSONObject priced = price(p);
        String type = priced.getString("type");
        boolean online = "2".equals(type) || "6".equals(type) || "9".equals(type);
        JSONObject address = online ? null : orderAddress(u, p.getString("address_id"));
        online |= "7".equals(type);   // paddy rice is kept in the rice stock
        String sn = p.getString("order_sn") != null && confirms(u).remove(p.getString("order_sn")) != null
                ? p.getString("order_sn") : next("SO");
        JSONObject o = newOrder(u, sn, "3".equals(type) || "4".equals(type) ? 2 : 1, type, priced.getString("total"),
                priced.getString("cash"), priced.getString("quota"), priced.getIntValue("num"), address);
        for (JSONObject line : objects(priced, "lines")) {
            for (JSONObject pd : objects(line.getJSONObject("goods"), "product_data")) {
                int n = line.getIntValue("n");
                pd.put("stock", pd.getIntValue("stock") - n);
                objects(o, "sub_order").add(obj("goods_img", pd.getString("image"), "goods_name", pd.getString("store_name"),
                        "goods_sku", pd.getString("store_name"), "goods_price", pd.getString("price"),
                        "goods_num", n * pd.getIntValue("product_num") + "", "goods_sku_id", pd.getString("sku_id"),
                        "local_sub_order_sn", sn + "-" + (objects(o, "sub_order").size() + 1), "stock_flow", "",
                        "stock_number", "", "order_goods_status", 0, "type", online ? 2 : 1));
            }
        }
        return submitted(u, o, "quota".equals(priced.getString("kind")) ? o.getString("quota_amount") : o.getString("order_amount"));
    }

    private JSONObject orderAddress(JSONObject u, String id) {
        for (JSONObject a : objects(u, "addresses")) {
            if (a.getString("id").equals(id)) {
                return obj("name", a.getString("name"), "phone", a.getString("phone"), "tmp", fullAddress(a));
            }
        }
        throw fail("请选择收货地址");
    }

    private JSONObject newOrder(JSONObject u, String sn, int orderType, String type, String total, String cash,
                                String quota, int num, JSONObject address) {
        if (amount(quota).compareTo(amount(u.getString("quota_rema"))) > 0) {
            throw fail("额度不足");
        }
        JSONObject o = obj("order_id", next(""), "order_sn", sn, "created_at", now(), "order_type", orderType,
                "type", type, "order_model", "zc".equals(type) ? 0 : Integer.parseInt(type), "order_amount", total,
                "cash_amount", cash, "quota_amount", quota, "buy_num", num + "", "pay_status", 0, "status", 0,
                "pay_type_name", "待支付", "address", address, "sub_order", new JSONArray(), "pay_requests", new JSONArray());
        u.put("quota_rema", money(amount(u.getString("quota_rema")).subtract(amount(quota))));
        objects(u, "orders").add(o);
        return o;
    }

    /** The SubmitOrderBean.DataBean of a new order; an order with nothing left to pay in cash is settled at once. */
    private JSONObject submitted(JSONObject u, JSONObject o, String amount) {
        if (amount(o.getString("cash_amount")).signum() == 0) {
            settle(u, o, "额度");
        }
        JSONObject a = o.getJSONObject("address") == null ? new JSONObject() : o.getJSONObject("address");
        return obj("order_sn", o.getString("order_sn"), "create_time", o.getString("created_at"),
                "rec_address", a.getString("tmp"), "rec_name", a.getString("name"), "rec_phone", a.getString("phone"),
                "amount", amount, "stock_flow", o.containsKey("stock_flow") ? o.get("stock_flow") : new JSONArray());
    }

    /** Marks an order paid: online orders become stock, the others wait for shipping; top-ups add quota. */
    private void settle(JSONObject u, JSONObject o, String payName) {
        o.put("pay_status", 3);
        o.put("pay_type_name", payName);
        if (o.containsKey("total_quota")) {
            o.put("status", 1);
            o.put("status_word", "已支付");
            u.put("quota_rema", money(amount(u.getString("quota_rema")).add(amount(o.getString("total_quota")))));
            return;
        }
        boolean online = false;
        JSONArray flow = new JSONArray();
        for (JSONObject s : objects(o, "sub_order")) {
            if (s.getIntValue("type") != 2) {
                continue;
            }
            online = true;
            if ("7".equals(o.getString("type"))) {
                u.put("rice_stock", u.getIntValue("rice_stock") + s.getIntValue("goods_num") + "");
                objects(u, "rice_records").add(obj("litpic", u.getString("litpic"), "name", u.getString("name"),
                        "mobile", u.getString("mobile"), "buyTime", now(), "orderNo", o.getString("order_sn"),
                        "orderType", "稻谷购买", "number", s.getString("goods_num")));
                continue;
            }
            s.put("order_goods_status", 3);
            JSONObject st = null;
            for (JSONObject x : objects(u, "stock")) {
                if (x.getString("stock_id").equals(s.getString("goods_sku_id"))) {
                    st = x;
                }
            }
            if (st == null) {
                st = obj("id", next(""), "mid", u.getString("mid"), "old_mid", "", "mall_id", s.getString("goods_sku_id"),
                        "stock_id", s.getString("goods_sku_id"), "stock_number", "0", "stock_flow", "0",
                        "mall_img", s.getString("goods_img"), "mall_name", s.getString("goods_name"),
                        "mall_price", s.getString("goods_price"), "mall_sku", s.getString("goods_sku"), "create_time", now());
                objects(u, "stock").add(st);
            }
            int n = s.getIntValue("goods_num");
            st.put("stock_number", st.getIntValue("stock_number") + n + "");
            st.put("stock_flow", st.getIntValue("stock_flow") + n + "");
            st.put("update_time", now());
            s.put("stock_number", st.getString("stock_number"));
            s.put("stock_flow", st.getString("stock_flow"));
            objects(u, "stock_flows").add(obj("sku_id", st.getString("stock_id"), "type", "1", "order_sn", o.getString("order_sn"),
                    "goods_name", s.getString("goods_name"), "goods_num", n + "", "order_goods_price", s.getString("goods_price"),
                    "c_time", now()));
            flow.add(obj("batch_no", o.getString("order_sn"), "mid", u.getString("mid"), "stock_id", st.getString("stock_id"),
                    "number", n + "", "op_type", "1", "stock_number", st.getString("stock_number"),
                    "now_stock_number", st.getString("stock_number"), "stock_flow", st.getString("stock_flow"),
                    "mall_id", st.getString("mall_id"), "mall_img", st.getString("mall_img"), "mall_name", st.getString("mall_name"),
                    "mall_price", st.getString("mall_price"), "mall_sku", st.getString("mall_sku"), "desc", "线上配货",
                    "c_time", now(), "id", st.getString("id")));
        }
        o.put("status", online ? 3 : 1);
        o.put("stock_flow", flow);
    }

    private JSONObject findOrder(JSONObject u, String sn) {
        for (String list : new String[]{"orders", "recharges"}) {
            for (JSONObject o : objects(u, list)) {
                if (o.getString(list.equals("orders") ? "order_sn" : "order_no").equals(sn)) {
                    return o;
                }
            }
        }
        throw fail("订单不存在");
    }

    private static final String[] STATUS_WORDS = {"待付款", "待发货", "待收货", "已完成"};

    private JSONObject orderList(JSONObject u, JSONObject p) {
        int status = p.getIntValue("order_status");
        int orderType = p.getIntValue("order_type");
        JSONArray list = new JSONArray();
        for (JSONObject o : objects(u, "orders")) {
            if ((orderType <= 0 || o.getIntValue("order_type") == orderType) && (status == 0 || o.getIntValue("status") == status)) {
                JSONObject v = copy(o);
                v.put("status_word", STATUS_WORDS[o.getIntValue("status")]);
                v.put("order_type_word", typeWord(o.getString("type")));
                v.put("showReceiveBtn", o.getIntValue("status") == 2);
                v.put("order_goods_status", objects(o, "sub_order").isEmpty() ? 0
                        : objects(o, "sub_order").get(0).getIntValue("order_goods_status"));
                v.put("type", o.getIntValue("order_type"));
                for (String k : new String[]{"logistics", "pay_requests", "address", "stock_flow"}) {
                    v.remove(k);
                }
                list.add(0, v);
            }
        }
        return obj("data", paged(list, p).get("data"));
    }

    private JSONObject logistics(JSONObject u, String subSn) {
        for (JSONObject o : objects(u, "orders")) {
            for (JSONObject s : objects(o, "sub_order")) {
                if (s.getString("local_sub_order_sn").equals(subSn)) {
                    if (o.getJSONObject("logistics") == null) {
                        throw fail("暂无物流信息");
                    }
                    return o.getJSONObject("logistics");
                }
            }
        }
        throw fail("订单不存在");
    }

    private JSONObject getPay(JSONObject u, JSONObject p) {
        JSONObject o = findOrder(u, p.getString("orderNo"));
        if (o.getIntValue("pay_status") == 3) {
            throw fail("订单已支付");
        }
        if (o.getJSONArray("pay_requests") == null) {
            o.put("pay_requests", new JSONArray());
        }
        o.getJSONArray("pay_requests").add(copy(p));   // the payment app is absent: the order stays unpaid
        boolean weChat = p.getIntValue("payType") == 1;
        String cash = o.containsKey("pay_price") ? o.getString("pay_price") : o.getString("cash_amount");
        String form = next("PF");
        // WeChat's SDK takes the prepay order as JSON, Alipay's an order string
        String sdkParams = weChat ? obj("partnerid", "stand-in", "prepayid", form, "package", "Sign=WXPay", "noncestr", form,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in").toJSONString()
                : "orderNo=" + p.getString("orderNo") + "&amount=" + cash;
        return obj("payFormNo", form, "tradeType", weChat ? "WX_APP" : "ALI_APP", "getwayUrl", "",
                "version", p.getString("payVersion"), "getwayBody", obj("sdkParams", sdkParams),
                "totalAmount", cash, "payChannel", weChat ? "WX" : "ALI");
    }

    /** Pays an order from the balance wallet; payType 5 (the dialog's direct balance pay) comes without a password. */
    private JSONObject balancePay(JSONObject u, JSONObject p) {
        JSONObject o = findOrder(u, p.getString("orderNo"));
        if (o.getIntValue("pay_status") == 3) {
            throw fail("订单已支付");
        }
        String pwd = first(p, "password", "pwd", "word", "payPwd");
        if (pwd != null || p.getIntValue("payType") != 5) {
            if (u.getString("pay_pwd").isEmpty()) {
                throw fail("您暂未设置过密码，请设置密码");
            }
            if (!u.getString("pay_pwd").equals(pwd)) {
                throw fail("支付密码错误");
            }
        }
        BigDecimal cash = amount(o.containsKey("pay_price") ? o.getString("pay_price") : o.getString("cash_amount"));
        BigDecimal balance = amount(u.getString("balance_money"));
        if (balance.compareTo(cash) < 0) {
            throw fail("余额不足");
        }
        u.put("balance_money", money(balance.subtract(cash)));
        u.put("balance_used", money(amount(u.getString("balance_used")).add(cash)));
        settle(u, o, "余额");
        return obj("orderNo", p.getString("orderNo"), "pay_status", 3);
    }

    // ------------------------------------------------------------------ crowdfunding

    private JSONObject zcView(JSONObject z) {
        JSONObject v = copy(z);
        double progress = Math.min(100.0, z.getIntValue("pay_num") * 100.0 / z.getIntValue("target"));
        boolean open = now().compareTo(z.getString("end_time")) < 0 && z.getIntValue("pay_num") < z.getIntValue("target");
        v.put("false_progress", progress);
        v.put("false_progress_word", Math.round(progress) + "%");
        v.put("state", open ? 2 : 3);
        v.put("state_word", open ? "进行中" : "已结束");
        v.put("is_sale", open);
        v.put("is_sael", open);
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(z.getString("end_time")).getTime();
            v.put("end_msectime", end);
            v.put("surplus_day", Math.max(0, (end - System.currentTimeMillis()) / 86400000L));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    private JSONObject confirmZC(JSONObject u, JSONObject p) {
        JSONObject z = byId(db, "zc", "id", p.getString("id"), "商品不存在");
        int n = p.getIntValue("buy_num");
        if (!zcView(z).getBooleanValue("is_sael")) {
            throw fail("众筹已结束");
        }
        if (n < z.getIntValue("min_pay_num")) {
            throw fail("最少批发量为" + z.getIntValue("min_pay_num"));
        }
        String sn = next("ZC");
        String total = money(amount(z.getString("mall_price")).multiply(new BigDecimal(n)));
        confirms(u).put(sn, obj("id", z.getString("id"), "n", n));
        return obj("id", z.getIntValue("id"), "order_sn", sn, "member_name", u.getString("name"), "buy_product", z.getString("mall_name"),
                "create_time", now(), "order_type_desc", "众筹", "order_status", "0", "order_amount", total, "goods_num", n + "",
                "goodsList", arr(obj("mall_id", z.getIntValue("mall_id"), "buy_num", n + "", "single_count_price", total,
                        "sku_id", z.getIntValue("sku_id"), "mall_sku", z.getString("mall_sku"), "mall_name", z.getString("mall_name"),
                        "mall_price", z.getString("mall_price"), "mall_num", n, "mall_img", z.getString("mall_img"))));
    }

    private JSONObject toZC(JSONObject u, JSONObject p) {
        JSONObject c = confirms(u).getJSONObject(String.valueOf(p.getString("order_sn")));
        if (c == null) {
            throw fail("请重新参与众筹");
        }
        JSONObject z = byId(db, "zc", "id", c.getString("id"), "商品不存在");
        int n = c.getIntValue("n");
        String total = money(amount(z.getString("mall_price")).multiply(new BigDecimal(n)));
        JSONObject address = orderAddress(u, p.getString("address_id"));
        JSONObject o = newOrder(u, p.getString("order_sn"), 3, "zc", total, "0.00", total, n, address);
        confirms(u).remove(p.getString("order_sn"));
        z.put("pay_num", z.getIntValue("pay_num") + n);
        z.put("amount_total", z.getIntValue("amount_total") + amount(total).intValue());
        objects(o, "sub_order").add(obj("goods_img", z.getString("mall_img"), "goods_name", z.getString("mall_name"),
                "goods_sku", z.getString("mall_sku"), "goods_price", z.getString("mall_price"), "goods_num", n + "",
                "goods_sku_id", z.getString("sku_id"), "local_sub_order_sn", o.getString("order_sn") + "-1",
                "stock_flow", "", "stock_number", "", "order_goods_status", 0, "type", 1));
        return submitted(u, o, total);
    }

    // ------------------------------------------------------------------ quota top-up

    private JSONObject discount(BigDecimal pay) {
        if (pay.signum() <= 0) {
            throw fail("请输入充值金额");
        }
        BigDecimal rate = BigDecimal.ZERO;
        for (JSONObject t : objects(db.getJSONObject("recharge"), "tiers")) {
            if (pay.compareTo(amount(t.getString("min"))) >= 0 && rate.signum() == 0) {
                rate = amount(t.getString("rate"));
            }
        }
        BigDecimal discount = pay.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP);
        return obj("quota", money(pay.add(discount)), "discount", money(discount), "pay_price", money(pay),
                "word", "到账额度" + money(pay.add(discount)), "desc", "赠送" + money(discount));
    }

    private JSONObject toRecharge(JSONObject u, String payPrice) {
        JSONObject d = discount(amount(payPrice));
        JSONObject r = obj("id", Integer.parseInt(next("")), "mid", u.getString("mid"), "order_no", next("RC"),
                "total_price", amount(payPrice).intValue(), "total_quota", d.getString("quota"), "pay_price", d.getString("pay_price"),
                "true_quota", amount(d.getString("quota")).intValue(), "type", 1, "status", 0, "status_word", "待支付",
                "desc", d.getString("desc"), "c_time", now(), "u_time", now(), "pay_status", 0,
                "discount", d.getString("discount"), "quota", d.getString("quota"), "word", d.getString("word"));
        objects(u, "recharges").add(r);
        JSONObject v = copy(r);
        v.put("create_time", r.getString("c_time"));
        return v;
    }

    // ------------------------------------------------------------------ home and me

    private JSONObject homeIndex(JSONObject u) {
        JSONObject home = db.getJSONObject("home");
        JSONArray goods = new JSONArray();
        for (JSONObject s : objects(u, "stock")) {
            goods.add(obj("mallImg", s.getString("mall_img"), "mallName", s.getString("mall_name"),
                    "title", s.getString("mall_sku"), "stockNumber", s.getString("stock_number")));
        }
        int used = 0;
        for (JSONObject q : objects(u, "queen")) {
            used += "1".equals(q.getString("status")) ? 1 : 0;
        }
        int total = objects(u, "queen").size();
        return obj("avatar", u.getString("litpic"), "mobile", u.getString("mobile"), "openLink", home.getString("openLink"),
                "speak", home.getString("speak"), "bannerRice", home.getString("bannerRice"),
                "stock", obj("remacard", u.getString("card_rema"), "card", u.getString("card_total"), "quotaRema", u.getString("quota_rema")),
                "banner", home.get("banner"), "goods", goods, "dynamic", home.get("dynamic"),
                "queenSetMeal", obj("total", total + "", "used", used + "", "notUsed", total - used + "", "isShow", total > 0 ? "1" : "0"));
    }

    private JSONObject memberInfo(JSONObject u) {
        return obj("litpic", u.getString("litpic"), "name", u.getString("name"), "mobile", u.getString("mobile"),
                "identity", u.getString("identity_name"), "status", u.getString("status"), "balance", u.getString("wallet_balance"),
                "balance_money", u.getString("balance_money"), "quota_rema", u.getString("quota_rema"),
                "nickname", u.getString("nickname"), "url", u.getString("url"), "title", u.getString("title"), "mid", u.getString("mid"),
                "sendInfo", u.get("sendInfo"), "type", u.getIntValue("type"), "isHasPayWord", u.getString("pay_pwd").isEmpty() ? 1 : 0);
    }

    private static String certText(JSONObject u) {
        return u.getIntValue("certified") == 1 ? "已实名" : "未实名";
    }

    // ------------------------------------------------------------------ group heads

    private JSONObject addIdentity(JSONObject u, JSONObject p) {
        for (String k : new String[]{"name", "mobile", "wx_number", "community_name", "province", "city", "town", "address", "location"}) {
            if (p.getString(k) == null || p.getString(k).trim().isEmpty()) {
                throw fail("请填写必要参数");
            }
        }
        if (!p.getString("mobile").matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        JSONObject meal = byId(db, "meals", "set_meal_type", p.getString("set_meal_type"), "请选择套餐");
        int cards = meal.getIntValue("set_meal_hwk_num");
        if (u.getIntValue("card_rema") < cards) {
            throw fail("好物卡库存不足");
        }
        u.put("card_rema", u.getIntValue("card_rema") - cards);
        String mid = next("");
        objects(u, "card_flows").add(obj("mid", u.getString("mid"), "fid", mid, "num", cards + "", "c_time", now(),
                "batch_no", next("CB"), "type", "2", "nickname", p.getString("name"), "phone", p.getString("mobile"),
                "avatar", "", "type_msg", "开通团长"));
        objects(u, "heads").add(obj("mid", mid, "avatar", "", "name", p.getString("name"), "mobile", p.getString("mobile"),
                "create_time", now(), "set_meal_price", meal.getString("set_meal_price"), "set_meal_hwk_num", cards + "",
                "wx_number", p.getString("wx_number"), "community_name", p.getString("community_name")));
        return obj("mid", mid);
    }

    private JSONObject useIdentity(JSONObject u, JSONObject p) {
        for (String k : new String[]{"name", "mobile", "wx_number", "community_name", "province", "city", "town", "address", "location"}) {
            if (p.getString(k) == null || p.getString(k).trim().isEmpty()) {
                throw fail("请填写必要参数");
            }
        }
        if (u.getIntValue("activated") == 1) {
            throw fail("您已激活过团长身份");
        }
        u.put("activated", 1);
        u.put("identity", 1);
        u.put("identity_name", "团长");
        return new JSONObject();
    }

    private String addSecondaryQuota(JSONObject u, JSONObject p) {
        JSONObject meal = byId(db, "secondaryMeals", "set_meal_type", p.getString("set_meal_type"), "请选择分配额度");
        BigDecimal price = amount(meal.getString("set_meal_product_price"));
        if (price.compareTo(amount(u.getString("quota_rema"))) > 0) {
            throw fail("额度不足");
        }
        JSONObject head = null;
        for (JSONObject h : objects(u, "heads")) {
            if (h.getString("mobile").equals(p.getString("mobile"))) {
                head = h;
            }
        }
        if (head == null) {
            throw fail("团长不存在");
        }
        u.put("quota_rema", money(amount(u.getString("quota_rema")).subtract(price)));
        objects(u, "quota_records").add(obj("mid", head.getString("mid"), "avatar", head.getString("avatar"),
                "name", head.getString("name"), "mobile", head.getString("mobile"), "create_time", now(),
                "set_meal_price", money(price), "set_meal_hwk_num", "0"));
        return "分配成功";
    }

    private JSONObject search(JSONObject u, String list, JSONObject p) {
        String key = p.getString("keyWords");
        JSONArray found = new JSONArray();
        for (JSONObject h : objects(u, list)) {
            if (key == null || key.isEmpty() || h.getString("name").contains(key) || h.getString("mobile").contains(key)) {
                found.add(0, h);
            }
        }
        return paged(found, p);
    }

    // ------------------------------------------------------------------ wallets

    private JSONObject incomeType(JSONObject u, JSONObject p) {
        return byId(u, "income", "type", first(p, "incom_type", "type"), "收益类型不存在");
    }

    private static String cardText(JSONObject card) {
        String no = card.getString("bank_card");
        return no == null ? "" : card.getString("bank_name") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")";
    }

    private JSONObject card(JSONObject u, JSONObject c, JSONObject p) {
        if (p.getString("bank_card") == null || p.getString("bank_card").isEmpty() || p.getString("bank_name") == null) {
            throw fail("请填写银行卡信息");
        }
        for (String k : new String[]{"account_name", "bank_name", "branch_name", "bank_card", "province", "city", "type",
                "pub_license", "pub_contract_one", "pub_bank_info", "pub_seal", "change_img", "spare"}) {
            if (p.containsKey(k)) {
                c.put(k, p.getString(k));
            }
        }
        if (!c.containsKey("id")) {
            c.put("id", next(""));
            c.put("c_time", now());
        }
        c.put("mid", u.getString("mid"));
        c.put("status", 1);
        c.put("reject_reason", "");
        c.put("u_time", now());
        return c;
    }

    /** The slot (memberBank, the personal card, or workBank, the public one) that holds the user's card of that id. */
    private static String cardSlot(JSONObject u, String id, String missing) {
        for (String slot : new String[]{"memberBank", "workBank"}) {
            if (id != null && id.equals(u.getJSONObject(slot).getString("id"))) {
                return slot;
            }
        }
        throw fail(missing);
    }

    private void checkCash(JSONObject u, BigDecimal amount) {
        if (amount.compareTo(new BigDecimal(100)) < 0) {
            throw fail("提现金额必须大于100");
        }
        if (amount.compareTo(amount(u.getString("wallet_balance"))) > 0) {
            throw fail("提现金额大于可提金额");
        }
        if (u.getJSONObject("memberBank").isEmpty()) {
            throw fail("请添加银行卡");
        }
    }

    /** A withdrawal from my wallet; type 2 goes to the personal card, 1 to the public one with invoices. */
    private JSONObject walletCash(JSONObject u, BigDecimal amount, int type, JSONArray invoice) {
        checkCash(u, amount);
        JSONObject card = u.getJSONObject(type == 1 ? "workBank" : "memberBank");
        if (card.isEmpty()) {
            throw fail("请添加对公账户");
        }
        u.put("wallet_balance", money(amount(u.getString("wallet_balance")).subtract(amount)));
        u.put("wallet_cash", money(amount(u.getString("wallet_cash")).add(amount)));
        JSONObject w = withdrawal(u, "", amount, type, card);
        if (invoice != null) {
            w.put("invoice", invoices(w, invoice));
            w.put("is_upload", invoice.isEmpty() ? 0 : 1);
        }
        return obj("bill_no", w.getString("bill_no"), "bill_no_sn", w.getString("bill_no_sn"));
    }

    private JSONObject incomeCash(JSONObject u, JSONObject p) {
        JSONObject t = incomeType(u, p);
        BigDecimal amount = amount(p.getString("cash_amount"));
        if (amount.compareTo(new BigDecimal(100)) < 0) {
            throw fail("最低提现100元");
        }
        String slot = cardSlot(u, p.getString("bank_id"), "请绑定银行卡");
        if (amount.compareTo(amount(t.getString("use_out"))) > 0) {
            throw fail("提现金额大于可提金额");
        }
        t.put("use_out", money(amount(t.getString("use_out")).subtract(amount)));
        t.put("cashed", money(amount(t.getString("cashed")).add(amount)));
        JSONObject w = withdrawal(u, t.getString("type"), amount, "workBank".equals(slot) ? 1 : 2, u.getJSONObject(slot));
        return obj("bill_no", w.getString("bill_no"), "bill_no_sn", w.getString("bill_no_sn"));
    }

    /** The bank pays out at once here: the record waits for the user to confirm arrival by SMS code. */
    private JSONObject withdrawal(JSONObject u, String incomType, BigDecimal amount, int type, JSONObject card) {
        String billNo = next("WD");
        JSONObject w = obj("bill_no", billNo, "bill_no_sn", billNo + "01", "incom_type", incomType, "type", type,
                "status", 2, "status_word", "已打款", "amount", money(amount), "pay_amount", money(amount), "poundage", "0.00",
                "create_time", now(), "bank_info", cardText(card), "is_upload", type == 1 ? 0 : 1, "is_confirm", 1,
                "error_word", "", "invoice", new JSONArray(), "companyInfo", card.getString("account_name"),
                "code", card.getString("spare"));
        objects(u, "withdrawals").add(w);
        return w;
    }

    private JSONArray invoices(JSONObject w, JSONArray sent) {
        JSONArray list = new JSONArray();
        for (JSONObject i : sent.toJavaList(JSONObject.class)) {
            list.add(obj("id", Integer.parseInt(next("")), "bill_no", w.getString("bill_no"), "bill_no_sn", w.getString("bill_no_sn"),
                    "amount", i.getString("invoice_amount"), "tax_card", i.getString("tax_card"), "tax_photo", i.getString("tax_photo"),
                    "tax_status", 0, "c_time", now()));
        }
        return list;
    }

    private JSONObject cashDetail(JSONObject w) {
        int status = w.getIntValue("status");
        JSONArray line = arr(obj("lable", "提交申请", "placeholder", w.getString("create_time"), "active", true, "icon", ""),
                obj("lable", "银行打款", "placeholder", "", "active", status >= 2, "icon", ""),
                obj("lable", "确认到账", "placeholder", "", "active", status >= 3, "icon", ""));
        JSONObject v = copy(w);
        v.put("time_line", line);
        v.put("invoiceInfo", obj("companyInfo", w.getString("companyInfo"), "code", w.getString("code")));
        return v;
    }

    private JSONObject confirmCash(JSONObject u, JSONObject p) {
        JSONObject w = byId(u, "withdrawals", "bill_no_sn", p.getString("bill_no_sn"), "提现记录不存在");
        if (w.getIntValue("is_confirm") != 1) {
            throw fail("该笔提现无需确认");
        }
        w.put("is_confirm", 0);
        w.put("status", 3);
        w.put("status_word", "已到账");
        return new JSONObject();
    }

    private JSONObject isOut(JSONObject t) {
        JSONObject words = db.getJSONObject("transferWords");
        BigDecimal use = amount(t.getString("use_out"));
        return obj("is_capital", use.signum() > 0 ? 1 : 0, "is_exceed", 0, "header", t.getString("profit"),
                "headMoney", money(use), "headAmount", money(use), "useOutMoney", money(use), "show", "1", "step", "1",
                "bodyWords", words.getString("bodyWords"), "bodyWordsTow", words.getString("bodyWordsTow"),
                "footWords", words.getString("footWords"), "footWordsTow", words.getString("footWordsTow"),
                "isPublic", false, "tax", money(fee(use)), "bodyImage", "", "bodyIcon", "", "footImage", "");
    }

    /** The fee the fee way (category 5) takes from a transferred amount, at the seed's rate. */
    private BigDecimal fee(BigDecimal amount) {
        return amount.multiply(amount(db.getString("feeRate"))).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Moves available earnings of one type into my wallet or into the balance wallet, with a flow record; the fee way
     * (category 5) moves the amount less its fee.
     */
    private JSONObject transfer(JSONObject u, JSONObject p, boolean toBalance) {
        JSONObject t = incomeType(u, p);
        BigDecimal amount = amount(p.getString("out_money"));
        BigDecimal use = amount(t.getString("use_out"));
        if (amount.signum() <= 0 || amount.compareTo(use) > 0) {
            throw fail(use.signum() == 0 ? "可提出金额为0" : "转出金额大于可转金额");
        }
        t.put("use_out", money(use.subtract(amount)));
        t.put("outed", money(amount(t.getString("outed")).add(amount)));
        if ("5".equals(p.getString("category"))) {
            amount = amount.subtract(fee(amount));
        }
        String[] keys = toBalance ? new String[]{"balance_money", "balance_in"} : new String[]{"wallet_balance", "wallet_money"};
        for (String k : keys) {
            u.put(k, money(amount(u.getString(k)).add(amount)));
        }
        String batch = next("TF");
        okMsg = "转出成功，¥" + money(amount) + "已转入" + (toBalance ? "余额钱包" : "我的钱包");
        objects(u, toBalance ? "balance_flows" : "wallet_flows").add(obj("batch_no", batch, "c_time", now(),
                "amount", money(amount), "incom_type", t.getIntValue("type"), "money", money(amount),
                "flow_date", now().substring(0, 10), "money_type_word", t.getString("profit") + "转入"));
        return obj("batch_no", batch, "msg", okMsg);
    }

    private JSONObject flows(JSONObject u, String list, JSONObject p) {
        String type = p.getString("type");
        JSONArray found = new JSONArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject f : objects(u, list)) {
            if ((type == null || type.isEmpty() || "0".equals(type) || type.equals(f.getString("incom_type")))
                    && inMonth(f.getString("c_time"), p)) {
                found.add(0, f);
                sum = sum.add(amount(f.getString("money")));
            }
        }
        JSONObject page = paged(found, p);
        page.put("sum_money", money(sum));
        page.put("total_flow_word", "共" + found.size() + "笔");
        return page;
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        a.addAll(java.util.Arrays.asList(items));
        return a;
    }

    private static JSONObject copy(JSONObject o) {
        return JSON.parseObject(JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect));
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> objects(JSONObject o, String key) {
        if (o.getJSONArray(key) == null) {
            o.put(key, new JSONArray());
        }
        return (List<JSONObject>) (List<?>) o.getJSONArray(key);
    }

    private static JSONObject byId(JSONObject o, String list, String key, String id, String missing) {
        for (JSONObject x : objects(o, list)) {
            if (x.getString(key) != null && x.getString(key).equals(id)) {
                return x;
            }
        }
        throw fail(missing);
    }

    private static JSONArray filter(JSONObject o, String list, String key, String value) {
        JSONArray found = new JSONArray();
        for (JSONObject x : objects(o, list)) {
            if (value == null || value.equals(x.getString(key))) {
                found.add(0, x);
            }
        }
        return found;
    }

    private static JSONArray reversed(JSONObject o, String list) {
        return filter(o, list, "", null);
    }

    private static String first(JSONObject p, String... keys) {
        for (String k : keys) {
            if (p.getString(k) != null) {
                return p.getString(k);
            }
        }
        return null;
    }

    private static boolean inMonth(String time, JSONObject p) {
        String month = p.getString("month");
        return month == null || month.isEmpty() || time.startsWith(month);
    }

    /** One page of a list, {current_page, per_page, last_page, total, data}; page from 1, 10 a page unless pageSize says. */
    private static JSONObject paged(JSONArray list, JSONObject p) {
        return pagedAs(list, p, "data");
    }

    private static JSONObject pagedAs(JSONArray list, JSONObject p, String key) {
        int page = Math.max(1, p.getIntValue("page"));
        int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 10;
        int from = Math.min(list.size(), (page - 1) * size);
        return obj("current_page", page, "per_page", size, "last_page", Math.max(1, (list.size() + size - 1) / size),
                "total", list.size(), key, new JSONArray(list.subList(from, Math.min(list.size(), from + size))));
    }

    private static BigDecimal amount(String s) {
        try {
            return s == null || s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw fail("金额格式错误");
        }
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String typeWord(String type) {
        return db.getJSONObject("typeWords").getString(type);
    }

    private String next(String prefix) {
        return prefix + (prefix.isEmpty() ? "" : new SimpleDateFormat("yyyyMMdd").format(new Date())) + (++serial);
    }
}
