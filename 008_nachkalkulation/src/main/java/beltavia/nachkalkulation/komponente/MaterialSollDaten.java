/*
 * Holds a list of material target entries and answers which materials belong to a given material
 * category. Constructors only set id or parent; getMaterialien reads the inherited list through
 * size and get and builds a separate result collection.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MaterialSollDatenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;

/**
 * MaterialSollDaten -> Preisliste für Material.
 */
public class MaterialSollDaten extends MaterialSollDatenGenerated{
    public MaterialSollDaten() {
        super();

    }

    public MaterialSollDaten(Integer id) {
        this();
        this.setId(id);
    }

    public MaterialSollDaten(MsObject parent) {
        // Unlike the other constructors, this hands the parent to the superclass constructor
        // instead of calling setParent itself.
        super(parent);
    }

    /**
     * Liefert alle Materialien der gegebenen Materialkategorie,
     * jeweils als NachkalkulationmaterialUsed.
     */
    public MsAbstractCollection getMaterialien(MaterialKategorie matKategorie) {

        // A fresh collection, so the result is empty when the list is empty or nothing matches.
        MsAbstractCollection mat = new MsCollection();

        for (int i = 0; i < this.size(); i++) {
            // Each element's material and its category are dereferenced, so a null there throws a
            // NullPointerException.
            if (this.get(i).getMaterial().getMaterialKategorie().equals(matKategorie))
            {

                // A new wrapper is built per matching entry, so two entries with the same material
                // give two wrappers.
                NachkalkulationmaterialUsed material = new NachkalkulationmaterialUsed(this.get(i).getMaterial());
               
                mat.add(material);
            }
        }
        return mat;
    }
    
    public static void main(String[] args) {
        MsObject testObject = new MaterialSollDaten();
        System.out.println("Dummy: " + testObject.toString());
    }

    public String infoString() {
        return super.infoString();
    }
}
