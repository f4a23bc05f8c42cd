package beltavia.system;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import beltavia.system.schickimicki.ListenElement;
import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * An object of the model: it has an id and a parent and forms a tree. Its data are named in
 * childs() (name, value) and ivars() (class name, field name); through them it is written to XML
 * (appendAsXmlTo) and read back (importData). Its ObjectId is "ShortClassName:id".
 */
@SuppressWarnings("rawtypes")
public class MsObject extends MsAbstractObject implements Comparable {

	private static final AtomicInteger transientIds = new AtomicInteger(0);

	protected MsInteger id = new MsInteger(0);
	/** true when the id is one createId gave */
	private boolean createdId;
	protected MsObject parent;
	/** the thread whose speichern runs (null: none) */
	private Thread speichertDialog;

	public MsObject() {
		super();
	}

	/** Does nothing beyond the plain object (for the code's "empty" constructors). */
	public MsObject(boolean nothing) {
		super();
	}

	public MsObject(int id) {
		this();
		setId(id);
	}

	public MsObject(Integer id) {
		this();
		setId(id);
	}

	public MsObject(MsObject parent) {
		this();
		setParent(parent);
	}

	/** An object a dialog builds for itself (a frame is no parent: it has none). */
	public MsObject(MsFrame frame) {
		this();
	}

	// ---------------------------------------------------------------- names of the components

	public static String komponenteApplicationServer() {
		return "applicationServer";
	}

	public static String komponenteServer() {
		return "applicationServer";
	}

	public static String komponenteTeamwork() {
		return "teamwork";
	}

	public static String komponenteEinkauf() {
		return "einkauf";
	}

	public static String komponenteVerkauf() {
		return "verkauf";
	}

	public static String komponenteKalkulation() {
		return "kalkulation";
	}

	public static String komponenteGeldverkehr() {
		return "geldverkehr";
	}

	public static String komponenteBuchhaltung() {
		return "buchhaltung";
	}

	public static String komponenteLager() {
		return "lagerverwaltung";
	}

	public static String komponenteNachkalkulation() {
		return "nachkalkulation";
	}

	public static String komponenteProduktion() {
		return "produktion";
	}

	public static String komponenteProvision() {
		return "provision";
	}

	public static String komponentePrintEngine() {
		return "printengine";
	}

	// ---------------------------------------------------------------- id and parent

	public MsInteger getId() {
		return id;
	}

	public int getIdAsInt() {
		return id.get();
	}

	public void setId(int id) {
		this.id = new MsInteger(id);
		createdId = false;
	}

	public void setId(Integer id) {
		this.id = new MsInteger(id);
		createdId = false;
	}

	/** takes the value: the caller may count its MsInteger on (Nachkalkulation's Tätigkeit does) */
	public void setId(MsInteger id) {
		this.id = id == null ? new MsInteger(0) : id.copy();
		createdId = false;
	}

	/**
	 * Gives the object an id of its own that is unique in this program run (objects not stored); it
	 * counts from 0 at each start, so a stored object keeps it only while no row holds it (addObject).
	 */
	public void createId() {
		setId(transientIds.incrementAndGet());
		createdId = true;
	}

	/** True when the id is one createId gave (unique in this program run, not among the rows of a table). */
	public boolean queryCreatedId() {
		return createdId;
	}

	/** Stammdaten legen hier ihre Geschäftsjahre, Textbausteine und Dokumente an (überschrieben). */
	public void initGeschäftsjahre() {
	}

	public void initTextbausteine() {
	}

	public void initTextbausteinDokumente() {
	}

	public MsObject parent() {
		return parent;
	}

	public MsObject getParent() {
		return parent;
	}

	public void setParent(MsObject parent) {
		this.parent = parent;
	}

	public void parent(MsObject parent) {
		setParent(parent);
	}

	public boolean hasParent() {
		return parent != null;
	}

	public boolean noParent() {
		return parent == null;
	}

	/** The parent as the database stores it. */
	public MsObject getSqlParent() {
		return parent();
	}

	public String getShortClassName() {
		return getShortClassname();
	}

	public String getSqlClassName() {
		return getShortClassname();
	}

