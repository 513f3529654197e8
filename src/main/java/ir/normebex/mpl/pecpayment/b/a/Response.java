/*
 * Carries one reply of a payment step: a short code, an untyped body, a message and a reason, each
 * with its own final setter and getter. Nothing is validated or defaulted, so until set the code
 * is 0 and the others are null.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Response {

    private short code;
    private Object body;
    private String message;
    private String reason;

    public final String getReason() {
        return reason;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setCode(short code) {
        this.code = code;
    }

    public final short getCode(){
        return code;
    }

    public final void setBody(Object body) {
        this.body = body;
    }

    public final Object getBody(){
        return body;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }
}
