/*
 * Describes one work step in the catalogue of a workplace category, linking the Arbeitsvorgang
 * text and id to a Tätigkeit. The parent must be an AplKategorie, because getKategorie loads it
 * and casts it. For the frame "NachkalkulationLeistungskatalogFrame", getThePageDataFor fills the
 * page with the category, the work step, the selectable activities and the current one.
 * storeThePageDataFor reads back the chosen "position", sets it and writes to the database.
 * getAlleFelder and getAsListenElement supply three list columns.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitGenerated;
import beltavia.nachkalkulation.komponente.generated.Tue4tigkeitenGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Eine Leistung im Leistungskatalog einer Arbeitsplatzkategorie.
 **/
public class Leistung extends beltavia.nachkalkulation.komponente.generated.LeistungGenerated {


	/** Der Konstruktor. */
	public Leistung () {
		super();
	}

	public Leistung (Integer i)
	{
		this();
		setId(i);
	}

	public Leistung (MsObject theParent)
	{
		this();
		setParent(theParent);
		MsSystem.getDatabase().addObject(this);
		// The default activity is the first entry in the Tätigkeiten collection of the
		// Nachkalkulation singleton.
		setTätigkeit(((Tue4tigkeitenGenerated)((NachkalkulationGenerated) Nachkalkulation.getInstance()).getTätigkeiten()).first());
	}

	public Leistung (MsObject theParent, ObjectId aObjectId, MsString aArbeitsvorgang)
	{
		this();
		setParent(theParent);
		MsSystem.getDatabase().addObject(this);
		// Without an explicit activity, the work step starts with the Nachkalkulation's
		// placeholder activity.
		setTätigkeit(Nachkalkulation.getInstance().getTätigkeitUnbestimmt());
		setArbeitsvorgang(aArbeitsvorgang);
		setArbeitsvorgangId(aObjectId);
	}

	public Leistung (MsObject theParent, ObjectId aObjectId, MsString aArbeitsvorgang, Tue4tigkeit aTätigkeit)
	{
		this();
		setParent(theParent);
		MsSystem.getDatabase().addObject(this);
		setTätigkeit(aTätigkeit);
		setArbeitsvorgang(aArbeitsvorgang);
		setArbeitsvorgangId(aObjectId);
	}

	public NamedObjectIds getAlleFelder ()
	{
		NamedObjectIds noiAlleFelder = new NamedObjectIds();

		final String feldLinksbuendig = "FeldLinksb\u00fcndig";

		noiAlleFelder.newItem("AplKategorie", feldLinksbuendig, 1);
		noiAlleFelder.newItem("Bezeichnung", feldLinksbuendig, 2);
		noiAlleFelder.newItem("T\u00e4tigkeit", feldLinksbuendig, 3);

		return noiAlleFelder;
	}

	public String getAsListenElement (ListenElement listenElement)
	{
		if (listenElement.getName().get().equalsIgnoreCase("AplKategorie"))
			return (getKategorie().infoString());
		if (listenElement.getName().get().equalsIgnoreCase("Bezeichnung"))
			return (getArbeitsvorgang().get());
		if (listenElement.getName().get().equalsIgnoreCase("Tätigkeit"))
			return (getTätigkeit().infoStringNurBezeichnung());

		// Any column name that is not one of the three keys yields "unbekannt".
		return "unbekannt";
	}

	public AplKategorie getKategorie ()
	{
		// The parent is loaded from the database before the cast, so its fields are filled when
		// infoString or the catalogue is read.
		MsSystem.getDatabase().queryLoadObject((MsObject) parent());

		return ((AplKategorie) parent());
	}

	public MsAbstractCollection getListenObject ()
	{
		new MsCollection();
		// The list that belongs to a work step is the whole Leistungskatalog of its category.
		return getKategorie().getLeistungsKatalog();
	}

	public MsObject getSqlParent ()
	{
		return parent();
	}

	public ParameterHashtable getThePageDataFor (String message)
	{
		// The frame name is matched ignoring case; any other message gets an empty table.
		if (message.equalsIgnoreCase("NachkalkulationLeistungskatalogFrame"))
		{
			return getThePageDataForNachkalkulationLeistungskatalog();
		}

		return (new ParameterHashtable());

	}

