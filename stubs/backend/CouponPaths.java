// Stand-in backend: the paths of coupons and their marketing statistics (issue 13).
package backend;

public final class CouponPaths {

    private final Backend backend;

    CouponPaths(Backend backend) {
        this.backend = backend;
    }
}
