/*
 * Display data for one invited user, shown as a row on PersonYqhyPage.
 */
package app.domain.vo;

import androidx.annotation.Keep;

@Keep
public class InviteeVo {
    public String id;
    public String avatar;
    public String nickname;
    public String createTime;
}
