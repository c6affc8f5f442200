// Stand-in backend: a refused call, answered as BaseResponse's code and msg.
package backend;

public class Fail extends Exception {
    public final int code;

    public Fail(String message) {
        this(Backend.FAILED, message);
    }

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
