package app.core;

/** A question about one product: is it bought? */
public final class ProductQuery {
    public final Product product;

    public ProductQuery(String productId) {
        this.product = new Product(productId);
    }

    public static final class Product {
        private final String id;

        public Product(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
