/*
 * Holds the surcharges of one owner and adds new entries from a name and a percentage.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SatzErschwernisseGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class SatzErschwernisse extends SatzErschwernisseGenerated {
public SatzErschwernisse() {
   super();
}

public SatzErschwernisse(Integer anId) {
   super(anId);
}

public SatzErschwernisse(MsObject aParent) {
   super(aParent);
}

public static void main(String[] args) {
	MsObject dummy = new SatzErschwernisse();
	System.out.println("Dummy: " + dummy.toString());
}
 public String infoString() {
    return super.infoString();
 }	  
 
public void addErschwernis(MsString aName, MsInteger aProzentErschwernis) {
	// The new entry gets this collection's parent as its parent, not the collection itself. Its
	// constructor also registers it with the database.
	add(new SatzErschwernis(parent(), aName, aProzentErschwernis));
}
}
