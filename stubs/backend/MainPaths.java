// Stand-in backend: the paths of the main screen, Mine page, settings, voice settings, web pages (issue 9).
package backend;

public final class MainPaths {

    private final Backend backend;

    MainPaths(Backend backend) {
        this.backend = backend;
    }
}
