/*
 * One page of a generic list, with the total count and the current page number.
 */
package app.domain.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PageVo<T> {
    public List<T> list;
    public int total;
    public int current;
}
