/*
 * Callback the news list adapter invokes with the tapped news item.
 */
package app.cleaner;

import nano.News$newsObj;

public interface NewsItemListener {
    void onItemClick(News$newsObj news);
}
