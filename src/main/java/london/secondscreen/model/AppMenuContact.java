/*
 * Two public string fields with no behaviour; both stay null until something sets them.
 */
package london.secondscreen.model;

/**
 * One of the app's contacts: a title and, as the subtitle, the phone number, e-mail address or link it leads to.
 */
public class AppMenuContact {
    public String title;
    public String subTitle;
}
