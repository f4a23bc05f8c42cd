/*
 * Small-material item whose costs are four currency amounts, one for each consumption level from
 * low to very high, edited through the dialog named KleinmaterialienFrame. getThePageDataFor shows
 * the name, all currencies with one selected, and the four amounts. storeThePageDataFor writes
 * them back and persists them with updateDatabase. When it is created under a parent it registers
 * in the calculation's database and starts with blank names, undetermined priority and used
 * status.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsCurrency;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Kleinmaterial
	extends beltavia.kalkulation.komponente.generated.KleinmaterialGenerated
{
	public Kleinmaterial()
	{
		super();
	}
	
	public Kleinmaterial(java.lang.Integer initId)
	{
		super( initId );
	}

	public Kleinmaterial(MsObject parent)
	{
		this();
		// Registration uses the calculation singleton's database, cast to MsKomponentenObject.
		setParent( parent );
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
		setKurzName("");
		setName("");
		setPriorität(Prioritaet.getUnbestimmtPrioritaet());
		setStatus(MaterialStatus.getStatusBenutzt());
	}

	public static void main(String[] args)
	{

		Kleinmaterial dummy = new Kleinmaterial();
		System.out.println("Dummy: " + dummy.toString());

	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}

	public ParameterHashtable getThePageDataFor(String dialogName)
	{
		MsSystem.println("Kleinmaterial - getThePageDataFor: " + dialogName);

		// Dialog names are compared ignoring case, and other names use the inherited page data.
		if (dialogName.equalsIgnoreCase("KleinmaterialienFrame")) {
			return(getThePageDataForKleinmaterialien());
		}

		return(super.getThePageDataFor(dialogName));
	}

	public ParameterHashtable getThePageDataForKleinmaterialien()
	{
		MsSystem.println("Kleinmaterial - getThePageDataForKleinmaterialien");
		
		ParameterHashtable dialogData = new ParameterHashtable(new String[] {		
			"String",		"nameKleinmaterial",
			"NamedObjectIds", "waehrungenGlobal",
			"NamedObjectId", "waehrungGlobal",
			// Kosten
			"FixedDecimal", "geringMaterialaufwand", 
			"FixedDecimal", "normalMaterialaufwand", 
			"FixedDecimal", "hochMaterialaufwand", 
			"FixedDecimal", "sehrhochMaterialaufwand", 
		});
		
		dialogData.putString("nameKleinmaterial", getName());

		dialogData.putNamedObjectIds("waehrungenGlobal", MsCurrency.alleCurrencies().asNamedObjectIds());
		// The dialog shows one currency, read from the low-consumption amount, and storing sets
		// that same currency on all four amounts.
		dialogData.putNamedObjectId("waehrungGlobal", getGeringerVerbrauch().getWährung().asNamedObjectId());

		dialogData.putFixedDecimal("geringMaterialaufwand", getGeringerVerbrauch().getBetrag());
		dialogData.putFixedDecimal("normalMaterialaufwand", getNormalerVerbrauch().getBetrag());
		dialogData.putFixedDecimal("hochMaterialaufwand", getHoherVerbrauch().getBetrag());
		dialogData.putFixedDecimal("sehrhochMaterialaufwand", getSehrHoherVerbrauch().getBetrag());

		return(dialogData);
	}

	public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable dialogData)
	{
		MsSystem.println("Kleinmaterial - storeThePageDataFor: " + dialogName);

		if (dialogName.equalsIgnoreCase("KleinmaterialienFrame")) {
			return(storeThePageDataForKleinmaterialien(dialogData));
		}

		// An unknown dialog is logged as an error and nothing is stored.
		MsSystem.printError("Dialog not found: " + dialogName);

		return(createAnswerForStoreThePageDataFor());
	}

	public ParameterHashtable storeThePageDataForKleinmaterialien(ParameterHashtable dialogData)
	{
		setName(dialogData.getString("nameKleinmaterial"));

		dialogData.getNamedObjectId("waehrungGlobal");
		// The selected currency is looked up by its name and applied to each level before the
		// amounts are set.
		String waehrungName = dialogData.getNamedObjectId("waehrungGlobal").getName();
		
		getGeringerVerbrauch().setWährung(MsCurrency.getCurrency(waehrungName));
		getNormalerVerbrauch().setWährung(MsCurrency.getCurrency(waehrungName));
		getHoherVerbrauch().setWährung(MsCurrency.getCurrency(waehrungName));
		getSehrHoherVerbrauch().setWährung(MsCurrency.getCurrency(waehrungName));

		// Example: amounts 1, 2, 3 and 4 from the dialog become the low, normal, high and very
		// high consumption costs, in that order.
		getGeringerVerbrauch().setBetrag(dialogData.getFixedDecimal("geringMaterialaufwand"));
		getNormalerVerbrauch().setBetrag(dialogData.getFixedDecimal("normalMaterialaufwand"));
		getHoherVerbrauch().setBetrag(dialogData.getFixedDecimal("hochMaterialaufwand"));
		getSehrHoherVerbrauch().setBetrag(dialogData.getFixedDecimal("sehrhochMaterialaufwand"));

		// ALLES ERLEDIGT IST EIGENTLICH NUR DER UPDATE 
		updateDatabase(); 
		
		return(createAnswerForStoreThePageDataFor());
	}

	
	/**
	 * Liefert die Bezeichnung des Materials in der Liste der Spezialmaterialien.
	 */
	public String tableName()
	{
		// The short name appears in the special-material list; a blank one, as a material named
		// only through its dialog has, shows the full name.
		String kurzName = getKurzName().get();
		// A null short name is treated like an empty one.
		return kurzName == null || kurzName.length() == 0 ? getName().get() : kurzName;
	}


	/**
	 * Beschreibt die Klasse an der ein Kleinmaterial hängt
	 */
	public Class getMaterialMasseneingabeClass()
	{
		// Returns the collection class Kleinmaterialien rather than a separate mass-input class.
		return Kleinmaterialien.class;
	}

	public boolean isKleinmaterial()
	{
		return true;
	}


	public boolean queryGetKostenFromEinkauf(){
		// Answers false for every instance, so this material reports that its costs are not taken
		// from purchasing.
		return false;
	}
}
