package beltavia.system;

import beltavia.system.database.SqlDatabase;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolgen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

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

	/** All components of the project are started (the components override it: Verkauf, Geldverkehr, Kalkulation). */
	public void projectComplete() {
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

	/** 1 January of the year of getTagesDatum(). */
	public MsDate getDatumJahresanfang() {
		return new MsDate(java.time.LocalDate.of(getTagesDatum().getYear(), 1, 1));
	}

	/** 31 December of the year of getTagesDatum(). */
	public MsDate getDatumJahresende() {
		return new MsDate(java.time.LocalDate.of(getTagesDatum().getYear(), 12, 31));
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

	/** The notes of the component (all of them: a new note made here belongs to the component). */
	@Override
	public Notizen getNotizen() {
		if (notizen != null)
			return notizen;
		return MsSystem.getAlleNotizen() != null ? MsSystem.getAlleNotizen() : new Notizen(this);
	}

	/** From now on the database keeps updates and removals until endTransaction. */
	public void startTransaction() {
		if (database != null)
			database.startTransaction();
	}

	/** Writes what the transaction changed. */
	public void endTransaction() {
		if (database != null)
			database.endTransaction();
	}

	/** Forgets what the transaction changed. */
	public void rollback() {
		if (database != null)
			database.rollback();
	}

	/**
	 * Asks the component komponente (request methodName, parameter "theMessage" = &lt;kopfdaten&gt;
	 * with auftragsposition = objId, queryAuftragskopf, queryProduktbeschreibung) for the header data
	 * of a document and appends the children of its answer to parent; without an answer (no object,
	 * component not there) the children of ersatz.
	 */
	public void appendKopfdatenVonAndererKomponente(boolean queryAuftragskopf, boolean queryProduktbeschreibung,
			XmlElement parent, String komponente, String methodName, ObjectId objId, XmlElement ersatz) {
		XmlElement answer = null;
		if (objId != null && !objId.isDefault() && getKomponente() != null) {
			XmlElement kopfdaten = new XmlElement("kopfdaten");
			kopfdaten.addXmlElement("auftragsposition", objId.toString());
			kopfdaten.addXmlElement("queryAuftragskopf", String.valueOf(queryAuftragskopf));
			kopfdaten.addXmlElement("queryProduktbeschreibung", String.valueOf(queryProduktbeschreibung));
			ParameterHashtable parameter = new ParameterHashtable("XmlElement", "theMessage");
			parameter.putXmlElement("theMessage", kopfdaten);
			try {
				XmlMessage reply = getKomponente().sendRequestAndWait(komponente, methodName, parameter);
				XmlElement holder = reply == null || reply.hasError() ? null : reply.getParameter().getXmlElement("theMessage");
				answer = holder == null ? null : holder.getChild(0);
			} catch (Exception e) {
				MsSystem.printError("appendKopfdatenVonAndererKomponente: " + methodName + " no answer from " + komponente);
			}
		}
		if (answer == null)
			answer = ersatz;
		if (answer == null)
			return;
		java.util.List<XmlElement> kinder = new java.util.ArrayList<>();
		for (int i = 0; i < answer.getChildren().size(); i++)
			kinder.add(answer.getChild(i));
		for (XmlElement kind : kinder)
			parent.addXmlElement(kind);
	}

	/** As above with the order header and the product description. */
	public void appendKopfdatenVonAndererKomponente(XmlElement parent, String komponente, String methodName, ObjectId objId, XmlElement ersatz) {
		appendKopfdatenVonAndererKomponente(true, true, parent, komponente, methodName, objId, ersatz);
	}

	/**
	 * Asks the component komponente whether the object id may be deleted (request "queryDeleteObject",
	 * bezugsobjekt id): its objection (answer "errorString"), "" when it has none or there is no such
	 * object.
	 */
	public String out_queryDeleteObject(String komponente, ObjectId id) {
		if (id == null || id.isDefault() || getKomponente() == null)
			return "";
		XmlMessage question = new XmlMessage(getKomponente().getName(), komponente, "request", "queryDeleteObject", new ParameterHashtable());
		question.setBezugsobjekt(id);
		try {
			XmlMessage reply = getKomponente().sendRequestAndWait(question);
			if (reply == null)
				return "";
			if (reply.hasError())
				return reply.getStatusComment();
			MsString objection = reply.getParameter().getString("errorString");
			return objection == null ? "" : objection.get();
		} catch (Exception e) {
			return "";
		}
	}

	/** Tells the component komponente to delete the object id (request "deleteObject", bezugsobjekt id). */
	public void out_deleteObject(String komponente, ObjectId id) {
		if (id == null || id.isDefault() || getKomponente() == null)
			return;
		ParameterHashtable parameter = new ParameterHashtable("ObjectId", "theObject");
		parameter.putObjectId("theObject", id);
		XmlMessage message = new XmlMessage(getKomponente().getName(), komponente, "request", "deleteObject", parameter);
		message.setBezugsobjekt(id);
		getKomponente().sendRequest(message);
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
		MsObject o = db.getObjectAndLoad(objectId.getName(), objectId.getIdAsInt());
		if (o == null)
			throw new ObjectIdException("no object " + objectId);
		return o;
	}

	/** The object that the text "Type:id" names. */
	public MsObject getTheObject(String objectId) throws ObjectIdException {
		return getTheObject(new ObjectId(objectId));
	}
}
