// Stand-in backend: the paths of members and VIP cards (issue 12).
package backend;

public final class MemberPaths {

    private final Backend backend;

    MemberPaths(Backend backend) {
        this.backend = backend;
    }
}
