// Stand-in for regionSelector (gamekonglee, package com.gklee.regionselector), which no registry serves; a plain replacement.
package com.gklee.regionselector;

import java.util.List;

/** Supplies each level's items and is told the final choice. */
public interface OnRegionDataSetListener {

    List<RegionBean> setProvinceList();

    List<RegionBean> setOnProvinceSelected(RegionBean province);

    List<RegionBean> setOnCitySelected(RegionBean city);

    List<RegionBean> setOnZoneSelected(RegionBean zone);

    void setOnAreaSelected(RegionBean area);
}
