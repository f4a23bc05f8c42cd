/*
 * Collection of preset paper colours. addPapierFarbe wraps a colour string in a new
 * VorbelegungPapierFarbe under this collection's parent, whose constructor registers it with the
 * calculation database, and adds it to the collection. The constructors pass straight to the
 * superclass without registering the collection itself.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungPapierFarbenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class VorbelegungPapierFarben extends VorbelegungPapierFarbenGenerated {
/**
 * VorbelegungPapierFarben Konstruktor
 */
public VorbelegungPapierFarben() {
}
public VorbelegungPapierFarben(Integer id) {
	super(id);
}
/**
 * VorbelegungPapierFarben Konstruktor
 *
 * @param parent beltavia.system.MsObject
 */
public VorbelegungPapierFarben(MsObject parent)
{
	super(parent);
}
public static void main(String args[]) {
	MsObject dummy = new VorbelegungPapierFarben();
	System.out.println("Dummy: " + dummy.toString());
}
public String infoString() {
	return super.infoString();
}
public void addPapierFarbe(MsString farbe)
{	((MsAbstractCollection)this).add(new VorbelegungPapierFarbe(parent(), farbe));
}
}
