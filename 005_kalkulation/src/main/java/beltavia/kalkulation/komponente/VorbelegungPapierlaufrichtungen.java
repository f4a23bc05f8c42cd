/*
 * Adds no behaviour to VorbelegungPapierlaufrichtungenGenerated: all three constructors pass
 * straight to the superclass. None of them registers the object with the calculation database,
 * unlike VorbelegungPapierlaufrichtung's parent constructor. main prints a bare instance.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungPapierlaufrichtungenGenerated;
import beltavia.system.MsObject;

public class VorbelegungPapierlaufrichtungen extends VorbelegungPapierlaufrichtungenGenerated {
/**
 * VorbelegungPapierlaufrichtungen Konstruktor
 */
public VorbelegungPapierlaufrichtungen() {
}
public VorbelegungPapierlaufrichtungen(Integer id) {
	super(id);
}
/**
 * VorbelegungPapierlaufrichtungen Konstruktor
 *
 * @param parent beltavia.system.MsObject
 */
public VorbelegungPapierlaufrichtungen(MsObject parent)
{
	super(parent);
}
public static void main(String args[]) {
	MsObject dummy = new VorbelegungPapierlaufrichtungen();
	System.out.println("Dummy: " + dummy.toString());
}
public String infoString() {
	return super.infoString();
}
}
