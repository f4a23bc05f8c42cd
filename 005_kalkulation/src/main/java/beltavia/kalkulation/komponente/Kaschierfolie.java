/*
 * Lamination film material that registers itself in the calculation's database when it is created
 * under a parent, exchanges its specification with the dialog named
 * SpezifikationKaschierfolieFrame, and links to its mass-input class and to the metre unit. Page
 * data goes out through getThePageDataFor, which builds a ParameterHashtable from the current
 * fields. It comes back through storeThePageDataFor, which writes the edited fields and then
 * persists them with updateDatabase. Closing the new-format dialog clears the global mass-input
 * entries for this film type.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsEinheit;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Kaschierfolie
	extends beltavia.kalkulation.komponente.generated.KaschierfolieGenerated
{
	public Kaschierfolie()
	{
		super();
	}
	
	public Kaschierfolie(MsObject parent)
	{
		// this() runs first so the generated defaults exist before the parent, the database
		// registration and the values below are set on top: blank names, undetermined priority,
		// used status and an empty format list.
		this();
		setParent( parent );
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
		setKurzName("");
		setName("");
		setPriorität(Prioritaet.getUnbestimmtPrioritaet());
		setStatus(MaterialStatus.getStatusBenutzt());
		_formate = new Formate();
	}

	public Kaschierfolie(java.lang.Integer initId)
	{
		super( initId );
	}

	public static void main(String[] args)
	{

		Kaschierfolie dummy = new Kaschierfolie();
		MsSystem.println("Dummy: " + dummy.toString());

	}

	/**
	 *	Dies muß am Ende ALLER objekte eine Zeile überschrieben werden. 
	 *
	 *	return simple_table_parent_with_access_LEFT_JOIN_table_id
	 *	return parent_with_access
	 *	return container  -- derzeit für printing nicht unterstützt
	 *	return comp_table_join_simple_table
	 *	return id_table_join_comp_table
	 *	return id_table2_join_id_table1
	 */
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
		MsSystem.println("Kaschierfolie - getThePageDataFor: " + dialogName);

		// Dialog names are compared ignoring case, and any other name falls through to the
		// inherited page data.
		if (dialogName.equalsIgnoreCase("SpezifikationKaschierfolieFrame")) {
			return(getThePageDataForSpezifikationKaschierfolie());
		}

		return(super.getThePageDataFor(dialogName));
	}

	public ParameterHashtable getThePageDataForSpezifikationKaschierfolie()
	{
		MsSystem.println("Kaschierfolie - getThePageDataForSpezifikationKaschierfolie");
		
		// The array lists type and key pairs; each key filled below is declared here with its
		// matching type.
		ParameterHashtable dialogData = new ParameterHashtable(new String[] {		
			"String",		"kurznameKaschierfolie",
			"String",		"nameKaschierfolie",
			"NamedObjectIds", "statiLogischesMaterial",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectIds", "prioritaeten",
			"NamedObjectId", "prioritaetVorbelegungKalkulation",
			"NamedObjectIds", "alleKaschierfolienfolienformate",
			"NamedObjectId", "montagefolienformate",
			"ObjectId", "einkaufsMaterialId",
		});
		
		dialogData.putString("kurznameKaschierfolie", getKurzName());
		dialogData.putString("nameKaschierfolie", getName());
		
		dialogData.putNamedObjectIds("statiLogischesMaterial", Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
		
		MaterialStatus status = getStatus(); 
		dialogData.putNamedObjectId("statusLogischesMaterial", status.asNamedObjectId());
		
		dialogData.putNamedObjectIds("prioritaeten", 
				Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
							
		dialogData.putNamedObjectId("prioritaetVorbelegungKalkulation", 
				getPriorität().asNamedObjectId());

		// Both the format list and the montagefolienformate key are filled from this film's own
		// formats in one call.
		dialogData.putNamedObjectIdsAndId("alleKaschierfolienfolienformate", "montagefolienformate",
				getFormate().asNamedObjectIds());

		dialogData.putObjectId("einkaufsMaterialId", this.getEinkaufsMaterial());

		return(dialogData);
	}

	public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable dialogData)
	{
		MsSystem.println("Kaschierfolie - storeThePageDataFor: " + dialogName);

		if (dialogName.equalsIgnoreCase("SpezifikationKaschierfolieFrame")) {
			return(storeThePageDataForSpezifikationKaschierfolie(dialogData));
		}

		// An unknown dialog name stores nothing and just returns the standard answer.
		return(createAnswerForStoreThePageDataFor());
	}

	public ParameterHashtable storeThePageDataForSpezifikationKaschierfolie(ParameterHashtable dialogData)
	{
		MsSystem.println("Kaschierfolie - storeThePageDataForSpezifikationKaschierfolie");
		
		// Only short name, name, status and priority are read back; the formats and the purchasing
		// material id are shown in the dialog but not stored here.
		setKurzName(dialogData.getString("kurznameKaschierfolie"));
		setName(dialogData.getString("nameKaschierfolie"));

		setStatus((MaterialStatus)dialogData.getTheObjectFromNamedObjectId("statusLogischesMaterial"));

		setPriorität((Prioritaet)dialogData.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));

		// ALLES ERLEDIGT IST EIGENTLICH NUR DER UPDATE 
		updateDatabase(); 

		return(createAnswerForStoreThePageDataFor());
	}

	public void endTheSession(String dialogName)
	{

		MsSystem.println("Kaschierfolie - endTheSession");
		// lokal
		if (dialogName.equalsIgnoreCase("NeuesFormatFrame")) {
			// Only NeuesFormatFrame triggers cleanup: the global mass-input collection drops its
			// entries for KaschierfolieMasseneingabe, and any other dialog ends with no action.
			AlleMaterialMasseneingaben alleMaterialMasseneingaben =
				Kalkulation.getInstance().getAlleMaterialMasseneingaben();
			alleMaterialMasseneingaben.removeTheMaterialMasseneingabenFor(KaschierfolieMasseneingabe.class);
			return;
		}
	}

	public Class getMaterialMasseneingabeClass(){
		return KaschierfolieMasseneingabe.class;
	}
	
	public MsEinheit getEinheit(){
		// Quantities for this material are kept in the unit registered as Meter.
		return MsEinheit.getEinheit("Meter");
	}
}
