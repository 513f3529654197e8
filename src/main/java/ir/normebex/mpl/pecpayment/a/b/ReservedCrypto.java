/*
 * Empty final class with no fields or methods of its own.
 */
package ir.normebex.mpl.pecpayment.a.b;

public final class ReservedCrypto {
}
