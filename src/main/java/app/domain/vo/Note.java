/*
 * A titled message; InviteInfo holds a list of them.
 */
package app.domain.vo;

import androidx.annotation.Keep;

@Keep
public class Note {
    public String title;
    public String message;
}
