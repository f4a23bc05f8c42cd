/*
 * True4gerband is a material item whose children are a list of widths (Breiten). It serves and
 * stores the data for the frame "SpezifikationTraegerbandFrame" and delegates other frames to the
 * generated superclass. Imported rows create one width each. The parent constructor registers the
 * object with the current Kalkulation's database and sets defaults. createMaterialBreite is the
 * single place where widths are added. Its unit is always "Meter".
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.True4gerbandGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsEinheit;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class True4gerband extends True4gerbandGenerated
{
	/**
	 * Static cache for the mass-input class, shared by all instances. It is filled on the first
	 * call to getMaterialMasseneingabeClass.
	 */
	static Class masseneingabeClass;

	public True4gerband() {
	}

	public True4gerband(Integer dbId) {
		super(dbId);
	}

	/**
	 * Only this constructor sets defaults: empty short name and name, the undetermined priority,
	 * the "used" status and an empty width list. The no-arg and dbId constructors leave _breiten
	 * untouched.
	 */
	public True4gerband(MsObject p_parent) {
		this();
		setParent(p_parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		setKurzName("");
		setName("");
		setPriorität(Prioritaet.getUnbestimmtPrioritaet());
		setStatus(MaterialStatus.getStatusBenutzt());
		_breiten = new Breiten();
	}

	/**
	 * Unwraps the MsInteger with get() and builds a MaterialBreite owned by this object. It
	 * creates the width list first when getBreiten() is null, which covers objects built without
	 * the parent constructor. It returns the width it appended.
	 */
	public MaterialBreite createMaterialBreite(MsInteger breitenWert) {
		final MaterialBreite breite = new MaterialBreite(this, breitenWert.get());
		if (getBreiten() == null){
			_breiten = new Breiten(); 
		}
		
		getBreiten().add(breite);
		return breite;
	}

	/**
	 * The widths are the material children of this item.
	 */
	public AbstractMaterialien getMaterialChilds()
	{
		return getBreiten();
	}

	/**
	 * Loads the class by name on the first call and caches it in the static field. A
	 * ClassNotFoundException is rethrown as NoClassDefFoundError, so a missing class fails as an
	 * error rather than a checked exception.
	 */
	public Class getMaterialMasseneingabeClass()
	{
      Class c = masseneingabeClass;
      if (c == null) {
         try {
             c = Class.forName("beltavia.kalkulation.komponente.TraegerbandMasseneingabe");
         } catch (ClassNotFoundException e) {
             throw new NoClassDefFoundError(e.getMessage());
         }
         masseneingabeClass = c;
     }

     return c;

	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public ParameterHashtable getThePageDataFor(String frameName)
	{
		MsSystem.println("Trägerband - getThePageDataFor: "+frameName);

		// Frame names match case-insensitively. Any other frame falls through to the superclass.
		if (frameName.equalsIgnoreCase("SpezifikationTraegerbandFrame"))
		{
			return getThePageDataForSpezifikationTraegerband();
		}
		else
		{
			return super.getThePageDataFor(frameName);
		}
	}

	public ParameterHashtable getThePageDataForSpezifikationTraegerband()
	{
		// The array lists type/key pairs. For example, "String" then "kurznameTraegerband"
		// declares one entry, and each put below fills exactly one of the declared keys.
		ParameterHashtable theAnswer = new ParameterHashtable(new String[]
				{
						"String", "kurznameTraegerband", "String", "nameTraegerband", "NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial", "NamedObjectIds", "allePrioritaeten",
                        "NamedObjectId", "prioritaetVorbelegungKalkulation",
                        "NamedObjectIds", "alleTraegerbandbreiten", "NamedObjectId", "traegerbandbreiten",
                        "ObjectId", "einkaufsMaterialId"
				});

		theAnswer.putString("kurznameTraegerband", getKurzName());
		theAnswer.putString("nameTraegerband", getName());
		theAnswer.putNamedObjectIds("statiLogischesMaterial", Kalkulation.getInstance().getAlleMaterialstati().asNamedObjectIds());
		theAnswer.putNamedObjectId("statusLogischesMaterial", getStatus().asNamedObjectId());
		theAnswer.putNamedObjectIds("allePrioritaeten", Kalkulation.getInstance().getAllePrioritaeten().asNamedObjectIds());
		theAnswer.putNamedObjectId("prioritaetVorbelegungKalkulation", getPriorität().asNamedObjectId());
        // One call fills two keys: the list of all widths and the selected width, both derived
        // from this item's widths.
        theAnswer.putNamedObjectIdsAndId("alleTraegerbandbreiten", "traegerbandbreiten", getBreiten().asNamedObjectIds());
		theAnswer.putObjectId("einkaufsMaterialId", getEinkaufsMaterial());

		return theAnswer;
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject dummyObj = new True4gerband();
		System.out.println("Dummy: " + dummyObj.toString() );

	}

	/**
	 * Unlike getThePageDataFor, an unknown frame is not passed to the superclass. Nothing is
	 * stored, and only the default answer is returned.
	 */
	public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable tabelle)
	{
		MsSystem.println("Trägband - storeThePageDataFor: "+frameName);

		if (frameName.equalsIgnoreCase("SpezifikationTraegerbandFrame"))
		{
			return storeThePageDataForSpezifikationTraegerband(tabelle);
		}
		else
		{
			return createAnswerForStoreThePageDataFor();
		}
	}

	/**
	 * Reads back the four editable fields. The looked-up objects are cast to MaterialStatus and
	 * Prioritaet, so a key pointing to another type throws ClassCastException. updateDatabase runs
	 * only after all four setters.
	 */
	public ParameterHashtable storeThePageDataForSpezifikationTraegerband(ParameterHashtable tabelle)
	{
		MsSystem.println("Trägband - storeThePageDataForSpezifikationTraegerband");

		setKurzName(tabelle.getString("kurznameTraegerband"));
		setName(tabelle.getString("nameTraegerband"));
		setStatus((MaterialStatus) tabelle.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
		setPriorität((Prioritaet) tabelle.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));
		updateDatabase();

		return createAnswerForStoreThePageDataFor();
	}

	public MsEinheit getEinheit()
	{
		return MsEinheit.getEinheit("Meter");
	}

	public String getImportTableName()
	{
		return "Traegerband";
	}

	/**
	 * The superclass imports the common columns first. Then the row's "Breite" value adds one
	 * width, so a row with Breite 50 appends a MaterialBreite of 50.
	 */
	public void importData(ImportedData importedData, XmlElement rowNode)
	{
		super.importData(importedData, rowNode);

		createMaterialBreite(rowNode.queryGetInteger("Breite"));
	}
}
