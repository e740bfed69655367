package sdk.onlinegame;

/**
 * What a pay method hands back with the outcome of a payment.
 */
public class PayResult {
}