	/** "Type:id" with the logical name the tables know the class by ("VerkaufVorgänge:7" for class VerkaufVorgue4nge). */
	public ObjectId getObjectId() {
		return new ObjectId(beltavia.system.database.SqlDatabase.sqlClassName(this), getIdAsInt());
	}

	public ObjectId createObjectId() {
		return getObjectId();
	}

	public ObjectId createSqlObjectId() {
		return new ObjectId(getSqlClassName(), getIdAsInt());
	}

	/** The reference as the database stores it: "SqlClassName:id". */
	public String toSqlString() {
		return getSqlClassName() + ":" + getIdAsInt();
	}

	/** The condition "column = 'SqlClassName:id'". */
	public String toSqlString(String column) {
		return column + " = '" + toSqlString() + "'";
	}

	public String asObjectIdString() {
		return getObjectId().toString();
	}

	public boolean equalsId(ObjectId objectId) {
		return objectId != null && getObjectId().equals(objectId);
	}

	/** True for an object that stands for "none" (id 0). */
	public boolean isDefaultObject() {
		return getIdAsInt() == 0;
	}

	// ---------------------------------------------------------------- names

	/** The name shown for the object. */
	public String objectName() {
		return infoString();
	}

	/** The text of the object in a table. */
	public String tableName() {
		return infoString();
	}

	/** The text of the object in the table of that dialog. */
	public String tableName(String dialogName) {
		return tableName();
	}

	@Override
	public String infoString() {
		return getShortClassname() + ":" + getIdAsInt();
	}

	public String toInfoString() {
		return infoString();
	}

	@Override
	public String toString() {
		return infoString();
	}

	/** The NamedObjectId with the object's name; an object the database created lazily is loaded first (as for the table text). */
	@Override
	public NamedObjectId asNamedObjectId() {
		loadForTable();
		return new NamedObjectId(objectName(), getIdAsInt(), beltavia.system.database.SqlDatabase.sqlClassName(this));
	}

	public NamedObjectId asNamedObjectId(String name) {
		return new NamedObjectId(name, getIdAsInt(), beltavia.system.database.SqlDatabase.sqlClassName(this));
	}

	public NamedObjectId getNamedObjectId() {
		return asNamedObjectId();
	}

	/** The NamedObjectId with the table text; an object the database created lazily is loaded first. */
	public NamedObjectId asTableNamedObjectId() {
		loadForTable();
		return asNamedObjectId(tableName());
	}

	/** The NamedObjectId with the table text for that dialog. */
	public NamedObjectId asTableNamedObjectId(String dialogName) {
		loadForTable();
		return asNamedObjectId(tableName(dialogName));
	}

	private void loadForTable() {
		if (MsSystem.getDatabase() != null) MsSystem.getDatabase().queryLoadObject(this);
	}

	/** Compares the info strings; objects the database created lazily are loaded first (as for the table text). */
	public int compareTo(MsObject other) {
		loadForTable();
		other.loadForTable();
		return infoString().compareTo(other.infoString());
	}

	public int compareTo(Object other) {
		return other instanceof MsObject ? compareTo((MsObject) other) : infoString().compareTo(String.valueOf(other));
	}

	/**
	 * A deep copy under newParent: a new object of the class (stored when this one is), paired with
	 * this one in MsSystem.getCopyPool() before copyFrom(this) fills it, so that copyFrom finds the
	 * copies made so far (getCopyOf).
	 */
	public MsAbstractObject createCopy(MsObject newParent) {
		beltavia.system.database.SqlDatabase database = MsSystem.getDatabase();
		if (database != null)
			database.queryLoadObjectIfInDatabase(this);
		MsObject copy = createCopyOfTheObject(newParent);
		if (copy == null)
			return null;
		if (database != null && getIdAsInt() > 0 && database.containsObject(this))
			database.addObject(copy);
		MsSystem.getCopyPool().addObjects(this, copy);
		copy.copyFrom(this);
		return copy;
	}

	/** A copy of the object (same class and field values, same parent). */
	public MsObject copy() {
		MsObject copy = createCopyOfTheObject(parent());
		if (copy != null)
			copy.copyFrom(this);
		return copy;
	}

	/** The copy made of object in the running deep copy (the object itself when it was not copied). */
	public MsObject getCopyOf(MsObject object) {
		return object == null ? null : MsSystem.getCopyPool().getCopyOf(object);
	}

