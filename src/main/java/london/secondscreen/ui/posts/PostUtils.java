/*
 * Static helpers that turn post data into display text: a day comparison, the author line styled
 * with spans, a relative time, and a preview of a post's text. The preview is shortened at a word
 * boundary and makes each @user and link tappable. The rows call these from their layouts or
 * adapters, and nothing here keeps state between calls.
 */
package london.secondscreen.ui.posts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import london.secondscreen.R;
import london.secondscreen.model.Post;

/**
 * Text rules shared by the rows that show posts, comments and events.
 */
public class PostUtils {

    private static final int PREVIEW_LENGTH = 300;
    /**
     * Matches an @ followed by word characters, or an http or https address running up to the next
     * whitespace.
     */
    private static final Pattern TAG = Pattern.compile("@\\w+|https?://\\S+");

    /**
     * Called with the tag tapped in a text: "@user" or a link.
     */
    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    /**
     * True when both dates fall on the same calendar day in the device's default time zone; 23:59
     * and 00:01 the next day are different days even though they are two minutes apart.
     */
    public static boolean isSameDay(Date first, Date second) {
        Calendar one = Calendar.getInstance();
        one.setTime(first);
        Calendar two = Calendar.getInstance();
        two.setTime(second);
        return one.get(Calendar.YEAR) == two.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The author as "Full Name @user": the full name bold, the user name grey; empty for no post.
     */
    public static SpannableStringBuilder getUserName(Post post, Context context) {
        // Prefixes the user name with "@" before styling it.
        return post == null ? new SpannableStringBuilder()
                : getUserName(post.getFullName(), "@" + post.getUserName(), context);
    }

    /**
     * The full name bold (left out when empty), then the label grey.
     */
    public static SpannableStringBuilder getUserName(String fullName, String label, Context context) {
        SpannableStringBuilder name = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(fullName)) {
            // The space separates the bold name from the grey label and is added only together
            // with the name.
            name.append(fullName, new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(' ');
        }
        return name.append(label, new ForegroundColorSpan(context.getResources().getColor(R.color.text_secondary, null)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * How long ago, e.g. "5 minutes ago", "2 days ago".
     */
    public static CharSequence getRelativeDate(long date) {
        // Times are measured against now with a resolution of one minute.
        return DateUtils.getRelativeTimeSpanString(date, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    public static CharSequence getTextPreview(String text) {
        return getTextPreview(text, null);
    }

    /**
     * The text, cut after its last whole word within PREVIEW_LENGTH characters with "…"; each @user and link
     * in it calls the listener when tapped.
     */
    public static CharSequence getTextPreview(String text, OnTagClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.length() > PREVIEW_LENGTH) {
            // Searches back from index 300 for a space. A 400-character text whose last space up
            // to there is at 295 keeps its first 295 characters plus "…"; with no space after the
            // first character, the text is cut at exactly 300.
            int end = text.lastIndexOf(' ', PREVIEW_LENGTH);
            text = text.substring(0, end > 0 ? end : PREVIEW_LENGTH) + "…";
        }
        SpannableStringBuilder preview = new SpannableStringBuilder(text);
        // Tags are matched in the shortened text, so tags that were cut off never become tappable.
        Matcher matcher = TAG.matcher(text);
        // With no listener the text comes back with no spans at all.
        while (listener != null && matcher.find()) {
            // Copied into a local so that each span's click reports its own tag.
            String tag = matcher.group();
            preview.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onTagClick(tag);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return preview;
    }
}
