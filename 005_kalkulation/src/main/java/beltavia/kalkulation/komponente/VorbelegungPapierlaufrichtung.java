/*
 * Preset paper grain direction, an MsSymbol as main shows. Only the parent constructor registers
 * the new object with the calculation database; the no-argument and id constructors skip that
 * step. getSqlParent returns the owning parent, and infoString returns the inherited text
 * unchanged.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungPapierlaufrichtungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class VorbelegungPapierlaufrichtung extends VorbelegungPapierlaufrichtungGenerated {
/**
 * VorbelegungPapierlaufrichtung Konstruktor
 */
public VorbelegungPapierlaufrichtung() {
}
public VorbelegungPapierlaufrichtung(Integer id) {
	super(id);
}
/**
 * VorbelegungPapierlaufrichtung Konstruktor
 *
 * @param parent beltavia.system.MsObject
 */
public VorbelegungPapierlaufrichtung(MsObject parent)
{
	super(parent);
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
public static void main(String args[]) {
	MsSymbol dummy = new VorbelegungPapierlaufrichtung();
	System.out.println("Dummy: " + dummy.toString());
}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
}
