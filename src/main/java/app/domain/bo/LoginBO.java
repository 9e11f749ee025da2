/*
 * Public-field holder for login request values, kept unrenamed by @Keep.
 */
package app.domain.bo;

import androidx.annotation.Keep;

@Keep
public class LoginBO {
    public String phone;
    public String password;
    public String deviceId;
    public String wxCode;
    public String pid;
}
