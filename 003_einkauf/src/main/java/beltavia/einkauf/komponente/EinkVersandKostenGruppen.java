/*
 * Collection of shipping cost groups. Its newItem creates a group with this collection's parent,
 * which registers the group with the Einkauf database, and appends it here.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkVersandKostenGruppenGenerated;
import beltavia.system.MsObject;

public class EinkVersandKostenGruppen extends EinkVersandKostenGruppenGenerated //CODEGEN
{
	public EinkVersandKostenGruppen() {

	}

	public EinkVersandKostenGruppen(Integer daUniqueInternId) {
		super(daUniqueInternId);
	}
	
	public  EinkVersandKostenGruppen(MsObject parent)
	{
		super(parent);
	}	

	public static void main(String[] args)
	{
		MsObject dummy = new EinkVersandKostenGruppen();
		System.out.println("Dummy: " + dummy.toString());
	}
	

	/* infoString(): provides a standard string to display the object */
	public String infoString()
	{
		return super.infoString();
	}

	void newMethod(){//CODEGEN
	}

	public EinkVersandKostenGruppe newItem()
	{
		// The new group's parent is the collection's parent, not the collection itself.
		EinkVersandKostenGruppe neuesObject = new EinkVersandKostenGruppe(parent());
		add(neuesObject);
		return neuesObject;
	}
}
