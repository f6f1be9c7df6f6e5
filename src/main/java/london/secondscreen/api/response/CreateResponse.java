package london.secondscreen.api.response;

/**
 * The answer of an IUsersApi call that no screen of this app reads yet.
 */
public class CreateResponse {
}
