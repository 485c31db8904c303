/*
 * Stores a one-entry list holding a DefaultLevel in an Object field, so readers must cast it back
 * to List<Level>.
 */
package levels;

import java.util.ArrayList;
import java.util.List;

import listeners.Level;
import settings.DefaultLevel;

public class LevelList {
    public Object levels;

    public LevelList(int kind) {
        List<Level> levels = new ArrayList<>();
        levels.add(new DefaultLevel());
        this.levels = levels;
    }
}
