/*
 * Holds the machine master data for a mounting workstation. It builds the dialog page data by
 * merging the tables of five pages into one ParameterHashtable, and writes edits back by calling
 * the five matching store methods in the same order. Its imported services come from XML under
 * fixed names and are split into two service groups for display. The parent constructor registers
 * the object in the Kalkulation database before calling initialize.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MontageAplGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class MontageApl extends MontageAplGenerated {
	/**
	 * konstruktor
	 */
	public MontageApl() {
		super();
	}

	/**
	 * konstruktor
	 */
	public MontageApl(Integer theId) {
		super(theId);
	}

	/**
	 * konstruktor
	 */
	public MontageApl(MsObject theParent) {
		// The order is: defaults first, then parent, then database registration, then initialize,
		// so initialization runs on an already registered object.
		this();
		setParent(theParent);
		
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.addObject(this);
		
		// AbstractApl
		initialize();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Diese Methode erzeugt und liefert ein ParameterHashtable in dem die
	 * Seitendaten der LeistungsgrenzenPage des Maschinenstamm
	 * Fensters hinterlegt sind.
	 */
	public ParameterHashtable getTheLeistungsgrenzenPageDataForMaschinenstamm() {
		// The constructor array pairs each type with a key. Here both keys are of type Format, and
		// putFormat fills them below.
		ParameterHashtable parameterHashtable = new ParameterHashtable(
				new String[] { "Format", "minimalesFormat", "Format",
						"maximalesFormat" });
		parameterHashtable.putFormat("minimalesFormat", getMinFormat());
		parameterHashtable.putFormat("maximalesFormat", getMaxFormat());

		return parameterHashtable;
	}

	/**
	 * Diese Methode erzeugt und liefert ein ParameterHashtable in dem die
	 * Seitendaten aller Seiten des Maschinenstamm Fensters hinterlegt sind.
	 */
	public ParameterHashtable getThePageDataForMaschinenstamm(String pageName) {
		// pageName is ignored. All five page tables are always returned together, starting from
		// the Allgemeines table and adding the others with addTable.
		MsSystem.println("AbstractApl getThePageDataForMaschinenstamm");
		ParameterHashtable parameterHashtable = getTheAllgemeinesPageDataForMaschinenstamm();
		parameterHashtable
				.addTable(getTheLeistungsgrenzenPageDataForMaschinenstamm());
		parameterHashtable
				.addTable(getTheLeistungen1PageDataForMaschinenstamm());
		parameterHashtable
				.addTable(getTheLeistungen2PageDataForMaschinenstamm());
		parameterHashtable
				.addTable(getTheDiversesPageDataForMaschinenstamm());
		return parameterHashtable;
	}

	/**
	 * Diese Methode importiert die Leistungen der Montage aus einem XML
	 * Element.
	 */
	public void importLeistungen(ImportedData importedData,
			XmlElement xmlElement) {

		// Imports the 17 services in a fixed order. The two-argument form uses one name, and the
		// four-argument form passes an empty string and a second, differently spelled name for
		// entries whose names differ.
		importLeistung(xmlElement, "Maskieren");
		importLeistung(xmlElement, "Filmretusche");
		importLeistung(xmlElement, "Plattenretusche");
		importLeistung(xmlElement, "Filmteile sortieren", "",
				"Sortieren-Filmteile");
		importLeistung(xmlElement, "Abdecken");
		importLeistung(xmlElement, "Standbogen erstellen", "",
				"Standbogen-erstellen");
		importLeistung(xmlElement, "Aufsichtsmontage");
		importLeistung(xmlElement, "Filmmontage");
		importLeistung(xmlElement, "Bogenmontage UMSL", "", "Grundmont.UMSL");
		importLeistung(xmlElement, "Bogenmontage S/W", "", "Grundmont._S-W");
		importLeistung(xmlElement, "Papiermontage Textrepro", "",
				"Papiermontage Textrepro");
		importLeistung(xmlElement, "Filmteil montieren S/W", "",
				"Filmt.mont._S-W");
		importLeistung(xmlElement, "Filmteil montieren UMSL", "",
				"Filmt.mont.UMSL");
		importLeistung(xmlElement, "Papierteil montieren", "",
				"Papierteile-mont");
		importLeistung(xmlElement, "Archivierung Montage", "",
				"Archivierung-Montage");
		importLeistung(xmlElement, "Archivierung Platten", "",
				"Archivierung Platten");
		importLeistung(xmlElement, "Archivierung Montagedaten", "",
				"Archivierung Montagedaten");
	}

	public String infoString() {
		return super.infoString();
	}

	public static void main(String[] args) {
		MsObject object = new MontageApl();
		System.out.println("Dummy: " + object.toString());
	}

	/**
	 * Diese Methode speichert die veraenderten Seitendaten der
	 * LeistungsgrenzenPage.
	 */
	public void storeTheLeistungsgrenzenPageDataForMaschinenstamm(
			ParameterHashtable parameterHashtable) {
		// Reads the same keys that the Leistungsgrenzen page getter writes, then saves the record
		// at once through updateDatabase.
		setMinFormat(parameterHashtable.getFormat("minimalesFormat"));
		setMaxFormat(parameterHashtable.getFormat("maximalesFormat"));

		updateDatabase();
	}

	/**
	 * Diese Methode speichert die veraenderten Seitendaten unter Aufruf der
	 * storeThe...PageDataForMaschinenstamm Methoden der einzelnen Seiten.
	 */
	public ParameterHashtable storeThePageDataForMaschinenstamm(
			ParameterHashtable parameterHashtable, String pageName) {
		// Calls every page store method regardless of pageName, in the same order as the getter,
		// and returns a new empty ParameterHashtable as the answer.
		MsSystem.println("MontgeApl storeThePageDataForMaschinenstamm");
		storeTheAllgemeinesPageDataForMaschinenstamm(parameterHashtable);
		storeTheLeistungsgrenzenPageDataForMaschinenstamm(parameterHashtable);
		storeTheLeistungen1PageDataForMaschinenstamm(parameterHashtable);
		storeTheLeistungen2PageDataForMaschinenstamm(parameterHashtable);
		storeTheDiversesPageDataForMaschinenstamm(parameterHashtable);
		return new ParameterHashtable();
	}

	/**
	 * Returns the fully qualified class name of the dialog frame for this workstation.
	 */
	public String getDialogClassname() {
		return "beltavia.kalkulation.dialoge.MontageAplFrame";
	}

	/**
	 * Pairs the description subset taken with getSubSet(0, 10) with the current service values,
	 * producing the first service page.
	 */
	public Leistungen getLeistungen1() {

		return Leistungen.createLeistungen(getLeistungDescriptions()
				.getSubSet(0, 10), getLeistungen());
	}

	/**
	 * Uses the descriptions selected by getSubSet(11, 16) for the second service page.
	 */
	public Leistungen getLeistungen2() {

		return Leistungen.createLeistungen(getLeistungDescriptions()
				.getSubSet(11, 16), getLeistungen());
	}

}
