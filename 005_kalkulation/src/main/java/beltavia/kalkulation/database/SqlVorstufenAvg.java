/*
 * Maps VorstufenAvg objects to and from the VorstufenAvg database table. initFields declares the
 * eighteen columns and their keys. loadObject reads one row by id and fills the object, turning
 * each object-id column into a live object through queryCreateObject. createUpdateString writes
 * the object back as a single UPDATE statement for that row. The one-argument createObject always
 * yields a plain VorstufenAvg, while the two-argument form picks a concrete class from the
 * description's avg text or id. The column order is the same in initFields, loadObject and
 * createUpdateString.
 */
package beltavia.kalkulation.database;

import beltavia.kalkulation.komponente.Abdecken;
import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.kalkulation.komponente.Andruck;
import beltavia.kalkulation.komponente.ArchivierenAvg;
import beltavia.kalkulation.komponente.AufsichtMontage;
import beltavia.kalkulation.komponente.AusgabeAufTyp;
import beltavia.kalkulation.komponente.Ausschiessen;
import beltavia.kalkulation.komponente.Auszeichnungssatz;
import beltavia.kalkulation.komponente.AvgOption;
import beltavia.kalkulation.komponente.BogenMontage;
import beltavia.kalkulation.komponente.Dateneingangsprufcfung;
import beltavia.kalkulation.komponente.Datenkonvertierung;
import beltavia.kalkulation.komponente.DigitalProof;
import beltavia.kalkulation.komponente.DigitaleMontage;
import beltavia.kalkulation.komponente.Druckausgabe;
import beltavia.kalkulation.komponente.Druckform;
import beltavia.kalkulation.komponente.Dtp;
import beltavia.kalkulation.komponente.EBV;
import beltavia.kalkulation.komponente.FilmMontage;
import beltavia.kalkulation.komponente.Filmentwicklung;
import beltavia.kalkulation.komponente.Filmretusche;
import beltavia.kalkulation.komponente.Gestaltung;
import beltavia.kalkulation.komponente.GestaltungDigital;
import beltavia.kalkulation.komponente.Gestaltungssatz;
import beltavia.kalkulation.komponente.Konservieren;
import beltavia.kalkulation.komponente.Kontakte;
import beltavia.kalkulation.komponente.KorrekturLesen;
import beltavia.kalkulation.komponente.Korrekturabzug;
import beltavia.kalkulation.komponente.LeistungDescription;
import beltavia.kalkulation.komponente.Maskieren;
import beltavia.kalkulation.komponente.Mengensatz;
import beltavia.kalkulation.komponente.PapierteilMontage;
import beltavia.kalkulation.komponente.PlanungDigitaleVorstufe;
import beltavia.kalkulation.komponente.PlattenkopieAvg;
import beltavia.kalkulation.komponente.PlattenkopieCtp;
import beltavia.kalkulation.komponente.Plattenretusche;
import beltavia.kalkulation.komponente.Qualitue4tsStufe;
import beltavia.kalkulation.komponente.RasterAufnahmen;
import beltavia.kalkulation.komponente.Repetierkopie;
import beltavia.kalkulation.komponente.Rippen;
import beltavia.kalkulation.komponente.Satzarbeiten;
import beltavia.kalkulation.komponente.ScansEinfarbig;
import beltavia.kalkulation.komponente.ScansVierfarbig;
import beltavia.kalkulation.komponente.SeitenBelichten;
import beltavia.kalkulation.komponente.SeitenTyp;
import beltavia.kalkulation.komponente.Sortieren;
import beltavia.kalkulation.komponente.Standbogen;
import beltavia.kalkulation.komponente.StrichAufnahmen;
import beltavia.kalkulation.komponente.VorstufenAvg;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlBoolean;
import beltavia.system.database.SqlFormat;
import beltavia.system.database.SqlInteger;
import beltavia.system.database.SqlObjectId;
import beltavia.system.database.SqlTable;

/**
 * Objekt zur Speicherung der Leistung der digitalen Vorstufe, die innerhalb
 * einer Gruppe durch mehrere Leistung dargestellt wird
 */
