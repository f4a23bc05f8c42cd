/*
 * Mobile phone number, a subtype of MsAbstractTelefonNummer. The parent constructor registers the
 * new object with the purchasing module's database. getSqlParent returns the parent object.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkMobilNummerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinkMobilNummer
    extends EinkMobilNummerGenerated
{
//##begin EinkMobilNummer.details2
    public EinkMobilNummer() { super(); }

    public EinkMobilNummer(Integer id) { super(id); }

    public EinkMobilNummer(MsObject parent) {
	super(parent);
	((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
    }


    public static void main(String args[]) {
	MsAbstractTelefonNummer dummy = new EinkMobilNummer();
	System.out.println("Dummy: " + dummy.toString());
    }

    public MsObject getSqlParent() {
	return parent();
    }


    public String infoString() { return super.infoString(); }
//##end EinkMobilNummer.details2
}
