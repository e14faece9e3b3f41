// Stand-in for regionSelector (gamekonglee, package com.gklee.regionselector), which no registry serves; a plain replacement.
package com.gklee.regionselector;

public class RegionBean {
    private String id;
    private String name;

    public RegionBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
