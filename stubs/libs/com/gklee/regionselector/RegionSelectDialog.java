// Stand-in for regionSelector (gamekonglee, package com.gklee.regionselector), which no registry serves; a plain replacement.
package com.gklee.regionselector;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** A dialog listing one level at a time (province, city, zone, area); the last pick ends it. */
public class RegionSelectDialog {
    private final Activity activity;
    private final RegionLevel level;
    private OnRegionDataSetListener listener;
    private Dialog dialog;
    private ListView listView;
    private List<RegionBean> current = new ArrayList<>();
    private int depth;

    public RegionSelectDialog(Activity activity, RegionLevel level) {
        this.activity = activity;
        this.level = level;
    }

    public void setOnRegionDataSetListenr(OnRegionDataSetListener listener) {
        this.listener = listener;
    }

    public Dialog showDialog() {
        listView = new ListView(activity);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(current.get(position)));
        dialog = new Dialog(activity);
        dialog.setContentView(listView);
        depth = 0;
        show(listener.setProvinceList());
        dialog.show();
        return dialog;
    }

    private void show(List<RegionBean> list) {
        current = list == null ? new ArrayList<>() : list;
        List<String> names = new ArrayList<>();
        for (RegionBean bean : current) {
            names.add(bean.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }

    private void pick(RegionBean bean) {
        if (depth == level.levels - 1) {
            dialog.dismiss();
            listener.setOnAreaSelected(bean);
            return;
        }
        switch (depth++) {
            case 0:
                show(listener.setOnProvinceSelected(bean));
                break;
            case 1:
                show(listener.setOnCitySelected(bean));
                break;
            default:
                show(listener.setOnZoneSelected(bean));
                break;
        }
    }
}
