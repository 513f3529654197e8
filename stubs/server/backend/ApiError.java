// Stand-in for the app's backend (the real service cannot be had): an error answer of the
// stand-in, sent as the app's ErrorResponse JSON {"error": code, "description": text} with an HTTP status.
package backend;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final int code;

    ApiError(int status, int code, String description) {
        super(description);
        this.status = status;
        this.code = code;
    }

    static ApiError of(int status, String description) {
        return new ApiError(status, status, description);
    }
}
