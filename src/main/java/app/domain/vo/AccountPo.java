/*
 * Plain account record made of public fields; @Keep stops code shrinking from removing or renaming
 * its members.
 */
package app.domain.vo;

import androidx.annotation.Keep;

@Keep
public class AccountPo {
    public String uid;
    public String id;

    public String avatar;
    public String createTime;
    public String nickname;

    public String phone;
    public String deviceId;
    public String pid;

    public Integer status;

    public String wxCode;
}
