/*
 * Holds the Lohnzuschlag objects and creates new ones through two factory methods that add them to
 * this list.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class Lohnzuschlue4ge extends beltavia.nachkalkulation.komponente.generated.Lohnzuschlue4geGenerated {

    public Lohnzuschlue4ge(){
    }

    public Lohnzuschlue4ge(Integer id){
	this();
	setId(id);
    }

    public Lohnzuschlue4ge(MsObject owner){
    	super (owner);
    }

    public static void main(String[] args){
	MsObject object = new Lohnzuschlue4ge();
	System.out.println(new StringBuffer("Dummy: ").append(object.toString()).toString());
    }

    public String infoString(){
	return super.infoString();
    }

    /**
     * The new surcharge is owned by the given Nachkalkulation and is registered with the database
     * by its constructor before it is added here.
     */
    public void createLohnzuschlag(Nachkalkulation nachkalkulation, MsInteger nummer, Lohnzuschlagstatus status, MsFixedDecimal zuschlag) { 
    	add(new Lohnzuschlag(nachkalkulation, nummer, status, zuschlag));
    }
    
    /**
     * The owner passed on is this list's parent(), not the nachkalkulation argument; the status
     * defaults to the first entry of the global status list.
     */
    public void createLohnzuschlag(Nachkalkulation nachkalkulation, MsString bezeichnung) {
    	add(new Lohnzuschlag(parent(),
		    bezeichnung));
    }
}
