package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MaterialhitlisteItemGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Das item einer Materialliste.
 */
public class MaterialhitlisteItem extends MaterialhitlisteItemGenerated {
    public MaterialhitlisteItem() {
        super();
    }

    public MaterialhitlisteItem(Integer id) {
        this();
        this.setId(id);
    }

    public MaterialhitlisteItem(MsObject parent) {
        this();
        this.setParent(parent);
        // Registers the item with the database once the parent is set; the parent-less
        // constructors do not.
        MsSystem.getDatabase().addObject(this);

    }

    public static void main(String[] args) {
        MsObject testObject = new MaterialhitlisteItem();
        System.out.println("Dummy: " + testObject.toString());
    }

    public MsObject getSqlParent() {
        return this.parent();
    }

    public String infoString() {
        // Depends on a material being set; an item without material cannot produce its text.
        return this.getMaterial().infoString();
    }

    /**
     * Ein Item mit Objekt erzeugen.
     * @param parent
     * @param mat
     */
    public MaterialhitlisteItem(MsObject parent, Nachkalkulationmaterial mat) {
        this();
        // erstelle neues Item unter parent
        this.setParent(parent);
        // The item is registered before the material is set, so registration happens while the
        // material is still unset.
        MsSystem.getDatabase().addObject(this);

        this.setMaterial(mat);
    }

    /**
     * Liefert das Gespeicherte Material-Objekt. Wird benutzt, um ein Objekt aufgrund eines ItemObjekts
     * abzurufen.
     * @return Nachkalkulationmaterial Das dazu gespeicherte Materialobjekt.
     */
    public Nachkalkulationmaterial getMaterialObject() {
        return this.getMaterial();
    }
    /**
     * Liefert die Materialkategorie für ein Item.
     * @return MaterialKategorie den Wert.
     */
    public MaterialKategorie getMaterialKategorie()  {
        return this.getMaterial().getMaterialKategorie();
    }

}
