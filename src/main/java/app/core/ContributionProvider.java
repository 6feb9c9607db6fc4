package app.core;

/** What the app offers to buy (PurchaseOptionsPanel); ads and billing are given it. */
public interface ContributionProvider {
}
