/*
 * Stand-in for the shop's server (webapi.shop.example for Retrofit, webapi.printhub.example for HttpHelper),
 * for the tests and the start command. JDK HttpServer and Gson only; data in memory, seeded from the JSON
 * files beside this class. Serves the paths of http.Service plus api/qa/get/qaHelp and api/uploadLicense,
 * in the envelope the beans read: {"status":200,"msg":"...","data":...}.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ShopServer {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();

    private static HttpServer server;
    private static String baseUrl;
    private static Store store;
    private static final Map<String, Function<Req, Object>> routes = new HashMap<>();

    /** Starts the server once on a free port and returns its base URL. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            store = new Store();
            routes();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ShopServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS code "sent" to this phone, or null. */
    public static String lastCode(String phone) {
        return store == null ? null : store.codes.get(phone);
    }

    /** The shop's back office reviewing an account (statusX 1 active, 2 in review, 3 rejected with the reason, 0 forbidden). */
    @SuppressWarnings("unchecked")
    public static void review(String phone, int statusX, String rejectReason) {
        synchronized (store) {
            Map<String, Object> u = store.userByPhone(phone);
            u.put("statusX", statusX);
            u.put("rejectReason", rejectReason);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private static void routes() {
        Store s = store;
        open("POST api/register", s::register);
        open("POST api/register/again", s::chongXinZhuCe);
        open("POST api/register/verify", s::getCode);
        open("POST api/login", s::login);
        open("POST api/login/mobile", s::loginWithCode);
        open("POST api/register/reset", s::forget);
        open("GET api/qa/get/qaHelp", s::agreement);
        open("POST api/uploadLicense", s::uploadLicense);
        open("GET api/pc/index", s::queryData);
        open("GET api/category", s::getCategory);
        open("GET api/product/detail", s::getProductDetail);
        open("GET api/product/delivery", s::getDelivery);
        open("GET api/area/son", s::getSon);
        open("POST api/product/specif", s::getSpecif);
        open("POST api/product/calculate", s::getCalculate);
        open("POST api/product/reprice", s::getRePrice);
        open("POST api/product/address", s::checkAddress);
        open("POST api/product/package", s::getPckByNameId);
        open("POST api/product/time", s::queryTime);
        open("POST api/area/relation", s::getRelation);
        open("GET api/area/relation2", s::getRelation2);
        open("POST api/product/freight", s::getEvaluation);
        open("GET api/proofing/list", s::getProofingListByTypes);
        open("POST api/proofing/price", s::getProofingPriceAndDate);
        open("GET api/products", s::getProducts);
        open("GET api/products/name", s::getProductsName);
        open("GET api/scene/products", s::getScenes);
        open("GET api/scene/list", s::getScenesList);
        open("GET api/scene/sort", s::getScenesSortList);
        open("GET api/qa/help", s::getHelp);

        auth("POST api/collect/add", s::addCollection);
        auth("POST api/collect/del", s::delCollection);
        auth("GET api/collect/list", s::getCollect);
        auth("GET api/invoice/title", s::getInvoice);
        auth("GET api/address/all", s::getAllAddress);
        auth("POST api/order/sample/postage", s::samplePostagePrice);
        auth("GET api/address/list", s::getAddressList);
        auth("POST api/address/edit", s::addressEdit);
        auth("POST api/address/del", s::addressDel);
        auth("POST api/address/default", s::addressDefault);
        auth("GET api/cart/list", s::getCartList);
        auth("POST api/cart/del", s::delCartList);
        auth("GET api/cart/sign", s::getAddShopCarSign);
        auth("GET api/cart/count", s::cartCount);
        auth("POST api/order/create", s::orderCreate);
        auth("GET api/order/carinfo", s::carInfo);
        auth("POST api/order/merge", s::mergeCarInfo);
        auth("POST api/order/merge2", s::mergeCarInfo2);
        auth("GET api/order/partial", s::partialInfo);
        auth("POST api/order/pay", s::orderPay);
        auth("POST api/order/pay/public", s::orderPayPublic);
        auth("POST api/order/pay/public/info", s::orderPayPublicInfo);
        auth("POST api/order/pay/public/confirm", s::orderPayPublicConfirm);
        auth("POST api/order/upload/img", s::uploadPic);
        auth("POST api/user/avatar", s::upLoadHeaderPic);
        auth("GET api/user/info", s::getUserInfo);
        auth("POST api/user/password", s::updatePassWord);
        auth("POST api/user/edit", s::userEdit);
        auth("POST api/user/cancel", s::zhuxiao);
        auth("GET api/order/list", s::getOrderList);
        auth("GET api/order/count", s::orderCount);
        auth("GET api/order/detail", s::orderDetail);
        auth("GET api/order/up", s::upOrder);
        auth("POST api/order/cancel", s::cancelOrder);
        auth("POST api/order/del", s::delShouHou);
        auth("POST api/order/take", s::orderTake);
        auth("POST api/order/comment", s::orderComment);
        auth("POST api/order/design", s::design);
        auth("POST api/order/design/ok", s::designOk);
        auth("POST api/order/billinfo", s::billInfoSubmit);
        auth("POST api/order/contract", s::contract);
        auth("GET api/order/pay/details", s::getPayDetails);
        auth("POST api/order/express", s::orderExpress);
        auth("GET api/express/user", s::getExpress);
        auth("GET api/express/supplier", s::getExpress01);
        auth("GET api/order/spread/info", s::spreadInfo);
        auth("POST api/order/spread/pay/zfb", s::spreadPayZfb);
        auth("POST api/order/spread/pay/weixin", s::spreadPayWeiXin);
        auth("POST api/order/spread/pay/public", s::spreadPaypublic);
        auth("GET api/refund/detail", s::refundDetails);
        auth("POST api/refund/submit", s::refundSubmit);
        auth("POST api/refund/cancel", s::cancelShouHou);
        auth("GET api/refund/address", s::getRefundAddress);
        auth("POST api/refund/logistics", s::upLogistics);
        auth("GET api/billinfo/list", s::getBillInfoList);
        auth("POST api/billinfo/del", s::billInfoDel);
        auth("GET api/billinfo/user", s::billinfoUser);
        auth("POST api/billinfo/user/new", s::newBillinfo);
        auth("POST api/billinfo/user/edit", s::eidtBillinfo);
        auth("POST api/billinfo/user/del", s::deleteBillinfo);
        auth("GET api/notification/list", s::getNotification);
        auth("GET api/son/list", s::sonList);
        auth("GET api/son/identity", s::sonIdentityList);
        auth("POST api/son/add", s::sonAdd);
        auth("POST api/son/edit", s::sonEdit);
        auth("POST api/son/del", s::sonDel);
    }

    private static void open(String route, Function<Req, Object> handler) {
        routes.put(route, handler);
    }

    /** Routes that need "Authorization: Bearer token" of a logged-in account. */
    private static void auth(String route, Function<Req, Object> handler) {
        routes.put(route, r -> r.user == null ? Store.err(401, "登录已失效，请重新登录") : handler.apply(r));
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object answer;
        int code = 200;
        try {
            Req r = new Req(ex);
            Function<Req, Object> h = routes.get(r.method + " " + r.path);
            if (h == null) {
                code = 404;
                answer = Store.err(404, "接口不存在");
            } else {
                synchronized (store) {
                    r.user = store.userOf(ex.getRequestHeaders().getFirst("Authorization"));
                    answer = h.apply(r);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Store.err(500, "服务器繁忙，请稍后再试");
        }
        boolean text = answer instanceof String;
        byte[] out = (text ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (text ? "text/plain" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One request: method, path without the leading slash, query, body and the account of its token. */
    static class Req {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] body;
        final String contentType;
        Map<String, Object> user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
                body = bo.toByteArray();
            }
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8).trim();
        }

        /** The JSON object body, or an empty map. */
        @SuppressWarnings("unchecked")
        Map<String, Object> json() {
            try {
                Map<String, Object> m = GSON.fromJson(text(), Map.class);
                return m == null ? new HashMap<>() : m;
            } catch (RuntimeException e) {
                return new HashMap<>();
            }
        }

        /** The JSON array body, or null. */
        @SuppressWarnings("unchecked")
        List<Object> array() {
            try {
                return GSON.fromJson(text(), List.class);
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** The first file part of a multipart body: {name, bytes}, or null. */
        Object[] file() {
            if (contentType == null || !contentType.contains("boundary=")) return null;
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
                String h = part.substring(0, head);
                String name = h.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                return new Object[]{new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        content.getBytes(StandardCharsets.ISO_8859_1)};
            }
            return null;
        }
    }
}
