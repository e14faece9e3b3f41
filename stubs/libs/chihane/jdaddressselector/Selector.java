// Stand-in for JDSelector (dunwen fork of JDAddressSelector, package chihane.jdaddressselector), which no registry serves; a plain replacement.
package chihane.jdaddressselector;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** A list that shows one level at a time; each pick asks the provider for the next level. */
public class Selector {
    private final Context context;
    private final int deep;
    private final ListView listView;
    private final ArrayList<ISelectAble> selected = new ArrayList<>();
    private List<ISelectAble> current = new ArrayList<>();
    private DataProvider dataProvider;
    private SelectedListener selectedListener;

    public Selector(Context context, int deep) {
        this.context = context;
        this.deep = deep;
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> pick(current.get(position)));
    }

    public View getView() {
        return listView;
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        selected.clear();
        dataProvider.provideData(0, 0, this::show);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void show(List<ISelectAble> data) {
        current = data == null ? new ArrayList<>() : data;
        List<String> names = new ArrayList<>();
        for (ISelectAble item : current) {
            names.add(item.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }

    /**
     * Picks only move forward, with no way back to an earlier level; the library instead shows a
     * tab for each chosen level that can be tapped to pick again.
     */
    private void pick(ISelectAble item) {
        selected.add(item);
        if (selected.size() < deep) {
            dataProvider.provideData(selected.size(), item.getId(), this::show);
        } else if (selectedListener != null) {
            selectedListener.onAddressSelected(new ArrayList<>(selected));
        }
    }
}
