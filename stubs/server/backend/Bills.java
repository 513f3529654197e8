// Stand-in for the app's backend (the real service cannot be had): the Iranian national bill-id
// rules used by bill inquiry and bill payment: check digits, bill type and amount from the ids.
package backend;

final class Bills {
    static final String[] KEYS = {"unknown", "water", "electricity", "gas", "landline", "mobile",
            "municipality", "unknown", "tax", "ticket"};

    final String billId;
    final String paymentId;
    final int typeId;
    final String type;
    final long amountRial;

    private Bills(String billId, String paymentId, int typeId, long amountRial) {
        this.billId = billId;
        this.paymentId = paymentId;
        this.typeId = typeId;
        this.type = KEYS[typeId];
        this.amountRial = amountRial;
    }

    /**
     * Mod-11 check digit: weights 2..7 repeating from the rightmost digit; r = sum % 11;
     * check = r < 2 ? 0 : 11 - r.
     */
    static int check(String digits) {
        int sum = 0;
        int w = 2;
        for (int i = digits.length() - 1; i >= 0; i--) {
            sum += (digits.charAt(i) - '0') * w;
            w = w == 7 ? 2 : w + 1;
        }
        int r = sum % 11;
        return r < 2 ? 0 : 11 - r;
    }

    /** Validates a bill id and payment id; throws a 400 ApiError when a rule is broken. */
    static Bills parse(String rawBillId, String rawPaymentId) {
        String b = Service.digits(rawBillId);
        String p = Service.digits(rawPaymentId);
        if (b == null || !b.matches("\\d{6,13}")) throw ApiError.of(400, "Bill id must be 6 to 13 digits");
        if (p == null || !p.matches("\\d{6,13}")) throw ApiError.of(400, "Payment id must be 6 to 13 digits");
        if (check(b.substring(0, b.length() - 1)) != b.charAt(b.length() - 1) - '0')
            throw ApiError.of(400, "Invalid bill id (check digit)");
        if (check(p.substring(0, p.length() - 2)) != p.charAt(p.length() - 2) - '0')
            throw ApiError.of(400, "Invalid payment id (check digit)");
        if (check(b + p.substring(0, p.length() - 1)) != p.charAt(p.length() - 1) - '0')
            throw ApiError.of(400, "Payment id does not belong to this bill id (check digit)");
        int t = b.charAt(b.length() - 2) - '0';
        int typeId = KEYS[t].equals("unknown") ? 0 : t;
        long amount = Long.parseLong(p.substring(0, p.length() - 5)) * 1000L;
        if (amount <= 0) throw ApiError.of(400, "Payment id carries no amount");
        if (amount > Integer.MAX_VALUE) throw ApiError.of(400, "Bill amount too large");
        return new Bills(b, p, typeId, amount);
    }
}
