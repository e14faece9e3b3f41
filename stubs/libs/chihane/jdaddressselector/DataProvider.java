// Stand-in for JDSelector (dunwen fork of JDAddressSelector, package chihane.jdaddressselector), which no registry serves; a plain replacement.
package chihane.jdaddressselector;

import java.util.List;

public interface DataProvider {

    /** Asked for the items of level currentDeep (0 = first) below the item preId picked one level up. */
    void provideData(int currentDeep, int preId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
