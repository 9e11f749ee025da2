/*
 * Login result holding a token, the account id and the profileFixed flag.
 */
package app.domain.vo;

import androidx.annotation.Keep;

@Keep
public class LoginVO {
    public String token;

    public String accountId;

    public boolean profileFixed;
}
