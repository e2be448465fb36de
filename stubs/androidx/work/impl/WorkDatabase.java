// Stand-in for WorkManager's database (not served here): two in-memory look-ups by id.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * In-memory work data: a list of tags and a spec per work id, read through u() and t().
 */
public class WorkDatabase {
    public final HashMap<String, ArrayList> tagsById = new HashMap<>();
    public final HashMap<String, Object> specsById = new HashMap<>();

    public TagDao u() {
        return new TagDao(this);
    }

    public SpecDao t() {
        return new SpecDao(this);
    }

    /** Look-up of the tag list of a work id. */
    public static final class TagDao {
        public final WorkDatabase db;

        public TagDao(WorkDatabase db) {
            this.db = db;
        }

        /** A new copy of the id's list, empty when there is none. */
        public ArrayList i(String id) {
            ArrayList list = db.tagsById.get(id);
            return list == null ? new ArrayList() : new ArrayList(list);
        }
    }

    /** Look-up of the spec of a work id. */
    public static final class SpecDao {
        public final WorkDatabase db;

        public SpecDao(WorkDatabase db) {
            this.db = db;
        }

        /** The id's entry, null when there is none. */
        public Object h(String id) {
            return db.specsById.get(id);
        }
    }
}
