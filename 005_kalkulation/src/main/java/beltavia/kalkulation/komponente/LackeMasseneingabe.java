/*
 * Mass-entry record for a new lack. storeTheDataForMasseneingabe copies the dialog's fields into
 * this record and saves it. createMaterial then turns the record into a real Lack inside the
 * parent fan and links that Lack back through setMaterialItem.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.LackeMasseneingabeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class LackeMasseneingabe
	extends LackeMasseneingabeGenerated
{
	

	
	public LackeMasseneingabe()
	{
		super();
	}

	public LackeMasseneingabe(java.lang.Integer id)
	{
		super(id);
	}

	public LackeMasseneingabe(beltavia.system.MsObject parent)
	{
		this();
		
		setParent(parent);

		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	public static void main(String argv[])
	{
		LackeMasseneingabe o = new LackeMasseneingabe();
		System.out.println("Dummy: " + o.toString());
	}

/**
 * The parent material must be a LackFue4cher, or the cast fails. The lack is added to the fan
 * first, then filled from this record with an empty Nummer. It is linked as this record's item
 * before the database update.
 */
public void createMaterial() {

	LackFue4cher pD = (LackFue4cher)getParentMaterial();
	Lack l = pD.createNeuenLack();
	l.setKurzName(getKurzName());
	l.setName(getBezeichnung());
	l.setNummer("");
	l.setStatus(getStatus());
	l.setPriorität(getPrioritaet());
	l.setVerbrauch(getVerbrauch());
	l.setWaschen(getWaschAufwand());
	l.setFarbwechsel(getFarbwechselAufwand());

	setMaterialItem(l);
	updateDatabase();
} 

public MsObject getSqlParent()
{
	    return parent();
}

public java.lang.String infoString() {
	return super.infoString();
}


public int getMaterialKategorieAnzahl() { return 5; }

/**
 * The superclass reads its share of the table first. Named-object keys are cast to their expected
 * types, so a table holding another type there fails with a ClassCastException. Note that
 * "farbwaschAufwand" fills the Farbwechsel factor.
 */
public void storeTheDataForMasseneingabe(ParameterHashtable ph) {

	MsSystem.println("LackeMasseneingabe - storeTheDataForMasseneingabe");

	super.storeTheDataForMasseneingabe(ph);

	setKurzName(ph.getString("kurzname"));
	setBezeichnung(ph.getString("bezeichnung"));

	setStatus((MaterialStatus) ph.getTheObjectFromNamedObjectId("statusLogischesMaterial"));

	setPrioritaet((Prioritaet) ph.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));

	setVerbrauch(ph.getInteger("verbrauch"));

	setWaschAufwand((WaschFaktor) ph.getTheObjectFromNamedObjectId("waschaufwand"));

	setFarbwechselAufwand((FarbwechselFaktor) ph.getTheObjectFromNamedObjectId("farbwaschAufwand"));

	updateDatabase();
}
}
