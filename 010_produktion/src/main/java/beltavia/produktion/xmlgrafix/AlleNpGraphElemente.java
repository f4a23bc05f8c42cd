package beltavia.produktion.xmlgrafix;

import beltavia.system.MsAbstractCollection;

/**
 * Typed view on MsAbstractCollection whose entries are beltavia.system.xmlgrafix.NpGraphElement,
 * not the class of the same name in this package.
 */
public class AlleNpGraphElemente extends MsAbstractCollection {


    public beltavia.system.xmlgrafix.NpGraphElement first()
    {
        // Reads index 0, so an empty collection has no first element to return.
        return get(0);
    }

    public beltavia.system.xmlgrafix.NpGraphElement get(int i) {
        // Any entry of another type fails here with a ClassCastException.
        return (beltavia.system.xmlgrafix.NpGraphElement) super.elements.get(i);
    }

    public String getElementTyp() {
        return "NpGraphElement";
    }

    public String infoString() {
        return super.infoString();
    }

    public beltavia.system.xmlgrafix.NpGraphElement last()
    {
        // size()-1 is -1 on an empty collection, so this needs at least one entry.
        return get(size()-1);
    }

}
