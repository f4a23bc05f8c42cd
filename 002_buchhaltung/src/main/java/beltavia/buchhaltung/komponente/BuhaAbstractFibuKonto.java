/*
 * Base for one Fibu account. It fills and stores the fields of the account master page, imports a
 * bare account from an XML row, and builds display, table and sort strings from the key, number
 * and name. Every constructor marks the account as not deleted. Subclasses supply the account type
 * and may override the Betrifft getters, which return empty values here.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaAbstractFibuKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractFibuKonto extends BuhaAbstractFibuKontoGenerated {

   public BuhaAbstractFibuKonto() {
   	super();
   	setIsGelöscht(false);
  	}
	public BuhaAbstractFibuKonto(Integer thePrimaryKey) {
		super(thePrimaryKey);
		setIsGelöscht(false);
	}
	public BuhaAbstractFibuKonto(MsObject zu) {
		super(zu);
		setIsGelöscht(false);
	}
   public MsAbstractCollection getAlleBetrifft() {
   	return new MsCollection();
   }
	/**
	 * Returns a fresh empty id; BuhaAbstractFibuKonten.getKontenWithoutBetrifft treats accounts
	 * that return this as having no Betrifft.
	 */
	public NamedObjectId getBetrifftAsNamedObjectId() {
		NamedObjectId objectId = new NamedObjectId();
		return objectId;
	}
	public abstract BuhaKontoArt getKontoArt();
	public ParameterHashtable getThePageDataFor(String pageName) {
		if (pageName.equalsIgnoreCase("BuchhaltungsKontenstammFrame")) {
			return getThePageDataForKonten();
		}
		return super.getThePageDataFor(pageName);
	}
	/**
	 * The array lists the type and key pair that declares each entry; queryEnable is true only
	 * while the Buchhaltung has no periods.
	 */
	public ParameterHashtable getThePageDataForKonten() {
		ParameterHashtable result = new ParameterHashtable(
			new String[]{
				"Boolean",
				"queryEnable",
				"String",
				"kontoart",
				"Integer",
				"kontonummer",
				"Integer",
				"buchungsschluessel",
				"String",
				"kontobezeichnung",
				"String",
				"umsatzsteuersatz",
				"NamedObjectId",
				"betrifft",
				"NamedObjectIds",
				"alleBetrifft"
		});
		result.putBoolean("queryEnable", ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getPerioden().isEmpty());
		result.putString("kontoart", getKontoArt().getName());
		result.putInteger("kontonummer", new MsInteger(getNummer()));
		result.putInteger("buchungsschluessel", new MsInteger(getBuchungsschlüssel()));
		result.putString("kontobezeichnung", getBezeichnung());
		result.putString("umsatzsteuersatz", getUmsatzSteuer().getBezeichnung());
		result.putNamedObjectIds("alleBetrifft", getAlleBetrifft().asNamedObjectIds());
		result.putNamedObjectId("betrifft", getBetrifftAsNamedObjectId());
		return result;
	}
	/**
	 * Registers the account with the database before filling it, takes the number from the row's
	 * konto value and sets the undetermined tax type.
	 */
	public void importData(ImportedData data, XmlElement zeile) {
		MsSystem.getDatabase().addObject(this);
		setParent(Buchhaltung.getBuchhaltung());
		setNummer(zeile.getValue("konto"));
		BuhaUmsatzSteuerArt unbestimmt = ((BuchhaltungGenerated)Buchhaltung.getBuchhaltung()).getUmsatzSteuerArten().getUnbestimmt();
		setUmsatzSteuer(unbestimmt);
	}
   /**
    * Falls back to the Betrifft string when the name is empty, then puts the number, with any key
    * in front of it, and a space before the name; a deleted account gets a leading "??".
    */
   public String infoString() {
		String s = getBezeichnung().get();
		if (s.equals("")) {
			s = getBetrifftAsString();
		}
		s = getNummerWithBU().get() + " " + s;
		if (getIsGelöscht().get()) {
			return "??" + s;
		}
		return s;
	}
	void newMethod() {}
	/**
	 * Only the account master page is stored, but an answer is returned for any page name.
	 */
	public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable theHashtable) {
		if (pageName.equalsIgnoreCase("BuchhaltungsKontenstammFrame")) {
			storeThePageDataForKonten(theHashtable);
		}
		return createAnswerForStoreThePageDataFor();
	}
	/**
	 * Only the number, key and name are taken from the page before updateDatabase writes them; the
	 * type, tax and Betrifft stay unchanged.
	 */
	public void storeThePageDataForKonten(ParameterHashtable pageData) {
		setNummer(pageData.getInteger("kontonummer").toString());
		setBuchungsschlüssel(pageData.getInteger("buchungsschluessel"));
		setBezeichnung(pageData.getString("kontobezeichnung"));
		updateDatabase();
	}

	/**
	 * Builds a pipe-separated row; without a key, the second field is empty.
	 */
	public String tableName() {
		String buSchlüssel = "";
		if (!getBuchungsschlüssel().isEmpty()) {
			buSchlüssel = getBuchungsschlüssel().get();
		}
		return
			getKontoArt().infoString() + "|" +
			buSchlüssel + "|" +
			getNummer() + "|" +
			getBezeichnung() + "|" +
			getUmsatzSteuer().getBezeichnung() + "|" +
			getBetrifftAsString()
			;
	}

	public MsString getNummerWithBU() {
		MsString nummer = getNummer();
		if (!getBuchungsschlüssel().isEmpty()) {
			nummer = new MsString(getBuchungsschlüssel() + " " + nummer);
		}
		return nummer;
	}

	/**
	 * Compares the numbers as integers, so 800 sorts before 1200; if either number is not an
	 * integer, the result stays 0 and both count as equal.
	 */
	public int compareTo(BuhaAbstractFibuKonto zuIst) {
		int result = 0;
		try {
			result = Integer.valueOf(getNummer().get()).compareTo(Integer.valueOf(zuIst.getNummer().get()));
		} catch (NumberFormatException ex) {}
		return result;
	}

	public int compareTo(MsObject zuIst) {
		if (!(zuIst instanceof BuhaAbstractFibuKonto)) {
			return 1;
		}
		return compareTo((BuhaAbstractFibuKonto) zuIst);
	}

	public String getBetrifftAsString() {
		return "";
	}

	/**
	 * A key of zero or below is stored as an empty string, which the display methods treat as no
	 * key.
	 */
	public void setBuchungsschlüssel(MsInteger buchungsschlüssel) {
		String bs = "";
		if (buchungsschlüssel.get() > 0) {
			bs = buchungsschlüssel.toString();
		}
		setBuchungsschlüssel(bs);
	}

	/** das Konto "... fehlt" seiner Sammlung (Id 1); die Gruppenkonten haben dazu Id 2-4 */
	public boolean isDefaultObject() {
		return getIdAsInt() == 1;
	}

	public boolean isDefaultKonto() {
		if (getIdAsInt() <= 4) { // die ersten vier Konten sind die Standardkonten
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Works like getNummerWithBU but without the space, giving "98400" for key 9 and number 8400.
	 */
	public MsString getNummerWithBUShort() {
		MsString nummer = getNummer();
		if (!getBuchungsschlüssel().isEmpty()) {
			nummer = new MsString(getBuchungsschlüssel().get() + nummer);
		}
		return nummer;
	}
}
