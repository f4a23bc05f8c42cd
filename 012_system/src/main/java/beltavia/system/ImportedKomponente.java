package beltavia.system;

import java.io.File;
import java.sql.SQLException;
import java.util.Arrays;

import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDatabase;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * The import of one component: reads the XML files of an import directory (each child element of
 * a file's root is one object; getKey(element) names its class, "" skips it), makes an object per
 * element in the class of that key (one ImportedClass per table, getImportClassname()), lets it
 * read the element (importData) and keeps old id -> object in its ImportedData, so later files and
 * the Bewegungsdaten run find the objects. The mapping is stored in the tables ImportedClass and
 * ImportItem.
 */
public class ImportedKomponente extends MsObject {

	protected MsKomponentenObject komponente;
	protected ImportedData importedClasses = new ImportedData(this);
	/** The import directory (or file). */
	protected String dir = "";
	protected int newObjects = 0;

	public ImportedKomponente() {
		super();
	}

	public ImportedKomponente(boolean nothing) {
		super(nothing);
	}

	public ImportedKomponente(int id) {
		super(id);
	}

	public ImportedKomponente(Integer id) {
		super(id);
	}

	public ImportedKomponente(MsObject parent) {
		super(parent);
	}

	public ImportedKomponente(MsObject parent, MsKomponentenObject komponente) {
		super(parent);
		this.komponente = komponente;
	}

	public ImportedKomponente(MsObject parent, MsKomponentenObject komponente, String connectionName) {
		this(parent, komponente);
		this.dir = connectionName == null ? "" : connectionName;
	}

	public ImportedData getImportedClasses() {
		return importedClasses;
	}

	protected SqlDatabase database() {
		return komponente != null && komponente.getDatabase() != null ? komponente.getDatabase() : MsSystem.getDatabase();
	}

	/** The class key of an element of an import file (its name); "" skips the element. */
	public String getKey(XmlElement element) {
		return element.getKey();
	}

	/** The class key of an element name (modules map names of the import files to their classes). */
	public String getKey(String xmlKey) {
		return xmlKey;
	}

	/** Hook: true when the module handled the whole file itself (file name without path, its root). */
	public boolean queryImport(String fileName, XmlElement root) {
		return false;
	}

	/** One ImportedClass for every table of the component's database. */
	public void initItemsFromSqlTables() {
		SqlDatabase db = database();
		for (int i = 0; i < db.size(); i++) {
			SqlTable table = db.get(i);
			if (!table.isDummy() && importedClasses.get(table.getImportClassname()) == null)
				importedClasses.add(new ImportedClass(this, table));
		}
	}

	/** Reads the mapping of earlier imports: each class takes the id and ImportItems of its stored row. */
	public void loadDataFromSql() {
		SqlDatabase db = database();
		if (db.searchClassname("ImportedClass") == null)
			return;
		try {
			MsCollection stored = MsResultSet.createObjects(db.getDefaultConnection(), db, "SELECT id FROM ImportedClass", "ImportedClass");
			for (int i = 0; i < stored.size(); i++) {
				ImportedClass old = (ImportedClass) stored.get(i);
				db.queryLoadObject(old);
				ImportedClass c = getTable(old.getName().get());
				if (c == null)
					continue;
				c.setId(old.getIdAsInt()); // the run goes on in the stored row and items: one row per table
				for (int j = 0; j < old.size(); j++) {
					ImportItem item = old.get(j);
					db.queryLoadObject(item);
					if (c.searchItem(item.getOldObjectId().get()) == null)
						c.add(item);
				}
			}
		} catch (SQLException e) {
			MsSystem.printStackTrace(e, "ImportedKomponente.loadDataFromSql");
		}
	}

	public void initFrame() {
		outImportDataStatus("Import " + (komponente == null ? "" : komponente.getShortClassname()) + " " + dir);
	}

	public void outImportDataStatus(String text) {
		MsSystem.println("[Import] " + text);
	}

	/** Counts a new object (status every 100). */
	public void outNewObject() {
		newObjects++;
		if (newObjects % 100 == 0)
			outImportDataStatus(newObjects + " Objekte");
	}

	public ImportedClass getTable(String key) {
		return importedClasses.get(key);
	}

	public ImportedClass getItems(String key) {
		return getTable(key);
	}

	public MsObject getObject(String key, String oldObjectId) {
		return importedClasses.getObject(key, oldObjectId);
	}

	public boolean hasObject(String key, String oldObjectId) {
		return importedClasses.hasObject(key, oldObjectId);
	}

	/** The old id the object was imported under (in the class of that key), "" when none. */
	public String getOldObjectId(String key, MsObject object) {
		ImportedClass c = getTable(key);
		return c == null ? "" : c.getOldObjectId(object);
	}

	/** Registers an object that exists already as imported under the old id. */
	public void addImportedItem(String key, MsObject object, String oldObjectId) {
		ImportedClass c = getTable(key);
		if (c == null) {
			c = new ImportedDummyClass(this, key);
			importedClasses.add(c);
		}
		c.addItem(oldObjectId, object);
	}

	/** Imports the master data (tables with queryStammdaten()) of the directory's files. */
	public void importStammdatenFrom(String path) {
		importFrom(path, true);
	}

	/** Imports the other data of the directory's files. */
	public void importBewegungsdatenFrom(String path) {
		importFrom(path, false);
	}

	protected void importFrom(String path, boolean stammdaten) {
		File dir = new File(path);
		File[] files = dir.isDirectory() ? getImportFiles(dir) : new File[] { dir };
		if (files == null)
			return;
		MsKomponente k = komponente == null ? null : komponente.getKomponente();
		for (File f : files) {
			// the import of Teamwork's chain reports each file to Teamwork (for the client's dialog)
			if (k != null)
				k.outImportStartDatei(f.getName());
			importFile(f.getPath(), stammdaten);
			if (k != null)
				k.outImportProgress(f.getName());
		}
		addObjects();
	}

	/**
	 * The files of the import directory: those its master file (importmaster.xml) names for this
	 * component, in its order (the directory holds the files of every component; none when it names
	 * none); without a master file every *.xml file, sorted by name.
	 */
	protected File[] getImportFiles(File dir) {
		MsKomponente k = komponente == null ? null : komponente.getKomponente();
		if (k != null && new File(dir, ImportMasterFile.NAME).isFile()) {
			ImportMasterFile master = new ImportMasterFile();
			master.queryBuildFrom(dir.getPath());
			java.util.List<String> names = master.getFileNames(k.getName());
			return names.stream().map(n -> new File(dir, n)).toArray(File[]::new);
		}
		File[] files = dir.listFiles((d, n) -> n.toLowerCase().endsWith(".xml") && !n.equalsIgnoreCase(ImportMasterFile.NAME));
		if (files != null)
			Arrays.sort(files);
		return files;
	}

	/** Imports all elements of one file (name in the import directory, or a path). */
	public void importThisData(String filename) {
		File f = new File(filename);
		if (!f.isAbsolute() && !f.exists())
			f = new File(dir, filename);
		importFile(f.getPath(), null);
	}

	/** Imports the file; stammdaten null imports every element, else those of that kind. */
	protected void importFile(String filename, Boolean stammdaten) {
		XmlElement root = XmlElement.parseFile(filename);
		if (root == null)
			return;
		outImportDataStatus(filename);
		if (queryImport(new File(filename).getName(), root))
			return;
		XmlElements:
		for (int i = 0; i < root.size(); i++) {
			XmlElement element = root.getChild(i);
			if (element.isText())
				continue XmlElements;
			String key = getKey(element);
			if (key == null || key.isEmpty())
				continue;
			ImportedClass c = getTable(key);
			if (c == null) {
				getXmlInfo().addXmlElement("unknownKey", key);
				continue;
			}
			if (stammdaten != null && c.getSqlTable() != null && c.getSqlTable().queryStammdaten() != stammdaten)
				continue;
			MsObject object = c.createNewItem(element);
			if (object != null)
				object.importData(importedClasses, element);
		}
	}

	/** Notes on the import. */
	public XmlElement getXmlInfo() {
		return importedClasses.getXmlInfo();
	}

	/** Completes the imported objects of the key's class (initImportData) and stores them and the mapping, so a later run finds them. */
	public void initImportData(String key) {
		ImportedClass c = getTable(key);
		if (c == null)
			return;
		for (int i = 0; i < c.size(); i++)
			if (c.get(i).getItem() != null)
				c.get(i).getItem().initImportData();
		storeClass(c);
	}

	/** Stores every imported object and the mapping. */
	public void addObjects() {
		for (int i = 0; i < importedClasses.size(); i++)
			storeClass(importedClasses.get(i));
	}

	protected void storeClass(ImportedClass c) {
		if (c instanceof ImportedDummyClass)
			return; // no table: its items are registered anew by each run (addImportedItem)
		SqlDatabase db = database();
		if (!db.containsObject(c))
			db.addObject(c);
		for (int j = 0; j < c.size(); j++) {
			ImportItem item = c.get(j);
			if (item.getItem() != null)
				db.addObject(item.getItem());
			if (!db.containsObject(item))
				db.addObject(item);
		}
	}

	@Override
	public void show() {
		for (int i = 0; i < importedClasses.size(); i++)
			MsSystem.println(importedClasses.get(i).infoString());
	}
}
