/*
 * Typed collection of HistorieItem elements on top of MsAbstractCollection, where every element
 * read goes through get and so through the database's queryLoadObject.
 */
package beltavia.lager.komponente.generated;

import beltavia.lager.komponente.HistorieItem;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

abstract public class HistorieItemsGenerated extends MsAbstractCollection {
    public HistorieItemsGenerated() {
        super();
    }
    public HistorieItemsGenerated(Integer id) {
        super(id);
    }
    public HistorieItemsGenerated(MsObject parent)  {
        super(parent);
    }
    @Override
    public HistorieItem get(int x) {
        // The cast assumes elements holds only HistorieItem objects; first is get(0) and last is
        // get(size() - 1), so with three elements last reads index 2.
        HistorieItem obj = (HistorieItem) elements.get(x);
        MsSystem.getDatabase().queryLoadObject(obj);
        return obj;
    }
    public HistorieItem first() {
        return get(0);
    }
    public HistorieItem last() {
        return get(size() - 1);
    }
    @Override
    public String getElementTyp() {
    	return "HistorieItem";
    }
    @Override
    public String infoString() {
        return super.infoString();
    }
}
