// Stand-in for regionSelector (gamekonglee, package com.gklee.regionselector), which no registry serves; a plain replacement.
package com.gklee.regionselector;

public enum RegionLevel {
    /** Province, city, zone, area. */
    LEVEL_FOUR(4);

    final int levels;

    RegionLevel(int levels) {
        this.levels = levels;
    }
}
