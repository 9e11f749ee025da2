/*
 * Public-field account holder with identity, credentials and a fixed flag; @Keep stops code
 * shrinking from removing or renaming its members.
 */
package app.domain.bo;

import androidx.annotation.Keep;

@Keep
public class AccountBo {
    public String phone;
    public String uid;
    public String avatar;
    public String nickname;
    public String deviceId;

    public String wxCode;
    public String password;

    public boolean fixed;
}
