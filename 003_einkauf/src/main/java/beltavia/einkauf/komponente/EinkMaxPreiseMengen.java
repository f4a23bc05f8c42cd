/*
 * Adds only constructors, a main printing an instance built without a parent, and an infoString
 * that defers to the superclass. Everything else comes from EinkMaxPreiseMengenGenerated.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkMaxPreiseMengenGenerated;
import beltavia.system.MsObject;

public class EinkMaxPreiseMengen
    extends EinkMaxPreiseMengenGenerated
{
//##begin EinkMaxPreiseMengen.details3
    public EinkMaxPreiseMengen() { super(); }


    public EinkMaxPreiseMengen(Integer id) { super(id); }


    public EinkMaxPreiseMengen(MsObject parent) { super(parent); }


    public static void main(String args[]) {
	MsObject dummy = new EinkMaxPreiseMengen();
	System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString() {
	return super.infoString();
    }

// ##end EinkMaxPreiseMengen.details3
}
