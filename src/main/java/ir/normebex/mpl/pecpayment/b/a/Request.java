/*
 * Mutable request holder with a ReservedModel payload, a long timeout, title, message, label and
 * int index. Only label and message can be read back.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class Request {

    private ReservedModel payload;
    /**
     * A long, unlike the int timeouts passed to the listener callbacks; defaults to 0 until set.
     */
    private long timeout;
    private String title;
    private String message;
    private String label;
    private int index;

    public final String getLabel(){
        return label;
    }

    public final void setLabel(String label){
        this.label = label;
    }

    public final void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getMessage(){
        return message;
    }
    public final void setPayload(ReservedModel payload) {
        this.payload = payload;
    }
}
