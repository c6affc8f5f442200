// Stand-in backend: the paths of wallet, feedback, gold ore, rates, trade statistics, merchant information, shop and map (issue 15).
package backend;

public final class WalletPaths {

    private final Backend backend;

    WalletPaths(Backend backend) {
        this.backend = backend;
    }
}
