/*
 * Captures the generic type PageVo<InviteeVo> as a Gson type token, so responses deserialize into
 * typed pages.
 */
package app.listener;

import app.domain.vo.InviteeVo;
import app.domain.vo.PageVo;
import app.ui.PersonYqhyPage;

import com.google.gson.reflect.TypeToken;

public class InviteePageType extends TypeToken<PageVo<InviteeVo>> {

    public InviteePageType(PersonYqhyPage page) {
    }

}
