// Replacement server standing in for the app's backend (the recycling company's server): its 50 endpoints, state in memory, seed from seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend as a small in-process HTTP server: parameters come in the query string (form fields for
 * the avatar upload), every answer is HTTP 200 with {code, message, result}; 200 success, 100 not logged in,
 * 101 a refused request, 102 and 500 where the app gives them a meaning.
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Object LOCK = new Object();
    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer server;

    // state
    private static JsonObject seed;
    private static final Map<String, JsonObject> models = new LinkedHashMap<>();
    private static final List<User> users = new ArrayList<>();
    private static final List<Order> orders = new ArrayList<>();
    private static final List<Ticket> tickets = new ArrayList<>();
    private static final List<Prize> prizes = new ArrayList<>();
    private static final List<UserPrize> userPrizes = new ArrayList<>();
    private static final List<JsonObject> feedbacks = new ArrayList<>();
    private static final List<JsonObject> withdrawals = new ArrayList<>();
    private static final Map<String, String> smsCodes = new HashMap<>();   // phone -> last code
    private static final Map<String, Long> smsExpiry = new HashMap<>();    // phone -> valid until
    private static final Map<String, String> tokens = new HashMap<>();     // token -> userId
    private static final Map<String, String> thirdBindings = new HashMap<>(); // "thirdType:openid" -> userId
    private static final Map<String, byte[]> uploads = new HashMap<>();    // "upload/x.jpg" -> picture
    private static final Random random = new Random();
    private static String saleEnd;
    private static volatile boolean down;
    private static int seq = 1000;

    static class User {
        String id, phone, password, userName = "", sex = "", photo = "", userCode, inviterId, account = "";
        int integral;
        double price, freezePrice;
        Address address;
    }

    static class Address {
        String id, name, phone, postCity, postAddress;
    }

    static class Order {
        String id, userId, orderNum, phoneId, phoneName, photo, proids, initialPrice, endPrice = "", ticketId,
                ticketPrice = "", postType, watchType, tuihuiPostNum = "", createDate, updateDate,
                name, phone, provincename, cityname, expareaname, address, postCode, postNum;
        int orderType, prevType;
        List<Trace> traces = new ArrayList<>();
        JsonObject report;
    }

    static class Trace {
        String acceptTime, acceptStation;

        Trace() {
        }

        Trace(String acceptTime, String acceptStation) {
            this.acceptTime = acceptTime;
            this.acceptStation = acceptStation;
        }
    }

    /** A voucher: unclaimed while ticketType is null, then "1" cash (price = priceOne) or "2" add-price (priceTwo). */
    static class Ticket {
        String id, userId, text, ticketType, price, priceOne, priceTwo, useLeft, useRight, endTime, orderId;
        int days;
        boolean used;
    }

    static class Prize {
        String id, prizeName, photo, kind;
        double value;
        int weight;
    }

    static class UserPrize {
        String userId, prizeName, createDate, type;
    }

    static class Req {
        final Map<String, String> q = new HashMap<>();
        String host;
        byte[] file;

        String p(String name) {
            return q.get(name);
        }
    }

    interface Route {
        JsonObject run(Req r) throws Exception;
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free port) and returns the bound port; later calls return the same port. */
    public static synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        try {
            load();
            routes();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            // started from a daemon thread so that its dispatcher thread is a daemon too: a test JVM can end
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to this phone (what the user reads on the phone), or null. */
    public static String lastCode(String phone) {
        synchronized (LOCK) {
            return smsCodes.get(phone);
        }
    }

    /** The recycler's inspection of an order, done outside the app: it gets its final price and waits for the user (3 已确认). */
    public static void inspect(String orderNum, String endPrice) {
        synchronized (LOCK) {
            for (Order o : orders) {
                if (!o.orderNum.equals(orderNum)) continue;
                o.endPrice = endPrice;
                o.orderType = 3;
                o.updateDate = now();
            }
        }
    }

    /** While on, every endpoint answers 503, as a server that is down or overloaded does. */
    public static void outage(boolean on) {
        down = on;
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Replacement backend listening on http://127.0.0.1:" + port + "/ (seed account 13800000000 / 123456)");
        while (true) {
            try {
                Thread.sleep(Long.MAX_VALUE); // the server's threads are daemons: keep the JVM running
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    private static void routes() {
        // accounts
        on("queryYZM", r -> {
            String phone = r.p("phoneNumber");
            if (phone == null || !phone.matches("\\d{11}")) return fail("请填写正确的手机号码");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            smsExpiry.put(phone, System.currentTimeMillis() + SMS_VALID_MS);
            System.out.println("[短信] " + phone + " 验证码：" + code + "（5分钟内有效）");
            return ok(null);
        });
        on("accountApplication", r -> {
            String phone = r.p("phoneNumber");
            if (phone == null || !phone.matches("\\d{11}")) return fail("请填写正确的手机号码");
            if (empty(r.p("passWord"))) return fail("密码不能为空");
            if (userByPhone(phone) != null) return fail("该手机号已注册");
            User inviter = null;
            if (!empty(r.p("friendCode")) && (inviter = inviter(r.p("friendCode"))) == null) return fail("邀请码不存在");
            if (!useCode(phone, r.p("iscode"))) return fail("验证码错误或已过期");
            User u = newUser(phone, inviter);
            u.password = hash(r.p("passWord"));
            return ok(login(r, u));
        });
        on("login", r -> {
            User u = userByPhone(r.p("phoneNumber"));
            if (u == null || u.password == null || !u.password.equals(hash(r.p("passWord")))) return fail("手机号或密码错误");
            return ok(login(r, u));
        });
        on("updatePassword", r -> {
            User u = userByPhone(r.p("phoneNumber"));
            if (u == null) return fail("该手机号未注册");
            if (empty(r.p("newPassWord"))) return fail("密码不能为空");
            if (!useCode(u.phone, r.p("iscode"))) return fail("验证码错误或已过期");
            u.password = hash(r.p("newPassWord"));
            return ok(null);
        });
        on("thirdLogin", r -> {
            if (empty(r.p("openId"))) return fail("授权信息不完整");
            User u = user(thirdBindings.get(Integer.parseInt(r.p("thirdType")) + ":" + r.p("openId")));
            return u == null ? reply(200, 0, null) : reply(200, 1, login(r, u));
        });
        on("thirdBind", r -> {
            int thirdType = Integer.parseInt(r.p("thirdType"));
            String phone = r.p("phoneNumber"), sex = r.p("sex");
            if (empty(r.p("openid")) || (thirdType != 1 && thirdType != 2)) return fail("授权信息不完整");
            if (phone == null || !phone.matches("\\d{11}")) return fail("请填写正确的手机号码");
            User u = userByPhone(phone), inviter = null;
            if (u == null && !empty(r.p("friendCode")) && (inviter = inviter(r.p("friendCode"))) == null) return fail("邀请码不存在");
            if (!useCode(phone, r.p("iscode"))) return fail("验证码错误或已过期");
            if (u == null) u = newUser(phone, inviter);
            if (empty(u.userName) && r.p("nickname") != null) u.userName = r.p("nickname");
            if (empty(u.photo) && r.p("headimgurl") != null) u.photo = r.p("headimgurl");
            if (empty(u.sex) && ("1".equals(sex) || "2".equals(sex))) u.sex = sex;
            thirdBindings.put(thirdType + ":" + r.p("openid"), u.id);
            return ok(login(r, u));
        });
        on("updatePhone", r -> {
            User u = userByPhone(r.p("phoneNumber"));
            String newPhone = r.p("newPhone");
            if (u == null) return fail("原手机号未注册");
            if (newPhone == null || !newPhone.matches("\\d{11}")) return fail("请填写正确的手机号码");
            User other = userByPhone(newPhone);
            if (other != null && other != u) return fail("该手机号已被其他账号使用");
            if (!useCode(newPhone, r.p("iscode"))) return fail("验证码错误或已过期");
            u.phone = newPhone;
            return ok(newPhone);
        });
        onUser("app/getUserData", (r, u) -> ok(o("id", u.id, "phone", u.phone, "photo", url(r, u.photo), "sex", u.sex,
                "userCode", u.userCode, "userName", u.userName)));
        onUser("app/updateUserData", (r, u) -> {
            String name = r.p("userName"), sex = r.p("sex");
            if (name == null && sex == null) return fail("没有要修改的内容");
            if (name != null && name.trim().isEmpty()) return fail("名字不能为空");
            if (sex != null && !sex.equals("1") && !sex.equals("2")) return fail("性别不正确");
            if (name != null) u.userName = name.trim();
            if (sex != null) u.sex = sex;
            return ok(null);
        });
        onUser("app/updateUserPhoto", (r, u) -> {
            if (r.file == null || r.file.length == 0) return fail("请选择图片");
            boolean png = r.file.length > 1 && r.file[0] == (byte) 0x89 && r.file[1] == 'P';
            String path = "upload/" + u.id + "_" + (++seq) + (png ? ".png" : ".jpg");
            uploads.put(path, r.file);
            u.photo = url(r, path);
            return reply(200, "上传成功", null);
        });

        // content
        on("app/getScrollbar", r -> ok(seed.get("scrollbar")));
        on("app/getShufflingPhoto", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("photo", url(r, s(b, "photo")));
                list.add(b);
            }
            return ok(list);
        });
        on("app/getNews", r -> ok(articles(r, 3)));
        on("app/getAllNews", r -> ok(articles(r, Integer.MAX_VALUE)));
        on("app/getActivity", r -> {
            List<JsonObject> phones = new ArrayList<>();
            if (saleRunning()) {
                for (JsonElement e : seed.getAsJsonObject("activity").getAsJsonArray("phones")) {
                    JsonObject a = e.getAsJsonObject(), m = models.get(s(a, "id"));
                    phones.add(o("id", s(m, "id"), "name", s(m, "name"), "photo", url(r, s(m, "photo")), "bId", s(m, "bId"),
                            "type", m.get("type").getAsInt(), "price", s(a, "price"), "hotPrice", s(a, "hotPrice")));
                }
            }
            return ok(o("endTime", saleEnd, "aiwoPhones", phones));
        });
        on("app/getProcess", r -> {
            JsonElement photo = seed.getAsJsonObject("process").get(String.valueOf(r.p("type")));
            List<JsonObject> list = new ArrayList<>();
            if (photo != null) list.add(o("type", r.p("type"), "photo", url(r, photo.getAsString())));
            return ok(list);
        });
        on("app/getInvitation", r -> ok(url(r, seed.get("invitation").getAsString())));
        onUser("app/getCustomerPhone", (r, u) -> ok(o("phone", seed.get("customerPhone").getAsString())));
        onUser("app/addFeedback", (r, u) -> {
            if (empty(r.p("name")) || empty(r.p("phone")) || empty(r.p("feedback"))) return fail("请填写完整的反馈信息");
            feedbacks.add(o("userId", u.id, "name", r.p("name"), "phone", r.p("phone"), "feedback", r.p("feedback"),
                    "feedbacktwo", r.p("feedbacktwo"), "createDate", now()));
            return reply(200, "提交成功", null);
        });

        // catalogue and valuation
        on("app/getBrand", r -> {
            int type = Integer.parseInt(r.p("type"));
            if (type != 1 && type != 2) return fail("类型不正确");
            List<JsonObject> brands = new ArrayList<>(), hot = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("brands")) {
                String bId = s(e.getAsJsonObject(), "id");
                for (JsonObject m : models.values()) {
                    if (m.get("type").getAsInt() == type && s(m, "bId").equals(bId)) {
                        brands.add(o("id", bId, "name", s(e.getAsJsonObject(), "name"), "isNewRecord", false));
                        break;
                    }
                }
            }
            for (JsonObject m : models.values())
                if (m.get("type").getAsInt() == type && m.get("hot").getAsBoolean()) hot.add(model(r, m));
            return ok(o("hot", "热门", "aiwoBrands", brands, "aiwoPhones", hot));
        });
        on("app/getPhone", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : models.values()) if (s(m, "bId").equals(r.p("bId"))) list.add(model(r, m));
            return ok(list);
        });
        on("app/selectPhone", r -> {
            String key = r.p("name") == null ? "" : r.p("name").trim().toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : models.values())
                if (!key.isEmpty() && s(m, "name").toLowerCase().contains(key)) list.add(model(r, m));
            return ok(orEmpty(list));
        });
        on("app/getProblem", r -> {
            JsonObject m = models.get(r.p("phoneId"));
            return m == null ? fail("机型不存在") : ok(questions(m));
        });
        on("app/getEvaluate", r -> {
            JsonObject m = models.get(r.p("phoneId"));
            if (m == null) return fail("机型不存在");
            double price = Math.max(0, round2(Double.parseDouble(r.p("allPrice")) + premium(m)));
            return ok(o("phoneId", s(m, "id"), "phoneName", s(m, "name"), "endPrice", price));
        });
        onUser("app/addOrder", (r, u) -> {
            JsonObject m = models.get(r.p("phoneId"));
            if (m == null) return fail("机型不存在");
            double endPrice = Double.parseDouble(r.p("endPrice"));
            String postType = r.p("postType"), problem = checkAnswers(m, r.p("proids"));
            if (problem != null) return fail(problem);
            if (!"1".equals(postType) && !"2".equals(postType)) return fail("请选择寄送方式");
            if (postType.equals("1") && (empty(r.p("name")) || empty(r.p("phone")) || empty(r.p("provincename"))
                    || empty(r.p("cityname")) || empty(r.p("address")))) return fail("请填写完整的取件信息");
            Ticket t = null;
            if (!empty(r.p("ticketId"))) {
                t = ticket(u, r.p("ticketId"));
                if (t == null || !"2".equals(t.ticketType) || t.used || expired(t)) return fail("优惠券不可用");
                double ticketPrice = Double.parseDouble(r.p("ticketPrice"));
                if (Math.abs(ticketPrice - Double.parseDouble(t.price)) > 0.005) return fail("优惠券金额不符");
                if (!inRange(t, endPrice - ticketPrice)) return fail("订单金额不在优惠券使用范围内");
            }
            Order o = new Order();
            o.id = newId();
            o.userId = u.id;
            o.orderNum = "HS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
            o.phoneId = s(m, "id");
            o.phoneName = s(m, "name");
            o.photo = s(m, "photo");
            o.proids = r.p("proids");
            o.initialPrice = r.p("endPrice");
            o.postType = postType;
            o.orderType = 1;
            o.createDate = o.updateDate = now();
            if (t != null) {
                t.used = true;
                t.orderId = o.id;
                o.ticketId = t.id;
                o.ticketPrice = t.price;
            }
            if (postType.equals("1")) {
                o.name = r.p("name");
                o.phone = r.p("phone");
                o.provincename = r.p("provincename");
                o.cityname = r.p("cityname");
                o.expareaname = r.p("expareaname") == null ? "" : r.p("expareaname");
                o.address = r.p("address");
                o.watchType = "1";
                o.traces.add(new Trace(o.createDate, "已预约顺丰速运上门取件，取件地址：" + o.provincename + o.cityname
                        + o.expareaname + o.address + "，联系人：" + o.name + " " + o.phone));
            } else {
                o.watchType = "2";
            }
            orders.add(o);
            return reply(200, "生成订单成功", null);
        });

        // vouchers
        onUser("app/getTicket", (r, u) -> {
            double price = Double.parseDouble(r.p("endPrice"));
            List<JsonObject> list = new ArrayList<>();
            for (Ticket t : tickets)
                if (t.userId.equals(u.id) && "2".equals(t.ticketType) && !t.used && !expired(t) && inRange(t, price))
                    list.add(o("id", t.id, "ticketType", t.ticketType, "price", t.price, "priceOne", Double.parseDouble(t.priceOne),
                            "priceTwo", Double.parseDouble(t.priceTwo), "useLeft", t.useLeft, "useRight", t.useRight, "endTime", t.endTime));
            return ok(orEmpty(list));
        });
        onUser("app/useTicket", (r, u) -> {
            Ticket t = ticket(u, r.p("ticketId"));
            if (t == null || t.ticketType == null) return fail("优惠券不存在");
            if (!t.ticketType.equals("1")) return fail("加价券只允许在下单时使用");
            if (t.used) return fail("优惠券已使用");
            if (expired(t)) return fail("优惠券已过期");
            t.used = true;
            u.price = round2(u.price + Double.parseDouble(t.price));
            return reply(200, "使用成功", null);
        });
        onUser("app/getChooseTicket", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Ticket t : waiting(u))
                list.add(o("text", t.text, "aiwoUserTicket", o("id", t.id, "priceOne", t.priceOne, "priceTwo", t.priceTwo, "endTime", t.endTime)));
            return ok(orEmpty(list));
        });
        onUser("app/chooseTicket", (r, u) -> {
            Ticket t = ticket(u, r.p("ticketId"));
            String type = r.p("ticketType");
            if (t == null || expired(t)) return fail("优惠券不存在");
            if (t.ticketType != null) return fail("该券已领取");
            if (!"1".equals(type) && !"2".equals(type)) return fail("请选择现金券或加价券");
            t.ticketType = type;
            t.price = type.equals("1") ? t.priceOne : t.priceTwo;
            return reply(200, "领取成功", null);
        });
        onUser("app/getAllTicket", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Ticket t : tickets)
                if (t.userId.equals(u.id) && t.ticketType != null && !t.used && !expired(t))
                    list.add(o("id", t.id, "ticketType", t.ticketType, "price", t.price, "useLeft", t.useLeft,
                            "useRight", t.useRight, "endTime", t.endTime));
            return ok(o("size", waiting(u).size(), "aiwoUserTickets", list));
        });
        onUser("app/getNumber", (r, u) -> ok(o("size", waiting(u).size())));

        // wallet and rewards
        onUser("app/getWallet", (r, u) -> ok(wallet(u)));
        onUser("app/addAccount", (r, u) -> {
            if (empty(r.p("account"))) return fail("请填写支付宝账号");
            u.account = r.p("account").trim();
            return ok(wallet(u));
        });
        onUser("app/addWithdrawal", (r, u) -> {
            double amount = round2(Double.parseDouble(r.p("price")));
            if (empty(u.account)) return reply(102, "请先绑定支付宝账户", null);
            if (amount <= 0) return reply(102, "提现金额不正确", null);
            if (amount > u.price + 0.001) return reply(102, "可提现金额不足", null);
            u.price = round2(u.price - amount);
            u.freezePrice = round2(u.freezePrice + amount);
            withdrawals.add(o("userId", u.id, "price", amount, "account", u.account, "createDate", now(), "state", "1"));
            return reply(200, "提现申请已提交，等待审核", null);
        });
        onUser("app/getPrize", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Prize p : prizes) list.add(o("id", p.id, "prizeName", p.prizeName, "photo", url(r, p.photo)));
            return ok(o("integral", u.integral, "aiwoPrizes", list));
        });
        onUser("app/luckyDraw", (r, u) -> {
            if (u.integral < 10) return reply(102, "积分不足", null);
            u.integral -= 10;
            int total = 0, i = 0;
            for (Prize p : prizes) total += p.weight;
            for (int n = random.nextInt(total); n >= prizes.get(i).weight; i++) n -= prizes.get(i).weight;
            Prize p = prizes.get(i);
            if (p.kind.equals("points")) u.integral += (int) p.value;
            if (p.kind.equals("cash")) u.price = round2(u.price + p.value);
            if (!p.kind.equals("none")) {
                UserPrize w = new UserPrize();
                w.userId = u.id;
                w.prizeName = p.prizeName;
                w.createDate = now();
                w.type = p.kind.equals("goods") ? "1" : "2"; // points and cash are paid out at once
                userPrizes.add(w);
            }
            return reply(200, p.prizeName, i + 1); // 1-based position in getPrize's list
        });
        onUser("app/getUserPrize", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = userPrizes.size() - 1; i >= 0; i--) {
                UserPrize w = userPrizes.get(i);
                if (w.userId.equals(u.id)) list.add(o("prizeName", w.prizeName, "createDate", w.createDate, "type", w.type));
            }
            list.sort((a, b) -> s(b, "createDate").compareTo(s(a, "createDate"))); // newest first
            return ok(list.isEmpty() ? "" : o("aiwoUserPrizes", list));
        });

        // orders
        onUser("app/getUserOrder", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Order o : sortedOrders()) if (o.userId.equals(u.id)) list.add(order(r, o));
            return ok(orEmpty(list));
        });
        onUser("app/getFriendOrder", (r, u) -> {
            List<JsonObject> list = new ArrayList<>();
            for (Order o : sortedOrders()) {
                User friend = user(o.userId);
                if (u.id.equals(friend.inviterId)) {
                    JsonObject j = order(r, o);
                    j.addProperty("userName", friend.userName);
                    j.addProperty("userPhoto", url(r, friend.photo));
                    list.add(j);
                }
            }
            return ok(orEmpty(list));
        });
        on("app/getPostCodeList", r -> ok(seed.get("carriers")));
        onUser("app/addPostCode", (r, u) -> {
            Order o = order(u, r.p("orderId"), false);
            String code = r.p("postCode"), num = r.p("postNum"), carrier = null;
            if (o == null) return fail("订单不存在");
            if (empty(num)) return fail("请填写快递单号");
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("carriers").entrySet())
                if (e.getValue().getAsString().equals(code)) carrier = e.getKey();
            if (carrier == null) return fail("请选择快递公司");
            if (!"2".equals(o.watchType)) return fail("该订单已录入快递单号");
            o.postCode = code;
            o.postNum = num.trim();
            o.watchType = "1";
            o.updateDate = now();
            o.traces.add(0, new Trace(o.updateDate, carrier + " " + o.postNum + "：已录入快递单号，等待快递揽收"));
            return ok(o.traces);
        });
        onUser("app/queryPostDetail", (r, u) -> {
            Order o = order(u, r.p("orderId"), true);
            if (o == null) return fail("订单不存在");
            return ok(o.traces.isEmpty() ? "" : o.traces);
        });
        onUser("app/getAssessment", (r, u) -> {
            Order o = order(u, r.p("orderId"), true);
            if (o == null) return fail("订单不存在");
            if (o.report == null) return reply(102, "检测报告尚未生成", "");
            JsonObject rep = o.report.deepCopy();
            JsonArray photos = new JsonArray();
            for (JsonElement e : o.report.getAsJsonArray("photos")) photos.add(url(r, e.getAsString()));
            List<String> answers = new ArrayList<>();
            for (String id : o.proids.split(",")) {
                for (JsonObject q : questions(models.get(o.phoneId)))
                    for (JsonElement a : q.getAsJsonArray("aiwoCopyAnswers"))
                        if (s(a.getAsJsonObject(), "id").equals(id)) answers.add(s(a.getAsJsonObject(), "answer"));
            }
            rep.addProperty("phoneName", o.phoneName);
            rep.add("photos", photos);
            rep.add("proList", j(answers));
            return ok(rep);
        });
        onUser("app/confirmUserOrder", (r, u) -> {
            Order o = order(u, r.p("orderId"), false);
            if (o == null) return fail("订单不存在");
            if (o.orderType != 3) return fail("订单当前状态不能确认");
            o.orderType = 4;
            o.updateDate = now();
            u.price = round2(u.price + Double.parseDouble(o.endPrice));
            u.integral += 10; // every completed order earns points for the wheel
            return reply(200, "确认成功", null);
        });
        onUser("app/cancelUserOrder", (r, u) -> {
            Order o = order(u, r.p("orderId"), false);
            if (o == null) return fail("订单不存在");
            if (o.orderType < 1 || o.orderType > 3) return fail("订单当前状态不能取消");
            o.prevType = o.orderType;
            o.orderType = 6;
            o.updateDate = now();
            return reply(200, "已申请退回", null);
        });
        onUser("app/HuifuUserOrder", (r, u) -> {
            Order o = order(u, r.p("orderId"), false);
            if (o == null) return fail("订单不存在");
            if (o.orderType != 6) return fail("订单当前状态不能恢复");
            o.orderType = o.prevType == 0 ? 1 : o.prevType;
            o.updateDate = now();
            return reply(200, "订单恢复成功", null);
        });

        // addresses
        on("app/getCompanyAddress", r -> ok(seed.get("companyAddress")));
        onUser("app/addPostAddress", (r, u) -> {
            if (empty(r.p("name")) || empty(r.p("phone")) || empty(r.p("postCity")) || empty(r.p("postAddress")))
                return fail("请填写完整的地址");
            Address a = new Address();
            a.id = newId();
            a.name = r.p("name");
            a.phone = r.p("phone");
            a.postCity = r.p("postCity");
            a.postAddress = r.p("postAddress");
            u.address = a; // one address per user: a new one replaces the old
            return reply(200, "保存成功", null);
        });
        onUser("app/getPostAddress", (r, u) -> {
            Address a = u.address;
            return ok(a == null ? "" : o("id", a.id, "name", a.name, "phone", a.phone, "postCity", a.postCity, "postAddress", a.postAddress));
        });
        onUser("app/deletePostAddress", (r, u) -> {
            if (u.address == null || !u.address.id.equals(r.p("id"))) return fail("地址不存在");
            u.address = null;
            return reply(200, "删除成功", null);
        });
    }

    // ---------------------------------------------------------------- data

    private static void load() throws IOException {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        }
        for (JsonElement e : seed.getAsJsonArray("models")) models.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        users.addAll(GSON.<List<User>>fromJson(seed.get("users"), new TypeToken<List<User>>() {}.getType()));
        orders.addAll(GSON.<List<Order>>fromJson(seed.get("orders"), new TypeToken<List<Order>>() {}.getType()));
        tickets.addAll(GSON.<List<Ticket>>fromJson(seed.get("tickets"), new TypeToken<List<Ticket>>() {}.getType()));
        prizes.addAll(GSON.<List<Prize>>fromJson(seed.get("prizes"), new TypeToken<List<Prize>>() {}.getType()));
        userPrizes.addAll(GSON.<List<UserPrize>>fromJson(seed.get("userPrizes"), new TypeToken<List<UserPrize>>() {}.getType()));
        for (User u : users) u.password = hash(u.password);
        for (Order o : orders) {
            JsonObject m = models.get(o.phoneId);
            o.phoneName = s(m, "name");
            o.photo = s(m, "photo");
            if (o.updateDate == null) o.updateDate = o.createDate;
        }
        for (Ticket t : tickets) t.endTime = time(t.days);
        saleEnd = time(seed.getAsJsonObject("activity").get("days").getAsInt());
    }

    private static User newUser(String phone, User inviter) {
        User u = new User();
        u.id = newId();
        u.phone = phone;
        do {
            u.userCode = Integer.toString(60466176 + random.nextInt(1000000000), 36).toUpperCase();
        } while (inviter(u.userCode) != null);
        u.inviterId = inviter == null ? null : inviter.id;
        JsonObject gift = seed.getAsJsonObject("newUser");
        u.integral = gift.get("integral").getAsInt();
        for (Ticket t : GSON.<List<Ticket>>fromJson(gift.get("tickets"), new TypeToken<List<Ticket>>() {}.getType())) {
            t.id = newId();
            t.userId = u.id;
            t.endTime = time(t.days);
            tickets.add(t);
        }
        users.add(u);
        return u;
    }

    /** Issues a new token (earlier ones stay valid) and gives the user as the login screens read it. */
    private static JsonObject login(Req r, User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return o("id", u.id, "phone", u.phone, "photo", url(r, u.photo), "sex", u.sex, "token", token, "userName", u.userName, "userCode", u.userCode);
    }

    private static boolean useCode(String phone, String code) {
        Long until = smsExpiry.get(phone);
        if (code == null || until == null || until < System.currentTimeMillis() || !code.trim().equals(smsCodes.get(phone))) return false;
        smsExpiry.put(phone, 0L); // a code works once
        return true;
    }

    private static User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    private static User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** The inviter named by an invite code: another user's userCode, or their phone. */
    private static User inviter(String code) {
        for (User u : users) if (u.userCode.equalsIgnoreCase(code.trim()) || u.phone.equals(code.trim())) return u;
        return null;
    }

    private static User auth(Req r) {
        String id = r.p("userId"), token = r.p("token");
        return id == null || token == null || !id.equals(tokens.get(token)) ? null : user(id);
    }

    /** The user's own order, or (when friends count) one of a user they invited. */
    private static Order order(User u, String id, boolean friends) {
        for (Order o : orders) {
            if (!o.id.equals(id)) continue;
            if (o.userId.equals(u.id) || (friends && u.id.equals(user(o.userId).inviterId))) return o;
        }
        return null;
    }

    private static List<Order> sortedOrders() {
        List<Order> list = new ArrayList<>(orders);
        list.sort((a, b) -> a.createDate.equals(b.createDate) ? Integer.parseInt(b.id) - Integer.parseInt(a.id) : b.createDate.compareTo(a.createDate));
        return list;
    }

    private static Ticket ticket(User u, String id) {
        for (Ticket t : tickets) if (t.id.equals(id) && t.userId.equals(u.id)) return t;
        return null;
    }

    /** Vouchers received but not yet claimed as cash or add-price. */
    private static List<Ticket> waiting(User u) {
        List<Ticket> list = new ArrayList<>();
        for (Ticket t : tickets) if (t.userId.equals(u.id) && t.ticketType == null && !t.used && !expired(t)) list.add(t);
        return list;
    }

    private static boolean expired(Ticket t) {
        return t.endTime.compareTo(now()) < 0;
    }

    private static boolean inRange(Ticket t, double price) {
        return Double.parseDouble(t.useLeft) <= price + 0.001 && price <= Double.parseDouble(t.useRight) + 0.001;
    }

    private static boolean saleRunning() {
        return saleEnd.compareTo(now()) > 0;
    }

    /** What a model of the running sale earns on top of its valuation. */
    private static double premium(JsonObject m) {
        if (!saleRunning()) return 0;
        for (JsonElement e : seed.getAsJsonObject("activity").getAsJsonArray("phones")) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "id").equals(s(m, "id"))) return Double.parseDouble(s(a, "hotPrice")) - Double.parseDouble(s(a, "price"));
        }
        return 0;
    }

    /** A model's questionnaire: its own capacity question (answer ids = model id + n) first, then the shared ones. */
    private static List<JsonObject> questions(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> versions = new ArrayList<>();
        JsonArray vs = m.getAsJsonArray("versions");
        for (int i = 0; i < vs.size(); i++) {
            JsonArray v = vs.get(i).getAsJsonArray();
            versions.add(o("id", s(m, "id") + (i + 1), "answer", v.get(0).getAsString(), "price", v.get(1).getAsString(), "selectStaus", false));
        }
        list.add(o("id", "0", "problem", seed.get("versionProblem").getAsString(), "protype", "1", "aiwoCopyAnswers", versions));
        JsonArray qs = seed.getAsJsonArray("questions");
        for (int i = 0; i < qs.size(); i++) {
            JsonObject q = qs.get(i).getAsJsonObject();
            List<JsonObject> answers = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("answers")) {
                JsonArray a = e.getAsJsonArray();
                answers.add(o("id", a.get(0).getAsString(), "answer", a.get(1).getAsString(), "price", a.get(2).getAsString(), "selectStaus", false));
            }
            list.add(o("id", String.valueOf(i + 1), "problem", s(q, "problem"), "protype", s(q, "protype"), "aiwoCopyAnswers", answers));
        }
        return list;
    }

    /** Checks the chosen answer ids of an order: all of this model, one per single-choice question, none refused. */
    private static String checkAnswers(JsonObject m, String proids) {
        List<String> chosen = new ArrayList<>();
        for (String id : (proids == null ? "" : proids).split(",")) if (!id.trim().isEmpty()) chosen.add(id.trim());
        int known = 0;
        for (JsonObject q : questions(m)) {
            int picked = 0;
            for (JsonElement e : q.getAsJsonArray("aiwoCopyAnswers")) {
                JsonObject a = e.getAsJsonObject();
                if (!chosen.contains(s(a, "id"))) continue;
                picked++;
                // As the app values: a non-numeric single-choice price counts 0 except for brands 2 and 6.
                boolean refuses = !s(q, "protype").equals("1") || s(m, "bId").equals("2") || s(m, "bId").equals("6");
                if (refuses && !s(a, "price").matches("-?\\d+(\\.\\d+)?")) return s(a, "price");
            }
            if (s(q, "protype").equals("1") && picked != 1) return "请选择" + s(q, "problem");
            known += picked;
        }
        return known == chosen.size() ? null : "估价选项不属于该机型";
    }

    // ---------------------------------------------------------------- JSON shapes

    private static JsonObject model(Req r, JsonObject m) {
        double top = 0;
        for (JsonElement v : m.getAsJsonArray("versions")) top = Math.max(top, Double.parseDouble(v.getAsJsonArray().get(1).getAsString()));
        return o("id", s(m, "id"), "name", s(m, "name"), "photo", url(r, s(m, "photo")), "bId", s(m, "bId"),
                "type", m.get("type").getAsInt(), "price", fmt(top), "hotPrice", fmt(top + premium(m)));
    }

    private static List<JsonObject> articles(Req r, int max) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            if (list.size() == max) break;
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("titlePhoto", url(r, s(a, "titlePhoto")));
            list.add(a);
        }
        return list;
    }

    private static JsonObject order(Req r, Order o) {
        return o("id", o.id, "orderNum", o.orderNum, "phoneId", o.phoneId, "phoneName", o.phoneName, "photo", url(r, o.photo),
                "initialPrice", o.initialPrice, "endPrice", o.endPrice, "ticketPrice", o.ticketPrice, "createDate", o.createDate,
                "updateDate", o.updateDate, "orderType", o.orderType, "watchType", o.watchType, "tuihuiPostNum", o.tuihuiPostNum,
                "postType", o.postType);
    }

    private static JsonObject wallet(User u) {
        return o("price", u.price, "freezePrice", u.freezePrice, "integral", u.integral, "account", u.account);
    }

    private static JsonObject reply(int code, Object message, Object result) {
        return o("code", code, "message", message, "result", result);
    }

    private static JsonObject ok(Object result) {
        return reply(200, "成功", result);
    }

    private static JsonObject fail(String message) {
        return reply(101, message, null);
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    private static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        if (v instanceof Trace) return o("acceptTime", ((Trace) v).acceptTime, "acceptStation", ((Trace) v).acceptStation);
        return new JsonPrimitive(v.toString());
    }

    /** The app reads "" (not []) as "nothing to show". */
    private static Object orEmpty(List<?> list) {
        return list.isEmpty() ? "" : list;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A picture path of this server (img/..., upload/...) as a URL on the address the request came to. */
    private static String url(Req r, String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : "http://" + r.host + "/" + path;
    }

    // ---------------------------------------------------------------- small helpers

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String newId() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String time(int daysFromNow) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + daysFromNow * 86400000L));
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String fmt(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static String hash(String password) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((password == null ? "" : password).getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void on(String path, Route route) {
        ROUTES.put("recycling/" + path, route);
    }

    interface UserRoute {
        JsonObject run(Req r, User u) throws Exception;
    }

    /** An endpoint that needs userId and token: 100 when they do not match. */
    private static void onUser(String path, UserRoute route) {
        on(path, r -> {
            User u = auth(r);
            return u == null ? reply(100, "登录已失效，请重新登录", null) : route.run(r, u);
        });
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("img/") || path.startsWith("upload/")) {
                serveFile(ex, path);
                return;
            }
            Route route = ROUTES.get(path);
            if (route == null) {
                send(ex, 404, "text/plain;charset=UTF-8", ("no such endpoint: /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (down) {
                send(ex, 503, "text/plain;charset=UTF-8", "down".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = new Req();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host != null ? host : "127.0.0.1:" + server.getAddress().getPort();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (pair.isEmpty()) continue;
                    r.q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) multipart(body, type, r);
            JsonObject answer;
            synchronized (LOCK) {
                try {
                    answer = route.run(r);
                } catch (NumberFormatException | NullPointerException e) {
                    answer = fail("参数错误"); // a missing or unreadable number
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Reads the form fields (into the parameters, after the query string's) and the "photo" file part. */
    private static void multipart(byte[] body, String type, Req r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
        for (String part : text.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher m = name.matcher(part.substring(0, head));
            if (!m.find()) continue;
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(1).equals("photo")) r.file = bytes;
            else if (!r.q.containsKey(m.group(1))) r.q.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        if (path.startsWith("upload/")) {
            synchronized (LOCK) {
                data = uploads.get(path);
            }
        } else if (!path.contains("..")) {
            InputStream in = BackendServer.class.getResourceAsStream(path);
            if (in != null) try (InputStream i = in) {
                data = readAll(i);
            }
        }
        if (data == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", data);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
