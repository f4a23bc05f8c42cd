package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVAnsprechpartnerGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsEMail;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsNil;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

  /**
   * Ansprechpartner of a Bankkonto; its phone, fax, DFÜ and mobile numbers are held as
   * used-relations in _telefonNummern and looked up by kind.
   */
  public class GVAnsprechpartner extends GVAnsprechpartnerGenerated
  {
/**
 * Default-Konstruktor für einen Ansprechpartner.
 */
public GVAnsprechpartner() {
	super();
	
	_name = new MsString();
	_anrede = new MsString();
	_geburtsDatum = new MsDate();
	_bemerkungen = new MsString();
	// The used-collection gets this object as owner, so entries created later are attached to this
	// Ansprechpartner.
	_telefonNummern = new GVTelefonNummernUsed(this);
	_isGelöscht = new MsBoolean(false);
}
/**
 * Konstruktor für einen Ansprechpartner.
 */
public GVAnsprechpartner(Integer pId) {
	// this() already builds every field; the fields below are built a second time, so setId only
	// has to run before them.
	this();
	setId(pId);
	_name = new MsString();
	_anrede = new MsString();
	_geburtsDatum = new MsDate();
	_bemerkungen = new MsString();
	_telefonNummern = new GVTelefonNummernUsed(this);
}
/**
 * Konstruktor für einen Ansprechpartner.
 */
public GVAnsprechpartner(MsObject pParent) {
	this();
	setParent(pParent);
	((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().addObject(this);
	// E-mail and default numbers are created after registration and after setParent, because they
	// are given this object as their parent.
	setEmail(new GVEMail(this));
	getTelefonNummern().createDefaultNummern(this);
	setName("Neuer Ansprechpartner");
}
    /**
     * main-Methode nur zu Testzwecken
     *
     * @param   args    command line parameters
     */
    public static void main (String [] args) {
       MsObject dummy=new GVAnsprechpartner();
      System.out.println("Dummy: "+dummy.toString()+"");
    }
  /**
   * Liefert das Objekt, welches als SQL-Parent im 1:n-Beziehung gespeichert wird
   * 
   * @return  Parent
   */
  public MsObject getSqlParent() {
    return parent();
  }
  /**
   * Liefert den infoString.
   *
   * @return             infoString
   */
  public String infoString() {
	  String infoString = getName() + "|nummer1|nummer2";
    return infoString;
  }
  /**
   * Liefert den TableName für das aktuelle Objekt.
   *
   * @return             (Stringliste für die Table)
   */
  public String  tableName() {
	 // Table row as "name|telefon|fax"; each part is "" when missing, e.g. "Meier|0711 1234|".
	 return getNameAsString() + "|" + getTelefonAsString() + "|" + getFaxAsString();
  }
/**
 * Liefert die Daten für eine Page als ParameterHashtable.<br/>
 * Für unbekannte Pages wird eine leere ParameterHashtable zurückgegeben.
 * 
 * @param pName   Name der Page
 * @return        Daten der Page
 */
public ParameterHashtable getThePageDataFor(String pName) {
	// The page name is compared ignoring case, so "bankkontoansprechpartnerframe" matches as well.
	if (pName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) {
		return getThePageDataForBankkontoAnsprechpartner();
	}
	return new ParameterHashtable();
}
/**
 * Liefert die Daten für die Daten-Page der Bankkonto-Maske
 */
public ParameterHashtable getThePageDataForBankkontoAnsprechpartner() {
	// Pairs of type and key, in this order; each key below must appear here with the matching
	// type.
	String dataAnforderung[] =
		{
			"String",
			"ansprechpartner",
			"String",
			"anrede",
			"Telefon",
			"telefon",
			"Telefon",
			"fax",
			"Telefon",
			"telefonDFUe",
			"Telefon",
			"mobilTelefon",
			"EMail",
			"eMail",
			"Datum",
			"geburtsdatum",
			"String",
			"bemerkung"};

	ParameterHashtable zurückGabe = new ParameterHashtable(dataAnforderung);

	zurückGabe.putString("ansprechpartner", getName().toString());
	
	zurückGabe.putString("anrede", getAnrede());
	zurückGabe.putTelefon("telefon", getTelefon().toString());
	zurückGabe.putTelefon("fax", getFax().toString());
	zurückGabe.putTelefon("telefonDFUe", getTelefonDFÜ());
	zurückGabe.putTelefon("mobilTelefon", getMobilTelefon());
	zurückGabe.putEMail("eMail", getEmail());
	zurückGabe.putDatum("geburtsdatum", getGeburtsDatum());
	zurückGabe.putString("bemerkung", getBemerkungen());
	return zurückGabe;
}
/**
 * Speichert die Daten einer Page.
 * 
 * @param pName       Name der Page
 * @param pPageData   Daten der Page
 */
public ParameterHashtable storeThePageDataFor(String pName, ParameterHashtable pPageData)
{
  // An unknown page name stores nothing, but an answer is still built and returned.
  if (pName.equalsIgnoreCase("BankkontoAnsprechpartnerFrame")) storeThePageDataForBankkontoAnsprechpartner(pPageData);
  
  return createAnswerForStoreThePageDataFor();
}
/**
 * Daten für diesen Ansprechpartner setzen.<br>
 *
 * @param pHashtable              (Daten des Ansprechpartners)
 */
public void storeThePageDataForBankkontoAnsprechpartner(ParameterHashtable pHashtable)
{
	setName(pHashtable.getString("ansprechpartner"));
	setAnrede(pHashtable.getString("anrede"));
	getTelefon().setNummer(pHashtable.getTelefon("telefon"));
	// A number whose parent is MsNil is not written to the database; only its value in memory
	// changes.
	if ( !(getTelefon().parent() instanceof MsNil) ) getTelefon().updateDatabase();
	getFax().setNummer(pHashtable.getTelefon("fax"));
	if ( !(getFax().parent() instanceof MsNil) ) getFax().updateDatabase();
	getTelefonDFÜ().setNummer(pHashtable.getTelefon("telefonDFUe"));
	if ( !(getTelefonDFÜ().parent() instanceof MsNil) ) getTelefonDFÜ().updateDatabase();
	getMobilTelefon().setNummer(pHashtable.getTelefon("mobilTelefon"));
	if ( !(getMobilTelefon().parent() instanceof MsNil) ) getMobilTelefon().updateDatabase();
	((MsEMail)getEmail()).setAdresse(pHashtable.getEMail("eMail").getAdresse());
	if ( ! (getEmail().parent() instanceof MsNil) ) getEmail().updateDatabase();
	setGeburtsDatum(pHashtable.getDatum("geburtsdatum"));
	setBemerkungen(pHashtable.getString("bemerkung").get());
	
  // The Ansprechpartner itself is written last, after its numbers and e-mail.
  updateDatabase();
}
  /**
   * Liefert die Anrede als String (Inhalt des Anrede-MsString).
   * 
   * @return   Anrede als String
   */
  public String getAnredeAsString() {
    // This compares references, not content; either branch returns the same text.
    if (getAnrede().get()=="") {
      return "";
    }
    else {
      return getAnrede().get();
    }
  }
  /**
   * Markiert die angehängten 'used-relation'-Telefonnummern als gelöscht.
   */
  public void removeTelefonNummernUsed() {
    for (int i=0;i<getTelefonNummern().size();i++) {
      getTelefonNummern().get(i).setIsGelöscht(true);
      getTelefonNummern().get(i).updateDatabase();
    }    
  }

/**
	* Liefert den Namen als String.
	* @return 	String
	*/
   public String getNameAsString() {
     // Both branches return the content of the name, so the result is that text, possibly empty.
     if (!getName().get().equals("")) {
       return getName().get();
     }
     else {
       return "";
     }
   }
   /**
 * Liefert die Faxnummer als String (leer, falls keine vorhanden).
 */
public String getFaxAsString()
{
  if (getFax() != null) {
    return getFax().toString();
  }
  else {
    return "";
  }
}
   /**
 * Liefert die Telefonnummer als String (leer, falls keine vorhanden).
 */
public String getTelefonAsString()
{
  if (getTelefon() != null) {
    return getTelefon().toString();
  }
  else {
    return "";
  }
}
/**
 * Liefert eine Telefonnummer für den Ansprechpartner.
 */
public MsAbstractTelefonNummer getTelefon() {
	// The kind-specific search picks the entry; the getters below do the same for DFÜ, fax and
	// mobile.
	return getTelefonNummern().searchTelefon();
}
/**
 * Liefert eine DFÜNummer für den Ansprechpartner.
 */
public MsAbstractTelefonNummer getTelefonDFÜ() {
	return getTelefonNummern().searchDfü();
}
/**
 * Liefert eine FaxNummer für den Ansprechpartner.
 */
public MsAbstractTelefonNummer getFax() {
	return getTelefonNummern().searchFax();
}
/**
 * Liefert eine MobilNummer für den Ansprechpartner.
 */
public MsAbstractTelefonNummer getMobilTelefon() {
	return getTelefonNummern().searchMobil();
}
}
