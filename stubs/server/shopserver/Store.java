/*
 * Data and work of the stand-in shop server (see ShopServer): accounts, catalogue, price chain, cart, orders,
 * after-sales, invoices, addresses. In memory, seeded from catalogue.json, texts.json and accounts.json.
 */
package shopserver;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import shopserver.ShopServer.Req;

@SuppressWarnings({"unchecked", "rawtypes"})
class Store {

    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, Object> cat = load("catalogue.json");
    final Map<String, Object> texts = load("texts.json");
    final List<Map> products = l(cat, "products");
    final List<Map> users;
    final List<Map> addresses;
    final List<Map> titles;
    final List<Map> orders = new ArrayList<>();
    final List<Map> invoices = new ArrayList<>();
    final List<Map> notices = new ArrayList<>();
    final Map<String, Map> tokens = new HashMap<>();
    final Set<String> signs = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Random random = new Random();
    long seq = 1000;

    static final Map<Integer, String> STATUS = new HashMap<>();

    static {
        String[] names = {"1", "待付款", "8", "待审核", "10", "待设计", "20", "待确认设计", "14", "待补差价", "12", "待付尾款",
                "2", "生产中", "9", "支付失败", "3", "待发货", "4", "待收货", "6", "已取消", "5", "已完成"};
        for (int i = 0; i < names.length; i += 2) STATUS.put(Integer.parseInt(names[i]), names[i + 1]);
    }