	/** The copies (getCopyOf) of the elements of the collection. */
	public MsCollection getCopyOfElements(MsAbstractCollection collection) {
		MsCollection copies = new MsCollection();
		for (Object o : collection.elements)
			copies.add(o instanceof MsObject ? getCopyOf((MsObject) o) : o);
		return copies;
	}

	/** Lets go of what the object holds in memory (subclasses that cache data free it). */
	public void release() {
	}

	/** The collection a list ("Listen") of such objects shows: the parent when it is a collection. */
	public MsAbstractCollection getListenObject() {
		return parent() instanceof MsAbstractCollection ? (MsAbstractCollection) parent() : null;
	}

	/** The value to sort by for the element of a sort order (the childs() value of its name). */
	public MsAbstractObject getAsSortierungsObject(SortierfolgenElement element) {
		Object value = childs().get(element.getName().get());
		return value instanceof MsAbstractObject ? (MsAbstractObject) value : null;
	}

	/** The fields a sort order may use. */
	public NamedObjectIds getAlleFelderForSortierung() {
		return getAlleFelder();
	}

	/** The object the list objects belong to. */
	public MsObject getListenObjectParent() {
		return this;
	}

	/** Objects that belong with this one (e.g. to print); none by default. */
	public MsCollection getRelatedObjects() {
		return new MsCollection();
	}

	/** Reads the object's fields from the element, without import data. */
	public void importData(XmlElement xml) {
		importData(null, xml);
	}

	// ---------------------------------------------------------------- the component

	/** The component object this object belongs to (the root of its tree, else the one of this program). */
	public MsKomponentenObject getKomponentenObject() {
		MsObject o = this;
		while (o != null) {
			if (o instanceof MsKomponentenObject)
				return (MsKomponentenObject) o;
			o = o.parent();
		}
		return MsSystem.getKomponentenObject();
	}

	// ---------------------------------------------------------------- persistence (database layer)

	public void updateDatabase() {
		MsSystem.getDatabase().updateObject(this);
	}

	public void commit() {
		MsSystem.getDatabase().commit();
	}

	public void updateAndCommit() {
		updateDatabase();
		commit();
	}

	/** Adds the object to the database (it gets stored from now on). */
	public void makePersisten() {
		MsSystem.getDatabase().addObject(this);
	}

	public void removeAlsoFromDatabase() {
		MsSystem.getDatabase().removeObject(this);
	}

	/** Loads the object's data, if they are not loaded yet. */
	public void loadAll() {
		MsSystem.getDatabase().queryLoadObject(this);
	}

	// ---------------------------------------------------------------- childs, ivars and XML

	/** The data of the object by name; subclasses add theirs after super.childs(). */
	public MsChilds childs() {
		return new MsChilds();
	}

	/** The data fields (class name, field name), in the order of childs(). */
	public MsIvars ivars() {
		return new MsIvars();
	}

	/** The name of the XML element of this object. */
	public String getXmlName() {
		return getShortClassname();
	}

	/**
	 * Writes &lt;ShortClassName&gt;&lt;objectId&gt;Type:id&lt;/objectId&gt; and one element per
	 * child into the parent: values as their text, objects whose parent is this one nested, other
	 * objects as their ObjectId text.
	 */
	public void appendAsXmlTo(XmlElement parentElement) {
		XmlElement element = parentElement.addXmlElement(getXmlName());
		appendChildsAsXmlTo(element);
	}

	/** As appendAsXmlTo(parent); classes whose XML depends on a filter (dialog parameters) override it. */
	public void appendAsXmlTo(XmlElement parentElement, ParameterHashtable filter) {
		appendAsXmlTo(parentElement);
	}

	/** The cells of this object's row in a printed list (appendAsXmlForListeTo); by default its XML. */
	public void appendAsXmlToZeile(XmlElement zeile) {
		appendAsXmlTo(zeile);
	}

	/** One cell of a row of a printed list: &lt;feld ausrichtung='left|right|center'&gt;text&lt;/feld&gt;. */
	public void appendAsXmlToZeile(XmlElement zeile, String text, String ausrichtung) {
		XmlElement feld = zeile.addXmlElement("feld", text == null ? "" : text);
		feld.setAttribute("ausrichtung", ausrichtung);
	}

