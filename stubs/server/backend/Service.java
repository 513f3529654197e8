// Stand-in for the app's backend (the real service cannot be had): the in-memory state (accounts,
// sessions, referral ids, messages, IBANs, credit, transactions, gateway tokens) and the rules of
// every /api/ endpoint, answering with the JSON shapes the app's models read.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Service {
    static final long TOKEN_SECONDS = 86400;
    static final int PAGE_SIZE = 10;
    static final int INSUFFICIENT_CREDIT = 52001;
    static final String[] OPERATORS = {"IRANCELL", "MCI", "RIGHTEL"};
    static final String[] SIM_TYPES = {"PREPAID", "POSTPAID"};

    static final class Iban {
        String iban, fname, lname, bank;
    }

    static final class Message {
        String id, title, body;
        long time;
        boolean read;
    }

    static final class Account {
        String userId, phone, password, name = "", referrer = "";
        boolean verified;
        String regCode, resetCode;
        long credit, allTime;
        final List<String> ids = new ArrayList<>();
        final List<String> deletedIds = new ArrayList<>();
        final List<Iban> ibans = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
    }

    static final class Session {
        String phone;
        long expiresAt;
    }

    static final class Txn {
        String id, type, phone, description, tracking = "", operator = "", mobile = "";
        long price, issuedAt, seq;
        boolean paid, viaCredit;
        Map<String, Object> info;
    }

    private final Backend backend;
    private final Catalogue catalogue = new Catalogue();
    private final SecureRandom random = new SecureRandom();
    /**
     * All accounts, sessions, transactions and tokens live only in these in-memory maps, so
     * everything is lost when the process ends.
     */
    private final Map<String, Account> accounts = new LinkedHashMap<>();      // phone -> account, by creation
    private final Map<String, Account> referralIds = new LinkedHashMap<>();   // every id ever given (incl. deleted) -> owner
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, Txn> txns = new LinkedHashMap<>();
    private final Map<String, String> gateways = new LinkedHashMap<>();       // gateway token -> transaction id
    private final Map<String, String> lastSms = new LinkedHashMap<>();
    private long seq = 1000;

    Service(Backend backend) {
        this.backend = backend;
    }

    // ------------------------------------------------------------------ routing

    synchronized Object handle(Req r) {
        if (r.is("POST", "auth/register")) return register(r);
        if (r.is("POST", "auth/register/resend")) return resend(r);
        if (r.is("POST", "auth/register/verify")) return verify(r);
        if (r.is("POST", "auth/login")) return login(r);
        if (r.is("POST", "auth/password/forgot")) return forgot(r);
        if (r.is("PUT", "auth/password/change/token")) return changePassword(r);
        if (r.is("GET", "auth/logout")) return logout(r);
        if (r.is("POST", "handshake")) return handshake(r);
        if (r.is("GET", "services/bill/inquiry/{}/{}")) return billInquiry(r);
        if (r.is("GET", "services/mobile/internet/{}/{}/{}")) return packages(r);
        if (r.is("GET", "user/info")) return ok("data", userJson(auth(r)));
        if (r.is("PUT", "user/info")) return setName(auth(r), r);
        if (r.is("PUT", "user/referer")) return setReferer(auth(r), r);
        if (r.is("PUT", "user/referid")) return addReferId(auth(r), r);
        if (r.is("DELETE", "user/referid")) return deleteReferId(auth(r), r);
        if (r.is("GET", "user/invitees")) return referralIdsList(auth(r));
        if (r.is("GET", "user/invitees/deleted/all")) return deletedInvitees(auth(r), r);
        if (r.is("GET", "user/invitees/{}")) return inviteesOf(auth(r), r);
        if (r.is("GET", "user/message")) return messages(auth(r), null);
        if (r.is("GET", "user/message/{}")) return messages(auth(r), r.var(0));
        if (r.is("GET", "user/bank/iban")) return ibanList(auth(r));
        if (r.is("POST", "user/bank/iban")) return ibanAdd(auth(r), r);
        if (r.is("PUT", "user/bank/iban")) return ibanUpdate(auth(r), r);
        if (r.is("DELETE", "user/bank/iban")) return ibanDelete(auth(r), r);
        if (r.is("POST", "transaction/mobile/topup")) return topUp(auth(r), r);
        if (r.is("POST", "transaction/mobile/internet")) return buyPackage(auth(r), r);
        if (r.is("POST", "transaction/bill/utility")) return payBill(auth(r), r);
        if (r.is("POST", "transaction/credit/add")) return addCredit(auth(r), r);
        if (r.is("POST", "transaction/credit/withdrawal")) return withdraw(auth(r), r);
        if (r.is("GET", "transaction")) return transactions(auth(r), r);
        if (r.is("GET", "transaction/{}")) return txnList(Collections.singletonList(ownTxn(auth(r), r.var(0))));
        if (r.is("POST", "pay/credit")) return payCredit(auth(r), r);
        if (r.is("POST", "mpl/parsian/init")) return gatewayInit(auth(r), r);
        if (r.is("POST", "mpl/parsian/validate")) return gatewayValidate(auth(r), r);
        if (r.pathKnown) throw ApiError.of(405, "Method " + r.method + " not allowed here");
        throw ApiError.of(404, "Unknown endpoint");
    }

    // ------------------------------------------------------------------ accounts and sessions

    private Object register(Req r) {
        String phone = needPhone(r, "phone");
        String password = r.p("password");
        if (password == null || password.length() < 4) throw ApiError.of(400, "Password must have at least 4 characters");
        String refId = r.p("referid");
        refId = refId == null || refId.trim().isEmpty() ? "" : refId.trim();
        if (!refId.isEmpty() && activeOwner(refId) == null) throw ApiError.of(404, "Unknown referral id: " + refId);
        Account a = accounts.get(phone);
        if (a != null && a.verified) throw ApiError.of(409, "This phone number is already registered");
        if (a != null && !refId.isEmpty() && activeOwner(refId) == a) throw ApiError.of(400, "You cannot use your own referral id");
        if (a == null) a = newAccount(phone);
        a.password = password;
        a.referrer = refId;
        a.regCode = sms(phone);
        return info("Verification code sent to " + phone);
    }

    private Object resend(Req r) {
        Account a = accountOf(needPhone(r, "phone"));
        if (a.verified) throw ApiError.of(409, "This account is already verified");
        a.regCode = sms(a.phone);
        return info("Verification code sent again to " + a.phone);
    }

    private Object verify(Req r) {
        Account a = accountOf(needPhone(r, "phone"));
        String code = digits(r.need("code"));
        if (a.verified) throw ApiError.of(409, "This account is already verified");
        if (a.regCode == null || !a.regCode.equals(code)) throw ApiError.of(400, "Wrong verification code");
        a.verified = true;
        a.regCode = null;
        return info("Account verified");
    }

    private Object login(Req r) {
        String grant = r.p("grant_type");
        if (grant != null && !grant.trim().isEmpty() && !grant.trim().equals("password"))
            throw ApiError.of(400, "Unsupported grant_type: " + grant);
        String phone = phone(r.need("username"));
        String password = r.p("password");
        Account a = phone == null ? null : accounts.get(phone);
        if (a == null || password == null || !a.password.equals(password))
            throw ApiError.of(400, "Wrong phone number or password");
        if (!a.verified) throw ApiError.of(400, "This account is not verified yet; enter the code sent by SMS");
        String token = hex(32);
        Session s = new Session();
        s.phone = a.phone;
        s.expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000;
        sessions.put(token, s);
        // The refresh_token is random and kept nowhere, and login accepts only the password grant,
        // so unlike an OAuth refresh token it can never renew a session.
        return obj("access_token", token, "token_type", "Bearer", "refresh_token", hex(32),
                "expires_in", TOKEN_SECONDS, "user_id", a.userId, "user_name", a.name.isEmpty() ? a.phone : a.name);
    }

    private Object forgot(Req r) {
        Account a = accountOf(needPhone(r, "phone"));
        if (!a.verified) throw ApiError.of(400, "This account is not verified yet");
        a.resetCode = sms(a.phone);
        return info("Password reset code sent to " + a.phone);
    }

    private Object changePassword(Req r) {
        Account a = accountOf(needPhone(r, "phone"));
        String code = digits(r.need("token"));
        String password = r.p("password");
        if (a.resetCode == null || !a.resetCode.equals(code)) throw ApiError.of(400, "Wrong or used reset code");
        if (password == null || password.length() < 4) throw ApiError.of(400, "Password must have at least 4 characters");
        a.password = password;
        a.resetCode = null;
        for (Session s : sessions.values()) if (s.phone.equals(a.phone)) s.expiresAt = 0;
        return info("Password changed");
    }

    private Object logout(Req r) {
        auth(r);
        sessions.remove(r.token);
        return info("Logged out");
    }

    /** The account of the request's session token; 401 when missing, unknown or ended. */
    private Account auth(Req r) {
        if (r.token == null || r.token.isEmpty()) throw ApiError.of(401, "Authorization required");
        Session s = sessions.get(r.token);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            sessions.remove(r.token);
            throw ApiError.of(401, "Session ended or unknown token; log in again");
        }
        return accounts.get(s.phone);
    }

    Account newAccount(String phone) {
        Account a = new Account();
        a.userId = String.valueOf(++seq);
        a.phone = phone;
        String id;
        do id = "MM" + (100000 + random.nextInt(900000)); while (referralIds.containsKey(id));
        a.ids.add(id);
        referralIds.put(id, a);
        Message m = new Message();
        m.id = String.valueOf(++seq);
        m.time = System.currentTimeMillis();
        m.title = "Welcome to Mimelin";
        m.body = "Your account is ready. Share your referral id " + id + " to invite friends.";
        a.messages.add(m);
        accounts.put(phone, a);
        return a;
    }

    /**
     * The code is only printed to standard output and kept in lastSms, where smsCode reads it back
     * for tests; unlike a real SMS gateway, nothing is delivered to the phone.
     */
    private String sms(String phone) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        lastSms.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    // ------------------------------------------------------------------ user, referral ids, invitees

    private Map<String, Object> userJson(Account a) {
        List<Object> ibans = new ArrayList<>();
        for (Iban i : a.ibans) ibans.add(ibanJson(i));
        Set<String> seen = new LinkedHashSet<>();
        List<Object> numbers = new ArrayList<>();
        seen.add(a.phone);
        // Every number gets a fixed level of 10 and an empty class; neither value is computed from
        // the account.
        numbers.add(obj("number", a.phone, "class", "", "provider", providerOf(a.phone), "name", a.name, "level", 10));
        for (Txn t : txns.values())
            if (t.phone.equals(a.phone) && t.paid && !t.mobile.isEmpty() && seen.add(t.mobile))
                numbers.add(obj("number", t.mobile, "class", "", "provider", t.operator, "name", "", "level", 10));
        int unread = 0;
        for (Message m : a.messages) if (!m.read) unread++;
        return obj("name", a.name, "referrer", a.referrer,
                "credit", obj("current", String.valueOf(a.credit), "allTime", String.valueOf(a.allTime),
                        "blockedCredit", String.valueOf(blocked(a))),
                "numbers", numbers, "ibans", ibans, "ids", new ArrayList<>(a.ids),
                "invitees", obj("direct", direct(a).size(), "all", below(a)),
                "messages", obj("all", a.messages.size(), "unread", unread));
    }

    private Object setName(Account a, Req r) {
        String name = r.need("name");
        if (name.length() > 60) throw ApiError.of(400, "Name too long");
        a.name = name;
        return info("Name saved");
    }

    private Object setReferer(Account a, Req r) {
        String id = r.need("refererid");
        Account owner = activeOwner(id);
        if (owner == null) throw ApiError.of(404, "Unknown referral id: " + id);
        if (owner == a) throw ApiError.of(400, "You cannot use your own referral id");
        if (!a.referrer.isEmpty()) throw ApiError.of(409, "The referrer is already set");
        for (Account x = owner; x != null; x = x.referrer.isEmpty() ? null : owner(x.referrer))
            if (x == a) throw ApiError.of(400, "This referral id belongs to one of your invitees");
        a.referrer = id;
        return info("Referrer saved");
    }

    private Object addReferId(Account a, Req r) {
        String id = r.need("referid");
        if (!id.matches("[A-Za-z0-9_.-]{3,32}"))
            throw ApiError.of(400, "A referral id has 3 to 32 letters, digits, '_', '.' or '-'");
        if (referralIds.containsKey(id)) throw ApiError.of(409, "This referral id is taken");
        a.ids.add(id);
        referralIds.put(id, a);
        return info("Referral id added");
    }

    private Object deleteReferId(Account a, Req r) {
        String id = r.need("referid");
        if (!a.ids.remove(id)) throw ApiError.of(404, "Not one of your referral ids: " + id);
        a.deletedIds.add(id);
        return info("Referral id deleted");
    }

    private Object referralIdsList(Account a) {
        List<Object> list = new ArrayList<>();
        for (String id : a.ids)
            list.add(obj("referId", id, "directInviteesCount", invitees(id).size(), "inviteesCount", below(id),
                    "referalLink", backend.baseUrl() + "/invite/" + id));
        return ok("data", obj("invitees", list));
    }

    private Object inviteesOf(Account a, Req r) {
        String id = r.var(0);
        if (!a.ids.contains(id)) throw ApiError.of(404, "Not one of your referral ids: " + id);
        return inviteesPage(Collections.singletonList(id), r.page());
    }

    private Object deletedInvitees(Account a, Req r) {
        return inviteesPage(a.deletedIds, r.page());
    }

    private Object inviteesPage(List<String> ids, int page) {
        List<Account> direct = new ArrayList<>();
        int all = 0;
        for (String id : ids) {
            direct.addAll(invitees(id));
            all += below(id);
        }
        List<Object> list = new ArrayList<>();
        for (int i = page * PAGE_SIZE; i < Math.min(direct.size(), (page + 1) * PAGE_SIZE); i++) {
            Account x = direct.get(i);
            list.add(obj("name", x.name.isEmpty() ? masked(x.phone) : x.name, "levelOneInviteesCount", direct(x).size(),
                    "allInviteesCount", below(x), "creditRialFromThisUser", 0));
        }
        return ok("data", obj("info", obj("inviteesCount", all, "levelOneInviteesCount", direct.size(), "invitees", list)));
    }

    /** Accounts that signed up with (or set as referrer) this referral id, by creation. */
    private List<Account> invitees(String id) {
        List<Account> l = new ArrayList<>();
        for (Account x : accounts.values()) if (x.referrer.equals(id)) l.add(x);
        return l;
    }

    private List<Account> direct(Account a) {
        List<Account> l = new ArrayList<>();
        l.addAll(invitees(a.phone));
        for (String id : a.ids) l.addAll(invitees(id));
        for (String id : a.deletedIds) l.addAll(invitees(id));
        return l;
    }

    /** Invitees of all levels under an id. */
    private int below(String id) {
        int n = 0;
        for (Account x : invitees(id)) n += 1 + below(x);
        return n;
    }

    /** Invitees of all levels under an account (through all its ids, deleted ones too). */
    private int below(Account a) {
        int n = 0;
        for (Account x : direct(a)) n += 1 + below(x);
        return n;
    }

    /** An account's phone is its referral id too, as the app's share list offers it. */
    private Account owner(String id) {
        return accounts.containsKey(id) ? accounts.get(id) : referralIds.get(id);
    }

    private Account activeOwner(String id) {
        Account o = owner(id);
        return o != null && (o.phone.equals(id) || o.ids.contains(id)) ? o : null;
    }

    // ------------------------------------------------------------------ messages

    private Object messages(Account a, String id) {
        List<Object> list = new ArrayList<>();
        for (int i = a.messages.size() - 1; i >= 0; i--) {
            Message m = a.messages.get(i);
            if (id != null && !m.id.equals(id)) continue;
            if (id != null) m.read = true;
            list.add(obj("identifier", m.id, "time", String.valueOf(m.time), "title", m.title, "body", m.body, "isRead", m.read));
        }
        if (id != null && list.isEmpty()) throw ApiError.of(404, "No such message: " + id);
        return ok("data", obj("messages", list));
    }

    // ------------------------------------------------------------------ IBANs

    private Object ibanList(Account a) {
        List<Object> list = new ArrayList<>();
        for (Iban i : a.ibans) list.add(ibanJson(i));
        return ok("data", obj("ibans", list));
    }

    private Object ibanAdd(Account a, Req r) {
        String iban = needIban(r);
        if (findIban(a, iban) != null) throw ApiError.of(409, "This IBAN is already saved");
        Iban i = new Iban();
        i.iban = iban;
        fillIban(i, r);
        a.ibans.add(i);
        return info("IBAN added");
    }

    private Object ibanUpdate(Account a, Req r) {
        Iban i = findIban(a, needIban(r));
        if (i == null) throw ApiError.of(404, "No such IBAN saved");
        fillIban(i, r);
        return info("IBAN updated");
    }

    private Object ibanDelete(Account a, Req r) {
        Iban i = findIban(a, needIban(r));
        if (i == null) throw ApiError.of(404, "No such IBAN saved");
        a.ibans.remove(i);
        return info("IBAN deleted");
    }

    private static void fillIban(Iban i, Req r) {
        i.fname = r.p("fname") == null ? "" : r.p("fname").trim();
        i.lname = r.p("lname") == null ? "" : r.p("lname").trim();
        i.bank = r.p("bank") == null ? "" : r.p("bank").trim();
    }

    private static String needIban(Req r) {
        String raw = r.need("iban");
        StringBuilder b = new StringBuilder();
        for (char c : raw.toCharArray()) {
            if (Character.isWhitespace(c)) continue;
            b.append(Character.isDigit(c) ? (char) ('0' + Character.digit(c, 10)) : Character.toUpperCase(c));
        }
        String iban = b.toString();
        if (!iban.matches("IR\\d{24}")) throw ApiError.of(400, "Malformed IBAN: IR and 24 digits expected");
        return iban;
    }

    private static Iban findIban(Account a, String iban) {
        for (Iban i : a.ibans) if (i.iban.equals(iban)) return i;
        return null;
    }

    private static Map<String, Object> ibanJson(Iban i) {
        // verified is always false, because no IBAN is ever checked with a bank.
        return obj("iban", i.iban, "fname", i.fname, "lname", i.lname, "bank", i.bank, "verified", false);
    }

    // ------------------------------------------------------------------ purchases

    private Object topUp(Account a, Req r) {
        String op = operator(r.need("operator"));
        long price = amount(r.need("priceRial"), 1, "priceRial");
        boolean direct = r.flag("isdirect");
        boolean amazing = op.equals("IRANCELL") && r.flag("amazing");
        String mobile = "";
        if (direct) mobile = needPhone(r, "mobile");
        String to = r.p("transferredTo") == null ? "" : r.p("transferredTo").trim();
        Txn t = newTxn(a, "topUp", price, obj("isDirect", direct, "amazing", amazing, "simcardNumber", direct ? mobile : to),
                direct ? "شارژ مستقیم " + mobile : "خرید کد شارژ");
        t.operator = op;
        t.mobile = mobile;
        return paymentAnswer(a, t);
    }

    private Object buyPackage(Account a, Req r) {
        String id = r.need("packageId");
        Catalogue.Pkg p = catalogue.find(id);
        if (p == null) throw ApiError.of(404, "Unknown internet package: " + id);
        String mobile = needPhone(r, "mobile");
        if (r.p("operator") != null && !operator(r.p("operator")).equals(p.operator))
            throw ApiError.of(400, "Package " + id + " is not an " + r.p("operator") + " package");
        if (r.p("simType") != null && !simType(r.p("simType")).equals(p.simType))
            throw ApiError.of(400, "Package " + id + " is not for " + r.p("simType") + " SIM cards");
        Txn t = newTxn(a, "mobileInternetPackage", Long.parseLong(p.priceWithTaxRial),
                obj("phone", mobile, "name", p.title), "خرید بسته اینترنت برای " + mobile);
        t.operator = p.operator;
        t.mobile = mobile;
        return paymentAnswer(a, t);
    }

    private Object payBill(Account a, Req r) {
        Bills b = Bills.parse(r.need("billid"), r.need("paymentid"));
        for (Txn x : txns.values())
            if (x.paid && x.type.equals("bill") && b.billId.equals(x.info.get("billId")) && b.paymentId.equals(x.info.get("paymentId")))
                throw ApiError.of(409, "This bill is already paid");
        Txn t = newTxn(a, "bill", b.amountRial, obj("billId", b.billId, "paymentId", b.paymentId, "billTypeId", b.type),
                "پرداخت قبض " + b.billId);
        return paymentAnswer(a, t);
    }

    private Object addCredit(Account a, Req r) {
        long toman = amount(r.need("amountToman"), 1, "amountToman");
        if (toman * 10 > Integer.MAX_VALUE) throw ApiError.of(400, "Amount too large");
        Txn t = newTxn(a, "addCredit", toman * 10, obj(), "افزایش اعتبار");
        return paymentAnswer(a, t);
    }

    private Object withdraw(Account a, Req r) {
        Iban i = findIban(a, needIban(r));
        if (i == null) throw ApiError.of(400, "The IBAN is not one of your saved IBANs");
        long amount = a.credit - a.credit % 10000;   // whole thousands of Toman, as the app shows it
        if (amount <= 0) throw ApiError.of(400, "No credit to withdraw");
        newTxn(a, "withdrawal", amount, obj("value", i.iban), "برداشت اعتبار به " + i.iban);
        a.credit -= amount;
        return ok("data", obj("info", "Withdrawal of " + amount + " rial to " + i.iban + " is queued"));
    }

    private Txn newTxn(Account a, String type, long price, Map<String, Object> info, String description) {
        Txn t = new Txn();
        t.seq = ++seq;
        t.id = String.valueOf(10000000 + t.seq);
        t.type = type;
        t.phone = a.phone;
        t.price = price;
        t.info = info;
        t.description = description;
        t.issuedAt = System.currentTimeMillis();
        txns.put(t.id, t);
        return t;
    }

    private Object paymentAnswer(Account a, Txn t) {
        boolean viaCredit = payableViaCredit(t);
        return ok("data", obj("paymentUrl", payUrl(t), "identifier", t.id, "payableViaCredit", viaCredit,
                "sufficientCredit", viaCredit && a.credit >= t.price));
    }

    private static boolean payableViaCredit(Txn t) {
        return !t.type.equals("addCredit") && !t.type.equals("withdrawal");
    }

    String payUrl(Txn t) {
        return t.type.equals("withdrawal") ? "" : backend.baseUrl() + "/pay/" + t.id;
    }

    private Object transactions(Account a, Req r) {
        String[][] flags = {{"mobileinternet", "mobileInternetPackage"}, {"topup", "topUp"}, {"bill", "bill"},
                {"addcredit", "addCredit"}, {"withdrawal", "withdrawal"}};
        Set<String> types = new LinkedHashSet<>();
        for (String[] f : flags) if (r.flag(f[0])) types.add(f[1]);
        boolean successOnly = r.flag("successOnly");
        int page = r.page();
        List<Txn> all = new ArrayList<>();
        for (Txn t : txns.values())
            if (t.phone.equals(a.phone) && (types.isEmpty() || types.contains(t.type)) && (!successOnly || t.paid))
                all.add(0, t);   // newest first
        int from = Math.min(all.size(), page * PAGE_SIZE);
        return txnList(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    private Txn ownTxn(Account a, String id) {
        Txn t = id == null ? null : txns.get(id.trim());
        if (t == null || !t.phone.equals(a.phone)) throw ApiError.of(404, "No such transaction: " + id);
        return t;
    }

    private Object txnList(List<Txn> list) {
        List<Object> out = new ArrayList<>();
        for (Txn t : list) out.add(txnJson(t));
        return ok("data", obj("transactions", out));
    }

    private Map<String, Object> txnJson(Txn t) {
        return obj("transactionType", t.type, "priceRial", String.valueOf(t.price),
                "paymentDetails", obj("payed", t.paid, "payedViaCredit", t.viaCredit, "bankTrackingId", t.tracking),
                "info", obj(t.type, t.info), "issuedAt", String.valueOf(t.issuedAt), "identifier", t.id,
                "persianDescription", t.description, "payUrl", payUrl(t));
    }

    // ------------------------------------------------------------------ paying

    private Object payCredit(Account a, Req r) {
        Txn t = ownTxn(a, r.need("identifier"));
        if (!payableViaCredit(t)) throw ApiError.of(400, "This transaction cannot be paid from credit");
        if (t.paid) throw ApiError.of(409, "This transaction is already paid");
        if (a.credit < t.price)
            throw new ApiError(400, INSUFFICIENT_CREDIT, "Not enough credit: " + a.credit + " rial, " + t.price + " rial needed");
        a.credit -= t.price;
        settle(t, true);
        return ok("data", obj("transaction", txnJson(t)));
    }

    private Object gatewayInit(Account a, Req r) {
        Txn t = ownTxn(a, r.need("identifier"));
        if (t.type.equals("withdrawal")) throw ApiError.of(400, "A withdrawal is not paid through the gateway");
        if (t.paid) throw ApiError.of(409, "This transaction is already paid");
        String token = hex(16);
        gateways.put(token, t.id);
        String type = t.type.equals("bill") ? "2" : t.type.equals("topUp") ? "3" : "1";
        return ok("data", obj("token", token, "type", type));
    }

    private Object gatewayValidate(Account a, Req r) {
        Txn t = ownTxn(a, r.need("identifier"));
        String issuedFor = gateways.get(r.need("token"));
        if (!t.id.equals(issuedFor)) throw ApiError.of(400, "Unknown gateway token for this transaction");
        return txnList(Collections.singletonList(t));
    }

    /** The gateway confirmed the payment of this token (called by tests only). */
    synchronized void markPaid(String token) {
        String id = gateways.get(token);
        if (id == null) throw new IllegalArgumentException("Unknown gateway token: " + token);
        Txn t = txns.get(id);
        if (!t.paid) settle(t, false);
    }

    private void settle(Txn t, boolean viaCredit) {
        t.paid = true;
        t.viaCredit = viaCredit;
        // The tracking id comes from the local random source, a 12-digit number from 100000000000
        // up to about 999999999999, and is not issued by any bank.
        t.tracking = String.valueOf(100000000000L + (long) (random.nextDouble() * 899999999999L));
        if (t.type.equals("addCredit")) {
            Account a = accounts.get(t.phone);
            a.credit += t.price;
            a.allTime += t.price;
        }
    }

    private long blocked(Account a) {
        long n = 0;
        for (Txn t : txns.values()) if (t.phone.equals(a.phone) && t.type.equals("withdrawal") && !t.paid) n += t.price;
        return n;
    }

    // ------------------------------------------------------------------ services (no session)

    private Object billInquiry(Req r) {
        Bills b = Bills.parse(r.var(0), r.var(1));
        return ok("data", obj("info", obj("type", b.type, "typeId", b.typeId, "priceRial", String.valueOf(b.amountRial))));
    }

    private Object packages(Req r) {
        String op = operator(r.var(0));
        String sim = simType(r.var(1));
        if (phone(r.var(2)) == null) throw ApiError.of(400, "Bad mobile number: " + r.var(2));
        return ok("data", obj("categories", catalogue.categories(op, sim)));
    }

    private Object handshake(Req r) {
        String bundle = r.need("bundleId");
        r.need("distributionChannel");
        int build;
        try {
            build = Integer.parseInt(digits(r.need("buildNumber")));
        } catch (RuntimeException e) {
            throw ApiError.of(400, "buildNumber must be a number");
        }
        int min = backend.minVersion;
        int latest = backend.latestVersion;
        boolean update = build < latest;
        boolean force = build < min;
        String download = backend.baseUrl() + "/download/" + bundle + "-" + latest + ".apk";
        String market = "market://details?id=" + bundle;
        return ok("data", obj(
                "flags", obj("active", true, "enabled", !force, "minVersion", String.valueOf(min),
                        "maxVersion", String.valueOf(latest), "updateUrl", download),
                "update", obj("updateAvailable", update, "internalBrowser", false),
                "updateInfo", obj("title", update ? "Version " + latest + " is available" : "You have the latest version",
                        "forceUpdate", force, "marketLink", market)));
    }

    // ------------------------------------------------------------------ test-facing state

    synchronized String smsCode(String phone) {
        return lastSms.get(phone(phone));
    }

    synchronized void addAccount(String phone, String password, String name, long creditRial) {
        String p = phone(phone);
        if (p == null) throw new IllegalArgumentException("Not a mobile number: " + phone);
        if (accounts.containsKey(p)) throw new IllegalStateException("Account exists: " + p);
        Account a = newAccount(p);
        a.password = password;
        a.name = name == null ? "" : name;
        a.verified = true;
        a.credit = creditRial;
        a.allTime = creditRial;
    }

    synchronized long credit(String phone) {
        return known(phone).credit;
    }

    synchronized List<String> ibans(String phone) {
        List<String> l = new ArrayList<>();
        for (Iban i : known(phone).ibans) l.add(i.iban);
        return l;
    }

    private Account known(String phone) {
        Account a = accounts.get(phone(phone));
        if (a == null) throw new IllegalArgumentException("No account: " + phone);
        return a;
    }

    // ------------------------------------------------------------------ helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String key, Object value) {
        return obj("success", true, key, value);
    }

    static Map<String, Object> info(String text) {
        return ok("info", text);
    }

    /** Unicode digits to ASCII, whitespace dropped, other characters kept; null stays null. */
    static String digits(String s) {
        if (s == null) return null;
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (Character.isWhitespace(c)) continue;
            b.append(Character.isDigit(c) ? (char) ('0' + Character.digit(c, 10)) : c);
        }
        return b.toString();
    }

    /** An Iranian mobile number as 09XXXXXXXXX (also from +98 / 98 / 9 forms); null when not one. */
    static String phone(String raw) {
        String s = digits(raw);
        if (s == null) return null;
        s = s.replace("-", "");
        if (s.startsWith("+98")) s = "0" + s.substring(3);
        else if (s.startsWith("0098")) s = "0" + s.substring(4);
        else if (s.startsWith("98") && s.length() == 12) s = "0" + s.substring(2);
        else if (s.startsWith("9") && s.length() == 10) s = "0" + s;
        return s.matches("09\\d{9}") ? s : null;
    }

    private static String needPhone(Req r, String key) {
        String p = phone(r.need(key));
        if (p == null) throw ApiError.of(400, "Bad mobile number in " + key + ": " + r.p(key));
        return p;
    }

    private Account accountOf(String phone) {
        Account a = accounts.get(phone);
        if (a == null) throw ApiError.of(404, "No account with this phone number");
        return a;
    }

    private static long amount(String raw, long min, String field) {
        String s = digits(raw);
        if (!s.matches("\\d{1,10}") || Long.parseLong(s) < min || Long.parseLong(s) > Integer.MAX_VALUE)
            throw ApiError.of(400, "Bad amount in " + field + ": " + raw);
        return Long.parseLong(s);
    }

    private static String operator(String raw) {
        for (String o : OPERATORS) if (o.equalsIgnoreCase(raw.trim())) return o;
        throw ApiError.of(400, "Unknown operator: " + raw + " (IRANCELL, MCI or RIGHTEL)");
    }

    private static String simType(String raw) {
        for (String s : SIM_TYPES) if (s.equalsIgnoreCase(raw.trim())) return s;
        throw ApiError.of(400, "Unknown SIM type: " + raw + " (PREPAID or POSTPAID)");
    }

    private static String providerOf(String phone) {
        String p = phone.substring(0, 4);
        if (p.matches("09(3[0-9]|0[1-5]|41)")) return "IRANCELL";
        if (p.matches("092[0-2]")) return "RIGHTEL";
        if (p.matches("09(1[0-9]|9[0-4])")) return "MCI";
        return "";
    }

    private static String masked(String phone) {
        return phone.substring(0, 4) + "***" + phone.substring(7);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }
}
