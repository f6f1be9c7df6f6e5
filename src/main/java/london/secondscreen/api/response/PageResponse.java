/*
 * Generic page wrapper shared by every paged call in the api interfaces.
 */
package london.secondscreen.api.response;

import java.util.List;

/**
 * One page of a list: its items and whether it is the last page.
 */
public class PageResponse<T> {
    public List<T> data;
    public boolean last;
}