	/** As appendAsXmlTo(parent), under the given element name. */
	@Override
	public void appendAsXmlTo(XmlElement parentElement, String name) {
		XmlElement element = parentElement.addXmlElement(name);
		appendChildsAsXmlTo(element);
	}

	protected void appendChildsAsXmlTo(XmlElement element) {
		element.addXmlElement("objectId", getObjectId().toString());
		MsChilds childs = childs();
		for (int i = 0; i < childs.size(); i++) {
			String name = childs.getName(i);
			Object value = childs.getValue(i);
			if (value == null)
				continue;
			if (value instanceof MsObject) {
				MsObject child = (MsObject) value;
				// owned objects, and value-like objects made without parent and id, are nested
				if (child instanceof MsAbstractCollection && (child.parent() == this || (child.parent() == null && child.getIdAsInt() == 0)))
					((MsAbstractCollection) child).appendAsXmlElementTo(element, name);
				else if (child.parent() == this || (child.parent() == null && child.getIdAsInt() == 0))
					child.appendAsXmlTo(element, name);
				else
					element.addXmlElement(name, child.getObjectId().toString());
			} else if (value instanceof MsAbstractObject) {
				((MsAbstractObject) value).appendAsXmlTo(element, name);
			} else {
				element.addXmlElement(name, value.toString());
			}
		}
	}

	/** The object as XML element (see appendAsXmlTo). */
	public XmlElement asXmlElement() {
		XmlElement holder = new XmlElement("holder");
		appendAsXmlTo(holder);
		return holder.getChild(0);
	}

	/** Hook: completes the object after the import read all of its kind (ImportedKomponente.initImportData). */
	public void initImportData() {
	}

	/**
	 * Reads the fields named in ivars() from the element written by appendAsXmlTo: values through
	 * their String constructor, objects through their ObjectId (taken from importedData when it
	 * knows the id, else from the database), objects nested in the element into the object that
	 * the field already holds.
	 */
	public void importData(ImportedData importedData, XmlElement xml) {
		if (xml == null)
			return;
		MsIvars ivars = ivars();
		for (int i = 0; i < ivars.size(); i++) {
			String type = ivars.getType(i);
			String name = ivars.getName(i);
			XmlElement element = xml.getChild(MsIvars.capitalize(name));
			if (element == null)
				element = xml.getChild(name);
			if (element == null)
				continue;
			try {
				importField(importedData, type, name, element);
			} catch (Exception e) {
				MsSystem.printStackTrace(e, "MsObject.importData: " + getShortClassname() + "." + name);
			}
		}
	}

	protected void importField(ImportedData importedData, String type, String name, XmlElement element) throws Exception {
		Class<?> c = Class.forName(type);
		Object current = getFieldValue(name);
		if (MsObject.class.isAssignableFrom(c)) {
			if (element.getChild("objectId") != null) {
				// nested: the object (or collection) written by appendAsXmlTo
				if (current instanceof MsObject) {
					((MsObject) current).importData(importedData, element);
					return;
				}
				MsObject nested = (MsObject) c.getDeclaredConstructor().newInstance();
				nested.setParent(this);
				nested.importData(importedData, element);
				setFieldValue(name, nested);
				return;
			}
			String text = element.getText().trim();
			// elements of its own but no objectId (an import file's list, as <anschriften>): no reference, the class reads it
			for (XmlElement child : element.getChildren())
				if (text.isEmpty() && !child.isText())
					return;
			MsObject ref = null;
			if (!text.isEmpty()) {
				// an import names the objects by the ids of its files, a plain round trip by ours
				if (importedData != null)
					ref = importedData.getObject(name, text);
				else if (!new ObjectId(text).isDefault())
					ref = createTheObjectFrom(text);
			}
			setFieldValue(name, ref);
			return;
		}
		Object value;
		if (c == ObjectId.class)
			value = new ObjectId(element.getText());
		else
			value = c.getConstructor(String.class).newInstance(element.getText());
		setFieldValue(name, value);
	}

	/** The field _name (or name) of this object, null when there is none. */
	protected Object getFieldValue(String name) {
		Field f = findField(name);
		if (f == null)
			return null;
		try {
			return f.get(this);
		} catch (IllegalAccessException e) {
			return null;
		}
	}

