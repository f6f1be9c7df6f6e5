/*
 * Holds a reply that carries only a message text, such as report's.
 */
package london.secondscreen.api.response;

public class MessageResponse {
    public String message;
}
