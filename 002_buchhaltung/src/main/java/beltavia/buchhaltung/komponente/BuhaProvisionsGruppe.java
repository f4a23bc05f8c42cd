package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaProvisionsGruppeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Commission group that carries one account per sales tax kind.
 */
public class BuhaProvisionsGruppe extends BuhaProvisionsGruppeGenerated {
    public BuhaProvisionsGruppe() {
        super();
    }
    public BuhaProvisionsGruppe(Integer id) {super(id);}
    /**
     * The object is registered with the database before the three accounts are filled from the
     * shared commission group accounts.
     */
    public BuhaProvisionsGruppe(MsObject parent) {
        super(parent);
        MsSystem.getDatabase().addObject(this);
        initKontoFürVolleUmsatzsteuer();
        initKontoFürHalbeUmsatzsteuer();
        initKontoFürKeineUmsatzsteuer();
    }
    /**
     * Create the hashtable for a certain fenster.
     * 
     * @param fenster        name of the FensterObject
     * @return            the hashtable
     */
    public ParameterHashtable createUserDataFor(String fenster) {
        ParameterHashtable ph = new ParameterHashtable(new String[] {"String","provisionsgruppe"});
        ph.putString("provisionsgruppe", getBezeichnung());
        return ph;
    }
	/**
	 * Alle Konten zur Auswahl für ??? halbe Umsatzsteuer muss man nochmal überlegen 
	 */
	public MsCollection getAlleKontenHalb() {
		// Account choices come from the commission group accounts list without its first entry.
		return ((BuhaAbstractFibuKonten) Buchhaltung.getBuchhaltung().getProvisionGruppeKontenWithoutFirst()).getAlleKontenHalb();
	}
	/**
	 * Alle Konten zur Auswahl für keine Umsatzsteuer 
	 */
	public MsCollection getAlleKontenKeine() {
		return ((BuhaAbstractFibuKonten) Buchhaltung.getBuchhaltung().getProvisionGruppeKontenWithoutFirst()).getAlleKontenKeine();
	}
	/**
	 * Alle Konten zur Auswahl für volle Umsatzsteuer
	 */
	public MsCollection getAlleKontenVoll() {
		return ((BuhaAbstractFibuKonten) Buchhaltung.getBuchhaltung().getProvisionGruppeKontenWithoutFirst()).getAlleKontenVoll();
	}
	public MsObject getSqlParent() {
		return parent();
	}
    /**
     * Get the data for the component and the fenster.
     * WARNING: do always create a new Hashtable or else ....
     * 
     * @param fenster        the name of the fenster
     * @return the hashtable for the fenster
     */
    public ParameterHashtable getTheDataFor(String fenster) {
      // The frame name is compared ignoring case. Any other frame goes to the inherited data.
      if (fenster.equalsIgnoreCase("BuchhaltungProvisionsGruppenFrame")) {
          return getTheDataForProvisionsGruppe();
      }
      return super.getTheDataFor(fenster);
    }
    /**
     * Builds a new table on every call, as the getTheDataFor warning requires.
     */
    public ParameterHashtable getTheDataForProvisionsGruppe() {
        ParameterHashtable ph = new ParameterHashtable(new String[] {"String","provisionsgruppe"});
        ph.putString("provisionsgruppe", getBezeichnung());
        return ph;
    }
    /**
     * After import the group is re-parented to the bookkeeping object. It is added only if no
     * group with the same name exists, compared ignoring case, so repeated imports do not
     * duplicate it.
     */
    public void importData(ImportedData idata, XmlElement element) {
    	super.importData(idata,element);
    	parent(Buchhaltung.getBuchhaltung());
    	if (!((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getProvisionsGruppen().queryExists(getBezeichnung().get())) {
    		((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getProvisionsGruppen().add(this);
    	}
    }
    /**
     * Erzeugt das Feld infoString, das im InfoFeld in der GUI angezeigt werden
     * soll
     * 
     * @return        infoString
     */
	public String infoString() {
		return super.infoString();
	}
    public void initKontoFürHalbeUmsatzsteuer() {
        _kontoFürHalbeUmsatzsteuer = ((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getProvisionGruppeKonten().getKontoFürHalbeUmsatzsteuer();
    }
    public void initKontoFürKeineUmsatzsteuer() {
        _kontoFürKeineUmsatzsteuer = ((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getProvisionGruppeKonten().getKontoFürKeineUmsatzsteuer();
    }
    public void initKontoFürVolleUmsatzsteuer() {
        // The full-rate account is stored in the plain konto field, which getKonto reads in
        // tableName.
        _konto = ((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getProvisionGruppeKonten().getKontoFürVolleUmsatzsteuer();
    }
	public boolean isProvisionsGruppe() {return true;}
	public static void main (String args[]) {
		MsObject objekt = new BuhaProvisionsGruppe();
		System.out.println("Dummy: "+objekt.toString());
	}
	void newMethod() {}
	/**
	 * Side effect: if the account is still empty, all three accounts are filled in and saved
	 * before the table name is returned. Only getKonto is checked, so the half and no-tax accounts
	 * are reset too.
	 */
	public String tableName() {
		// Fehlende Konten nachträglich setzen und speichern
		if (getKonto() == null) {
			initKontoFürVolleUmsatzsteuer();
			initKontoFürHalbeUmsatzsteuer();
			initKontoFürKeineUmsatzsteuer();
			updateDatabase();
		}
		return super.tableName();
	}
}
