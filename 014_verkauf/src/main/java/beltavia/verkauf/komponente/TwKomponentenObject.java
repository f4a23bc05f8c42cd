package beltavia.verkauf.komponente;

import beltavia.system.ClientDataAssociations;
import beltavia.system.MsFound;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Firma;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.verkauf.komponente.generated.SearchClientDataGenerated;
import beltavia.verkauf.komponente.generated.TwKomponentenObjectGenerated;

/**
 * A TwKomponentenObject object is a component of class 'verkauf'
 */
abstract public class TwKomponentenObject extends TwKomponentenObjectGenerated {
	
	/**
	 * Per-client jump references, keyed by dialog name and client; search and selection data for
	 * each client are kept here.
	 */
	protected ClientDataAssociations clientData = new ClientDataAssociations();
	/**
	 * Dialog key under which all search data is stored in clientData.
	 */
	protected String searchDialog = "VorgangSuchen";
//-----------------------------------------------------------------------
// ----------------------------------------------------------------------
	
//-- Methods of TwKomponentenObject
//-----------------------------------------------------------------------
	public TwKomponentenObject() {
		super();
	}

	public TwKomponentenObject(Integer anOid) {
		super(anOid);
	}

	public TwKomponentenObject(MsObject up) {
		// The no-arg constructor runs first, then the parent is set, so the superclass's MsObject
		// constructor is never used.
		this();
		setParent(up);
	}

//------------------------------------------------------------------------------
//-- TwTeamwork - Search-Vorgänge
//------------------------------------------------------------------------------

	public SearchClientData getClientSearchFor(String client) {
		// Assumes an entry exists for the client; check hasClientSearchFor first, or the lookup
		// has nothing to return.
		return (SearchClientData) clientData.getJumpTo(searchDialog,client).getTheObject();
	}
	