    Store() {
        Map<String, Object> acc = load("accounts.json");
        users = l(acc, "users");
        addresses = l(acc, "addresses");
        titles = l(acc, "titles");
        for (Map u : users) u.put("favs", new ArrayList<>(List.of("101", "401")));
        for (Map a : addresses) a.put("id", next());
        for (Map t : titles) t.put("id", next());
        for (Map p : products) normalize(p);
        for (Map spec : l(acc, "orders")) seedOrder(spec);
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> load(String name) {
        return ShopServer.GSON.fromJson(new InputStreamReader(Store.class.getResourceAsStream(name), StandardCharsets.UTF_8), Map.class);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static List<Map> l(Map map, String key) {
        Object v = map == null ? null : map.get(key);
        return v instanceof List ? (List<Map>) v : new ArrayList<>();
    }

    static Map mm(Map map, String key) {
        Object v = map == null ? null : map.get(key);
        return v instanceof Map ? (Map) v : null;
    }

    /** A value as text; whole numbers without ".0". */
    static String s(Object v) {
        if (v == null) return "";
        if (v instanceof Number) return fmt(((Number) v).doubleValue());
        return v.toString();
    }

    static String s(Map map, String key) {
        return map == null ? "" : s(map.get(key));
    }

    static double d(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return Double.parseDouble(s(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(Map map, String key) {
        return map == null ? 0 : d(map.get(key));
    }

    static int i(Map map, String key) {
        return (int) Math.round(d(map, key));
    }

    static String fmt(double x) {
        return x == Math.rint(x) && Math.abs(x) < 1e15 ? Long.toString((long) x) : Double.toString(r4(x));
    }

    /** A number for JSON: whole numbers are written without ".0". */
    static Number n(double x) {
        return x == Math.rint(x) ? (Number) (long) x : (Number) r4(x);
    }

    static double r2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static double r4(double x) {
        return Math.round(x * 10000) / 10000.0;
    }

    static Map<String, Object> ok(Object data) {
        return ok("操作成功", data);
    }

    static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> r = m("status", 200, "msg", msg);
        if (data != null) r.put("data", data);
        return r;
    }

    static Map<String, Object> err(String msg) {
        return err(500, msg);
    }

    static Map<String, Object> err(int status, String msg) {
        return m("status", status, "msg", msg);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String time(double daysFromNow) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new Date().getTime() + (long) (daysFromNow * 86400000L)));
    }

    static String day(double daysFromNow) {
        return time(daysFromNow).substring(0, 10);
    }

    String next() {
        return Long.toString(++seq);
    }

    static <T> List<T> page(List<T> all, String page, String size) {
        int p = Math.max(1, (int) d(page)), n = d(size) > 0 ? (int) d(size) : 10;
        int from = Math.min(all.size(), (p - 1) * n);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- accounts

    Map userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Map u = tokens.get(authorization.substring(7).trim());
        return u == null || Boolean.TRUE.equals(u.get("deleted")) ? null : u;
    }

    Map userByPhone(String phone) {
        for (Map u : users) {
            if (phone.equals(s(u, "username")) && !Boolean.TRUE.equals(u.get("deleted"))) return u;
        }
        return null;
    }

    Map userById(String id) {
        for (Map u : users) if (id.equals(s(u, "id"))) return u;
        return null;
    }

    Object getCode(Req r) {
        String phone = s(r.json(), "phone");
        if (!isPhone(phone)) return err("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[shopserver] SMS code for " + phone + ": " + code);
        return ok("验证码已发送", null);
    }

    /** Checks and uses up the SMS code of a phone. */
    boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    Object login(Req r) {
        Map b = r.json();
        Map u = userByPhone(s(b, "username"));
        if (u == null || !s(u, "password").equals(s(b, "password"))) return err("账号或密码错误");
        return loginAnswer(u);
    }

    Object loginWithCode(Req r) {
        Map b = r.json();
        String phone = s(b, "account");
        Map u = userByPhone(phone);
        if (u == null) return err("该手机号未注册");
        if (!useCode(phone, s(b, "captcha"))) return err("验证码错误或已失效");
        return loginAnswer(u);
    }

    Object loginAnswer(Map u) {
        int status = i(u, "statusX");
        Map<String, Object> data = m("id", s(u, "id"), "status", status);
        if (status == 0) return ok("账号已被禁止登录", data);
        if (status == 2) return ok("账号审核中,请耐心等待", data);
        if (status == 3) {
            data.put("rejectReason", s(u, "rejectReason"));
            return ok("账号审核未通过", data);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        data.put("token", token);
        return ok("登录成功", data);
    }

    Object register(Req r) {
        Map b = r.json();
        String phone = first(b, "phone", "username", "account", "mobile");
        String password = s(b, "password");
        if (!isPhone(phone)) return err("请输入正确的手机号");
        if (userByPhone(phone) != null) return err("该手机号已注册");
        if (!useCode(phone, first(b, "captcha", "code", "verifyCode"))) return err("验证码错误或已失效");
        if (!password.matches("(?=.*[A-Za-z])(?=.*\\d).{6,16}")) return err("密码须为6-16位字母和数字组合");
        if (s(b, "companyName").isEmpty()) return err("请填写企业名称");
        if (s(b, "licenseUrl").isEmpty()) return err("请上传营业执照");
        Map u = m("id", next(), "username", phone, "password", password, "statusX", 2, "nickname", phone.substring(7),
                "uid", "1" + String.format("%05d", seq), "level", 1, "identity", "", "companyName", s(b, "companyName"),
                "creditCode", s(b, "creditCode"), "businessAddress", s(b, "businessAddress"), "licenseUrl", s(b, "licenseUrl"),
                "avatar", "", "favs", new ArrayList<>());
        users.add(u);
        return ok("注册成功,账号审核中，请耐心等待", null);
    }

    static String first(Map b, String... keys) {
        for (String k : keys) if (!s(b, k).isEmpty()) return s(b, k);
        return "";
    }

    Object chongXinZhuCe(Req r) {
        Map b = r.json();
        Map u = userById(s(b, "id"));
        if (u == null || Boolean.TRUE.equals(u.get("deleted"))) return err("账号不存在");
        if (i(u, "statusX") != 3) return err("该账号无需重新注册");
        if (s(b, "companyName").isEmpty()) return err("请填写企业名称");
        if (s(b, "licenseUrl").isEmpty()) return err("请上传营业执照");
        for (String k : List.of("companyName", "licenseUrl", "creditCode", "businessAddress")) u.put(k, s(b, k));
        u.put("statusX", 2);
        u.remove("rejectReason");
        return ok("注册成功,账号审核中，请耐心等待", null);
    }

    Object forget(Req r) {
        Map b = r.json();
        String phone = s(b, "account");
        Map u = userByPhone(phone);
        if (u == null) return err("该手机号未注册");
        if (!useCode(phone, s(b, "captcha"))) return err("验证码错误或已失效");
        if (!s(b, "password").matches("(?=.*[A-Za-z])(?=.*\\d).{6,16}")) return err("密码须为6-16位字母和数字组合");
        u.put("password", s(b, "password"));
        return ok("密码重置成功，请重新登录", null);
    }

    Object getUserInfo(Req r) {
        Map u = r.user;
        return ok(m("avatar", s(u, "avatar"), "nickname", s(u, "nickname"), "uid", s(u, "uid"), "level", s(u, "level"),
                "identity", s(u, "parentId").isEmpty() ? "主账号" : s(u, "identity"), "username", s(u, "username"),
                "companyName", s(u, "companyName")));
    }

    Object updatePassWord(Req r) {
        Map b = r.json();
        if (!s(r.user, "password").equals(s(b, "srcPassword"))) return m("status", 500, "msg", "原密码错误", "data", false);
        if (!s(b, "password").equals(s(b, "confirm"))) return m("status", 500, "msg", "两次输入的密码不一致", "data", false);
        if (!s(b, "password").matches("(?=.*[A-Za-z])(?=.*\\d).{6,16}")) {
            return m("status", 500, "msg", "密码须为6-16位字母和数字组合", "data", false);
        }
        r.user.put("password", s(b, "password"));
        tokens.values().removeIf(u -> u == r.user);
        return ok("密码修改成功，请重新登录", true);
    }

    Object userEdit(Req r) {
        Map b = r.json();
        if (b.containsKey("avatar")) {
            if (s(b, "avatar").isEmpty()) return err("请上传头像");
            r.user.put("avatar", s(b, "avatar"));
        }
        if (b.containsKey("nickname")) {
            String nick = s(b, "nickname").trim();
            if (nick.isEmpty() || nick.length() > 16) return err("昵称须为1-16个字符");
            r.user.put("nickname", nick);
        }
        return ok("修改成功", "修改成功");
    }

    Object zhuxiao(Req r) {
        for (Map o : orders) {
            if (o.get("uid").equals(s(r.user, "id")) && visible(o) && List.of(8, 10, 20, 2, 3, 4).contains(i(o, "status"))) {
                return err("您有进行中的订单，暂不能注销");
            }
        }
        r.user.put("deleted", true);
        tokens.values().removeIf(u -> u == r.user);
        return ok("账号已注销", null);
    }

    List<Map> sons(Map u) {
        return users.stream().filter(x -> s(u, "id").equals(s(x, "parentId")) && !Boolean.TRUE.equals(x.get("deleted")))
                .collect(Collectors.toList());
    }

    Object sonList(Req r) {
        List<Map> list = new ArrayList<>();
        for (Map x : page(sons(r.user), r.q("page"), r.q("pageSize"))) {
            list.add(m("uid", s(x, "id"), "phone", s(x, "username"), "identity", s(x, "identity"), "nickname", s(x, "nickname"),
                    "mark", s(x, "mark")));
        }
        return ok(list);
    }

    Object sonIdentityList(Req r) {
        return ok(texts.get("identities"));
    }

    Object sonAdd(Req r) {
        if (!s(r.user, "parentId").isEmpty()) return err("子账户不能添加下级");
        Map b = r.json();
        String check = checkSon(b, null);
        if (check != null) return err(check);
        if (!s(b, "password").matches("(?=.*[A-Za-z])(?=.*\\d).{6,16}")) return err("密码须为6-16位字母和数字组合");
        users.add(m("id", next(), "username", s(b, "phone"), "password", s(b, "password"), "statusX", 1,
                "nickname", s(b, "nickname"), "uid", "1" + String.format("%05d", seq), "level", r.user.get("level"),
                "identity", s(b, "identity"), "mark", s(b, "mark"), "parentId", s(r.user, "id"),
                "companyName", s(r.user, "companyName"), "avatar", "", "favs", new ArrayList<>()));
        return ok("添加成功", "添加成功");
    }

    String checkSon(Map b, Map self) {
        if (!isPhone(s(b, "phone"))) return "请输入正确的手机号";
        Map other = userByPhone(s(b, "phone"));
        if (other != null && other != self) return "该手机号已注册";
        if (!((List) texts.get("identities")).contains(s(b, "identity"))) return "请选择身份";
        if (s(b, "nickname").isEmpty()) return "请输入用户名";
        return null;
    }

    /** The sub-account a body names by its id. */
    Map son(Map user, Map b) {
        for (Map x : sons(user)) {
            if (s(b, "id").equals(s(x, "id")) || s(b, "id").equals(s(x, "uid"))) return x;
        }
        return null;
    }

    Object sonEdit(Req r) {
        Map b = r.json();
        Map x = son(r.user, b);
        if (x == null) return err("子账户不存在");
        String check = checkSon(b, x);
        if (check != null) return err(check);
        if (!s(b, "password").isEmpty()) {
            if (!s(b, "password").matches("(?=.*[A-Za-z])(?=.*\\d).{6,16}")) return err("密码须为6-16位字母和数字组合");
            x.put("password", s(b, "password"));
        }
        x.put("username", s(b, "phone"));
        x.put("identity", s(b, "identity"));
        x.put("nickname", s(b, "nickname"));
        x.put("mark", s(b, "mark"));
        return ok("修改成功", "修改成功");
    }

    Object sonDel(Req r) {
        Map x = son(r.user, r.json());
        if (x == null) return err("子账户不存在");
        x.put("deleted", true);
        tokens.values().removeIf(u -> u == x);
        return ok("删除成功", "删除成功");
    }

    // ---------------------------------------------------------------- texts and uploads

    Object agreement(Req r) {
        return ok(m("fuWu", m("content", texts.get("fuWu")), "yinSi", m("content", texts.get("yinSi"))));
    }

    Object getHelp(Req r) {
        List<Map> qa = new ArrayList<>();
        for (Map q : l(texts, "qa")) qa.add(m("question", s(q, "question"), "answer", s(q, "answer"), "select", false));
        return ok(m("help", texts.get("help"), "qa", qa, "fuWu", m("content", texts.get("fuWu")),
                "yinSi", m("content", texts.get("yinSi"))));
    }

    /** Keeps an uploaded file and returns its public address, or null when there is no file. */
    String keep(Req r, String folder) {
        Object[] f = r.file();
        if (f == null || ((byte[]) f[1]).length == 0) return null;
        String name = (String) f[0];
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String stored = md5(UUID.randomUUID().toString()).substring(0, 16) + ext;
        files.put(folder + "/" + stored, (byte[]) f[1]);
        return "https://img.shop.example/" + folder + "/" + stored;
    }

    Object uploadLicense(Req r) {
        Object[] f = r.file();
        String url = keep(r, "license");
        if (url == null) return err("请选择营业执照图片");
        // Stand-in for the licence OCR: "key: value" lines of a text upload.
        Map<String, String> found = new HashMap<>();
        for (String line : new String((byte[]) f[1], StandardCharsets.UTF_8).split("\\r?\\n")) {
            String[] kv = line.split("[:：]", 2);
            if (kv.length == 2 && List.of("companyName", "creditCode", "businessAddress").contains(kv[0].trim())) {
                found.put(kv[0].trim(), kv[1].trim());
            }
        }
        Map<String, Object> data = m("uploadPath", url, "creditCode", found.getOrDefault("creditCode", ""),
                "companyName", found.getOrDefault("companyName", ""), "businessAddress", found.getOrDefault("businessAddress", ""));
        return ok("上传成功", ShopServer.GSON.toJson(data));
    }

    Object uploadPic(Req r) {
        String url = keep(r, "order");
        return url == null ? err("请选择图片") : m("status", 200, "msg", "上传成功", "url", url, "link", url);
    }

    Object upLoadHeaderPic(Req r) {
        String url = keep(r, "avatar");
        return url == null ? err("请选择图片") : m("status", 200, "msg", "上传成功", "url", url, "link", url);
    }

    // ---------------------------------------------------------------- catalogue

    void normalize(Map p) {
        String id = s(p, "id");
        p.putIfAbsent("image", "https://img.shop.example/goods/" + id + ".jpg");
        p.putIfAbsent("sliderImage", List.of("https://img.shop.example/goods/" + id + ".jpg", "https://img.shop.example/goods/" + id + "-2.jpg"));
        p.putIfAbsent("description", "<p>" + s(p, "storeName") + "：" + s(p, "storeInfo") + "</p>");
        p.putIfAbsent("productAttParentVo", new ArrayList<>());
        p.putIfAbsent("stock", 100000);
        p.putIfAbsent("limitNum", 0);
        for (String k : List.of("incrRanges", "expressWayVos", "videoUrls", "userBillInfo")) p.putIfAbsent(k, new ArrayList<>());
        p.put("isShow", 1);
        p.put("qiliProductTimeId", i(p, "productTimeNum"));
        for (Map a : l(p, "productAttParentVo")) {
            a.putIfAbsent("type", 1);
            a.putIfAbsent("atIndex", 0);
            a.putIfAbsent("defaultValue", "");
            for (String k : List.of("isHide", "isCovey", "isPullDown", "isLinefeed", "isAdaptive", "isFixed", "isPop")) {
                a.putIfAbsent(k, k.equals("isHide") ? "true" : "false");
            }
            for (String k : List.of("remark", "imageUrl", "practice", "replace", "unitType")) a.putIfAbsent(k, "");
            a.putIfAbsent("inputCheckVo", new ArrayList<>());
            a.putIfAbsent("practiceList", new ArrayList<>());
            int order = 0;
            for (Map c : l(a, "childVos")) {
                c.putIfAbsent("type", 1);
                c.put("parentId", a.get("id"));
                c.put("key", a.get("key"));
                c.put("order", order++);
                for (String k : List.of("isHide", "isPop", "isAdaptive", "isPullDown", "isCovey")) {
                    c.putIfAbsent(k, k.equals("isHide") ? "true" : "false");
                }
                for (String k : List.of("remark", "imageUrl", "practice", "defaultValue")) c.putIfAbsent(k, "");
                c.putIfAbsent("incrMultiple", "1");
                c.putIfAbsent("isStock", 1);
                c.putIfAbsent("childVos", new ArrayList<>());
                c.putIfAbsent("practiceList", new ArrayList<>());
            }
        }
    }

    Map product(String id) {
        for (Map p : products) if (s(p, "id").equals(id)) return p;
        return null;
    }

    static boolean faved(Map user, Map p) {
        return user != null && ((List) user.get("favs")).contains(s(p, "id"));
    }

    /** A product as the lists show it (SearchBean, likeInfo, scenes, favourites). */
    Map<String, Object> summary(Map p, Map user) {
        boolean fav = faved(user, p);
        return m("id", s(p, "id"), "storeName", s(p, "storeName"), "image", s(p, "image"), "price", s(p, "price"),
                "qiliGoodsTypeId", i(p, "qiliGoodsTypeId"), "isCollect", fav ? 1 : 0, "userCollect", fav,
                "unitName", s(p, "unitName"), "sales", i(p, "sales"), "storeInfo", s(p, "storeInfo"));
    }

    /** Member discount of an account: level 2 → 95%, level 3 → 90%. */
    static double discount(Map user) {
        int level = user == null ? 0 : i(user, "level");
        return level >= 3 ? 0.9 : level == 2 ? 0.95 : 1.0;
    }

    Map category(int id, List<Map> in, List<Map> path) {
        for (Map c : in) {
            path.add(c);
            if (i(c, "id") == id) return c;
            Map found = category(id, l(c, "children"), path);
            if (found != null) return found;
            path.remove(path.size() - 1);
        }
        return null;
    }

    /** The category ids a product belongs to, from its own level up to the first. */
    List<Integer> categoryPath(Map p) {
        List<Map> path = new ArrayList<>();
        category(i(p, "cateId"), l(cat, "categories"), path);
        return path.stream().map(c -> i(c, "id")).collect(Collectors.toList());
    }

    Object queryData(Req r) {
        Map home = mm(cat, "home");
        List<Map> slides = new ArrayList<>();
        for (Map sl : l(home, "slideshows")) slides.add(m("url", s(sl, "url"), "jumpUrl", s(sl, "jumpUrl")));
        List<Map> hot = new ArrayList<>();
        for (Object id : (List) home.get("seasonHot")) {
            Map p = product(s(id));
            hot.add(m("id", s(p, "id"), "image", s(p, "image"), "qiliGoodsTypeId", i(p, "qiliGoodsTypeId"), "storeName", s(p, "storeName")));
        }
        List<Map> scenes = new ArrayList<>();
        for (Map sort : l(cat, "scenes")) {
            for (Map sc : l(sort, "children")) scenes.add(m("id", s(sc, "id"), "pic", scenePic(sc), "scenesName", s(sc, "name")));
        }
        List<Map> kills = new ArrayList<>();
        for (Object id : (List) home.get("seckills")) {
            Map p = product(s(id));
            kills.add(m("id", s(p, "id"), "image", s(p, "image"), "qiliGoodsTypeId", i(p, "qiliGoodsTypeId"),
                    "stringDiscount", s(p, "discount"), "storeName", s(p, "storeName"), "price", s(p, "price")));
        }
        List<Map> like = products.stream().sorted(Comparator.comparingInt(p -> -i((Map) p, "sales")))
                .map(p -> summary(p, r.user)).collect(Collectors.toList());
        return ok(m("qiliSlideshows", slides, "seasonHot", hot, "scenesList", m("data", scenes.subList(0, Math.min(3, scenes.size()))),
                "seckills", m("data", kills), "hotKey", home.get("hotKey"), "likeInfo", like));
    }

    static String scenePic(Map scene) {
        return "https://img.shop.example/scene/" + s(scene, "id") + ".jpg";
    }

    Object getCategory(Req r) {
        return ok(tree(l(cat, "categories"), 0));
    }

    List<Map> tree(List<Map> in, int pid) {
        List<Map> out = new ArrayList<>();
        for (Map c : in) {
            out.add(m("id", i(c, "id"), "pid", pid, "cateName", s(c, "cateName"), "pic", "https://img.shop.example/cate/" + s(c, "id") + ".png",
                    "children", tree(l(c, "children"), i(c, "id"))));
        }
        return out;
    }

    Object getProductDetail(Req r) {
        Map p = product(r.q("id"));
        Map o = p == null && r.user != null ? order(r.user, r.q("id")) : null;
        if (o != null) p = product(s(o, "product"));
        if (p == null) return err("商品不存在或已下架");
        Map<String, Object> data = new LinkedHashMap<>(p);
        data.put("isCollect", faved(r.user, p) ? 1 : 0);
        data.put("memberDiscount", discount(r.user));
        int level = r.user == null ? 0 : i(r.user, "level");
        data.put("memberGrade", level);
        data.put("memberName", level >= 3 ? "金牌会员" : level == 2 ? "银牌会员" : "普通会员");
        List<Map> cats = new ArrayList<>();
        List<Map> path = new ArrayList<>();
        Map c = category(i(p, "cateId"), l(cat, "categories"), path);
        if (c != null) {
            int pid = path.size() > 1 ? i(path.get(path.size() - 2), "id") : 0;
            cats.add(m("id", i(c, "id"), "pid", pid, "cateName", s(c, "cateName"), "sort", 0, "isShow", 1));
        }
        data.put("categoryList", cats);
        List<Map> bills = new ArrayList<>();
        if (r.user != null) {
            for (Map t : titlesOf(r.user)) bills.add(m("id", t.get("id"), "billinfoType", "2", "status", 1));
        }
        data.put("userBillInfo", bills);
        return ok(data);
    }

    Object getProducts(Req r) {
        String priceOrder = r.q("priceOrder"), news = r.q("news"), keyword = r.q("keyword").trim();
        String categoryId = r.q("categoryId"), goodsType = r.q("qiliGoodsTypeId");
        List<Map> list = new ArrayList<>();
        for (Map p : products) {
            if (!keyword.isEmpty() && !(s(p, "storeName") + " " + s(p, "keywords")).contains(keyword)) continue;
            if (!goodsType.isEmpty() && !goodsType.equals(s(p, "qiliGoodsTypeId"))) continue;
            if (!categoryId.isEmpty() && !categoryPath(p).contains((int) d(categoryId))) continue;
            list.add(p);
        }
        Comparator<Map> order = Comparator.comparingInt(p -> -i(p, "sales"));
        if (priceOrder.equals("asc")) order = Comparator.comparingDouble(p -> d(p, "price"));
        if (priceOrder.equals("desc")) order = Comparator.comparingDouble(p -> -d(p, "price"));
        if (news.equals("1")) order = Comparator.comparing((Map p) -> s(p, "createTime")).reversed();
        if (news.equals("0")) order = Comparator.comparing((Map p) -> s(p, "createTime"));
        list.sort(order);
        List<Map> data = page(list, r.q("page"), r.q("pageSize")).stream().map(p -> summary(p, r.user)).collect(Collectors.toList());
        Map<String, Object> ans = ok(data);
        ans.put("total", list.size());
        return ans;
    }

    Object getProductsName(Req r) {
        String keyword = r.q("keyword").trim();
        List<Map> list = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (Map p : products) {
                if ((s(p, "storeName") + " " + s(p, "keywords")).contains(keyword)) list.add(m("id", s(p, "id"), "storeName", s(p, "storeName")));
            }
        }
        return ok(page(list, r.q("pageSize"), r.q("page")));
    }

    Map scene(String id) {
        for (Map sort : l(cat, "scenes")) for (Map sc : l(sort, "children")) if (s(sc, "id").equals(id)) return sc;
        return null;
    }

    Object getScenes(Req r) {
        // ScenePresenter sends (sceneId, pageSize, page) into (keyword, page, pageSize).
        Map sc = scene(r.q("keyword"));
        if (sc == null) return err("场景不存在");
        List<Map> items = new ArrayList<>();
        for (Object id : (List) sc.get("products")) items.add(summary(product(s(id)), r.user));
        return ok(m("id", s(sc, "id"), "scenesName", s(sc, "name"), "introduction", s(sc, "introduction"),
                "slideShow", List.of(scenePic(sc)), "yxStoreProduct", page(items, r.q("pageSize"), r.q("page"))));
    }

    Object getScenesSortList(Req r) {
        return ok(sceneSorts(""));
    }

    Object getScenesList(Req r) {
        return ok(page(sceneSorts(r.q("type")), r.q("page"), r.q("pageSize")));
    }

    List<Map> sceneSorts(String only) {
        List<Map> out = new ArrayList<>();
        for (Map sort : l(cat, "scenes")) {
            if (!only.isEmpty() && !only.equals(s(sort, "id"))) continue;
            List<Map> children = new ArrayList<>();
            for (Map sc : l(sort, "children")) {
                children.add(m("id", s(sc, "id"), "pid", i(sc, "pid"), "name", s(sc, "name"), "scenesName", s(sc, "name"),
                        "pic", scenePic(sc), "introduction", s(sc, "introduction")));
            }
            out.add(m("id", i(sort, "id"), "name", s(sort, "name"), "selected", false, "children", children));
        }
        return out;
    }

    Object addCollection(Req r) {
        Map b = r.json();
        if (!"collect".equals(s(b, "category"))) return err("参数错误");
        Map p = product(s(b, "id"));
        if (p == null) return err("商品不存在或已下架");
        List favs = (List) r.user.get("favs");
        if (favs.contains(s(p, "id"))) return err("已收藏该商品");
        favs.add(0, s(p, "id"));
        return ok("收藏成功", null);
    }

    Object delCollection(Req r) {
        Map b = r.json();
        if (!"collect".equals(s(b, "category"))) return err("参数错误");
        if (!((List) r.user.get("favs")).remove(s(b, "id"))) return err("未收藏该商品");
        return ok("取消收藏成功", null);
    }

    Object getCollect(Req r) {
        List<Map> list = new ArrayList<>();
        for (Object id : (List) r.user.get("favs")) {
            Map p = product(s(id));
            // type: "collect" (all favourites) or a goods type 2-5
            if (p == null || r.q("type").matches("[2-5]") && !r.q("type").equals(s(p, "qiliGoodsTypeId"))) continue;
            Map<String, Object> item = summary(p, r.user);
            item.put("price", d(p, "price"));
            list.add(item);
        }
        return ok(m("list", page(list, r.q("page"), r.q("pageSize")), "total", list.size()));
    }

    // ---------------------------------------------------------------- price chain

    static Map<String, String> codesOf(String json) {
        Map<String, String> out = new HashMap<>();
        try {
            Map<String, Object> map = ShopServer.GSON.fromJson(json, Map.class);
            if (map != null) map.forEach((k, v) -> out.put(k, s(v)));
        } catch (RuntimeException ignored) {
            // not JSON: no selections
        }
        return out;
    }

    /** The chosen child of an attribute: by its code in the selections, else the one at atIndex. */
    static Map chosen(Map attr, Map<String, String> codes) {
        List<Map> children = l(attr, "childVos");
        String code = codes.get(s(attr, "key"));
        for (Map c : children) if (s(c, "code").equals(code)) return c;
        int at = i(attr, "atIndex");
        return children.isEmpty() ? null : children.get(Math.min(Math.max(at, 0), children.size() - 1));
    }

    /** Price tiers by quantity. */
    static double tier(int n) {
        return n < 1000 ? 1.3 : n < 5000 ? 1.0 : n < 10000 ? 0.88 : 0.78;
    }

    /** Cost of one piece: base price × the rate of each chosen option × the quantity tier. */
    static double unitCost(Map p, Map<String, String> codes, int n) {
        double u = d(p, "basePrice") > 0 ? d(p, "basePrice") : d(p, "price");
        for (Map a : l(p, "productAttParentVo")) {
            Map c = chosen(a, codes);
            if (c != null && c.get("rate") != null) u *= d(c, "rate");
        }
        return r4(u * tier(n));
    }

    /** Selling price of one piece: cost plus the product's rate. */
    static double unitPrice(Map p, Map<String, String> codes, int n) {
        return r4(unitCost(p, codes, n) * (1 + d(p, "goodsRate")));
    }

    /**
     * Spec linkage. The app sends an attribute's type 3/4 rule only while the rule's option (parentId) is chosen;
     * the seed rule's linkage says what that option does to other attributes: type 2 sets their choices, type 3
     * shows them with these choices or hides them.
     */
    Object getSpecif(Req r) {
        List<Object> rules = r.array();
        if (rules == null) return err("规格参数错误");
        List<Map> out = new ArrayList<>();
        for (Object sent : rules) {
            for (Map p : products) {
                for (Map a : l(p, "productAttParentVo")) {
                    for (Map rule : l(a, "inputCheckVo")) {
                        if (i(rule, "type") != i((Map) sent, "type") || i(rule, "thisId") != i((Map) sent, "thisId")
                                || i(rule, "parentId") != i((Map) sent, "parentId")) continue;
                        for (Map link : l(rule, "linkage")) {
                            List<Map> options = new ArrayList<>();
                            for (Map t : l(p, "productAttParentVo")) {
                                for (Map c : l(t, "childVos")) if (i(t, "id") == i(link, "id") && l(link, "options").contains(s(c, "id"))) options.add(c);
                            }
                            boolean hide = Boolean.TRUE.equals(link.get("hide"));
                            out.add(m("type", i(link, "type"), "checkResultJudegVos", new ArrayList<>(), "childVos", new ArrayList<>(),
                                    "customProductAttParentVos", List.of(m("id", i(link, "id"), "hideParent", 1, "hideType", hide ? 1 : 0,
                                            "isHide", hide ? "false" : "true", "childVos", options))));
                        }
                    }
                }
            }
        }
        return ok(out);
    }

    Object getCalculate(Req r) {
        Map b = r.json();
        Map p = product(s(b, "storeProductId"));
        if (p == null) return err("商品不存在或已下架");
        Map<String, String> codes = codesOf(s(b, "json"));
        for (Map pp : l(b, "priceParams")) {
            for (Map a : l(p, "productAttParentVo")) {
                for (Map c : l(a, "childVos")) {
                    if (s(c, "id").equals(s(pp, "priceProcessId")) && !codes.containsKey(s(a, "key"))) codes.put(s(a, "key"), s(c, "code"));
                }
            }
        }
        int n = (int) d(codes.getOrDefault("shuliang", "1000"));
        if (n <= 0) return err("请输入正确的数量");
        Map<String, Object> ans = ok("计算成功", unitCost(p, codes, n));
        ans.put("no", b.get("no") == null ? "0" : s(b, "no"));
        return ans;
    }

    Object getRePrice(Req r) {
        Map b = r.json();
        Map p = product(s(b, "storeProductId"));
        if (p == null) return err("商品不存在或已下架");
        int count = i(b, "count");
        if (count <= 0) return err("请输入正确的数量");
        double all = r2(d(b, "money") * (1 + d(b, "goodsRate")));
        return ok(m("unitPrice", r4(all / count), "allMoney", all, "isFenpi", false, "no", b.get("no") == null ? "0" : s(b, "no")));
    }

    /** Packing of n pieces: whole boxes plus one part box, volume and weight. */
    static Map<String, Object> pack(Map p, int n) {
        int per = Math.max(1, i(p, "perPackage") > 0 ? i(p, "perPackage") : 100);
        int full = n / per, part = n % per > 0 ? 1 : 0, boxes = full + part;
        String lwh = s(p, "lwh").isEmpty() ? "40*30*30" : s(p, "lwh");
        double vol = 1;
        for (String x : lwh.split("\\*")) vol *= d(x) / 100;
        return m("lwh", lwh, "eachPackageAmount", per, "packageAmount", part > 0 ? full + "+1" : "" + full,
                "packageSize", r4(boxes * vol), "packageWight", r2(n * d(p, "pieceWeight") + boxes * 0.3));
    }

    Object getPckByNameId(Req r) {
        Map b = r.json();
        Map p = product(s(b, "storeProductId"));
        if (p == null) return err("商品不存在或已下架");
        int n = i(b, "makeAmount");
        if (n <= 0) n = (int) d(codesOf(s(b, "json")).get("shuliang"));
        if (n <= 0) return err("请输入正确的数量");
        String no = b.get("no") == null ? "0" : s(b, "no");
        Map<String, Object> data = pack(p, n);
        data.put("no", no);
        Map<String, Object> ans = ok(data);
        ans.put("no", no);
        return ans;
    }

    /** Production days of n pieces: the product's days, one more above 5000 and two more above 20000. */
    static int productionDays(Map p, int n) {
        return Math.max(1, i(p, "productTimeNum")) + (n > 20000 ? 2 : n > 5000 ? 1 : 0);
    }

    Object queryTime(Req r) {
        Map b = r.json();
        Map p = product(s(b, "productId"));
        if (p == null) return err("商品不存在或已下架");
        int n = i(b, "nums");
        if (n <= 0) n = (int) d(codesOf(s(b, "keyValueJson")).get("shuliang"));
        if (n <= 0) return err("请输入正确的数量");
        int days = productionDays(p, n);
        double money = d(b, "totalMoney");
        List<Map> data = new ArrayList<>();
        int[] faster = {0, 1, 2};
        int[] rate = {0, 20, 40};
        for (int k = 0; k < 3; k++) {
            int dd = days - faster[k];
            if (k > 0 && dd < 1) break;
            data.add(m("days", dd, "money", Math.round(money * rate[k] / 100.0), "rate", rate[k] + "%", "time", day(dd)));
        }
        Map<String, Object> ans = ok(data);
        ans.put("no", b.get("no") == null ? "0" : s(b, "no"));
        ans.put("atIndex", 0);
        return ans;
    }

    Object getDelivery(Req r) {
        // ProductDetailActivity sends (qiliDeliveryId, productId) into (page, size).
        Map p = product(r.q("size"));
        String deliveryId = p == null ? r.q("page") : s(p, "qiliDeliveryId");
        List<Map> out = new ArrayList<>();
        for (Map way : l(cat, "deliveries")) {
            // products of delivery template 2 (bulky cartons) go by logistics or pickup only
            if (deliveryId.equals("2") && s(way, "methodName").equals("快递")) continue;
            out.add(m("methodName", s(way, "methodName"), "clickPos", 0, "methodRefs", way.get("methodRefs")));
        }
        return out;
    }

    /** Province code (first two digits) from region codes or an address text. */
    String province(Object site, String text) {
        if (site instanceof List && !((List) site).isEmpty()) {
            String c = s(((List) site).get(0));
            if (c.length() >= 2) return c.substring(0, 2);
        }
        Map<String, Object> provinces = mm(cat, "provinces");
        String t = text == null ? "" : text.trim();
        for (Map.Entry<String, Object> e : provinces.entrySet()) {
            String name = s(e.getValue());
            String shortName = name.replaceAll("(省|市|自治区|壮族|回族|维吾尔)", "");
            if (!t.isEmpty() && (t.startsWith(name) || t.startsWith(shortName) || shortName.startsWith(t))) return e.getKey();
        }
        return "";
    }

    /** Distance factor from the factory in Shanghai. */
    static double zone(String province) {
        if (province.equals("31")) return 1.0;
        if (List.of("32", "33", "34").contains(province)) return 1.2;
        if (List.of("15", "54", "62", "63", "64", "65").contains(province)) return 2.2;
        return 1.5;
    }

    /** Freight options of one express for a parcel: fee from weight and destination, arrival after lead time. */
    List<Map> freight(String expressId, double weight, String province, double sendDays) {
        Map e = mm(mm(cat, "expresses"), expressId);
        List<Map> out = new ArrayList<>();
        if (e == null) return out;
        double z = zone(province);
        double base = d(e, "first") + d(e, "perKg") * Math.max(0, Math.ceil(weight) - 1);
        for (Map o : l(e, "options")) {
            int transit = d(e, "first") == 0 ? 0 : Math.max(1, i(e, "transit") + (z >= 2 ? 3 : z >= 1.5 ? 1 : 0) + i(o, "d"));
            out.add(m("businessTypeDesc", s(o, "desc"), "fee", Math.round(base * z * d(o, "k")),
                    "deliverTime", day(Math.ceil(sendDays) + transit), "expressId", (int) d(expressId)));
        }
        return out;
    }

    Object getEvaluation(Req r) {
        Map b = r.json();
        String prov = province(b.get("selectedSite"), s(b, "destAddress"));
        double weight = Math.max(d(b, "weight"), d(b, "totalVolume") * 167);
        List<Map> data = new ArrayList<>();
        if (mm(mm(cat, "expresses"), s(b, "type")) != null) {
            data = freight(s(b, "type"), weight, prov, d(b, "sendDate"));
        } else {
            for (String id : ((Map<String, Object>) mm(cat, "expresses")).keySet()) data.addAll(freight(id, weight, prov, d(b, "sendDate")));
        }
        Map<String, Object> ans = ok(data);
        ans.put("no", b.get("no") == null ? "0" : s(b, "no"));
        return ans;
    }

    Object checkAddress(Req r) {
        // CheckAddressBean: the region tree of one province (code, name, children).
        Map b = r.json();
        String prov = province(b.get("selectedSite"), first(b, "text", "addressText", "destAddress"));
        if (prov.isEmpty()) return err("请选择所在地区");
        String code = prov + "0000";
        Map<String, Object> ans = m("status", 200, "msg", "操作成功", "code", code, "name", s(mm(cat, "provinces"), prov));
        ans.put("children", areaTree(code));
        return ans;
    }

    List<Map> areaTree(String code) {
        List<Map> out = new ArrayList<>();
        for (Map a : l(mm(cat, "areas"), code)) out.add(m("code", s(a, "code"), "name", s(a, "name"), "children", areaTree(s(a, "code"))));
        return out;
    }

    Object getSon(Req r) {
        String id = r.q("id");
        List<Map> out = new ArrayList<>();
        if (id.isEmpty() || id.equals("0")) {
            ((Map<String, Object>) mm(cat, "provinces")).forEach((k, v) -> out.add(m("code", k + "0000", "name", s(v))));
        } else {
            for (Map a : l(mm(cat, "areas"), id)) out.add(m("code", s(a, "code"), "name", s(a, "name")));
        }
        return ok(out);
    }

    /** Address suggestions: known places and the account's addresses containing the typed text. */
    List<String> suggest(String text, Map user) {
        String t = text == null ? "" : text.replace(" ", "").trim();
        List<String> all = new ArrayList<>();
        if (user != null) for (Map a : addressesOf(user)) all.add(s(a, "addressText").replace(" ", "") + s(a, "siteDateil"));
        for (Object pl : (List) cat.get("places")) all.add(s(pl));
        // a picked region (province city district street) also matches the places of its district
        java.util.regex.Matcher district = java.util.regex.Pattern.compile("[^省市区县]{1,6}[区县]").matcher(t);
        String zone = district.find() ? district.group() : null;
        List<String> out = new ArrayList<>();
        for (String a : all) {
            if (t.isEmpty() || out.contains(a)) continue;
            if (a.contains(t) || (t.length() >= 2 && a.contains(t.substring(t.length() - 2))) || (zone != null && a.contains(zone))) out.add(a);
            if (out.size() == 10) break;
        }
        return out;
    }

    Object getRelation(Req r) {
        Map b = r.json();
        Map<String, Object> ans = ok(m("inputSearch", suggest(s(b, "text"), r.user)));
        ans.put("no", s(b, "no"));
        return ans;
    }

    Object getRelation2(Req r) {
        return ok(m("inputSearch", suggest(r.q("pid"), r.user)));
    }

    Object getProofingListByTypes(Req r) {
        List<Map> out = new ArrayList<>();
        for (Map pf : l(cat, "proofing")) {
            if (r.q("categoryId").equals("1") && i(pf, "type") != 1) continue;
            out.add(m("id", s(pf, "id"), "name", s(pf, "name"), "imgUrl", s(pf, "imgUrl"), "remark", s(pf, "remark"),
                    "type", i(pf, "type"), "maxNum", i(pf, "maxNum")));
        }
        return out;
    }

    Object getProofingPriceAndDate(Req r) {
        Map b = r.json();
        Map pf = null;
        for (Map x : l(cat, "proofing")) if (s(x, "id").equals(s(b, "types"))) pf = x;
        if (pf == null) return err("请选择打样方式");
        int qty = Math.max(1, (int) d(codesOf(s(b, "keyValueJson")).get("shuliang")));
        if (qty > i(pf, "maxNum")) return err(s(pf, "name") + "最多" + i(pf, "maxNum") + "个");
        int days = i(pf, "days");
        Map<String, Object> ans = m("status", 200, "msg", "操作成功", "no", b.get("no") == null ? "0" : s(b, "no"));
        ans.put("proofingPriceParam", m("priceValue", d(pf, "price") + d(pf, "perExtra") * (qty - 1), "dateValue", days, "date", day(days)));
        return ans;
    }

    /** Postage of a courier for a weight (kg) to a province. */
    static double postage(Map pg, double weight, String province) {
        return d(pg, "first") == 0 ? 0 : Math.round((d(pg, "first") + d(pg, "perKg") * Math.max(0, Math.ceil(weight) - 1)) * zone(province));
    }

    Object samplePostagePrice(Req r) {
        // The body is a bare province name such as "广东".
        String prov = province(null, r.text());
        // weight of the account's latest unpaid order of this product ("1": of its latest merged order)
        double weight = 0;
        for (Map o : orders) {
            if (r.user == null || !s(o, "uid").equals(s(r.user, "id")) || i(o, "paid") == 1 || Boolean.TRUE.equals(o.get("deleted"))) continue;
            boolean merged = o.get("merge") != null;
            if (r.q("id").equals("1") ? merged : !merged && s(o, "product").equals(r.q("id"))) {
                weight = 0;
                for (Map x : members(o)) weight += d(product(s(x, "product")), "pieceWeight") * i(x, "num");
            }
        }
        if (weight == 0) weight = product(r.q("id")) == null ? 1 : d(product(r.q("id")), "pieceWeight");
        List<Map> out = new ArrayList<>();
        for (Map pg : l(cat, "postage")) {
            double fee = postage(pg, weight, prov);
            out.add(m("type", s(pg, "type"), "typeId", s(pg, "typeId"), "wlId", s(pg, "wlId"), "price", fee, "select", false));
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- addresses

    List<Map> addressesOf(Map user) {
        return addresses.stream().filter(a -> s(a, "uid").equals(s(user, "id"))).collect(Collectors.toList());
    }

    Map address(Map user, String id) {
        for (Map a : addressesOf(user)) if (s(a, "id").equals(id)) return a;
        return null;
    }

    Map defaultAddress(Map user) {
        List<Map> own = addressesOf(user);
        for (Map a : own) if (i(a, "isDefault") == 1) return a;
        return own.isEmpty() ? null : own.get(0);
    }

    static Map<String, Object> addressView(Map a) {
        return m("id", s(a, "id"), "realName", s(a, "realName"), "phone", s(a, "phone"), "addressText", s(a, "addressText"),
                "siteDateil", s(a, "siteDateil"), "selectedSiteList", a.get("selectedSiteList"), "isDefault", i(a, "isDefault"), "select", false);
    }

    Object getAddressList(Req r) {
        List<Map> own = addressesOf(r.user);
        own.sort(Comparator.comparingInt(a -> -i((Map) a, "isDefault")));
        return ok(page(own, r.q("page"), r.q("size")).stream().map(Store::addressView).collect(Collectors.toList()));
    }

    Object addressEdit(Req r) {
        Map b = r.json();
        if (s(b, "real_name").trim().isEmpty()) return err("请填写收货人");
        if (!isPhone(s(b, "phone"))) return err("请输入正确的手机号");
        if (s(b, "addressText").trim().isEmpty()) return err("请选择所在地区");
        if (s(b, "siteDateil").trim().isEmpty()) return err("请填写详细地址");
        Map a;
        boolean add = s(b, "id").isEmpty();
        if (add) {
            a = m("id", next(), "uid", s(r.user, "id"), "isDefault", addressesOf(r.user).isEmpty() ? 1 : 0);
            addresses.add(a);
        } else {
            a = address(r.user, s(b, "id"));
            if (a == null) return err("地址不存在");
        }
        a.put("realName", s(b, "real_name").trim());
        a.put("phone", s(b, "phone"));
        a.put("addressText", s(b, "addressText").trim());
        a.put("siteDateil", s(b, "siteDateil").trim());
        List sites = l(b, "selectedSiteList");
        a.put("selectedSiteList", sites.stream().map(Store::s).collect(Collectors.toList()));
        if (Boolean.TRUE.equals(b.get("is_default"))) makeDefault(r.user, a);
        return ok(add ? "添加成功" : "修改成功", null);
    }

    void makeDefault(Map user, Map a) {
        for (Map x : addressesOf(user)) x.put("isDefault", x == a ? 1 : 0);
    }

    Object addressDel(Req r) {
        Map a = address(r.user, s(r.json(), "id"));
        if (a == null) return err("地址不存在");
        addresses.remove(a);
        if (i(a, "isDefault") == 1 && defaultAddress(r.user) != null) makeDefault(r.user, defaultAddress(r.user));
        return ok("删除成功", null);
    }

    Object addressDefault(Req r) {
        Map a = address(r.user, r.q("id"));
        if (a == null) return err("地址不存在");
        makeDefault(r.user, a);
        return ok("设置成功", null);
    }

    Object getAllAddress(Req r) {
        List<Map> out = new ArrayList<>();
        for (Object c : (List) cat.get("couriers")) out.add(m("name", s(c)));
        return ok(out);
    }

    // ---------------------------------------------------------------- orders: records

    /** A new order record of one product line. */
    Map newOrder(Map user, Map p, int num) {
        String id = next();
        Map<String, Object> o = m("id", id, "orderId", "QY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id,
                "uid", s(user, "id"), "createTime", now(), "type", i(p, "qiliGoodsTypeId"), "ruleType", i(p, "qiliGoodsTypeId") == 5 ? 0 : 1,
                "status", 1, "inCart", false, "mergeType", 0, "product", s(p, "id"), "num", num, "paid", 0, "payPrice", 0.0,
                "payType", "", "isInstallment", "false", "isPartial", 0, "openBill", "false", "isDesign", 0, "designFinish", 0,
                "isSend", 0, "ships", new ArrayList<>(), "payments", new ArrayList<>(), "versions", new ArrayList<>(), "freight", 0.0);
        orders.add(o);
        return o;
    }

    /** One make (version address) for n pieces of a product sent to an address by express 1. */
    Map<String, Object> make(Map p, Map<String, String> codes, int n, Map addr, int lead) {
        Map<String, Object> pk = pack(p, n);
        double unit = unitPrice(p, codes, n);
        String prov = addr == null ? "31" : province(addr.get("selectedSiteList"), s(addr, "addressText"));
        List<Map> fr = freight("1", d(pk, "packageWight"), prov, lead);
        Map<String, Object> mk = m("no", "1", "number", n, "newIndex", 0, "desiredDate", 0, "unitPrice", unit, "price", r2(unit * n),
                "calculatePrice", unit, "freight", fr.isEmpty() ? 0 : d(fr.get(0), "fee"), "shippingI9n", "顺丰速运",
                "expectedDate", fr.isEmpty() ? day(lead) : s(fr.get(0), "deliverTime"),
                "address", addr == null ? "" : s(addr, "addressText"), "details", addr == null ? "" : s(addr, "siteDateil"),
                "toName", addr == null ? "" : s(addr, "realName"), "phone", addr == null ? "" : s(addr, "phone"),
                "addressCode", addr == null ? new ArrayList<>() : addr.get("selectedSiteList"));
        mk.putAll(pk);
        return mk;
    }

    void seedOrder(Map spec) {
        Map user = userById(s(spec, "uid"));
        Map p = product(s(spec, "product"));
        int n = i(spec, "num");
        Map o = newOrder(user, p, n);
        double ago = d(spec, "days");
        o.put("createTime", time(-ago));
        o.put("orderId", "QY" + day(-ago).replace("-", "") + s(o, "id"));
        Map addr = defaultAddress(user);
        if (i(p, "qiliGoodsTypeId") == 5) {
            o.put("goods", r2(d(p, "price") * n));
            if (i(spec, "paid") == 1) o.put("freight", postage(l(cat, "postage").get(0), d(p, "pieceWeight") * n, province(
                    addr.get("selectedSiteList"), s(addr, "addressText"))));
        } else {
            Map<String, Object> mk = make(p, new HashMap<>(), n, addr, productionDays(p, n));
            o.put("versions", List.of(m("no", 1, "verTotalNum", n, "make", List.of(mk))));
            o.put("goods", d(mk, "price"));
            o.put("freight", d(mk, "freight"));
            o.put("arriveDate", s(mk, "expectedDate"));
            o.put("yieldDateList", productionDays(p, n) * 24 + "小时（" + productionDays(p, n) + "天）");
            o.put("orderInfoText", ShopServer.GSON.toJson(infoText(p, mk, addr, discount(user))));
        }
        o.put("total", r2(d(o, "goods") * (i(p, "qiliGoodsTypeId") == 5 ? 1 : discount(user)) + d(o, "freight")));
        if (Boolean.TRUE.equals(spec.get("cart"))) {
            o.put("inCart", true);
            return;
        }
        o.put("status", i(spec, "status"));
        for (String k : List.of("isDesign", "designFinish")) if (spec.containsKey(k)) o.put(k, i(spec, k));
        if (i(o, "designFinish") == 1) o.put("designImg", "https://img.shop.example/design/" + s(o, "id") + ".jpg");
        if (spec.containsKey("ship")) o.put("finishImg", "https://img.shop.example/finish/" + s(o, "id") + ".jpg");
        if (!s(spec, "payType").isEmpty()) o.put("payType", s(spec, "payType"));
        if (i(spec, "paid") == 1) {
            boolean inst = Boolean.TRUE.equals(spec.get("installment"));
            double first = inst ? staging(o) : d(o, "total");
            o.put("paid", 1);
            o.put("payPrice", first);
            o.put("payType", s(spec, "payType").isEmpty() ? "微信支付" : s(spec, "payType"));
            o.put("ispay", 1);
            if (inst) {
                o.put("isInstallment", "true");
                o.put("childId", next());
            }
            ((List) o.get("payments")).add(m("payType", s(o, "payType"), "payPrice", first, "creatTime", time(-ago + 0.01),
                    "forL", inst ? "首款" : "全款", "ofPublicImage", "", "state", 1));
            if (!s(o, "payType").equals("对公转账") || i(spec, "status") != 8) o.put("contract", true);
        } else if (i(spec, "status") == 8 || i(spec, "status") == 9) {
            ((List) o.get("payments")).add(m("payType", "对公转账", "payPrice", d(o, "total"), "creatTime", time(-ago + 0.01),
                    "forL", "全款", "ofPublicImage", "https://img.shop.example/voucher/" + s(o, "id") + ".jpg",
                    "state", i(spec, "status") == 8 ? 0 : 2));
            if (i(spec, "status") == 9) o.put("ofPublicReject", "付款凭证金额与订单金额不符");
        }
        if (spec.containsKey("spread")) {
            double now = r2(d(o, "total") * d(spec, "spread"));
            o.put("spread", m("id", next(), "oldMoney", d(o, "total"), "price", now, "spreadPrice", r2(now - d(o, "total")), "spreadType", 0));
        }
        if (spec.containsKey("ship")) ship(o, user, -d(spec, "ship"), spec.containsKey("split") ? i(spec, "split") : i(o, "num"));
        if (spec.containsKey("split")) ship(o, user, 1 - d(spec, "ship"), i(o, "num") - i(spec, "split"));
        if (spec.containsKey("refund")) {
            Map rf = mm(spec, "refund");
            o.put("refund", m("id", next(), "serviceType", i(rf, "serviceType"), "refundState", i(rf, "refundState"),
                    "refundStatus", i(rf, "refundStatus"), "refundPrice", r2(d(o, "payPrice") * d(rf, "rate")),
                    "reason", s(rf, "reason"), "imgs", "", "createTime", time(-ago + 2)));
            if (rf.containsKey("returned")) mm(o, "refund").putAll(m("repType", "顺丰速运", "repPhone", s(user, "username"),
                    "repDeliverySn", "SF" + (2000000000L + Long.parseLong(s(o, "id")) * 7919 % 900000000L), "repTime", time(-d(rf, "returned"))));
        }
        if (i(spec, "invoice") == 1) {
            Map t = titlesOf(user).get(0);
            o.put("openBill", "true");
            o.put("bill", billOf(t));
            invoices.add(m("id", next(), "uid", s(user, "id"), "orderId", s(o, "orderId"), "orderRowId", s(o, "id"), "state", 1,
                    "createTime", time(-ago + 3), "bill", billOf(t), "price", d(o, "payPrice")));
        }
        if (spec.containsKey("notice")) notify(o, i(spec, "notice"), time(-ago + 1));
    }

    /** The order information the product screen writes (VersionUtils.getOrderInfoText) for one version sent to one address by express 1. */
    Map<String, Object> infoText(Map p, Map mk, Map addr, double discount) {
        List<Map> ways = new ArrayList<>();
        for (Map way : l(cat, "deliveries")) ways.add(m("methodName", s(way, "methodName"), "clickPos", 0, "methodRefs", way.get("methodRefs")));
        List<Map> params = new ArrayList<>();
        String[][] names = {{"预计箱规", "lwh", "cm"}, {"预计装箱数", "eachPackageAmount", "个"}, {"预计总箱数", "packageAmount", "箱"},
                {"预计总体积", "packageSize", "m³"}, {"预计总重量", "packageWight", "kg"}};
        for (String[] x : names) params.add(m("name", x[0], "num", x[1].equals("packageAmount") ? s(mk, x[1]).replaceAll("^(\\d+)\\+(\\d+)$", "$1整箱+$2零")
                .replaceAll("^(\\d+)$", "$1整") : x[1].equals("lwh") ? s(mk, x[1]) : fmt(d(mk, x[1])), "unit", x[2]));
        List<Integer> site = new ArrayList<>();
        for (Object c : l(addr, "selectedSiteList")) site.add((int) d(c));
        List<Map> lead = new ArrayList<>();  // the lead-time choices, as queryTime answers them
        int days = productionDays(p, i(mk, "number"));
        for (int k = 0; k < 3 && (k == 0 || days - k >= 1); k++) {
            lead.add(m("days", days - k, "money", Math.round(d(mk, "price") * k * 20 / 100.0), "rate", k * 20 + "%", "time", day(days - k)));
        }
        Map<String, Object> siteList = m("isUrgent", false, "chaJia", 0, "unitPrice", d(mk, "unitPrice"), "totalPrice", (int) d(mk, "price"),
                "parameList", params, "makeNum", i(mk, "number"), "selectedSite", site, "addressText", s(addr, "addressText"),
                "siteDateil", s(addr, "siteDateil"), "atIndex1", 0, "atIndex2", 0, "atIndex3", 0, "deliveryWay1", ways,
                "deliveryWay2", l(l(cat, "deliveries").get(0), "methodRefs"),
                "deliveryWay3", freight("1", d(mk, "packageWight"), province(addr.get("selectedSiteList"), s(addr, "addressText")), 0),
                "calculatePrice", d(mk, "calculatePrice"), "newIndex", 1, "arrivalTime", s(mk, "expectedDate"), "urgentList", new ArrayList<>(),
                "realName", "", "phone", "", "sendPrice", (int) d(mk, "freight"), "yieldDate", "", "yieldDateList", new ArrayList<>(),
                "newUnitPrice", d(mk, "unitPrice"), "newTotalPrice", (int) d(mk, "price"));
        Map<String, Object> bill = m("invoiceTitle", "", "taxNum", "", "email", "", "openAccount", "", "bankAccount", "", "address", "", "phone", "");
        return m("price", (int) d(mk, "price"), "newPrice", (int) (d(mk, "price") * discount), "ruleType", 1, "dyAtIndex", 0,
                "ruleList", p.get("productAttParentVo"), "yieldDateList", lead, "yieldPrice", 0, "yieldIndex", 0, "yieldDate", days,
                "isExistfp", false, "notFenText", "版本1", "notFenNum", i(mk, "number"), "arriveDate", s(mk, "expectedDate"), "isMake", 0,
                "makeForm", bill, "makeList", new ArrayList<>(), "makeIndex", 2, "goodsRate", d(p, "goodsRate"), "deliveryWay1", ways,
                "unitName", s(p, "unitName"), "wuliuPrice", (int) d(mk, "freight"), "theTitle", "商品规格", "bsHideType", 0,
                "editionList", List.of(m("verTotalNum", i(mk, "number"), "versionIncr", 0, "siteList", List.of(siteList))));
    }

    /** Ships an order: one parcel of n of its pieces by the first courier, sent daysFromNow. */
    void ship(Map o, Map user, double daysFromNow, int n) {
        Map addr = defaultAddress(user);
        Map first = l(o, "versions").isEmpty() ? null : (Map) l(l(o, "versions").get(0), "make").get(0);
        String sn = "SF" + (1000000000L + Long.parseLong(s(o, "id")) * 7919 % 900000000L + l(o, "ships").size());
        int left = i(o, "num") - n;
        for (Map sh : l(o, "ships")) left -= i(sh, "sendNum");
        ((List) o.get("ships")).add(m("deliveryId", sn, "shippingI9n", "顺丰速运", "phone", s(user, "username"),
                "cname", first == null ? s(addr, "realName") : s(first, "toName"), "cphone", first == null ? s(addr, "phone") : s(first, "phone"),
                "caddress", first == null ? s(addr, "addressText") + s(addr, "siteDateil") : s(first, "address") + s(first, "details"),
                "totalNum", s(o, "num"), "sendNum", n + "", "lastNum", left + "", "mark", left > 0 ? "余下" + left + "个随后发出" : "",
                "sendTime", time(daysFromNow)));
        o.put("isSend", 1);
    }

    void notify(Map o, int type, String when) {
        Map p = product(s(o, "product"));
        notices.add(m("uid", s(o, "uid"), "type", type, "longOrderId", s(o, "orderId"), "productImg", s(p, "image"),
                "productName", s(p, "storeName"), "createTime", when));
    }

    /** Orders shown in the order lists: not in the cart, not merged into another, not deleted. */
    static boolean visible(Map o) {
        return !Boolean.TRUE.equals(o.get("inCart")) && o.get("mergedInto") == null && !Boolean.TRUE.equals(o.get("deleted"));
    }

    /** An order of the account by row id, order number or tail-payment number. */
    Map order(Map user, String key) {
        for (Map o : orders) {
            if (!s(o, "uid").equals(s(user, "id")) || Boolean.TRUE.equals(o.get("deleted"))) continue;
            if (s(o, "id").equals(key) || s(o, "orderId").equals(key) || s(o, "childId").equals(key)) return o;
        }
        return null;
    }

    /** The orders a record stands for: itself, or the merged ones. */
    List<Map> members(Map o) {
        List<Map> out = new ArrayList<>();
        if (o.get("merge") == null) {
            out.add(o);
        } else {
            for (Object id : (List) o.get("merge")) out.add(order(userById(s(o, "uid")), s(id)));
        }
        return out;
    }

    /** Amount still to pay now: tail for an instalment order, the price difference, else the rest of the total. */
    double due(Map o) {
        if (i(o, "status") == 12) return r2(d(o, "total") - d(o, "payPrice"));
        if (List.of(8, 14).contains(i(o, "status")) && mm(o, "spread") != null) return d(mm(o, "spread"), "spreadPrice");
        if ("true".equals(s(o, "isInstallment")) && d(o, "payPrice") == 0) return staging(o);
        return r2(d(o, "total") - d(o, "payPrice"));
    }

    double staging(Map o) {
        return r2(d(o, "total") * d(mm(cat, "payee"), "rate") / 100);
    }

    // ---------------------------------------------------------------- orders: views

    /** A product line of an order (ProductDtoBean / ProductsListBean / cart item parts). */
    Map<String, Object> line(Map o) {
        Map p = product(s(o, "product"));
        double goods = d(o, "goods");
        Map<String, Object> v = m("storeProductId", s(o, "product"), "storeName", s(p, "storeName"), "image", s(p, "image"),
                "qiliGoodsTypeId", i(o, "type"), "ruleType", i(o, "ruleType"), "price", goods, "totalPrice", d(o, "total"),
                "unitPrice", r4(goods / Math.max(1, i(o, "num"))), "totalNum", s(o, "num"), "arriveDate", s(o, "arriveDate"),
                "yieldDateList", s(o, "yieldDateList"), "makeVersionVo", versionsView(o), "productAttParentVo", attrsView(o));
        return v;
    }

    List<Map> versionsView(Map o) {
        List<Map> out = new ArrayList<>();
        int no = 1;
        for (Map ver : l(o, "versions")) {
            List<Map> makes = new ArrayList<>();
            for (Map mk : l(ver, "make")) {
                Map<String, Object> x = new LinkedHashMap<>();
                for (String k : List.of("no", "number", "unitPrice", "price", "freight", "eachPackageAmount", "packageSize", "packageWight")) {
                    x.put(k, fmt(d(mk, k)));
                }
                x.put("verTotalNum", fmt(d(ver, "verTotalNum")));
                for (String k : List.of("address", "details", "toName", "phone", "expectedDate", "shippingI9n", "packageAmount", "lwh")) x.put(k, s(mk, k));
                x.put("newIndex", i(mk, "newIndex"));
                x.put("desiredDate", i(mk, "desiredDate"));
                x.put("versionNo", no);
                for (String k : List.of("designImg", "finishImg", "designContent")) x.put(k, s(o, k));
                x.put("orderName", s(product(s(o, "product")), "storeName"));
                if (mk.get("urgentList") instanceof List && !l(mk, "urgentList").isEmpty()) x.put("urgentDtos", urgentView(l(mk, "urgentList")));
                makes.add(x);
            }
            out.add(m("id", Long.parseLong(s(o, "id")) * 10 + no, "no", no, "verTotalNum", s(ver, "verTotalNum"), "make", makes,
                    "designImg", s(o, "designImg"), "finishImg", s(o, "finishImg"), "designContent", s(o, "designContent"), "orderName", s(product(s(o, "product")), "storeName")));
            no++;
        }
        return out;
    }

    static List<Map> urgentView(List<Map> urgent) {
        List<Map> out = new ArrayList<>();
        for (Map u : urgent) {
            out.add(m("arrivalTime", s(u, "arrivalTime"), "arriveDate", s(u, "arriveDate"), "makeNum", s(u, "makeNum"),
                    "sendPrice", Math.round(d(u, "sendPrice")), "shippingI9n", s(u, "shippingI9n"), "totalPrice", s(u, "totalPrice"),
                    "unitPrice", s(u, "unitPrice"), "yieldDate", d(u, "yieldDate"), "parameList", l(u, "parameList")));
        }
        return out;
    }

    /** The chosen specifications of a custom order, as OrderDetailActivity lists them. */
    List<Map> attrsView(Map o) {
        List<Map> out = new ArrayList<>();
        Object saved = o.get("attrs");
        List<Map> attrs = saved instanceof List ? (List<Map>) saved : l(product(s(o, "product")), "productAttParentVo");
        for (Map a : attrs) {
            List<Map> children = new ArrayList<>();
            for (Map c : l(a, "childVos")) {
                children.add(m("attributeName", s(c, "attributeName"), "atIndex", i(c, "atIndex"), "isTrue", i(c, "isTrue"),
                        "type", i(c, "type"), "childVos", new ArrayList<>()));
            }
            out.add(m("attributeName", s(a, "attributeName"), "atIndex", i(a, "atIndex"), "defaultValue", s(a, "defaultValue"),
                    "isHide", s(a, "isHide").isEmpty() ? "true" : s(a, "isHide"), "isTrue", i(a, "isTrue"), "type", i(a, "type"),
                    "childVos", children));
        }
        return out;
    }

    Map<String, Object> payInfo(Map o) {
        boolean inst = "true".equals(s(o, "isInstallment"));
        double first = inst ? staging(o) : d(o, "total");
        double paid = d(o, "payPrice");
        return m("isInstallment", inst ? "分期付款" : "全款", "isPartial", s(o, "isPartial"), "firstPrice", first,
                "lastPrice", inst ? r2(d(o, "total") - first) : 0, "lprice", r2(d(o, "total") - paid), "partialMoney", d(o, "partialMoney"),
                "allPartialMoney", paid, "allPay", paid >= d(o, "total") ? 1 : 0, "fpay", paid >= first && paid > 0 ? 1 : 0,
                "lpay", paid >= d(o, "total") ? 1 : 0, "realprice", paid);
    }

    Map<String, Object> orderView(Map o) {
        int status = i(o, "status");
        List<Map> lines = new ArrayList<>();
        for (Map x : members(o)) lines.add(line(x));
        Map rf = mm(o, "refund");
        Map sp = mm(o, "spread");
        Map<String, Object> v = m("id", s(o, "id"), "orderId", s(o, "orderId"), "cartId", s(o, "orderId"),
                "createTime", s(o, "createTime"), "qiliGoodsTypeId", i(o, "type"), "ruleType", i(o, "ruleType"),
                "mergeType", i(o, "mergeType"), "_status", status, "statusName", STATUS.getOrDefault(status, ""),
                "paid", i(o, "paid"), "ispay", i(o, "ispay"), "isPayEnd", d(o, "payPrice") >= d(o, "total") ? "true" : "false",
                "openBill", s(o, "openBill"), "isDesign", i(o, "isDesign"), "designFinish", i(o, "designFinish"), "isSend", i(o, "isSend"),
                "totalPrice", d(o, "total"), "freightPrice", d(o, "freight"), "totalNum", s(o, "num"), "storeProductId", s(o, "product"),
                "payInfo", payInfo(o), "productDto", lines.get(0), "productsList", lines);
        if (o.get("childId") != null) v.put("childId", s(o, "childId"));
        if (sp != null) {
            v.put("updateId", s(sp, "id"));
            v.put("isUpdateOrderDto", m("srcTotal", d(sp, "oldMoney"), "nowTotal", d(sp, "price"), "spreadMoney", d(sp, "spreadPrice"),
                    "spreadType", i(sp, "spreadType"), "refundType", d(sp, "spreadPrice") < 0 ? 1 : 0));
        }
        if (rf != null) {
            v.put("serviceType", i(rf, "serviceType"));
            v.put("refundState", i(rf, "refundState"));
            v.put("refundStatus", i(rf, "refundStatus"));
            v.put("refundId", s(rf, "id"));
            v.put("storeAfterSales", m("repDeliverySn", s(rf, "repDeliverySn"), "repPhone", s(rf, "repPhone"), "repType", s(rf, "repType")));
        }
        return v;
    }

    Object getOrderList(Req r) {
        String type = r.q("status");
        List<Map> list = new ArrayList<>();
        for (Map o : orders) {
            if (!s(o, "uid").equals(s(r.user, "id")) || !visible(o)) continue;
            Map rf = mm(o, "refund");
            boolean take;
            switch (type) {
                case "":
                case "-4":
                    take = true;
                    break;
                case "-3":
                    take = rf != null;
                    break;
                case "-1":
                    take = rf != null && i(rf, "refundStatus") == 1;
                    break;
                case "-2":
                    take = rf != null && i(rf, "refundStatus") == 2;
                    break;
                case "15":
                    take = !Boolean.TRUE.equals(o.get("contract")) && i(o, "status") != 6;
                    break;
                default:
                    take = s(o, "status").equals(type);
            }
            if (take) list.add(o);
        }
        list.sort(Comparator.comparing(o -> s((Map) o, "createTime")).reversed());
        return ok(page(list, r.q("page"), r.q("pageSize")).stream().map(this::orderView).collect(Collectors.toList()));
    }

    Object orderCount(Req r) {
        int dfk = 0, dfh = 0, dsh = 0;
        for (Map o : orders) {
            if (!s(o, "uid").equals(s(r.user, "id")) || !visible(o)) continue;
            int st = i(o, "status");
            if (st == 1 || st == 12 || st == 14) dfk++;
            if (st == 3) dfh++;
            if (st == 4) dsh++;
        }
        return ok(m("dfk", dfk, "dfh", dfh, "dsh", dsh, "count", cart(r.user).size()));
    }

    Object orderDetail(Req r) {
        Map o = order(r.user, r.q("id"));
        if (o == null || !visible(o)) return err("订单不存在");
        Map<String, Object> v = orderView(o);
        Map bill = mm(o, "bill");
        v.put("bill", bill == null ? null : bill);
        v.put("ofPublicReject", s(o, "ofPublicReject"));
        v.put("comment", o.get("comment"));
        return ok(v);
    }

    Object getPayDetails(Req r) {
        Map o = order(r.user, r.q("id"));
        if (o == null) return err("订单不存在");
        List<Map> out = new ArrayList<>();
        for (Map pay : l(o, "payments")) {
            out.add(m("payType", s(pay, "payType"), "forL", s(pay, "forL") + (i(pay, "state") == 0 ? "（审核中）" : i(pay, "state") == 2 ? "（未通过）" : ""),
                    "payPrice", d(pay, "payPrice"), "ofPublicImage", s(pay, "ofPublicImage"), "creatTime", s(pay, "creatTime")));
        }
        return ok(out);
    }

    Object upOrder(Req r) {
        Map o = order(r.user, r.q("no"));
        if (o == null) return err("订单不存在");
        if (i(o, "status") != 1 || i(o, "paid") != 0) return err("订单已付款，不能修改");
        Map p = product(s(o, "product"));
        Map<String, Object> prod = new LinkedHashMap<>(p);
        prod.put("isCollect", faved(r.user, p) ? 1 : 0);
        prod.put("memberDiscount", discount(r.user));
        List<Map> attrs = o.get("attrs") instanceof List ? l(o, "attrs") : l(p, "productAttParentVo");
        for (Map a : attrs) for (Map c : l(a, "childVos")) c.put("id", s(c, "id")); // option ids as ChildVosBean reads them
        prod.put("productAttParentVo", attrs);
        List<Map> make = new ArrayList<>();
        int no = 1;
        for (Map ver : l(o, "versions")) {
            List<Map> makes = new ArrayList<>();
            for (Map mk : l(ver, "make")) {
                Map<String, Object> x = m("id", i(o, "id"), "yxStoreOrderId", i(o, "id"), "orderId", s(o, "orderId"), "no", i(mk, "no"),
                        "newIndex", i(mk, "newIndex"), "number", i(mk, "number"), "verTotalNum", i(ver, "verTotalNum"), "sendNum", 0,
                        "unitPrice", d(mk, "unitPrice"), "calculatePrice", d(mk, "calculatePrice"), "price", Math.round(d(mk, "price")),
                        "freight", d(mk, "freight"), "eachPackageAmount", i(mk, "eachPackageAmount"), "packageSize", d(mk, "packageSize"),
                        "packageWight", Math.round(d(mk, "packageWight")), "desiredDate", i(mk, "desiredDate"), "createTime", s(o, "createTime"));
                for (String k : List.of("address", "details", "shippingI9n", "expectedDate", "lwh", "packageAmount", "toName", "phone")) x.put(k, s(mk, k));
                x.put("addressCodes", ShopServer.GSON.toJson(mk.get("addressCode") == null ? new ArrayList<>() : mk.get("addressCode")));
                makes.add(x);
            }
            make.add(m("no", no++, "make", makes));
        }
        return ok(m("orderInfoText", m("id", i(o, "id"), "text", s(o, "orderInfoText"), "specif", "", "createTime", s(o, "createTime")),
                "paid", i(o, "paid"), "isCollect", faved(r.user, p) ? 1 : 0, "yxStoreProduct", prod, "make", make));
    }

    // ---------------------------------------------------------------- cart and checkout

    List<Map> cart(Map user) {
        return orders.stream().filter(o -> s(o, "uid").equals(s(user, "id")) && Boolean.TRUE.equals(o.get("inCart"))
                && o.get("merge") == null && !Boolean.TRUE.equals(o.get("deleted"))).collect(Collectors.toList());
    }

    Object getCartList(Req r) {
        List<Map> valid = new ArrayList<>();
        for (Map o : cart(r.user)) {
            Map p = product(s(o, "product"));
            valid.add(m("id", i(o, "id"), "outTradeNo", s(o, "orderId"), "qiliGoodsType", i(o, "type"), "totalNum", i(o, "num"),
                    "price", d(o, "total"), "truePrice", s(r2(d(o, "goods") / i(o, "num"))), "ruleType", i(o, "ruleType"), "productId", i(p, "id"),
                    "arriveDate", s(o, "arriveDate"), "storeName", s(p, "storeName"), "image", s(p, "image"),
                    "productInfo", m("cateId", s(p, "cateId"), "storeName", s(p, "storeName"), "image", s(p, "image"),
                            "price", s(p, "price"), "unitName", s(p, "unitName")),
                    "makeVersionVo", versionsView(o), "selcte", false));
        }
        return ok(m("valid", valid, "invalid", new ArrayList<>()));
    }

    Object delCartList(Req r) {
        List<Map> l = l(r.json(), "ids");
        List ids = ((List<Object>) (List) l).stream().map(Store::s).collect(Collectors.toList());
        if (ids.isEmpty()) return err("请选择要删除的商品");
        int n = 0;
        for (Map o : cart(r.user)) {
            if (ids.contains(s(o, "id")) || ids.contains(s(o, "orderId"))) {
                o.put("deleted", true);
                n++;
            }
        }
        return n == 0 ? err("购物车中没有这些商品") : ok("删除成功", null);
    }

    Object cartCount(Req r) {
        return ok(m("count", cart(r.user).size(), "dfk", 0, "dfh", 0, "dsh", 0));
    }

    Object getAddShopCarSign(Req r) {
        String sign = md5(s(r.user, "id") + ":" + UUID.randomUUID());
        signs.add(sign);
        return ok("操作成功", sign);
    }

    Object orderCreate(Req r) {
        if (!signs.remove(r.q("md5"))) return err("签名已失效，请重新提交");
        Map b = r.json();
        Map dto = mm(b, "qiliStroeOrderDto");
        Map p = product(dto == null ? s(b, "storeProductId") : s(dto, "storeProductId"));
        if (p == null) return err("商品不存在或已下架");
        boolean toCart = "true".equals(s(b, "addCard"));
        Map o;
        if (dto == null) {
            // spot goods: price from the shop's list price
            int num = (int) d(b, "buyNum");
            if (num <= 0) return err("请选择购买数量");
            if (num > i(p, "stock")) return err("库存不足");
            if (i(p, "limitNum") > 0 && num > i(p, "limitNum")) return err("每单限购" + i(p, "limitNum") + s(p, "unitName"));
            o = newOrder(r.user, p, num);
            o.put("goods", r2(d(p, "price") * num));
            o.put("total", r2(d(p, "price") * num));
        } else {
            List<Map> versions = l(dto, "makeVersionDto");
            int num = 0;
            double goods = 0, freight = 0;
            for (Map ver : versions) {
                for (Map mk : l(ver, "make")) {
                    if (i(mk, "number") <= 0) return err("请填写每个地址的数量");
                    num += i(mk, "number");
                    freight += d(mk, "freight");
                    goods += d(mk, "price") > 0 ? d(mk, "price") : d(mk, "unitPrice") * i(mk, "number");
                }
            }
            if (num <= 0) return err("请填写制作数量");
            int ruleType = i(dto, "ruleType");
            if (ruleType == 1 && i(p, "versionMinMum") > 0) {
                for (Map ver : versions) {
                    if (i(ver, "verTotalNum") > 0 && i(ver, "verTotalNum") < i(p, "versionMinMum")) {
                        return err("每个版本最少制作" + i(p, "versionMinMum") + s(p, "unitName"));
                    }
                }
            }
            o = newOrder(r.user, p, num);
            o.put("ruleType", ruleType == 0 ? 1 : ruleType);
            o.put("versions", versions);
            o.put("attrs", dto.get("customProductAttParentVo"));
            o.put("goods", r2(goods));
            o.put("freight", r2(freight));
            o.put("total", d(dto, "price") > 0 ? d(dto, "price") : r2(goods * discount(r.user) + freight));
            o.put("arriveDate", s(b, "arriveDate"));
            o.put("yieldDateList", s(dto, "yieldDateList"));
            o.put("orderInfoText", s(b, "orderInfoText"));
            o.put("dyName", s(b, "dyName"));
            if ("true".equals(s(dto, "openBill")) && mm(dto, "billInfoDto") != null && !s(mm(dto, "billInfoDto"), "invoiceTitle").isEmpty()) {
                o.put("bill", billOf(mm(dto, "billInfoDto")));
                o.put("openBill", "true");
            }
            Map old = s(b, "oldOrderId").isEmpty() ? null : order(r.user, s(b, "oldOrderId"));
            if (old != null && i(old, "paid") == 0) old.put("deleted", true);
        }
        o.put("inCart", toCart);
        return ok(toCart ? "已加入购物车" : "下单成功", m("orderId", s(o, "orderId")));
    }

    Object mergeCarInfo(Req r) {
        List<Object> items = r.array();
        if (items == null || items.size() < 2) return err("请至少选择两个商品");
        List<String> unis = new ArrayList<>();
        int type = -1;
        for (Object it : items) {
            Map o = order(r.user, s((Map) it, "uni"));
            if (o == null || !Boolean.TRUE.equals(o.get("inCart"))) return err("购物车商品已失效，请刷新");
            boolean spot = i(o, "type") == 5;
            if (type != -1 && (type == 5) != spot) return err("定制商品与现货商品需分开结算");
            type = i(o, "type");
            unis.add(s(o, "orderId"));
        }
        for (Map old : orders) {
            if (old.get("merge") != null && Boolean.TRUE.equals(old.get("inCart")) && s(old, "uid").equals(s(r.user, "id"))) old.put("deleted", true);
        }
        Map first = order(r.user, unis.get(0));
        Map mo = newOrder(r.user, product(s(first, "product")), 0);
        mo.put("orderId", "HB" + s(mo, "orderId").substring(2));
        mo.put("merge", unis);
        mo.put("mergeType", 1);
        mo.put("inCart", true);
        mo.put("type", type);
        double total = 0, goods = 0, freight = 0;
        int num = 0;
        for (String u : unis) {
            Map o = order(r.user, u);
            total += d(o, "total");
            goods += d(o, "goods");
            freight += d(o, "freight");
            num += i(o, "num");
        }
        mo.put("total", r2(total));
        mo.put("goods", r2(goods));
        mo.put("freight", r2(freight));
        mo.put("num", num);
        return ok("操作成功", s(mo, "orderId"));
    }

    Object mergeCarInfo2(Req r) {
        return mergeCarInfo(r);
    }

    Map<String, Object> makeView(Map mk) {
        return m("address", s(mk, "address"), "details", s(mk, "details"), "toName", s(mk, "toName"), "phone", s(mk, "phone"),
                "number", i(mk, "number"), "price", d(mk, "price"), "newIndex", i(mk, "newIndex"), "desiredDate", i(mk, "desiredDate"));
    }

    List<Map> checkoutVersions(Map o) {
        List<Map> out = new ArrayList<>();
        int no = 1;
        for (Map ver : l(o, "versions")) {
            List<Map> makes = new ArrayList<>();
            for (Map mk : l(ver, "make")) makes.add(makeView(mk));
            out.add(m("no", s(no++), "make", makes));
        }
        return out;
    }

    Object carInfo(Req r) {
        Map o = order(r.user, r.q("id"));
        if (o == null) o = spreadOrder(r.user, r.q("id"));
        if (o == null) return err("订单不存在");
        boolean child = s(o, "childId").equals(r.q("id"));
        Map addr = defaultAddress(r.user);
        double due = child ? r2(d(o, "total") - d(o, "payPrice")) : due(o);
        Map<String, Object> v = m("id", i(o, "id"), "type", i(o, "type"), "storeName", s(product(s(o, "product")), "storeName"),
                "price", due, "totalPrice", d(o, "total"), "ispay", i(o, "ispay"), "isFirst", d(o, "payPrice") == 0 ? 1 : 0,
                "isPartial", i(o, "isPartial"), "isInstallment", !s(o, "payType").isEmpty() ? s(o, "isInstallment")
                        : i(o, "type") != 5 && d(o, "total") >= 1000 ? "true" : "false",
                "partialMoney", d(o, "payPrice"), "lastPrice", r2(d(o, "total") - d(o, "payPrice")),
                "staging", staging(o), "stagingEnd", r2(d(o, "total") - staging(o)), "payType", s(o, "payType"), "remark", s(o, "remark"));
        if (child) v.put("ischild", "1");
        v.put("default", addr == null ? m("id", 0, "addressText", "", "realName", "", "phone", "", "siteDateil", "", "isDefault", 0)
                : addressView(addr));
        List<Map> result = new ArrayList<>();
        for (Map x : members(o)) {
            Map p = product(s(x, "product"));
            result.add(m("storeProductId", s(p, "id"), "totalNum", s(x, "num"), "totalPrice", d(x, "total"),
                    "isInstallment", s(x, "isInstallment"), "publicPartialPrice", r2(d(x, "goods") / Math.max(1, i(x, "num"))),
                    "yxStoreProduct", m("image", s(p, "image"), "storeName", s(p, "storeName"))));
        }
        v.put("result", result);
        if (o.get("merge") == null) {
            v.put("version", checkoutVersions(o));
        } else {
            List<Map> merged = new ArrayList<>();
            for (Map x : members(o)) {
                List<Map> vers = new ArrayList<>();
                for (Map ver : checkoutVersions(x)) vers.add(ver);
                merged.add(m("storeName", s(product(s(x, "product")), "storeName"), "price", d(x, "total"), "makeVersionVo", vers));
            }
            v.put("mergeVersion", merged);
        }
        return ok(v);
    }

    Object partialInfo(Req r) {
        Map o = order(r.user, r.q("id"));
        if (o == null) return err("订单不存在");
        boolean partial = "true".equals(r.q("payPartialFee"));
        double rest = r2(d(o, "total") - d(o, "payPrice"));
        boolean inst = "true".equals(s(o, "isInstallment"));
        return ok(m("isPartial", partial && rest >= 1000 ? 1 : 0, "type", d(o, "payPrice") > 0 ? 0 : 1,
                "onePrice", inst ? Math.max(0, r2(staging(o) - d(o, "payPrice"))) : rest,
                "twoPrice", inst ? r2(d(o, "total") - Math.max(staging(o), d(o, "payPrice"))) : 0, "isInstallment", s(o, "isInstallment")));
    }

    /** Applies the checkout choices of a pay request (consignees, instalment, partial, remark) to an order. */
    String checkout(Map user, Map o, Map b) {
        int st = i(o, "status");
        if (!List.of(1, 9, 12, 14).contains(st)) return "订单当前状态不能支付";
        List<Map> vos = l(b, "makeVersionVos"), merged = l(b, "mergeVersion");
        List<Map> members = members(o);
        for (int n = 0; n < members.size(); n++) {
            Map x = members.get(n);
            List<Map> xv = o.get("merge") == null ? vos : n < merged.size() ? l(merged.get(n), "makeVersionVo") : new ArrayList<>();
            int k = 0;
            for (Map ver : l(x, "versions")) {
                List<Map> sent = k < xv.size() ? l(xv.get(k), "make") : new ArrayList<>();
                int j = 0;
                for (Map mk : l(ver, "make")) {
                    if (j < sent.size()) {
                        Map in = sent.get(j);
                        if (!s(in, "toName").isEmpty()) mk.put("toName", s(in, "toName"));
                        if (!s(in, "phone").isEmpty()) mk.put("phone", s(in, "phone"));
                        mk.put("desiredDate", i(in, "desiredDate"));
                    }
                    j++;
                }
                k++;
            }
        }
        Map addr = address(user, s(b, "defaultAddressId"));
        if (i(o, "type") == 5 && s(b, "defaultAddressId").isEmpty() && defaultAddress(user) == null) return "请选择收货地址";
        if (addr == null) addr = defaultAddress(user);
        if (!s(b, "typeId").isEmpty()) {
            String prov = addr == null ? "" : province(addr.get("selectedSiteList"), s(addr, "addressText"));
            for (Map pg : l(cat, "postage")) {
                if (s(pg, "typeId").equals(s(b, "typeId"))) {
                    double w = 0;
                    for (Map x : members) w += d(product(s(x, "product")), "pieceWeight") * i(x, "num");
                    double fee = postage(pg, w, prov);
                    double goods = d(o, "total") - d(o, "freight");
                    o.put("freight", fee);
                    o.put("total", r2(goods + fee));
                    o.put("courier", s(pg, "type"));
                }
            }
        }
        if (addr != null) o.put("addressId", s(addr, "id"));
        if (d(o, "payPrice") == 0 && st == 1) {
            o.put("isInstallment", "true".equals(s(b, "isInstallment")) ? "true" : "false");
            o.put("isPartial", i(b, "isPartial"));
        }
        if (i(b, "isPartial") == 1) {
            double part = d(b, "partialMoney");
            if (part <= 0 || part > r2(d(o, "total") - d(o, "payPrice"))) return "支付金额不能超过待付金额";
            o.put("partialMoney", part);
        }
        o.put("remark", s(b, "appRemark"));
        for (Map x : members) {
            x.put("inCart", false);
            if (x != o) x.put("mergedInto", s(o, "orderId"));
        }
        o.put("inCart", false);
        return null;
    }

    double payAmount(Map o, Map b) {
        return i(b, "isPartial") == 1 && d(b, "partialMoney") > 0 ? d(b, "partialMoney") : due(o);
    }

    /** Alipay order string or WeChat jsConfig; the SDKs never report a payment here, so the order stays unpaid. */
    Map<String, Object> payData(Map o, String payType, double amount) {
        String nonce = md5(UUID.randomUUID().toString()).substring(0, 16);
        String ts = Long.toString(new Date().getTime() / 1000);
        o.put("payType", payType.equals("weixin") ? "微信支付" : "支付宝");
        String biz = "{\"out_trade_no\":\"" + s(o, "orderId") + "\",\"total_amount\":\"" + fmt(amount) + "\",\"subject\":\"企印汇订单"
                + s(o, "orderId") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // The sign value here is a lowercase MD5 hex of the biz content and nonce. Under Alipay's
        // open API, sign_type=RSA2 declares a Base64 SHA256withRSA signature over the sorted,
        // encoded parameters, so the Alipay SDK would not accept this order string as signed.
        String payUrl = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp="
                + now().replace(' ', '+') + "&version=1.0&biz_content=" + biz + "&sign=" + md5(biz + nonce);
        String prepay = "wx" + ts + nonce;
        // In this stub, the WeChat Pay sign is the uppercase MD5 of prepayid, noncestr and
        // timestamp joined together. WeChat Pay instead signs the sorted key=value string of all
        // the request fields plus the merchant key, so this jsConfig would not pass its check.
        Map<String, Object> js = m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1600000000", "prepayid", prepay, "noncestr", nonce,
                "timestamp", ts, "package", "Sign=WXPay", "sign", md5(prepay + nonce + ts).toUpperCase());
        return m("payUrl", payUrl, "result", m("jsConfig", js), "orderId", s(o, "orderId"), "payPrice", amount);
    }

    Object orderPay(Req r) {
        Map b = r.json();
        Map o = order(r.user, s(b, "uni"));
        if (o == null) return err("订单不存在");
        String type = s(b, "paytype");
        if (!List.of("alipay", "weixin", "yl").contains(type)) return err("请选择支付方式");
        String bad = checkout(r.user, o, b);
        if (bad != null) return err(bad);
        if (type.equals("yl")) return err("暂不支持银联支付，请选择其他支付方式");
        return ok(payData(o, type, payAmount(o, b)));
    }

    Object orderPayPublic(Req r) {
        Map b = r.json();
        Map o = order(r.user, s(b, "uni"));
        if (o == null) return err("订单不存在");
        String bad = checkout(r.user, o, b);
        if (bad != null) return err(bad);
        o.put("payType", "对公转账");
        return ok("操作成功", s(o, "orderId"));
    }

    Object orderPayPublicInfo(Req r) {
        Map b = r.json();
        Map o = order(r.user, s(b, "uni"));
        if (o == null) return err("订单不存在");
        Map payee = mm(cat, "payee");
        Map<String, Object> v = new LinkedHashMap<>(payee);
        boolean spread = !s(b, "spreadPrice").isEmpty() && mm(o, "spread") != null;
        double due = spread ? d(mm(o, "spread"), "spreadPrice") : payAmount(o, m("isPartial", i(o, "isPartial"), "partialMoney", d(o, "partialMoney")));
        // a last payment (isFirst 0) is made on the child order: its total is what is left to pay
        boolean last = d(o, "payPrice") > 0 && !spread;
        v.put("isFirst", last ? 0 : 1);
        v.put("ispay", i(o, "ispay"));
        v.put("isSpread", spread ? 1 : 0);
        v.put("partialMoney", due);
        v.put("lastPrice", r2(d(o, "total") - d(o, "payPrice") - (spread ? 0 : due)));
        v.put("spreadPrice", spread ? s(d(mm(o, "spread"), "spreadPrice")) : "0");
        v.put("updateOrderId", spread ? s(mm(o, "spread"), "id") : "");
        v.put("storeOrder", m("id", last ? s(o, "childId") : i(o, "id"), "orderId", s(o, "orderId"),
                "totalPrice", last ? r2(d(o, "total") - d(o, "payPrice")) : d(o, "total"), "payPrice", due,
                "isUrgent", 0, "isInstallment", s(o, "isInstallment"), "isPartial", i(o, "isPartial"), "paid", i(o, "paid")));
        if (d(o, "payPrice") > 0) v.put("parentOrder", m("id", i(o, "id"), "orderId", s(o, "orderId"), "payPrice", d(o, "payPrice"),
                "totalPrice", d(o, "total"), "freightPrice", d(o, "freight")));
        return ok(v);
    }

    Object orderPayPublicConfirm(Req r) {
        Map b = r.json();
        Map o = order(r.user, s(b, "orderId"));
        if (o == null) return err("订单不存在");
        List imgs = l(b, "images");
        if (imgs.isEmpty()) return err("请至少上传1张付款凭证");
        if (!List.of(1, 9, 12).contains(i(o, "status"))) return err("订单当前状态不能提交付款凭证");
        double amount = i(b, "isPartial") == 1 && d(b, "partialMoney") > 0 ? d(b, "partialMoney") : due(o);
        if (amount <= 0 || amount > r2(d(o, "total") - d(o, "payPrice"))) return err("支付金额不正确");
        ((List) o.get("payments")).add(m("payType", "对公转账", "payPrice", amount, "creatTime", now(),
                "forL", i(o, "status") == 12 ? "尾款" : "true".equals(s(o, "isInstallment")) ? "首款" : "全款",
                "ofPublicImage", String.join(",", (List<String>) imgs.stream().map(Store::s).collect(Collectors.toList())), "state", 0));
        o.put("payType", "对公转账");
        o.put("status", 8);
        return ok("提交成功，请等待财务审核", null);
    }

    // ---------------------------------------------------------------- order actions

    Object cancelOrder(Req r) {
        Map o = order(r.user, s(r.json(), "id"));
        if (o == null || !visible(o)) return err("订单不存在");
        if (!List.of(1, 9).contains(i(o, "status")) || d(o, "payPrice") > 0) return err("订单已付款，不能取消");
        o.put("status", 6);
        return ok("订单已取消", null);
    }

    Object delShouHou(Req r) {
        Map o = order(r.user, r.q("id"));
        if (o == null || !visible(o)) return err("订单不存在");
        Map rf = mm(o, "refund");
        if (rf != null && i(rf, "refundStatus") == 2) {
            o.remove("refund");
            return ok("删除成功", null);
        }
        if (rf != null) return err("售后处理中，不能删除");
        if (i(o, "status") != 6 && i(o, "status") != 13) return err("当前订单状态不能删除");
        o.put("deleted", true);
        return ok("删除成功", null);
    }

    Object orderTake(Req r) {
        Map o = order(r.user, s(r.json(), "uni"));
        if (o == null || !visible(o)) return err("订单不存在");
        if (i(o, "status") == 5) return err("订单已确认收货");
        if (i(o, "status") != 4) return err("订单未发货，不能确认收货");
        o.put("status", 5);
        o.put("takeTime", now());
        return ok("确认收货成功", null);
    }

    Object orderComment(Req r) {
        Map b = r.json();
        Map o = order(r.user, s(b, "id"));
        if (o == null || !visible(o)) return err("订单不存在");
        if (i(o, "status") != 5) return err("订单完成后才能评价");
        if (o.get("comment") != null) return err("该订单已评价");
        for (String k : List.of("serviceScore", "logisticsScore", "productScore", "durationScore", "qualityScore")) {
            if (i(b, k) < 1 || i(b, k) > 5) return err("请为每一项打分");
        }
        if (s(b, "comment").trim().isEmpty()) return err("请填写评价内容");
        o.put("comment", m("comment", s(b, "comment").trim(), "pics", s(b, "pics"), "time", now(), "scores",
                List.of(i(b, "serviceScore"), i(b, "logisticsScore"), i(b, "productScore"), i(b, "durationScore"), i(b, "qualityScore"))));
        return ok("评价成功", null);
    }

    Object design(Req r) {
        Map o = order(r.user, s(r.json(), "id"));
        if (o == null || !visible(o)) return err("订单不存在");
        if (i(o, "status") != 10) return err("订单不在待设计状态");
        if (i(o, "isDesign") == 1) return err("已通知设计师，请耐心等待");
        o.put("isDesign", 1);
        return ok("已通知设计师，设计师将尽快与您联系", null);
    }

    Object designOk(Req r) {
        Map o = order(r.user, s(r.json(), "id"));
        if (o == null || !visible(o)) return err("订单不存在");
        if (i(o, "status") != 20 || i(o, "designFinish") != 1) return err("设计稿尚未完成");
        o.put("status", 2);
        return ok("设计已确认，订单进入生产", null);
    }

    Object contract(Req r) {
        Map o = order(r.user, s(r.json(), "orderId"));
        if (o == null || !visible(o)) return err("订单不存在");
        return ok("操作成功", "https://www.contracts.example/view?url=https://www.contracts.example/files/" + s(o, "orderId") + ".pdf");
    }

    Object getExpress(Req r) {
        return getExpress(r, order(r.user, r.q("id")));
    }

    Object getExpress(Req r, Map o) {
        if (o == null || !visible(o)) return err("订单不存在");
        if (l(o, "ships").isEmpty()) return err("订单尚未发货");
        List<Map> out = new ArrayList<>();
        for (Map sh : l(o, "ships")) {
            Map<String, Object> x = new LinkedHashMap<>(sh);
            x.remove("sendTime");
            x.put("selected", false);
            out.add(x);
        }
        return ok(out);
    }

    Object getExpress01(Req r) {
        for (Map o : orders) {
            Map rf = mm(o, "refund");
            if (rf != null && s(o, "uid").equals(s(r.user, "id")) && (s(rf, "id").equals(r.q("id")) || s(o, "id").equals(r.q("id")))) {
                if (rf.get("ships") == null) return err("商家尚未发货");
                return ok(rf.get("ships"));
            }
        }
        // the order detail asks by version id (row id * 10 + version no) or by order number, 申请售后 by row id: that order's parcels
        for (Map o : orders) {
            if (!s(o, "uid").equals(s(r.user, "id")) || !visible(o)) continue;
            boolean found = s(o, "orderId").equals(r.q("id")) || s(o, "id").equals(r.q("id"));
            for (int no = 1; no <= l(o, "versions").size(); no++) found |= r.q("id").equals(Long.parseLong(s(o, "id")) * 10 + no + "");
            if (found) return getExpress(r, o);
        }
        return err("售后记录不存在");
    }

    /** Tracking of a parcel, computed from the time it was sent. */
    Object orderExpress(Req r) {
        Map b = r.json();
        String sn = first(b, "deliveryId", "deliverySn");
        String sent = null, courier = first(b, "shippingI9n");
        for (Map o : orders) {
            if (!s(o, "uid").equals(s(r.user, "id"))) continue;
            for (Map sh : l(o, "ships")) if (s(sh, "deliveryId").equals(sn)) sent = s(sh, "sendTime");
            Map rf = mm(o, "refund");
            if (rf != null && sn.equals(s(rf, "repDeliverySn"))) sent = s(rf, "repTime");
        }
        if (sent == null) return err("未查询到物流信息");
        long hours;
        try {
            hours = (new Date().getTime() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sent).getTime()) / 3600000L;
        } catch (Exception e) {
            hours = 0;
        }
        String[] steps = {"快件已由" + courier + "揽收", "快件已发往转运中心", "快件到达目的地转运中心", "快递员正在派件", "快件已签收，感谢使用" + courier};
        long[] at = {0, 6, 24, 40, 48};
        List<Map> list = new ArrayList<>();
        int reached = 0;
        for (int k = 0; k < steps.length; k++) {
            if (hours < at[k]) break;
            reached = k;
            String t = time(-(hours - at[k]) / 24.0);
            list.add(0, m("time", t, "status", steps[k], "statusX", steps[k]));
        }
        String state = reached == 0 ? "0" : reached < 3 ? "1" : reached == 3 ? "2" : "3";
        return ok(m("result", m("number", sn, "expName", courier, "deliverystatus", state, "list", list)));
    }

    // ---------------------------------------------------------------- price difference

    Map spreadOrder(Map user, String updateId) {
        for (Map o : orders) {
            Map sp = mm(o, "spread");
            if (sp != null && s(o, "uid").equals(s(user, "id")) && (s(sp, "id").equals(updateId) || s(o, "orderId").equals(updateId))) return o;
        }
        return null;
    }

    Object spreadInfo(Req r) {
        Map o = spreadOrder(r.user, r.q("no"));
        if (o == null) return err("补差价记录不存在");
        Map sp = mm(o, "spread");
        List<Map> vers = new ArrayList<>();
        for (Map v : checkoutVersions(o)) vers.add(v);
        return ok(m("oldMoney", d(sp, "oldMoney"), "price", d(sp, "price"), "spreadPrice", d(sp, "spreadPrice"),
                "storeName", s(product(s(o, "product")), "storeName"), "type", i(o, "type"), "yxOrderId", s(o, "orderId"),
                "makerVersion", vers, "payType", s(sp, "payType")));
    }

    Object spreadPay(Req r, String type) {
        Map o = spreadOrder(r.user, r.q("no"));
        if (o == null) return err("补差价记录不存在");
        if (i(o, "status") != 14) return err("该订单无需补差价");
        String was = s(o, "payType");
        Map<String, Object> data = payData(o, type, d(mm(o, "spread"), "spreadPrice"));
        mm(o, "spread").put("payType", s(o, "payType"));
        o.put("payType", was);
        return ok(data);
    }

    Object spreadPayZfb(Req r) {
        return spreadPay(r, "alipay");
    }

    Object spreadPayWeiXin(Req r) {
        return spreadPay(r, "weixin");
    }

    Object spreadPaypublic(Req r) {
        Map b = r.json();
        Map o = spreadOrder(r.user, s(b, "orderId"));
        if (o == null) return err("补差价记录不存在");
        if (i(o, "status") != 14) return err("该订单无需补差价");
        List imgs = l(b, "spreadImgs");
        if (imgs.isEmpty()) return err("请至少上传1张付款凭证");
        ((List) o.get("payments")).add(m("payType", "对公转账", "payPrice", d(mm(o, "spread"), "spreadPrice"), "creatTime", now(),
                "forL", "补差价", "ofPublicImage", String.join(",", (List<String>) imgs.stream().map(Store::s).collect(Collectors.toList())),
                "state", 0));
        o.put("status", 8);
        return ok("提交成功，请等待财务审核", null);
    }

    // ---------------------------------------------------------------- after-sales

    Object refundDetails(Req r) {
        Map o = order(r.user, r.q("id"));
        if (o == null || !visible(o)) return err("订单不存在");
        List<Map> list = new ArrayList<>();
        for (Map x : members(o)) {
            Map p = product(s(x, "product"));
            list.add(m("image", s(p, "image"), "storeName", s(p, "storeName"), "price", d(x, "total"), "totalNum", s(x, "num")));
        }
        return ok(m("id", s(o, "id"), "orderId", s(o, "orderId"), "list", list, "payPrice", d(o, "payPrice")));
    }

    Object refundSubmit(Req r) {
        Map b = r.json();
        Map o = order(r.user, s(b, "id"));
        if (o == null || !visible(o)) return err("订单不存在");
        if (i(o, "paid") == 0 || d(o, "payPrice") <= 0) return err("订单未付款，不能申请售后");
        Map rf = mm(o, "refund");
        if (rf != null && i(rf, "refundStatus") == 1) return err("该订单已在售后处理中");
        int type = (int) d(b, "refundType");
        if (type < 0 || type > 3 || s(b, "refundType").isEmpty()) return err("请选择售后类型");
        double price = d(b, "refundPrice");
        if ((type == 0 || type == 1) && price <= 0) return err("请输入退款金额");
        if (price > d(o, "payPrice")) return err("退款金额不能超过实付金额¥" + fmt(d(o, "payPrice")));
        if (s(b, "refundReasonWap").trim().isEmpty()) return err("请填写售后原因");
        o.put("refund", m("id", next(), "serviceType", type, "refundState", 0, "refundStatus", 1, "refundPrice", r2(price),
                "reason", s(b, "refundReasonWap").trim(), "imgs", s(b, "refundReasonWapImg"), "createTime", now()));
        return ok("提交成功，请等待审核", null);
    }

    Map refundOrder(Map user, String id) {
        for (Map o : orders) {
            Map rf = mm(o, "refund");
            if (rf != null && s(o, "uid").equals(s(user, "id")) && visible(o)
                    && (s(rf, "id").equals(id) || s(o, "id").equals(id) || s(o, "orderId").equals(id))) return o;
        }
        return null;
    }

    Object cancelShouHou(Req r) {
        Map o = refundOrder(r.user, r.q("refundId"));
        if (o == null) return err("售后记录不存在");
        Map rf = mm(o, "refund");
        if (i(rf, "refundStatus") != 1 || i(rf, "refundState") > 1 && i(rf, "refundState") != 5) return err("售后已处理，不能取消");
        o.remove("refund");
        return ok("已取消售后", null);
    }

    Object getRefundAddress(Req r) {
        Map o = refundOrder(r.user, r.q("id"));
        if (o == null) return err("售后记录不存在");
        Map rf = mm(o, "refund");
        if (i(rf, "serviceType") != 1 && i(rf, "serviceType") != 3) return err("该售后无需退货");
        Map payee = mm(cat, "payee");
        return ok(m("id", i(rf, "id"), "orderCode", s(o, "orderId"), "refundAmount", d(rf, "refundPrice"), "serviceType", i(rf, "serviceType"),
                "reasons", s(rf, "reason"), "explainImg", s(rf, "imgs"), "state", i(rf, "refundState"), "salesState", i(rf, "refundStatus"),
                "createTime", s(rf, "createTime"), "isDel", 0, "consignee", "企印汇售后部", "phoneNumber", s(payee, "phone"),
                "address", s(payee, "address")));
    }

    Object upLogistics(Req r) {
        Map b = r.json();
        Map o = refundOrder(r.user, r.q("id"));
        if (o == null) return err("售后记录不存在");
        Map rf = mm(o, "refund");
        if (i(rf, "refundStatus") != 1 || i(rf, "refundState") != 1) return err("当前售后状态无需上传物流信息");
        if (s(b, "deliveryName").trim().isEmpty()) return err("请选择快递公司");
        if (!s(b, "deliverySn").trim().matches("[A-Za-z0-9]{8,20}")) return err("请输入正确的快递单号");
        rf.put("repType", s(b, "deliveryName").trim());
        rf.put("repDeliverySn", s(b, "deliverySn").trim());
        rf.put("repPhone", s(r.user, "username"));
        rf.put("repTime", now());
        rf.put("refundState", 2);
        return ok("提交成功", null);
    }

    // ---------------------------------------------------------------- invoices

    List<Map> titlesOf(Map user) {
        return titles.stream().filter(t -> s(t, "uid").equals(s(user, "id"))).collect(Collectors.toList());
    }

    static Map<String, Object> billOf(Map t) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : List.of("invoiceTitle", "taxNum", "email", "openAccount", "bankAccount", "address", "phone")) out.put(k, s(t, k));
        out.put("billType", s(t, "billType").isEmpty() ? "2" : s(t, "billType"));
        return out;
    }

