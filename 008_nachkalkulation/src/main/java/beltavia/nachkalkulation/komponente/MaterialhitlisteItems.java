/*
 * Keeps the items of a material list and finds an item by its material. Both lookups scan the
 * inherited list from the start and compare each item's material with equals.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MaterialhitlisteItemsGenerated;
import beltavia.system.MsObject;

/**
 * Container für Materialhitlisteitems.
 */
public class MaterialhitlisteItems extends MaterialhitlisteItemsGenerated {
    
    public MaterialhitlisteItems() {
        super();
    }

    public MaterialhitlisteItems(Integer id) {
        this();
        this.setId(id);
    }

    public MaterialhitlisteItems(MsObject parent) {
        this();
        this.setParent(parent);
    }

    public static void main(String[] args) {
        MsObject testObject = new MaterialhitlisteItems();
        System.out.println("Dummy: " + testObject.toString());
    }

    public String infoString() {
        return super.infoString();
    }

    public boolean containsMaterial(Nachkalkulationmaterial mat) {
        for (int i = 0; i < this.size(); i++) {
            // Returns on the first hit, so with duplicate materials only the earliest counts; an
            // empty list gives false.
            if (this.get(i).getMaterial().equals(mat)) return true;
        }
        return false;
    }
    
    /**
     * Raussuchen des Items mit dem gegebenen Material; ohne Treffer das letzte Item.
     */
    public MaterialhitlisteItem searchItem(Nachkalkulationmaterial mat) {
        for (int i = 0; i < this.size(); i++) {
            if (this.get(i).getMaterial().equals(mat)) return this.get(i);
        }
        // A miss also returns an item, so callers must check containsMaterial first to tell a real
        // match apart.
        return this.last();
    }
}
