/*
 * Represents a mounting-foil material. It moves the fields of the SpezifikationMontagefolieFrame
 * dialog between the object and a ParameterHashtable, and hands other frame names on to the
 * superclass or to a default answer. The parent constructor registers the object and sets empty
 * names, an undetermined priority, a used status and a fresh Formate list. The mass-entry class is
 * resolved by name once and then cached in a static field.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialWithChildsGenerated;
import beltavia.kalkulation.komponente.generated.MaterialItemGenerated;
import beltavia.kalkulation.komponente.generated.MontagefolieGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class Montagefolie extends MontagefolieGenerated {
	/**
	 * Lazily filled cache shared by all instances. It stays null until
	 * getMaterialMasseneingabeClass is first called.
	 */
	static Class materialMasseneingabeClass;

	/**
	 * konstruktor
	 */
	public Montagefolie() {
		super();
	}

	/**
	 * konstruktor
	 */
	public Montagefolie(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public Montagefolie(MsObject theParent) {
		// After chaining, setting the parent and registering, it sets the initial values: empty
		// short name and name, Unbestimmt priority and Benutzt status. It also replaces _formate
		// with an empty Formate list.
		this();
		setParent(theParent);

		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.addObject(this);

		((MaterialItemGenerated) this).setKurzName("");
		((MaterialItemGenerated) this).setName("");
		((AbstractMaterialWithChildsGenerated) this).setPriorität(Prioritaet
				.getUnbestimmtPrioritaet());
		((MaterialItemGenerated) this).setStatus(MaterialStatus.getStatusBenutzt());

		_formate = new Formate();
	}

	/**
	 * main
	 */
	public static void main(String[] args) {
		MsObject object = new Montagefolie();
		System.out.println("Dummy: " + object.toString());
	}
	
	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	public ParameterHashtable getThePageDataFor(String frameName) {
		MsSystem.println("Montagefolie - getThePageDataFor: " + frameName);

		// The frame name is matched case-insensitively. Any other name falls through to the
		// superclass lookup.
		if (frameName.equalsIgnoreCase("SpezifikationMontagefolieFrame"))
			return getThePageDataForSpezifikationMontagefolie();

		return super.getThePageDataFor(frameName);
	}

	public ParameterHashtable getThePageDataForSpezifikationMontagefolie() {
		// The array lists type and key pairs. The two list entries of type NamedObjectIds hold the
		// choices, and the matching NamedObjectId entries hold the current selection.
		ParameterHashtable pageData = new ParameterHashtable(
				new String[] { "String", "kurznameMontagefolie", "String",
						"nameMontagefolie",
						"NamedObjectIds", "allesStatiLogischesMaterial",
						"NamedObjectId", "statusLogischesMaterial",
						"NamedObjectIds", "prioritaeten", "NamedObjectId",
						"prioritaetVorbelegungKalkulation",
						"NamedObjectIds", "alleMontagefolienformate",
						"NamedObjectId", "montagefolienformate", "ObjectId",
						"einkaufsMaterialId" });

		pageData.putString("kurznameMontagefolie", ((MaterialItemGenerated) this)
				.getKurzName());
		pageData.putString("nameMontagefolie", ((MaterialItemGenerated) this).getName());

		pageData.putNamedObjectIds("allesStatiLogischesMaterial",
				Kalkulation.getInstance().getAlleMaterialstati()
						.asNamedObjectIds());
		pageData
				.putNamedObjectId("statusLogischesMaterial", ((MaterialItemGenerated) this).getStatus().asNamedObjectId());
		pageData.putNamedObjectIds("prioritaeten", Kalkulation
				.getInstance().getAllePrioritaeten().asNamedObjectIds());
		pageData.putNamedObjectId("prioritaetVorbelegungKalkulation", ((AbstractMaterialWithChilds) this).getPriorität().asNamedObjectId());

		// A single call fills both the list of all formats and the selected-format key from
		// getFormate().
		pageData.putNamedObjectIdsAndId("alleMontagefolienformate",
				"montagefolienformate", getFormate().asNamedObjectIds());

		pageData.putObjectId("einkaufsMaterialId", (
				(AbstractMaterialWithChildsGenerated) this).getEinkaufsMaterial());

		return pageData;
	}

	public ParameterHashtable storeThePageDataFor(String frameName,
			ParameterHashtable pageData) {
		MsSystem.println("Montagefolie - storeThePageDataFor: " + frameName);

		// Unknown frame names store nothing and just return the default answer, without calling
		// the superclass store method.
		if (frameName.equalsIgnoreCase("SpezifikationMontagefolieFrame"))
			return storeThePageDataForSpezifikationMontagefolie(pageData);

		return super.createAnswerForStoreThePageDataFor();
	}

	public ParameterHashtable storeThePageDataForSpezifikationMontagefolie(
			ParameterHashtable pageData) {
		MsSystem.println("Montagefolie - storeThePageDataForSpezifikationMontagefolie");

		((MaterialItemGenerated) this).setKurzName(pageData.getString("kurznameMontagefolie"));
		((MaterialItemGenerated) this).setName(pageData.getString("nameMontagefolie"));
		((MaterialItemGenerated) this)
				.setStatus((MaterialStatus) pageData
						.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
		((AbstractMaterialWithChildsGenerated) this).setPriorität((Prioritaet) pageData
						.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));

		updateDatabase();

		return super.createAnswerForStoreThePageDataFor();
	}

	/**
	 * Diese Methode liefert die Class, die die Masseneingabe fuer dieses
	 * Material definiert.
	 */
	public Class getMaterialMasseneingabeClass() {
		// The first call loads the class by name and caches it. Later calls return the cached
		// Class. A missing class is rethrown as NoClassDefFoundError carrying the original
		// message.
		Class clas = materialMasseneingabeClass;
		if (clas == null) {
			try {
				clas = Class
						.forName("beltavia.kalkulation.komponente.MontagefolieMasseneingabe");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			materialMasseneingabeClass = clas;
		}

		return clas;
	}
}