    static String checkTitle(Map b) {
        if (s(b, "invoiceTitle").trim().isEmpty()) return "请输入发票抬头";
        if (!s(b, "taxNum").trim().matches("[0-9A-Z]{15,20}")) return "请输入正确的税号";
        if (!s(b, "email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "请输入正确的邮箱";
        return null;
    }

    Object billinfoUser(Req r) {
        List<Map> out = new ArrayList<>();
        for (Map t : page(titlesOf(r.user), r.q("page"), r.q("pageSize"))) {
            Map<String, Object> v = billOf(t);
            v.put("id", s(t, "id"));
            v.put("select", false);
            out.add(v);
        }
        return m("status", 200, "msg", "操作成功", "content", out, "totalElements", titlesOf(r.user).size());
    }

    Object newBillinfo(Req r) {
        Map b = r.json();
        if (checkTitle(b) != null) return "false";
        Map<String, Object> t = billOf(b);
        t.put("id", next());
        t.put("uid", s(r.user, "id"));
        titles.add(t);
        return "true";
    }

    Object eidtBillinfo(Req r) {
        Map b = r.json();
        Map t = null;
        for (Map x : titlesOf(r.user)) if (s(x, "id").equals(s(b, "id"))) t = x;
        if (t == null || checkTitle(b) != null) return "false";
        t.putAll(billOf(b));
        return "true";
    }

    Object deleteBillinfo(Req r) {
        List<Object> ids = r.array();
        if (ids == null || ids.isEmpty()) return err("请选择要删除的发票信息");
        List<String> keys = ids.stream().map(Store::s).collect(Collectors.toList());
        if (!titles.removeIf(t -> s(t, "uid").equals(s(r.user, "id")) && keys.contains(s(t, "id")))) return err("发票信息不存在");
        return ok("删除成功", null);
    }

    Object getInvoice(Req r) {
        String key = r.q("invoiceType").trim();
        List<Map> out = new ArrayList<>();
        if (key.length() >= 2) {
            for (Map c : l(cat, "companies")) {
                if (s(c, "unitName").contains(key)) out.add(m("unitName", s(c, "unitName"), "unitTaxNo", s(c, "unitTaxNo")));
            }
        }
        return ok(m("data", out));
    }

    Object billInfoSubmit(Req r) {
        Map b = r.json();
        Map o = order(r.user, first(b, "orderId", "id", "uni"));
        if (o == null || !visible(o)) return err("订单不存在");
        if (i(o, "paid") == 0) return err("订单付款后才能申请开票");
        if ("true".equals(s(o, "openBill")) && invoiceOf(o) != null) return err("该订单已申请开票");
        String bad = checkTitle(b);
        if (bad != null) return err(bad);
        o.put("openBill", "true");
        o.put("bill", billOf(b));
        invoices.add(m("id", next(), "uid", s(r.user, "id"), "orderId", s(o, "orderId"), "orderRowId", s(o, "id"), "state", 0,
                "createTime", now(), "bill", billOf(b), "price", d(o, "payPrice")));
        return ok("开票申请已提交", null);
    }

    Map invoiceOf(Map o) {
        for (Map v : invoices) if (s(v, "orderId").equals(s(o, "orderId")) && !Boolean.TRUE.equals(v.get("deleted"))) return v;
        return null;
    }

    Object getBillInfoList(Req r) {
        String type = r.q("status");
        List<Map> out = new ArrayList<>();
        for (Map v : invoices) {
            if (!s(v, "uid").equals(s(r.user, "id")) || Boolean.TRUE.equals(v.get("deleted"))) continue;
            if (!type.isEmpty() && !type.equals("-1") && !type.equals(s(v, "state"))) continue;
            Map o = order(r.user, s(v, "orderId"));
            Map p = o == null ? null : product(s(o, "product"));
            Map<String, Object> x = new LinkedHashMap<>(mm(v, "bill"));
            // one id for 查看, 详情 (OrderDetailActivity) and 删除: the order's
            x.put("id", s(v, "orderRowId"));
            x.put("orderId", s(v, "orderId"));
            x.put("orderRowId", s(v, "orderRowId"));
            x.put("state", i(v, "state"));
            x.put("stateName", i(v, "state") == 1 ? "已开票" : "未开票");
            x.put("price", d(v, "price"));
            x.put("createTime", s(v, "createTime"));
            x.put("storeName", s(p, "storeName"));
            x.put("image", s(p, "image"));
            out.add(x);
        }
        out.sort(Comparator.comparing(x -> s((Map) x, "createTime")).reversed());
        return ok(page(out, r.q("page"), r.q("pageSize")));
    }

    Object billInfoDel(Req r) {
        for (Map v : invoices) {
            if (s(v, "orderRowId").equals(r.q("id")) && s(v, "uid").equals(s(r.user, "id")) && !Boolean.TRUE.equals(v.get("deleted"))) {
                if (i(v, "state") == 0) return err("发票开具中，不能删除");
                v.put("deleted", true);
                return ok("删除成功", "删除成功");
            }
        }
        return err("发票不存在");
    }

    // ---------------------------------------------------------------- messages

    Object getNotification(Req r) {
        List<Map> out = new ArrayList<>();
        for (Map x : notices) {
            if (!s(x, "uid").equals(s(r.user, "id"))) continue;
            if (!r.q("type").isEmpty() && !r.q("type").equals("0") && !r.q("type").equals(s(x, "type"))) continue;
            Map<String, Object> v = new LinkedHashMap<>(x);
            v.remove("uid");
            out.add(v);
        }
        out.sort(Comparator.comparing(x -> s((Map) x, "createTime")).reversed());
        return ok(page(out, r.q("page"), r.q("pageSize")));
    }
}