	public ParameterHashtable getThePageDataForNachkalkulationLeistungskatalog ()
	{
		// The array lists type and key in pairs, which declares four entries that are filled
		// below.
		ParameterHashtable aParameterHashtable 
			= new ParameterHashtable(new String[] { "String", "arbeitsplatzkategorie", "String", "arbeitsvorgang",
					"NamedObjectIds", "allePositionenVomTypProduktion", "NamedObjectId", "position" });

		aParameterHashtable.putString("arbeitsplatzkategorie", getKategorie().infoString());
		aParameterHashtable.putString("arbeitsvorgang", getArbeitsvorgang().toString());
		// The choices offered are the activities that are not Ausfallzeit, each labelled by
		// getPositionsBezeichnung.
		aParameterHashtable.putNamedObjectIds("allePositionenVomTypProduktion",
				((MsAbstractCollection) Nachkalkulation.getInstance().getTätigkeitenNichtAusfallzeit())
						.asNamedObjectIds("getPositionsBezeichnung"));
		// The current activity is sent as "position", the same key that
		// storeThePageDataForNachkalkulationLeistungskatalog reads back.
		aParameterHashtable.putNamedObjectId("position",		
				getTätigkeit().asNamedObjectId());

		return aParameterHashtable;
	}

	public void importData (ImportedData importedVerkaufssystemDaten, XmlElement translationElement)
	{
		// Importing registers the object and sets its parent to the Nachkalkulation.
		MsSystem.getDatabase().addObject(this);
		setParent(Nachkalkulation.getNachkalkulation());
	}

	public void importTätigkeit (XmlElement externe_daten)
	{
		// The import data is searched under type "Taetigkeit" with the key "Taetigkeit:" followed
		// by the element's value; for example, value 12 gives "Taetigkeit:12".
		Tue4tigkeit taetigkeit = (Tue4tigkeit)
				((MsKomponentenObject) Nachkalkulation.getNachkalkulation()).getImportData().getObject("Taetigkeit",
						"Taetigkeit:" + externe_daten.getValue("Taetigkeit"));

		// When nothing is found, the current activity stays and no database update happens.
		if (taetigkeit != null)
		{
			setTätigkeit(taetigkeit);
			this.updateDatabase();
		}
	}

	public String infoString ()
	{
		return super.infoString();
	}

	public void initAusführen ()
	{
	}

	public void initRüsten ()
	{
	}

	public static void main(String[] args)
	{
		MsObject dummy = new Leistung();//$JL-NEW_INCOMPATIBLE_WARNING$
		System.out.println("Dummy: "+dummy.toString());
	}

	public ParameterHashtable storeThePageDataFor (String message, ParameterHashtable para)
	{
		// Uses the same frame name as getThePageDataFor; other messages only get the standard
		// answer, with nothing stored.
		if (message.equalsIgnoreCase("NachkalkulationLeistungskatalogFrame"))
		{
			return storeThePageDataLeistungskatalog(para);
		}

		return createAnswerForStoreThePageDataFor();

	}

	public void storeThePageDataForNachkalkulationLeistungskatalog (ParameterHashtable paraHashtable)
	{
		// The named object id chosen on the page is resolved to the activity object, which is then
		// written to the database.
		Tue4tigkeit taetigkeit = (Tue4tigkeit) paraHashtable.getTheObjectFromNamedObjectId("position");

		setTätigkeit(taetigkeit);

		updateDatabase();
	}

	public ParameterHashtable storeThePageDataLeistungskatalog (ParameterHashtable paraHashtable)
	{
		storeThePageDataForNachkalkulationLeistungskatalog(paraHashtable);
		return createAnswerForStoreThePageDataFor();
	}

	public String tableName ()
	{
		// Joins work step, activity number and activity description, each followed by "|"; for
		// example, "Drehen", 10 and "Fertigung" give "Drehen|10|Fertigung|".
		return getArbeitsvorgang().toString() + "|" + ((Tue4tigkeitGenerated) getTätigkeit()).getNummer().toString()
				+ "|" + ((Tue4tigkeitGenerated) getTätigkeit()).getBezeichnung().toString() + "|";
	}
}
