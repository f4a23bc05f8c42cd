package beltavia.system;

import beltavia.system.database.SqlDatabase;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolgen;

/**
 * The root object of a component (Einkauf, Verkauf, the application server ...): it holds the
 * component's database, its MsKomponente, the import data, the notes and the day's date, and
 * finds the objects that ObjectIds name.
 */
public class MsKomponentenObject extends MsObject {

	protected SqlDatabase database;
	protected MsKomponente komponente;
	protected ImportedKomponente importData;
	protected Notizen notizen;
	protected Listen listen;
	protected Sortierfolgen sortierfolgen;
	protected MsDate tagesDatum;
	/** The last data of dialogs, kept for the next time they open. */
	protected java.util.Hashtable<String, ParameterHashtable> dialogData = new java.util.Hashtable<>();
	protected String versionsNummerFromDatabase = "";
	protected String versionsDatumFromDatabase = "";

	public MsKomponentenObject() {
		super();
	}

	public MsKomponentenObject(boolean nothing) {
		super(nothing);
	}

	public MsKomponentenObject(int id) {
		super(id);
	}

	public MsKomponentenObject(Integer id) {
		super(id);
	}

	public MsKomponentenObject(MsObject parent) {
		super(parent);
	}

	public SqlDatabase getDatabase() {
		return database;
	}

	public void setDatabase(SqlDatabase database) {
		this.database = database;
	}

	/** The component: the one set, else the parent when that is the component (new Teamwork(komponente)). */
	public MsKomponente getKomponente() {
		if (komponente == null && parent() instanceof MsKomponente)
			return (MsKomponente) parent();
		return komponente;
	}

	public void setKomponente(MsKomponente komponente) {
		this.komponente = komponente;
	}

	@Override
	public MsKomponentenObject getKomponentenObject() {
		return this;
	}

	public ImportedKomponente getImportData() {
		return importData;
	}

	/** Makes the import data once (its classes from the tables, the mapping of earlier imports); the modules override it. */
	public void queryInitImportData(String path) {
		if (importData == null) {
			importData = new ImportedKomponente(null, this, path);
			importData.initItemsFromSqlTables();
			importData.loadDataFromSql();
			importData.initFrame();
		}
	}

	/** Imports the master data of the import directory path. */
	public void importStammdaten(String path) {
		queryInitImportData(path);
		importData.importStammdatenFrom(path);
	}

	/** Imports the other data of the import directory path. */
	public void importBewegungsdaten(String path) {
		queryInitImportData(path);
		importData.importBewegungsdatenFrom(path);
	}

	public Notizen getAlleNotizen() {
		return notizen;
	}

	public Listen getListen() {
		return listen;
	}

	public Sortierfolgen getSortierfolgen() {
		return sortierfolgen;
	}

	/** Takes over the loaded notes (into the collection the field holds, else a new one). */
	public void setNotizen(MsCollection loaded) {
		if (notizen == null)
			notizen = new Notizen(this);
		notizen.fillFrom(loaded);
	}

	public void setListen(MsCollection loaded) {
		if (listen == null)
			listen = new Listen(this);
		listen.fillFrom(loaded);
	}

	public void setSortierfolgen(MsCollection loaded) {
		if (sortierfolgen == null)
			sortierfolgen = new Sortierfolgen(this);
		sortierfolgen.fillFrom(loaded);
	}

	/** Progress while loading: the maximum (given to the component; nothing without one). */
	public void setMaxItems(int maxItems) {
		if (komponente != null)
			komponente.setMaxItems(maxItems);
	}

	/** Progress while loading: items more are loaded (the component reports the percent). */
	public void sendProgress(int items) {
		if (komponente != null)
			komponente.sendProgress(items);
	}

	/** Runs the data patch of that name (components override for the patches they know). */
	public void executePatch(String patchName, beltavia.system.xmlmessages.XmlElement data) {
		MsSystem.printError(getShortClassname() + ": Patch " + patchName + " unbekannt");
	}

	/** The user of the client (name of a dialog client), the default id when unknown. */
	public ObjectId getUserID(String client) {
		if (komponente == null || komponente.getZugriffslogik() == null)
			return new ObjectId();
		return komponente.getZugriffslogik().getShadows().searchShadows(client).getUserID();
	}

	/** The kinds of chart legend, for a choice. */
	public NamedObjectIds getLegendenAsNamedObjectIds() {
		return TwnLegendenTyp.getAlleTypen().asNamedObjectIds();
	}

	/** The date the component works with: the one set (by the server), else today. */
	public MsDate getTagesDatum() {
		return tagesDatum == null ? new MsDate("today") : tagesDatum;
	}

	public void setTagesDatum(MsDate tagesDatum) {
		this.tagesDatum = tagesDatum;
	}

	public MsVersion getVersion() {
		return MsSystem.getVersion();
	}

	public String getVersionsNummerFromDatabase() {
		return versionsNummerFromDatabase;
	}

	public void setVersionsNummerFromDatabase(String nummer) {
		versionsNummerFromDatabase = nummer == null ? "" : nummer;
	}

	public String getVersionsDatumFromDatabase() {
		return versionsDatumFromDatabase;
	}

	public void setVersionsDatumFromDatabase(String datum) {
		versionsDatumFromDatabase = datum == null ? "" : datum;
	}

	/** Opens the component's database (creating it and its tables when missing). */
	public void openDatabase() {
		if (database != null) {
			database.open();
			MsSystem.setDatabase(database);
		}
	}

	/** Writes what is left and closes the component's database. */
	public void closeDatabase() {
		if (database != null) {
			database.commit();
			database.close();
		}
	}

	/** Loads the root object's own data. */
	public void loadRootData() {
		if (database != null)
			database.queryLoadObject(this);
	}

	/** Keeps the data of the dialog (shown again the next time it opens). */
	public void storeDialogData(String dialogName, ParameterHashtable data) {
		if (data == null)
			dialogData.remove(dialogName);
		else
			dialogData.put(dialogName, data);
	}

	/** The data kept for the dialog, null when none. */
	public ParameterHashtable getDialogData(String dialogName) {
		return dialogData.get(dialogName);
	}

	/** Forgets the objects the database has loaded, so they are read again. */
	public void resetDatabase() {
		if (database != null)
			database.releaseAll();
	}

	@Override
	public void commit() {
		if (database != null)
			database.commit();
		else
			super.commit();
	}

	/** The object that the ObjectId names, loaded; null for the default id. */
	public MsObject getTheObject(ObjectId objectId) throws ObjectIdException {
		if (objectId == null || objectId.isDefault())
			return null;
		if (objectId.equals(getObjectId()))
			return this;
		SqlDatabase db = database != null ? database : MsSystem.getDatabase();
		Object o = db.getObjectAndLoad(objectId.getName(), objectId.getIdAsInt());
		if (o == null)
			throw new ObjectIdException("no object " + objectId);
		return (MsObject) o;
	}

	/** The object that the text "Type:id" names. */
	public MsObject getTheObject(String objectId) throws ObjectIdException {
		return getTheObject(new ObjectId(objectId));
	}
}
