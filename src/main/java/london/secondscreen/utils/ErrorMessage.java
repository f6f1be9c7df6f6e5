/*
 * Parses an HTTP error's body as MessageResponse and returns its message. A JSON body without
 * "message" gives null. Any failure while reading or parsing, and any non-HTTP error, falls back
 * to the throwable's own message, which may also be null.
 */
package london.secondscreen.utils;

import com.google.gson.Gson;

import london.secondscreen.api.response.MessageResponse;
import retrofit2.HttpException;

/**
 * The text to show for a failed call: the backend answers an error with {"message": "..."}.
 */
public class ErrorMessage {

    public static String of(Throwable throwable) {
        if (throwable instanceof HttpException) {
            try {
                return new Gson().fromJson(((HttpException) throwable).response().errorBody().string(), MessageResponse.class).message;
            } catch (Exception e) {
                // Not a message body: the status line below
            }
        }
        return throwable.getMessage();
    }
}
