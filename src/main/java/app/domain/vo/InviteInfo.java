/*
 * Invite summary with a title, a link, two integer tallies and a list of Note entries.
 */
package app.domain.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class InviteInfo {
    public String title;
    public String link;
    public int count;
    public int bonus;
    public List<Note> notes;
}