	public Firma getFirma() {
		((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryLoadObject(_firma);
		return _firma;
	}
	
	public VerkGeschue4ftsjahr getGeschäftsjahr(ObjectId oid) { 
		return (VerkGeschue4ftsjahr)this.getTheObject(oid);
	}
	
	public abstract VerkGeschue4ftsjahr getGeschäftsjahr(Geschue4ftsjahr geschue4ftsjahr);
	
	/** @param vorgang is defined as the "name" of the NummernKreis object */
	public String getNumberKennzeichen(Geschue4ftsjahr year, String vorgang) {
		// Looks up the number range named vorgang in the Verk business year matching year.
		MsFound result = getGeschäftsjahr(year).detectVorgang(vorgang);
		if (!result.notNil()) {
			// A missing Vorgang is reported and yields an empty Kennzeichen rather than an
			// exception.
			MsSystem.error("TwKomponentenObject - getNumberKennzeichen: Vorgang not found: "+vorgang);
			return "";
		}
		return ((VerkNummernKreis)result.result()).getKennzeichen().get();
	}

	public TwPositionenFrame getSearchedObjectFor(String client) {
		SearchClientData search = getClientSearchFor(client);
		return search.getSearchedObject();
	}

	/**
	 * Returns -1 when the client has no search data.
	 */
	public int getTabIndexFor(String client) {
		int result = -1;
		if (hasClientSearchFor(client))
			result = getClientSearchFor(client).getTabIndex().get();
		return result;
	}

	public boolean hasClientSearchFor(String client) {
		return clientData.hasJumpTo(searchDialog,client) && getSearchedObjectFor(client) != null;
	}

	public String infoString() {
		String erg = super.infoString();	
		
		//TODO: Translate all
		
		
		return erg;
	}

	public boolean isQuerySingle(String dialog) {
		boolean result = false;
		SearchClientData lookup = getClientSearchFor(dialog);
		// True only when single-query is requested and a tab index of 0 or more has been set.
		if (lookup.getQuerySingle().get()) {
			if (lookup.getTabIndex().get()>=0) result = true;
		}
		return result;
	}
	

	void newMethod() {
	};

	/**
	 * reset client related reference
	 * @param aClient
	 */
	public void resetClientSearchFor(String aClient) {
		clientData.clearJumpTo(searchDialog,aClient);
		return;
	}
	
	public void resetDatabaseForTeamwork() {
		// Switches the global database back to this component's database. It pairs with
		// setDatabaseForTeamwork, which points it at the Teamwork database.
		MsSystem.setDatabase(((MsKomponentenObject) this).getDatabase());
	}

	public void setDatabaseForTeamwork() {
		Teamwork mine = Teamwork.getTeamwork();

		MsSystem.setDatabase(mine.getDatabase());
	}

	/**
	 * set client related reference or gets the referenced data, if the reference has no changed
	 * @param aClient
	 * @param aFrame searched object, set for a new and for an existing reference
	 * @return the search data of the client
	 */
	public SearchClientData setSearchedObjectFor(String aClient, TwPositionenFrame aFrame) {
		SearchClientData result = null;
		if (clientData.hasJumpTo(searchDialog,aClient)) {
			result = (SearchClientData)
				clientData.getJumpTo(searchDialog,aClient).getTheObject();
		} else {
			result = new SearchClientData();
			clientData.addJumpTo(searchDialog,aClient, result);
		}
		((SearchClientDataGenerated)result).setSearchedObject(aFrame);
		return result;
}
	

// ----------------------------------------------------------------------
// TwTeamwork - Selector Client Data und Defaults 
// ----------------------------------------------------------------------

	/**
	 * Create a new object in my associations
	 * 
	 * @param aMessage full request message
	 * @return confirmation data to build a confirmation message
	 */
	@Override
	public ParameterHashtable createNewObject(XmlMessage aMessage) {
		return getTheDataFor(aMessage);
	}

	public ParameterHashtable deleteObject(XmlMessage aMessage) {
		// After removal, the dialog's current data is returned so the client can refresh.
		queryRemoveSchickimicki(aMessage.getDialog(), aMessage.getObjectId("theObject"));
		return getTheDataFor(aMessage);
	}

	public SelectionClientData getClientSelectionFor(String dialog, String client) {
		return (SelectionClientData)clientData.getJumpTo(dialog, client).getTheObject();
	}
	
	public SelectionClientData getDefaultSelectionFor(String dialog) {
		return null;
	}

	public boolean hasClientSelectionFor(String dialog, String client) {
		return clientData.hasJumpTo(dialog, client);
	}
	
	public void queryResetClientSelectionFor(String dialog, String client) {
	}

	public SelectionClientData getDefaultSelectionFor(String dialog, ObjectId userID) {
		return null;
	}

	public SelectionClientDatas getDefaultSelections() {
		return null;
	}
	
	
	/** Returns the global default selection if global is set, otherwise the client's selection,
 	the default selection of the client's user or the global default selection. */
 	public SelectionClientData getSelectionFor(String dialog, String client, boolean global) {
		// With global set, the client's own selection is skipped and the global default is used.
		if (global)	{
			return getDefaultSelectionFor(dialog);
		} else if (hasClientSelectionFor(dialog, client)) {
			return getClientSelectionFor(dialog, client);
		} else {
			// user aware default selection is a true client reference
			ObjectId requestor = getUserID(client);
			// Falls back from the user's default to the global default; in this class both
			// defaults return null.
			SelectionClientData result = getDefaultSelectionFor(dialog, requestor);
			if (result==null)
				result = getDefaultSelectionFor(dialog);
			return result;
		}
	}


	public SelectionTyp getSelectionTypFor(String dialog) {
		return null;
	}

 	/** @return the user id of the session shadow found for client */ 
 	public ObjectId getUserID(String client) {
 		return getKomponente().getZugriffslogik().getShadows().searchShadows(client).getUserID();
	}

	public void resetClientSelectionsFor(String client) {
		// Clears the client's selections in the five selection dialogs; a dialog not listed here
		// keeps its selection.
		clientData.clearJumpTo("VerkaufAngeboteAuswaehlenFrame", client);
		clientData.clearJumpTo("VerkaufAuftraegeAuswaehlenFrame", client);
		clientData.clearJumpTo("VerkaufLieferungenAuswaehlenFrame", client);
		clientData.clearJumpTo("VerkaufRechnungenAuswaehlenFrame", client);
		clientData.clearJumpTo("VerkaufGutschriftenAuswaehlenFrame", client);
	}

	/** set client related reference or gets the referenced data, if the reference has no changed.
 	*  A new global selection is added to the default selections.
 	*  **/
 	public SelectionClientData setSelectionFor(String dialog, String client, boolean global) {
		SelectionClientData result = null;
		// For a non-global request, an existing client selection is reused as it is.
		if (clientData.hasJumpTo(dialog,client)) {
			if (!global) {
				result = (SelectionClientData)clientData.getJumpTo(dialog,client).getTheObject();
				// todo: I am still under review about returning a non-persistent object
				return result;
			}
			// A global request drops the client's own selection before switching to the default.
			clientData.clearJumpTo(dialog,client);
		}

		if (global) {
			// user aware default selection is a true client reference
			ObjectId requestor = getUserID(client);
			result = getDefaultSelectionFor(dialog, requestor);
			// todo: global selection?
			if (result==null) {
				result = new SelectionClientData(this, requestor, getSelectionTypFor(dialog));
				// The new default is added to getDefaultSelections(). In this class that returns
				// null, so subclasses must override it before this branch is reached.
				getDefaultSelections().add(result);
			}
		} else {
			result = new SelectionClientData();
			clientData.addJumpTo(dialog,client, result);
		}
		return result;
	}

// ----------------------------------------------------------------------
// TwTeamworkMessage - Server Interactions
// ----------------------------------------------------------------------

	public void setClientSearchFor(String aClient, TwPositionenFrame aFrame, int aTabIndex, boolean aSearchSingle) {

		// The frame, the tab index and the single-query flag are always overwritten.
		SearchClientDataGenerated searchClientData = setSearchedObjectFor(aClient, aFrame);
		searchClientData.setTabIndex(aTabIndex);
		searchClientData.setQuerySingle(aSearchSingle);
	}

	
	public void setSearchedObjectForNext(XmlMessage aMessage) {
		
		ObjectId oid = aMessage.getObjectId("nextObject");
		// The "nextObject" id has to resolve to a TwPosition; its frame becomes the client's
		// searched object.
		TwPosition next = ((TwPosition)this.getTheObject(oid));

		setSearchedObjectFor(aMessage.getClient(), next.getFrame());
	}
} //class TwKomponentenObject.java
