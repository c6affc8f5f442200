// Stand-in backend: the paths of receiving payments: orders created by scan or QR, their state, the customer's payment and its push (issue 10).
package backend;

public final class PaymentPaths {

    private final Backend backend;

    PaymentPaths(Backend backend) {
        this.backend = backend;
    }
}
