/*
 * Pairs an int icon id with a name, read through getters; the fields are package-visible and not
 * final.
 */
package co.talvalin.hotelbih;

public class Town {
    int iconId;
    String name;

    public Town(int iconId, String name) {
        this.iconId = iconId;
        this.name = name;
    }

    public int getIconId() {
        return iconId;
    }
    public String getName() {
        return name;
    }
}
