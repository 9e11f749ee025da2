/*
 * Paging parameters that start at page 1 with a size of 10; both are public and mutable.
 */
package app.domain.bo;

import androidx.annotation.Keep;

@Keep
public class PageBo {
    public int page=1;
    public int size=10;
}
