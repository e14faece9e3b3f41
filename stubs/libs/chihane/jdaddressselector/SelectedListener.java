// Stand-in for JDSelector (dunwen fork of JDAddressSelector, package chihane.jdaddressselector), which no registry serves; a plain replacement.
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface SelectedListener {

    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
