/*
 * Plain mutable holder; AdShowListener fills every field from one schedule entry's JSON strings.
 */
package app.ui;

/**
 * One match of the live schedule, as LivePrediction lists it.
 */
public final class PredictionItem {
    public String count;
    public String title;
    public String details;
    public String date;
    public String match;
    public String logo;
    public String image;
    public String matchCode;
}
