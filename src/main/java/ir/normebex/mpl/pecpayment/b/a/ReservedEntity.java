/*
 * Empty final class with no fields or methods of its own.
 */
package ir.normebex.mpl.pecpayment.b.a;

public final class ReservedEntity {
}
