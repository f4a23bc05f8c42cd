/*
 * Models an Erlös group and keeps its three tax accounts and its membership in the Buchhaltung in
 * step. Building it from a parent object registers it in the database and then calls the three
 * init methods for the volle, halbe and keine Umsatzsteuer accounts. Import re-parents it to the
 * global Buchhaltung, runs the same init calls, and adds it to that Buchhaltung's Erlös groups
 * only if no group there has the same Bezeichnung. The data methods return ParameterHashtables
 * whose keys are declared as type/name pairs and then filled from this group.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaErluf6sGruppeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BuhaErluf6sGruppe extends BuhaErluf6sGruppeGenerated {
	
	public BuhaErluf6sGruppe() {
		super();
	}
	public BuhaErluf6sGruppe(Integer i) {
		super(i);
	}
	/**
	 * The object is added to the database before the three accounts are initialized, so each init
	 * call runs on an already registered object.
	 */
	public BuhaErluf6sGruppe(MsObject object) {
		super(object);
		
		MsSystem.getDatabase().addObject(this);
		initKontoFürVolleUmsatzsteuer();
		initKontoFürHalbeUmsatzsteuer();
		initKontoFürKeineUmsatzsteuer();

	}

	/**
	 * p_blocksymbol is not used; the table has the same single key as getTheDataForErlösGruppe.
	 */
	public ParameterHashtable createUserDataFor(
		String p_blocksymbol) {
		ParameterHashtable table =
			new ParameterHashtable(
				new String[] { "String", "erloesgruppe"});

		table.putString("erloesgruppe", this.getBezeichnung());


		return table;
	}
	public MsObject getSqlParent() {
		return parent();
	}
	/**
	 * The requestor name is compared ignoring case, so "buchhaltungerlösgruppenframe" is also
	 * answered here; every other requestor is handled by the superclass.
	 */
	public ParameterHashtable getTheDataFor(
		String p_requestor) {
		    
		if (p_requestor.equalsIgnoreCase("BuchhaltungErlösGruppenFrame"))
			return getTheDataForErlösGruppe();
		else
			return super.getTheDataFor(p_requestor);
	}
	/**
	 * Both list keys get all Erlös groups of the Buchhaltung, and both single selections get this
	 * group, so the current and the possible choice start out the same.
	 */
	public ParameterHashtable getTheDataForBereicheZuErlösgruppe() {
	  ParameterHashtable table = new ParameterHashtable(new String[] 
	  { "NamedObjectId",
	  "aktuellzugeordneteErloesgruppenDesErloesbereiches",
  	  "NamedObjectIds",
	  "alleAktuellzugeordneteErloesgruppenDesErloesbereiches",
	  "NamedObjectId",
	  "moeglicheErloesgruppenDesErloesbereiches",
	  "NamedObjectIds",
	  "alleMoeglicheErloesgruppenDesErloesbereiches"});


	  table.putNamedObjectIds("alleAktuellzugeordneteErloesgruppenDesErloesbereiches",
	  ((BuchhaltungGenerated) getBuchhaltung()).getErlösGruppen().asNamedObjectIds());
	  table.putNamedObjectId("aktuellzugeordneteErloesgruppenDesErloesbereiches", asNamedObjectId());
	  table.putNamedObjectIds("alleMoeglicheErloesgruppenDesErloesbereiches", 
	  ((BuchhaltungGenerated) getBuchhaltung()).getErlösGruppen().asNamedObjectIds());
	  table.putNamedObjectId("moeglicheErloesgruppenDesErloesbereiches", asNamedObjectId());


	  return table;
	  
	  
	  
	}
	public ParameterHashtable getTheDataForErlösGruppe() {
		ParameterHashtable table =
			new ParameterHashtable(
				new String[] {
					"String",
					"erloesgruppe"});

		table.putString("erloesgruppe", this.getBezeichnung());


		return table;
	}
	/**
	 * super.importData runs first so that the Bezeichnung used in the duplicate check is already
	 * loaded. Example: if a group "Speisen" exists and "speisen" is imported, queryExists matches
	 * it ignoring case and the import is not added, although it is still parented and its accounts
	 * are initialized.
	 */
	public void importData(
		ImportedData p_importedData,
		XmlElement p_element) {
		super.importData(p_importedData, p_element);
		
		parent(Buchhaltung.getBuchhaltung());
	
		initKontoFürVolleUmsatzsteuer();
		initKontoFürHalbeUmsatzsteuer();
		initKontoFürKeineUmsatzsteuer();		
		// nur aufnehmen, wenn noch keine Gruppe mit dieser Bezeichnung existiert
		if (!((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getErlösGruppen().queryExists(
				getBezeichnung().get()))
			((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getErlösGruppen().add(this);
	}
	public String infoString() {
		return super.infoString();
	}

	public boolean isErlösGruppe() {
		return true;
	}
	/**
	 * Creates a default instance and prints it.
	 */
	public static void main(String[] args) {
		MsObject sys = new BuhaErluf6sGruppe();
		System.out.println("Dummy: " + sys.toString());
	}
	void newMethod() {
	}
}
