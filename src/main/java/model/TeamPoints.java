/*
 * Immutable; every column, ratings and points included, is held as a String, so nothing here
 * parses or checks numbers.
 */
package model;

/**
 * A row of the team rankings table.
 */
public final class TeamPoints {
    public final String rank;
    public final String team;
    public final String rating;
    public final String points;

    public TeamPoints(String rank, String team, String rating, String points) {
        this.rank = rank;
        this.team = team;
        this.rating = rating;
        this.points = points;
    }
}
