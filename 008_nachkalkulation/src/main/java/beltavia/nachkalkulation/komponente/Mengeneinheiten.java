/*
 * Container for units of measure, whose constructors pass id or parent straight to the superclass.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.MengeneinheitenGenerated;
import beltavia.system.MsObject;

public class Mengeneinheiten extends MengeneinheitenGenerated {
    public Mengeneinheiten() {
        super();
    }

    public Mengeneinheiten(Integer id) {
        super(id);
    }

    public Mengeneinheiten(MsObject parent) {
        super(parent);
    }

    /**
     * Builds an empty instance and prints its text form.
     */
    public static void main(String[] args) {
        MsObject testObject = new Mengeneinheiten();
        System.out.println("Dummy: " + testObject.toString());
    }

    /**
     * Adds no behaviour of its own; the text comes from the superclass.
     */
    public String infoString() {
        return super.infoString();
    }


}