	/** Sets the field _name (or name), else calls setName(value). */
	protected void setFieldValue(String name, Object value) throws Exception {
		Field f = findField(name);
		if (f != null && (value == null || f.getType().isInstance(value))) {
			f.set(this, value);
			return;
		}
		if (value == null)
			return;
		String setter = "set" + MsIvars.capitalize(name);
		for (Method m : getClass().getMethods())
			if (m.getName().equals(setter) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(value)) {
				m.invoke(this, value);
				return;
			}
	}

	private Field findField(String name) {
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (String n : new String[] { "_" + name, name }) {
				try {
					Field f = c.getDeclaredField(n);
					f.setAccessible(true);
					return f;
				} catch (NoSuchFieldException e) {
					// next name or superclass
				}
			}
		}
		return null;
	}

	/** The fields of the object for lists: each value in childs() (name, "FeldLinksbündig", number). */
	public NamedObjectIds getAlleFelder() {
		NamedObjectIds result = new NamedObjectIds();
		MsChilds childs = childs();
		for (int i = 0; i < childs.size(); i++)
			if (!(childs.getValue(i) instanceof MsObject))
				result.newItem(childs.getName(i), "FeldLinksbündig", i + 1);
		return result;
	}

	/** The text of the field that the list element names ("" when the object has no such field). */
	public String getAsListenElement(ListenElement listenElement) {
		Object value = childs().get(listenElement.getName().get());
		return value == null ? "" : value.toString();
	}

	// ---------------------------------------------------------------- dialogs (defaults the shadows fall back to)

	/** The data of the dialog: by default the object's fields (childs) as strings and ids. */
	@Override
	public ParameterHashtable getTheDataFor(String dialogName) {
		ParameterHashtable data = new ParameterHashtable();
		MsChilds childs = childs();
		for (int i = 0; i < childs.size(); i++) {
			String key = MsIvars.decapitalize(childs.getName(i));
			Object value = childs.getValue(i);
			if (value instanceof MsObject)
				data.putNamedObjectId(key, ((MsObject) value).asNamedObjectId());
			else if (value instanceof MsAbstractObject)
				data.putValue(key, (MsAbstractObject) value);
		}
		data.putObjectId("objectId", getObjectId());
		return data;
	}

	public ParameterHashtable getTheDataFor(XmlMessage message) {
		return getTheDataFor(message.getDialog());
	}

	@Override
	public ParameterHashtable getThePageDataFor(String dialogName) {
		return getTheDataFor(dialogName);
	}

	/** Stores the data the message carries for its dialog. */
	public void storeTheDataFor(XmlMessage message) {
		speichern(message.getDialog(), message.getParameter());
	}

	/**
	 * storeTheDataFor of the dialog; a storeThePageDataFor of this object reached from it (a
	 * storeTheDataFor that leaves the page to its storeThePageDataFor) only answers.
	 */
	private void speichern(String dialogName, ParameterHashtable data) {
		Thread vorher = speichertDialog;
		speichertDialog = Thread.currentThread();
		try {
			storeTheDataFor(dialogName, data);
		} finally {
			speichertDialog = vorher;
		}
	}

	public ParameterHashtable getNewDataFor(XmlMessage message) {
		return getNewDataFor(message.getDialog(), message.getParameter());
	}

	/** The data to print for the dialog: by default its data. */
	public ParameterHashtable getThePrintDataFor(String dialogName, ParameterHashtable parameter) {
		return getTheDataFor(dialogName);
	}

	/** The data for a new object of the dialog: by default those of this object. */
	public ParameterHashtable getNewDataFor(String dialogName, ParameterHashtable parameter) {
		return getTheDataFor(dialogName);
	}

	/**
	 * Stores the data of the dialog: every key that names a value field of the object sets that
	 * field; then the object is written to the database.
	 */
	@Override
	public void storeTheDataFor(String dialogName, ParameterHashtable data) {
		MsChilds childs = childs();
		for (int i = 0; i < childs.size(); i++) {
			String key = MsIvars.decapitalize(childs.getName(i));
			Object value = childs.getValue(i);
			if (!data.containsKey(key) || value instanceof MsObject)
				continue;
			Object newValue = data.get(key);
			try {
				if (value instanceof MsString)
					((MsString) value).set(data.getString(key));
				else if (value instanceof MsInteger)
					((MsInteger) value).set(data.getInteger(key).get());
				else if (value instanceof MsBoolean)
					((MsBoolean) value).set(data.getBoolean(key).get());
				else if (newValue != null && value != null && value.getClass().isInstance(newValue))
					setFieldValue(key, newValue);
			} catch (Exception e) {
				MsSystem.printStackTrace(e, "MsObject.storeTheDataFor: " + key);
			}
		}
		updateDatabase();
	}

	/** Stores the page and answers with the object's new table text. */
	public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable data) {
		if (speichertDialog != Thread.currentThread()) speichern(dialogName, data);
		return createAnswerForStoreThePageDataFor(dialogName);
	}

	/** The answer to a store: the object's text for the table ("TableString"). */
	@Override
	public ParameterHashtable createAnswerForStoreThePageDataFor() {
		ParameterHashtable answer = new ParameterHashtable(new String[] { "String", "TableString", "String", "tableName" });
		answer.putString("TableString", tableName());
		answer.putString("tableName", tableName());
		return answer;
	}

	public ParameterHashtable createAnswerForStoreThePageDataFor(String dialogName) {
		return createAnswerForStoreThePageDataFor();
	}

	/**
	 * Creates the object the dialog asks for and answers the dialog's new data. By default there is
	 * none to create: the subclasses add their new child and end with super.createNewObject, whose
	 * answer is then the dialog's data with the new child (getTheDataFor(dialogName)).
	 */
	public ParameterHashtable createNewObject(String dialogName, ParameterHashtable data) {
		ParameterHashtable theData = getTheDataFor(dialogName);
		return theData == null ? new ParameterHashtable() : theData;
	}

	/** Creates the object that the message's dialog asks for (see createNewObject(String, ParameterHashtable)). */
	public ParameterHashtable createNewObject(XmlMessage message) {
		return createNewObject(message.getDialog(), message.getParameter());
	}

	/** Deletes the object the message names in its parameter "theObject". */
	public ParameterHashtable deleteObject(XmlMessage message) {
		return deleteObject(message.getDialog(), message.getObjectId("theObject"));
	}

	/** Deletes when the message names an object to delete; answers the dialog's new data. */
	public ParameterHashtable queryDeleteObject(XmlMessage message) {
		ObjectId id = message.getObjectId("theObject");
		if (id != null && !id.isDefault())
			deleteObject(message.getDialog(), id);
		return getTheDataFor(message.getDialog());
	}

	/** Data that a dialog opened from this object starts with (by default the object's id). */
	public ParameterHashtable createUserDataFor(String dialogName) {
		ParameterHashtable data = new ParameterHashtable(new String[] { "ObjectId", "objectId" });
		data.putObjectId("objectId", getObjectId());
		return data;
	}

	/**
	 * When dialogName is a dialog of lists, sort orders or notes (SchickimickiDialoge), removes the
	 * list, sort order or note objectId of this object; true when it was such a dialog.
	 */
	public boolean queryRemoveSchickimicki(String dialogName, ObjectId objectId) {
		if (!beltavia.system.schickimicki.SchickimickiDialoge.isDialog(dialogName))
			return false;
		beltavia.system.schickimicki.SchickimickiDialoge.deleteObject(this, dialogName, objectId);
		return true;
	}

	/**
	 * Deletes the object that the id names, by default removing it from the lists of its parent and
	 * from the database; answers an empty table, so the dialog asks for its new data.
	 */
	public ParameterHashtable deleteObject(String dialogName, ObjectId objectId) {
		MsObject object = createTheObjectFrom(objectId);
		MsChilds childs = object != null && object.getParent() != null ? object.getParent().childs() : new MsChilds();
		for (int i = 0; i < childs.size(); i++)
			if (childs.getValue(i) instanceof MsAbstractCollection)
				((MsAbstractCollection) childs.getValue(i)).getElements().remove(object);
		if (object != null)
			object.removeAlsoFromDatabase();
		return new ParameterHashtable();
	}

	/** The title of the dialog's frame ("" = the frame keeps its own). */
	public String getFrameTitleFor(String dialogName) {
		return "";
	}

	/** The notes on this object (of the notes of its component). */
	public beltavia.system.schickimicki.Notizen getNotizen() {
		MsKomponentenObject k = getKomponentenObject();
		beltavia.system.schickimicki.Notizen notizen = k != null && k.getAlleNotizen() != null ? k.getAlleNotizen() : MsSystem.getAlleNotizen();
		return notizen == null ? new beltavia.system.schickimicki.Notizen(k) : notizen.getNotizenFor(getObjectId());
	}

	/** True when notes are kept for this object. */
	public boolean queryNotizen() {
		MsKomponentenObject k = getKomponentenObject();
		beltavia.system.schickimicki.Notizen notizen = k != null && k.getAlleNotizen() != null ? k.getAlleNotizen() : MsSystem.getAlleNotizen();
		return notizen != null && notizen.queryNotizenFor(getObjectId());
	}

	/** The data of a printed document of this object: &lt;PrintData&gt; with the object's XML. */
	@Override
	public XmlElement createXmlForPrintJob(String dialogName, XmlMessage message) {
		XmlElement xml = new XmlElement("PrintData");
		appendAsXmlTo(xml);
		return xml;
	}

	/** The subject of a printed document of this object (none by default). */
	public String getPrintJobBetreff(String dialogName, ParameterHashtable data) {
		return "";
	}

	/** The name of a print job of this object (its objectName(); objects put a kind in front). */
	public String getPrintJobName(String dialogName, ParameterHashtable data) {
		return objectName();
	}

	/** The customer a printed document of this object is for (none by default). */
	public String getPrintJobKunde(String dialogName) {
		return "";
	}

	/** The object a printed document is filed under (this object by default). */
	public ObjectId getPrintJobBezugsObjekt(String dialogName, ParameterHashtable data) {
		return getObjectId();
	}

	/** Further objects a printed document is filed under too (none by default). */
	public NamedObjectIds getPrintJobWeitereBezugsObjekte(String dialogName, ParameterHashtable data) {
		return new NamedObjectIds();
	}

	/** A longer job of the component starts: max units of work (progress goes to the server). */
	public void sendMessageJobMaximum(int max) {
		MsKomponentenObject k = MsSystem.getKomponentenObject();
		if (k != null) k.setMaxItems(max);
	}

	/** items more units of the job are done. */
	public void sendMessageJobProgress(int items) {
		MsKomponentenObject k = MsSystem.getKomponentenObject();
		if (k != null) k.sendProgress(items);
	}

	/** Status line of a longer job (debug output). */
	public void outStatus(String text) {
		MsSystem.println(1, text);
	}

	public void outStatus(int index, String text) {
		outStatus(text);
	}

	/** The object as text (toString()). */
	public String asString() {
		return toString();
	}

	/** Called by an MsTimer that this object started. */
	public void timerAction() {
	}

	/** Marks a method that is not written for this class. */
	public void debugDummyImplementation() {
		MsSystem.printError(getShortClassname() + ": method not implemented for this class");
	}

	/** Debug output (level 10): the class and the text. */
	public void trace(String text) {
		MsSystem.println(10, getShortClassname() + ": " + text);
	}

	/** Debug output (level 10) before the object sends a message. */
	public void debugSendMessage(String messageName) {
		MsSystem.println(10, getShortClassname() + " sendet " + messageName);
	}

	/** A new, empty object of the same class under the new parent (callers fill it with copyFrom). */
	public MsObject createCopyOfTheObject(MsObject newParent) {
		try {
			MsObject copy = getClass().getDeclaredConstructor().newInstance();
			copy.setParent(newParent);
			return copy;
		} catch (ReflectiveOperationException e) {
			MsSystem.printStackTrace(e, "MsObject.createCopyOfTheObject " + getShortClassname());
			return null;
		}
	}

	/** Takes over the field values of the other object (values copied, objects shared). */
	public void copyFrom(MsObject other) {
		MsIvars ivars = other.ivars();
		for (int i = 0; i < ivars.size(); i++) {
			String name = ivars.getName(i);
			Object value = other.getFieldValue(name);
			try {
				if (value instanceof MsObject || value == null)
					setFieldValue(name, value);
				else
					setFieldValue(name, value.getClass().getMethod("copy").invoke(value));
			} catch (Exception e) {
				MsSystem.printStackTrace(e, "MsObject.copyFrom " + name);
			}
		}
	}

	public void show() {
		MsSystem.println(infoString());
	}
}