public class SqlVorstufenAvg extends SqlTable {

	/**
	 *Generiert einen SqlVorstufenAvg Objekt 
	 */
	public SqlVorstufenAvg() {
	}

	/**
	 * Generiert einen SqlVorstufenAvg Objekt mit dem übergebenen Objekt
	 * @param object Objekt der verwalteten Klasse
	 */
	public SqlVorstufenAvg(MsObject object) {
		// Only this constructor sets name and javaClassName; name is the table name spliced into
		// every SELECT and UPDATE below, and an instance built with the no-argument constructor
		// gets neither value from this class.
		super(object);
		name = "VorstufenAvg";
		javaClassName = "VorstufenAvg";
	}

	/**
	 * Erzeugt alle Felder der Tabelle und deren möglichen Schlüssel in der 
	 * Datenbank
	 */
	public void initFields() {
		// Declares eighteen columns: id, nummer, anzahl, bogen and parameter are integers, format
		// is a format value, isKorrektur is a boolean, and the other eleven columns are object ids
		// that refer to other stored objects.
		add(new SqlInteger(this, "id", false, false, "", ""));
		add(new SqlObjectId(this, "parent", false, false, "", ""));
		add(new SqlInteger(this, "nummer", false, false, "", ""));
		add(new SqlObjectId(this, "avg", false, false, "", ""));
		add(new SqlInteger(this, "anzahl", false, false, "", ""));
		add(new SqlObjectId(this, "apl", false, false, "", ""));
		add(new SqlFormat(this, "format", false, false, "", ""));
		add(new SqlObjectId(this, "material", false, false, "", ""));
		add(new SqlObjectId(this, "schwierigkeit", false, false, "", ""));
		add(new SqlObjectId(this, "gruppe", false, false, "", ""));
		add(new SqlInteger(this, "bogen", false, false, "", ""));
		add(new SqlObjectId(this, "bogenSeite", false, false, "", ""));
		add(new SqlObjectId(this, "form", false, false, "", ""));
		add(new SqlObjectId(this, "avgOption", false, false, "", ""));
		add(new SqlObjectId(this, "ausgabeAuf", false, false, "", ""));
		add(new SqlObjectId(this, "entwicklung", false, false, "", ""));
		add(new SqlBoolean(this, "isKorrektur", false, false, "", ""));
		add(new SqlInteger(this, "parameter", false, false, "", ""));

		// id is the primary key; each of the other seventeen columns is registered through addKey
		// with an empty key name, in the same order as the fields above.
		addKey("Primary", "id");
		addKey("", "parent");
		addKey("", "nummer");
	    addKey("", "avg");
	    addKey("", "anzahl");
	    addKey("", "apl");
	    addKey("", "format");
	    addKey("", "material");
	    addKey("", "schwierigkeit");
	    addKey("", "gruppe");

	    addKey("", "bogen");
	    addKey("", "bogenSeite");
	    addKey("", "form");
	    addKey("", "avgOption");
	    addKey("", "ausgabeAuf");
	    addKey("", "entwicklung");
	    addKey("", "isKorrektur");
	    addKey("", "parameter");
	    }
	
