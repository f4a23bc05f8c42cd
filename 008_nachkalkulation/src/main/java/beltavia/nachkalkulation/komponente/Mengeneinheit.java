/*
 * A unit of measure stored under a parent object, whose text form is its description. The parent
 * constructor registers it with the database.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MengeneinheitGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Eine Mengeneinheit.
 */
public class Mengeneinheit extends MengeneinheitGenerated {

    public Mengeneinheit() {
        super();
    }

    public Mengeneinheit(Integer id) {
        // The id goes straight to the superclass constructor, not through setId.
        super(id);
    }

    public Mengeneinheit(MsObject parent) {
        this();
        this.setParent(parent);
        // Registration follows setParent, so the object is added with its parent already set.
        MsSystem.getDatabase().addObject(this);
    }

    public static void main(String[] args) {
        MsObject testObject = new Mengeneinheit();
        System.out.println("Dummy: " + testObject.toString());
    }

    public MsObject getSqlParent() {
        return this.parent();
    }
    
    public String infoString() {
        return this.getBezeichnung().get();
    }


}
