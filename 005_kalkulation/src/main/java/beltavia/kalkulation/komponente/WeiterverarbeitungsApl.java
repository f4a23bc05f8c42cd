/*
 * Holds one machine record with its format, stack-height and unit limits, a Gummituch flag, a
 * linked printing machine and its Leistungen. The parent constructor registers the record in the
 * Kalkulation database. The get…PageData methods build ParameterHashtables for dialog pages, and
 * the matching store… methods write edited values back. The boolean Gummituch flag is shown as a
 * two-entry choice list: id 1 "Verschleiss" maps to true and id 2 "kein Verschleiss" maps to
 * false. importData, importLeistungen and importLeistungsgrenzen read the same values from XML
 * elements.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WeiterverarbeitungsAplGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class WeiterverarbeitungsApl extends WeiterverarbeitungsAplGenerated {

	public WeiterverarbeitungsApl()
	{
		super();
		// Only this constructor, and the parent constructor through this(), sets the flag here.
		// The id constructor leaves it to the superclass.
		_queryGummituch = new MsBoolean(false);
	}

	public WeiterverarbeitungsApl(Integer id)
	{
		super(id);
	}

	public WeiterverarbeitungsApl(MsObject parent)
	{
		// Calling this() first gives the flag its default. The parent is set before the object is
		// added to the database, so getSqlParent already returns it at that point. initialize()
		// runs last.
		this();
		setParent(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
			.addObject(this);
		initialize();
	}

	/**
	 * This builds a new list on every call. Index 0 carries id 1 and index 1 carries id 2.
	 * getQueryGummituchAsNamedObjectId relies on that order, and
	 * storeTheLeistungsgrenzenPageDataForMaschinenstamm relies on id 1.
	 */
	public NamedObjectIds getAlleQueryGummituchNamedObjectIds()
	{
		NamedObjectIds objects = new NamedObjectIds();
		objects.add(new NamedObjectId("Verschleiss", "String", 1));
		objects.add(new NamedObjectId("kein Verschleiss", "String", 2));
		return objects;
	}

	/**
	 * This takes descriptions from index 0 to 11. getLeistungen2 starts at 12 and runs to
	 * size()-1. Both pair their subset with the same getLeistungen() values.
	 */
	public Leistungen getLeistungen1()
	{
		return Leistungen
			.createLeistungen(getLeistungDescriptions().getSubSet(0, 11),
			getLeistungen());
	}

	public Leistungen getLeistungen2()
	{
		return Leistungen.createLeistungen(getLeistungDescriptions().getSubSet(
			12,
			getLeistungDescriptions().size() - 1),
			getLeistungen());
	}

	/**
	 * true selects index 0 ("Verschleiss") and false selects index 1 ("kein Verschleiss").
	 */
	public NamedObjectId getQueryGummituchAsNamedObjectId() {
		if (getQueryGummituch().get()) 
			return getAlleQueryGummituchNamedObjectIds().get(0);
		else
			return getAlleQueryGummituchNamedObjectIds().get(1);
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	/**
	 * Erzeugt die Daten der Leistungsgrenzen-Seite für den Maschinenstamm
	 */
	public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm()
	{ ParameterHashtable page = 
		new ParameterHashtable(new String[] {
			"Format", 
			"minimalesFormat", 
			"Format", 
			"maximalesFormat", 
			"Integer", 
			"maximaleStapelhoehe", 
			"Integer", 
			"anzahlBohrwerke", 
			"NamedObjectId", 
			"queryGummituch", 
			"NamedObjectIds", 
			"alleQueryGummituch" }); 
		// The constructor array declares type/name pairs. Every key filled below is one of those
		// declared names, and the store method reads the same names back.
		page.putFormat("minimalesFormat", getMinFormat());
		page.putFormat("maximalesFormat", getMaxFormat());
		page.putInteger("maximaleStapelhoehe", getStapelhöhe());
		page.putInteger("anzahlBohrwerke", getWerke());
		page.putNamedObjectIds("alleQueryGummituch", getAlleQueryGummituchNamedObjectIds());
		page.putNamedObjectId("queryGummituch", getQueryGummituchAsNamedObjectId());
		return page;
	}

	/**
	 * The flag becomes true only when the "Gummituch" value is exactly "Verschleiss". Any other
	 * text gives false.
	 */
	public void importData(ImportedData data, XmlElement xml_element) {
		super.importData(data,xml_element);
		setQueryGummituch(
			xml_element.getValue("Gummituch").equals(
			"Verschleiss"));
	}

	/**
	 * There are eleven calls. Each passes a name and two XML keys in a fixed order, and all of
	 * them read from the same element.
	 */
	public void importLeistungen(
		ImportedData data,
		XmlElement xml_element)
	{
		importLeistung(
			xml_element,
			"Nuten",
			"Linien-ruesten",
			"Bogendurchlaeufe");
		importLeistung(
			xml_element,
			"Bohren",
			"Bohrungen-ruesten",
			"Bohrvorgaenge");
		importLeistung(
			xml_element,
			"Prägen",
			"Praegen-ruesten",
			"Bogen-praegen");
		importLeistung(
			xml_element,
			"Ausstanzen",
			"Ausstanzen-ruesten",
			"Ausstanzvorgaenge");
		importLeistung(
			xml_element,
			"Anstanzen",
			"Anstanzen-ruesten",
			"Bogen-anstanzen");
		importLeistung(
			xml_element,
			"Nummerieren",
			"Zaehlwerke-ruesten",
			"Bogen-numerieren");
		importLeistung(
			xml_element,
			"Kaschieren",
			"Kasch.-ruesten",
			"Bogen-kasch.");
		importLeistung(
			xml_element,
			"Lackieren",
			"Lackieren-ruesten",
			"Bogen-lackieren");
		importLeistung(
			xml_element,
			"auf Trägerband kleben",
			"Traegerband-ruesten",
			"auf-Traegerb.kleb");
		importLeistung(
			xml_element,
			"diverse Handarbeiten",
			"Handarb.-vorber.",
			"Div.-Handarbeiten");
		importLeistung(
			xml_element,
			"Fertigschneiden  - veraltet",
			"Fertigschn.-rueste",
			"Fertigschn.-ausf.");
	}

	/**
	 * The superclass limits are read first. Stack height and unit count then come from
	 * "Stapelhoehe-mm" and "Werke".
	 */
	public void importLeistungsgrenzen(
		ImportedData data,
		XmlElement xml_element)
	{
		super.importLeistungsgrenzen(data, xml_element);
		setStapelhöhe(xml_element.queryGetInteger("Stapelhoehe-mm"));
		setWerke(xml_element.queryGetInteger("Werke"));
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args)
	{
		MsObject object = new WeiterverarbeitungsApl();
		System.out.println("Dummy: " + object.toString());
	}

	/**
	 * This always returns true, for every instance.
	 */
	public boolean queryRüstvorgänge() {
		return true;
	}

	/**
	 * This reverses getTheLeistungsgrenzenPageDataForMaschinenstamm using the same keys. Any
	 * selected id other than 1 sets the flag to false. updateDatabase runs once, after all
	 * setters.
	 */
	public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(
			ParameterHashtable page)
	{
		setMinFormat(page.getFormat("minimalesFormat"));
		setMaxFormat(page.getFormat("maximalesFormat"));
		setStapelhöhe(page.getInteger("maximaleStapelhoehe"));
		setWerke(page.getInteger("anzahlBohrwerke"));
		// Id 1 steht für "Verschleiss"
		setQueryGummituch((page.getNamedObjectId("queryGummituch").getObjectId().getIdAsInt() == 1));
		updateDatabase();
	}

	/**
	 * Returns the fully qualified dialog class name as a string.
	 */
	public String getDialogClassname()
	{
		return "beltavia.kalkulation.dialoge.WeiterverarbeitungAplsFrame";
	}

	public ParameterHashtable getTheDiversesPageDataForMaschinenstamm()
	{
		ParameterHashtable page =
			new ParameterHashtable(new String[] { "NamedObjectId",
				"druckmaschine",
				"NamedObjectIds",
				"druckmaschinen",
				"String",
				"titelQualitaet",
				"Integer",
				"qualitaetsstufeEinfach",
				"Integer",
				"qualitaetsstufeNormal",
				"Integer",
				"qualitaetsstufeHoch",
				"Integer",
				"qualitaetsstufeSehrHoch" });
		// Both branches offer the same sheet-digital machine list, headed by a null entry labelled
		// "----". With a machine set, its own id is the selection. Without one,
		// putNamedObjectIdsAndId fills both the list and the selection keys in one call.
		if (getDruckmaschine() != null)
		{
			page.putNamedObjectIds(
				"druckmaschinen",
				Kalkulation
					.getKalkulation()
					.getAlleApls()
					.getBogenDigitalMaschinen()
					.asNamedObjectIdsWithNullObject("----"));
			page.putNamedObjectId("druckmaschine", getDruckmaschine()
				.asNamedObjectId());
		} else
		{
			page.putNamedObjectIdsAndId("druckmaschinen",
					"druckmaschine",
					Kalkulation
						.getKalkulation()
						.getAlleApls()
						.getBogenDigitalMaschinen()
						.asNamedObjectIdsWithNullObject("----"));
		}
		// The quality title and four level numbers are copied from getSchwierigkeitsstufen().
		page.putString("titelQualitaet", getTitelQualität());
		page.putInteger("qualitaetsstufeEinfach", 
		    	getSchwierigkeitsstufen().getEinfach());
		page.putInteger("qualitaetsstufeNormal",   
				getSchwierigkeitsstufen().getNormal()); 
		page.putInteger("qualitaetsstufeHoch",     
				getSchwierigkeitsstufen().getHoch()); 
		page.putInteger("qualitaetsstufeSehrHoch", 
				getSchwierigkeitsstufen().getSehrHoch()); 
		return page;
	}

	public void storeTheDiversesPageDataForMaschinenstamm(ParameterHashtable page)
	{
		// The superclass stores the remaining values first. The selected id is then resolved to
		// its object and cast to AbstractDruckmaschine.
		super.storeTheDiversesPageDataForMaschinenstamm(page);
		setDruckmaschine((AbstractDruckmaschine) page.getTheObjectFromNamedObjectId("druckmaschine"));
	}
}