	/**
	 * Lädt die Daten eines in der Datenbank gespeicherten SqlVorstufenAvg Objekts in dieses 
	 * Applikationsobjekt
	 * @param object Applikationsobjekt
	 */
	public void loadObject(MsObject object) {
		VorstufenAvg myObject = (VorstufenAvg) object;
		try {
			// Reads the single row whose id equals the object's id; the id is put into the
			// statement text as a quoted literal.
			MsResultSet set = new MsResultSet(
				"SELECT * FROM " + name + " WHERE id = '"
					+ object.getId().get() + "'");
			try {
			myObject.setId(set.getInteger("id"));
			// Each object-id column is turned into an object by queryCreateObject and then cast to
			// the type the setter expects; a stored id that resolves to an object of another class
			// throws ClassCastException, which the outer catch reports.
			myObject.setParent(MsSystem.getDatabase().queryCreateObject(set.getObjectId("parent")));
			myObject.setNummer(set.getInteger("nummer"));

			myObject.setAvg((LeistungDescription)MsSystem.getDatabase().queryCreateObject(set.getObjectId(
				"avg")));
			myObject.setAnzahl(set.getInteger("anzahl"));
			myObject.setApl((AbstractApl)MsSystem.getDatabase().queryCreateObject(set.getObjectId("apl")));
			myObject.setFormat(set.getFormat("format"));
			myObject.setMaterial((AbstractMaterialObject)MsSystem.getDatabase().queryCreateObject(set.getObjectId(
				"material")));
			myObject.setSchwierigkeit(
				(Qualitue4tsStufe)MsSystem.getDatabase().queryCreateObject(set.getObjectId(
					"schwierigkeit")));

			myObject.setGruppe((AbstractBereichObject)MsSystem.getDatabase().queryCreateObject(set.getObjectId(
				"gruppe")));

			myObject.setBogen(set.getInteger("bogen"));
			myObject.setBogenSeite(
				(SeitenTyp)MsSystem.getDatabase().queryCreateObject(set.getObjectId("bogenSeite")));
			myObject.setForm((Druckform)MsSystem.getDatabase().queryCreateObject(set.getObjectId("form")));
			myObject.setAvgOption((AvgOption)getDatabase().queryCreateObject(set.getObjectId("AvgOption")));
			myObject.setAusgabeAuf(
				(AusgabeAufTyp)MsSystem.getDatabase().queryCreateObject(set.getObjectId("ausgabeAuf")));
			myObject.setEntwicklung((AbstractApl)MsSystem.getDatabase().queryCreateObject(set.getObjectId(
				"entwicklung")));
			myObject.setIsKorrektur(set.getBoolean("isKorrektur"));
			myObject.setParameter(set.getInteger("parameter"));
			// The result set is closed on the success path and after an exception alike.
			} finally {
			set.close();
			}
		} catch (Exception e) {
			// Any exception, from SQL or from a cast, stops loading at the failing column: setters
			// already called keep their values, later fields keep what the object had before, and
			// nothing is rethrown, so the caller sees only the printed message.
			MsSystem.println("SQlVorstufenAvg - Error in loadObject: " + e);
		}
	}

	/**
	 * Liefert die SQL Befehlszeile fuer die Sicherung von Daten des Objektes
	 * @param object Applikationsobjekt
	 * @return String SQL Befehlszeile fuer die Sicherung
	 */
	public String createUpdateString(MsObject object) {
		VorstufenAvg myObject = (VorstufenAvg) object;
		// Builds the statement as plain text by concatenation; each toSqlString call renders one
		// column assignment, and every assignment except the last is followed by ", ", so a new
		// column needs the separator added to the line before it.
		String returnString = "UPDATE " + name + " SET ";
		// The id column is also written in the SET list, with the same value the WHERE clause
		// below selects on, so the row keeps its key.
		returnString += SqlInteger.toSqlString(myObject.getId(), "id") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getSqlParent(), "parent") + ", ";
		returnString += SqlInteger.toSqlString(myObject.getNummer(), "nummer") + ", ";
		
