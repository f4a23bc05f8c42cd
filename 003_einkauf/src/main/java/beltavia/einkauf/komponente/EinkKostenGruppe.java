package beltavia.einkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

public class EinkKostenGruppe
	extends beltavia.einkauf.komponente.generated.EinkKostenGruppeGenerated {

	public EinkKostenGruppe() {
		super();
	}

	/**
	 * @param theObjectId
	 */
	public EinkKostenGruppe(Integer theObjectId) {
		super(theObjectId);
	}

	/**
	 * @param theParent
	 */
	public EinkKostenGruppe(MsObject theParent) {
		super(theParent);
		this.setIsGelöscht( false );
		// Every cost group built with a parent starts with this accounting id, and the XML
		// constructor then overwrites it with the message's buhaId.
		this.setBuchhaltungId( new ObjectId( "BuhaWarenGruppe:3" ) ); // Standard-Wert, wenn
																	  // keine Warengruppe angegeben
																	  // wird
		Einkauf.getEinkauf()
			.getDatabase()
			.addObject(this);
	}

	/**
	 * @param theParent,
	 *            ein XML Objekt
	 */
	public EinkKostenGruppe(MsObject theParent, XmlElement theMessage) {
		// Delegates first so the defaults and database registration are in place before the
		// message fields overwrite them.
		this (theParent);
		
		// Each child element must be present; a missing one makes getChild return something whose
		// getText call fails part way, after the object is already registered.
		this.setName( new MsString( theMessage.getChild( "bezeichnung" ).getText() ) );
		this.setBuchhaltungId( new ObjectId( theMessage.getChild( "buhaId" ).getText() ) );
		this.setIsGelöscht( new MsBoolean( theMessage.getChild( "isGeloescht" ).getText() ) );
	}

	/**
	 * Returns the EinkRechnungsPositionen of this cost group within the
	 * given date range and within the same range of the previous year.
	 * 
	 * @param dateRange
	 * @return the EinkRechnungsPositionen
	 */
	public EinkRechnungsPositionen getRechnungsPositionenFor(
		MsDateRange dateRange) {
		EinkRechnungsPositionen result =
			new EinkRechnungsPositionen();
		String theTableName = "einkrechnungsposition";
		String preCondition = "einkrechnung";
		MsResultSet searchResult;
		SqlTable sqlTable;

		sqlTable = Einkauf.getEinkauf().getDatabase().searchClassname(theTableName);
		// Runs two queries, one for dateRange and one for the same range a year earlier, and
		// merges both into one result; positions matching both ranges can appear twice.
		searchResult =
			MsResultSet.createAllObjects(
				sqlTable,
				theTableName + ".id",
				TwPositionenFrames.createSqlSelectString(theTableName, preCondition, dateRange)
					+ " AND kostenGruppe = '"
					+ getObjectId()
					+ "'",
				sqlTable.getName());
		result.addAll(searchResult);
		searchResult =
			MsResultSet.createAllObjects(
				sqlTable,
				theTableName + ".id",
				TwPositionenFrames.createSqlSelectString(theTableName, preCondition, dateRange.getLastYear())
					+ " AND kostenGruppe = '"
					+ getObjectId()
					+ "'",
				sqlTable.getName());
		result.addAll(searchResult);
		return result;
	}

	/**
	 * This method returns the SqlParent of the Object.
	 * 
	 * @return the SqlParent
	 */
	public MsObject getSqlParent() {
		return this.parent();
	}

	/**
	 * This method returns the data for the given Page Id.
	 * 
	 * @param thePage
	 *            the requested page
	 * @return a ParameterHashtable with the data
	 */

	public ParameterHashtable getThePageDataFor(String thePage) {
		if (thePage.equalsIgnoreCase("EinkaufKostengruppenFrame")) {
			return getThePageDataForKostenGruppe();
		}
		return super.getThePageDataFor(thePage);
	}
	/**
	 *
	 * @return the data for the EinkaufKostengruppenFrame wrapped in a ParameterHashtable.
	 */
	public ParameterHashtable getThePageDataForKostenGruppe (){
		ParameterHashtable result = new ParameterHashtable(new String[] {"String", "kostengruppe"});
		
		result.putString("kostengruppe", this.getName());
		return result;
	}

	/**
	 * Imports this cost group and registers it with the Einkauf.
	 * @param importDataStore Information about the context of the import.
	 * @param actObject Prepared Object.
	 */
	public void importData(ImportedData importDataStore, XmlElement actObject) {
		super.importData(importDataStore, actObject);
		Einkauf.getEinkauf()
			.getDatabase()
			.addObject(this);
		// The parent is set after super.importData, so anything that method assigned as parent is
		// replaced by the Einkauf.
		setParent(Einkauf.getEinkauf());
		// Importiere KostenGruppen
			this.setName(actObject.getString("objectId"));
		Einkauf.getEinkauf().getKostenGruppen().add(this);
	}
	/**
	 * Information about this object.
	 */
	public String infoString() {
		return objectName();
	}

	/**
	 * Dies ist nur zu Testzwecken da.
	 */
	public static void main(String[] args) {
		MsObject dummy;

		dummy = new beltavia.einkauf.komponente.EinkKostenGruppe();
		System.out.println("Dummy: " + dummy.toString());

	}

	void newMethod() {
	}

	/**
	 * This method returns the name of the object used to present
	 * it in lists.
	 * 
	 * @return the name of the EinkKostenGruppe
	 */
	public String objectName() {
		return this.getName().get();
	}
	/**
	 * This method is filling the XmlElement with the XML Objekt.
	 * used actions:
	 * - createKostenGruppe
	 * - updateKostenGruppe
	 * 
	 * @param theActElement
	 * 	- Das XmlElement, in das das Objekt eingefügt werden soll
	 * @param theAktion
	 * 	- die Aktion
	 */
	public void appendAsXmlTo(XmlElement theActElement, String theAktion) {
		// Each action appends different children; any other action string leaves theActElement
		// unchanged.
		if (theAktion.equalsIgnoreCase("createKostenGruppe")) {
			theActElement.addXmlElement(new XmlElement("gruppe", this.getObjectId().toString()));
		}
		if (theAktion.equalsIgnoreCase("updateKostenGruppe")) {
			theActElement.addXmlElement(new XmlElement("buhaId", this.getBuchhaltungId().toString()));
			theActElement.addXmlElement(new XmlElement("bezeichnung", this.getName().get()));
		}
	}	
	/**
	 * This method stores the data of the given page (used for the EinkaufKostengruppenFrame).
	 * 
	 * @param thePage
	 *            location to store
	 * @param actParameterHashtable
	 *            data to store
	 * @return the answer parameter hashtable
	 */

	public ParameterHashtable storeThePageDataFor(
		String thePage,
		ParameterHashtable actParameterHashtable) {
		if (thePage.equalsIgnoreCase("EinkaufKostengruppenFrame")) {
			return storeThePageDataForKostenGruppe(actParameterHashtable);
		}
		return super.storeThePageDataFor(thePage, actParameterHashtable);
	}
	/**
	 * speichere den Kostengruppen-Namen
	 * 
	 * @param theStorage
	 */
	public ParameterHashtable storeThePageDataForKostenGruppe(ParameterHashtable theStorage) {
		// The local database update comes before the outgoing update message, so the message is
		// sent after the change is stored.
		this.setName(theStorage.getString("kostengruppe"));
		this.updateDatabase();
		Einkauf.getEinkauf().out_updateKostenGruppe(this);
		return createAnswerForStoreThePageDataFor();
	}
	/**
	 * This method returns the name of the table the object is stored.
	 * 
	 * @return the name of the table.
	 */
	public String tableName() {
		// Returns the group's name, the same value as objectName.
		return this.getName().get();
	}

}
