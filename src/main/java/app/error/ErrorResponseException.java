/*
 * Carries a decoded ErrorResponse alongside the Retrofit Response, so code catching it as an
 * HttpException still sees the HTTP status and the parsed error body.
 */
package app.error;

import com.pelremex.liberty.app.model.response.base.ErrorResponse;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorResponseException extends HttpException {
    private final ErrorResponse errorResponse;

    public ErrorResponseException(ErrorResponse errorResponse, Response response) {
        super(response);
        this.errorResponse = errorResponse;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }
}
