// Stand-in for JDSelector (dunwen fork of JDAddressSelector, package chihane.jdaddressselector), which no registry serves; a plain replacement.
package chihane.jdaddressselector;

public interface ISelectAble {

    String getName();

    int getId();

    Object getArg();
}
