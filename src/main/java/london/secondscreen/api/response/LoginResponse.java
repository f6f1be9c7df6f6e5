/*
 * Holds a login answer's token and the signed-in User.
 */
package london.secondscreen.api.response;

import london.secondscreen.model.User;

public class LoginResponse {
    public String token;
    public User user;
}