		returnString += SqlObjectId.toSqlString(myObject.getAvg(), "avg") + ", ";
		returnString += SqlInteger.toSqlString(myObject.getAnzahl(), "anzahl") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getApl(), "apl") + ", ";
		returnString += SqlFormat.toSqlString(myObject.getFormat(), "format") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getMaterial(), "material") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getSchwierigkeit(), "schwierigkeit") + ", ";

		returnString += SqlObjectId.toSqlString(myObject.getGruppe(), "gruppe") + ", ";
		returnString += SqlInteger.toSqlString(myObject.getBogen(), "bogen") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getBogenSeite(), "bogenSeite") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getForm(), "form") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getAvgOption(), "avgOption") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getAusgabeAuf(), "ausgabeAuf") + ", ";
		returnString += SqlObjectId.toSqlString(myObject.getEntwicklung(), "entwicklung") + ", ";
		returnString += SqlBoolean.toSqlString(myObject.getIsKorrektur(), "isKorrektur") + ", ";
		returnString += SqlInteger.toSqlString(myObject.getParameter(), "parameter");

		// The WHERE clause quotes the object's current id; because id is the primary key, the
		// statement changes at most one row.
		returnString += " WHERE id = '" + object.getId().get() + "'";
		return returnString;
	}

	/**
	 * Erzeugt ein neuss leeres Objekt fuer eine Verbindung mit der verwalteten Klasse
	 * @param id Objekt id
	 * @return MsObject neues Objekt
	 */
	public MsObject createObject(int id) {
		// Returns an empty VorstufenAvg that carries only the given id; its other columns stay
		// unset until loadObject fills them.
		return new VorstufenAvg(new Integer(id));
	}

	/**
	 * Gibt an, ob eine Parentbeziehung zum Index des Objektes besteht
	 * @return boolean true: Parentbeziehung besteht zum Index des Objektes
	 */
	public boolean queryParentIndex() {
		return true;
	}

	
	
	/**
	 * Erzeugt ein neues Objekt der verwalteten Klasse; unbekannte Leistungen
	 * ergeben ein ArchivierenAvg Objekt
	 * @param id Object id
	 * @param typ LeistungDescription der Leistung
	 * @return MsObject neues Objekt
	 */
	public MsObject createObject(int id, MsObject typ) {
		String element;

		// typ must be a LeistungDescription whose avg value is not null, otherwise the cast or the
		// equals calls throw. At the start the description is created unloaded; its avg is read
		// from its row first.
		MsSystem.getDatabase().queryLoadObject(typ);
		element = ((LeistungDescription)typ).getAvg().get();

		// Every call prints the avg text before the dispatch below.
		MsSystem.println(" SqlVorstufenvg - createObject(id,typ): " + element);
		// The chain is tested from top to bottom and the first match wins, so order matters. Most
		// names are compared whole and case-sensitively with equals, a few with equalsIgnoreCase,
		// and some by prefix with startsWith. Several texts lead to the same class: "Scans" and
		// any text starting with "Scans 1" both give ScansEinfarbig.
		if (element.equals("Gestaltung")) {
			return new Gestaltung(new Integer(id));
		} else if (element.equals("Gestaltungssatz")) {
			return new Gestaltungssatz(new Integer(id));
		} else if (element.equals("Filmretusche")) {
			return new Filmretusche(new Integer(id));
		} else if (element.equals("Filmentwicklung")) {
			return new Filmentwicklung(new Integer(id));
		} else if (element.equals("Druckausgabe")) {
			return new Druckausgabe(new Integer(id));
		} else if (element.equals("Digital Proof")) {
			return new DigitalProof(new Integer(id));
		} else if (element.equals("DTP")) {
			return new Dtp(new Integer(id));
		} else if (element.equals("Belichtung")) {
			return new SeitenBelichten(new Integer(id));
		} else if (element.equals("Scans")) {
			return new ScansEinfarbig(new Integer(id));
		} else if (element.equals("4C Scans")) {
			return new ScansVierfarbig(new Integer(id));
		} else if (element.equals("Daten konvertieren")) {
			return new Datenkonvertierung(new Integer(id));
		} else if (element.equals("Satzarbeiten")) {
			return new Satzarbeiten(new Integer(id));
		} else if (element.equals("Korrektur lesen")) {
			return new KorrekturLesen(new Integer(id));
		} else if (element.equals("Planung digitale Vorstufe")) {
			return new PlanungDigitaleVorstufe(new Integer(id));
		} else if (element.equals("EBV")) {
			return new EBV(new Integer(id));
		} else if (element.equals("Rippen")) {
			// An exact "Rippen" is caught one branch earlier; this branch also accepts "Daten
			// Rippen" in any letter case.
			return new Rippen(new Integer(id));
		} else if (element.equalsIgnoreCase("Daten Rippen")) {
			return new Rippen(new Integer(id));
		} else if (element.equals("Strichaufnahme")) {
			return new StrichAufnahmen(new Integer(id));
		} else if (element.equals("Rasteraufnahme")) {
			return new RasterAufnahmen(new Integer(id));
		} else if (element.equals("Kontakt")) {
			return new Kontakte(new Integer(id));
		} else if (element.equals("Maskieren")) {
			return new Maskieren(new Integer(id));
		} else if (element.equals("Filmteile sortieren")) {
			return new Sortieren(new Integer(id));
		} else if (element.equals("Abdecken")) {
			return new Abdecken(new Integer(id));
		} else if (element.equals("Aufsichtsmontage")) {
			return new AufsichtMontage(new Integer(id));
		} else if (
			element.equals("Filmmontage")
				|| element.equals("Filmteil montieren S/W")) {
			return new FilmMontage(new Integer(id));
		} else if (element.equals("Plattenretusche")) {
			return new Plattenretusche(new Integer(id));
		} else if (element.startsWith("Standbogen")) {
			return new Standbogen(new Integer(id));

		} else if (element.equals("Bogenmontage")) {

			return new BogenMontage(new Integer(id));

		} else if (element.equals("Papiermontage")) {

			return new PapierteilMontage(new Integer(id));
		} else if (
			element.equals("Archivierung")
				|| (element.equals("Archivierung Platten"))
				|| (element.equals("Archivierung Montage"))
				|| (element.equals("Archivierung Montagedaten"))) {
			return new ArchivierenAvg(new Integer(id));
		} else if (element.equals("Platten konservieren")) {
			return new Konservieren(new Integer(id));
		} else if (element.equals("Korrekturabzug")) {
			return new Korrekturabzug(new Integer(id));
		} else if (element.equals("Repetierkopie")) {
			return new Repetierkopie(new Integer(id));
		} else if (
			element.equals("Plattenkopie") 
			|| element.equals("Positiv Plattenkopie")) {
			return new PlattenkopieAvg(new Integer(id));
			} else if (
				element.equalsIgnoreCase("Plattenkopie CtP")) {
					return new PlattenkopieCtp(new Integer(id));
		} else if (element.equals("Digitale Bogenmontage")) {
			return new DigitaleMontage(new Integer(id));
		} else if (element.startsWith("Scans 1")) {
			return new ScansEinfarbig(new Integer(id));
		} else if (element.startsWith("Scans 4")) {
			return new ScansVierfarbig(new Integer(id));
		} else if (element.equals("Korrektur")) {
			return new KorrekturLesen(new Integer(id));
		} else if (typ.getIdAsInt() == 66) {
			return new Mengensatz(new Integer(id));
		} else if (typ.getIdAsInt() == 67) {
			return new Auszeichnungssatz(new Integer(id));
		} else if (typ.getIdAsInt() == LeistungDescription.getDateneingangsprüfung()) {
			return new Dateneingangsprufcfung(new Integer(id));
		} else if (typ.getIdAsInt() == LeistungDescription.getGestaltungDigital()) {
			return new GestaltungDigital(new Integer(id));
		} else if (typ.getIdAsInt() == LeistungDescription.getAndruck()) {
			return new Andruck(new Integer(id));
		} else if (typ.getIdAsInt() == LeistungDescription.getAusschiessen()) {
			return new Ausschiessen(new Integer(id));
		} else {
			// When neither the text nor the id is known, the error is printed and an
			// ArchivierenAvg is returned instead of null, so callers always get an object. It is
			// the same class the Archivierung names produce.
			MsSystem.printError("SqlVorstufenAvg createObject - Unknown leistung: " + element);
			return new ArchivierenAvg(new Integer(id));
		}
	}
	
	/**
	 * Gibt an, ob eine Prüfung anhand von Stammdaten notwendig ist
	 * @return boolean false
	 */
	public boolean queryStammdaten() {
		return false;
	}
	
	
	
}
