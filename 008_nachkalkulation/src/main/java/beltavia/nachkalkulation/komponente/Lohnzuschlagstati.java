/*
 * Holds the list of surcharge statuses; the Lohnzuschlag constructors take the first entry as the
 * default status, and infoString defers to the generated superclass.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsObject;

// Enthält die Liste der Lohnzuschlag-Status
public class Lohnzuschlagstati extends beltavia.nachkalkulation.komponente.generated.LohnzuschlagstatiGenerated {

    public Lohnzuschlagstati(){
    }

    public Lohnzuschlagstati(Integer id){
	super (id);
    }

    public Lohnzuschlagstati(MsObject owner){
	super (owner);
    }

    public static void main(String[] args){
	MsObject obj	= new Lohnzuschlagstati();
	System.out.println(new StringBuffer("Dummy: ").append(obj.toString()).toString());
    }

    public String infoString(){
	return super.infoString();
    }

}
