/*
 * Mutable holder of one prediction's fields, all strings but the int id; nothing here checks or
 * fills them.
 */
package app.ui;

/**
 * One prediction of a match, as LivePredictionExtendedActivity lists it.
 */
public final class PreviewItem {
    public int id;
    public String title;
    public String scoreboard;
    public String preview;
    public String message;
    public String image;
    public String image2;
    public String image3;
    public String logo;
    public String date;
    public String count;
}
