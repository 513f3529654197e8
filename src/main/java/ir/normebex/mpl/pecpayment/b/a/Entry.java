package ir.normebex.mpl.pecpayment.b.a;

/**
 * A message entry that the payment steps hand to their listeners.
 */
public class Entry {
}
