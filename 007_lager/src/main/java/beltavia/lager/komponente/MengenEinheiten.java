/*
 * Collection class over its generated base. Its constructors forward to the base, except the
 * parent constructor, which chains to the no-argument one; infoString keeps the inherited text and
 * main prints a dummy instance.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.MengenEinheitenGenerated;
import beltavia.system.MsObject;

public class MengenEinheiten extends MengenEinheitenGenerated { 

public MengenEinheiten(){
	  super();
}

public MengenEinheiten(Integer primary_id) {
	super(primary_id);
}


public MengenEinheiten(MsObject parent) {
	this();
}

public static void main(String[] args) {
	MsObject dummy = new MengenEinheiten();
	System.out.println("Dummy: "+dummy.toString());
}
@Override
public String infoString() {
// Info String über einen Mengeneinheitenbereich
  return super.infoString();
}
}
