/*
 * Extends BuhaAbstractFibuTyps with typed access to BuhaWarenGruppe elements. get casts an entry
 * of the inherited elements list and passes it to queryLoadObject before returning it, and first
 * and last delegate to get.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyps;
import beltavia.buchhaltung.komponente.BuhaWarenGruppe;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaWarenGruppenGenerated extends BuhaAbstractFibuTyps {

	public BuhaWarenGruppenGenerated()
	{
		super();
	}

	public BuhaWarenGruppenGenerated(Integer briefID)
	{
		this();
		setId(briefID);
	}

	public BuhaWarenGruppenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public BuhaWarenGruppe get(int i)
	{
		// Casting this to MsAbstractCollection reaches its elements field, and the cast fails at
		// runtime unless this object is an MsAbstractCollection.
		BuhaWarenGruppe buhaWarenGruppe = (BuhaWarenGruppe) ((MsAbstractCollection) this).elements.get(i);
		MsSystem.getDatabase().queryLoadObject(buhaWarenGruppe);
		return buhaWarenGruppe;
	}


	
	public BuhaWarenGruppe first()
	{
		return get(0);
	}

	public BuhaWarenGruppe last()
	{
		return get(size() - 1);
	}

	public String getElementTyp()
	{
		return "BuhaWarenGruppe";
	}


	public String infoString()
	{
		 return super.infoString();
	}
}
