package beltavia.system;

import java.lang.reflect.Method;
import java.util.Vector;

import beltavia.system.xmlmessages.XmlElement;

/**
 * An ordered collection of objects or values (MsAbstractObjects) in the Vector elements; it is an
 * MsObject itself (id, parent). Subclasses give get(int), first() and last() their element type
 * and name it in getElementTyp(). The type parameter only names the element type for typed
 * declarations (MsAbstractCollection&lt;Produktgruppe&gt;); the code mostly uses the raw type.
 */
public class MsAbstractCollection<E> extends MsObject {

	@SuppressWarnings("rawtypes")
	public Vector elements = new Vector();

	public MsAbstractCollection() {
		super();
	}

	public MsAbstractCollection(boolean nothing) {
		super(nothing);
	}

	public MsAbstractCollection(int id) {
		super(id);
	}

	public MsAbstractCollection(Integer id) {
		super(id);
	}

	public MsAbstractCollection(MsObject parent) {
		super(parent);
	}

	/** The short class name of the elements. */
	public String getElementTyp() {
		return "MsObject";
	}

	// ---------------------------------------------------------------- access

	public int size() {
		return elements.size();
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}

	public Object get(int index) {
		return elements.get(index);
	}

	public Object getElement(int index) {
		return elements.get(index);
	}

	public Object first() {
		return get(0);
	}

	public Object last() {
		return get(size() - 1);
	}

	public int indexOf(Object object) {
		return elements.indexOf(object);
	}

	public boolean contains(Object object) {
		return elements.contains(object);
	}

	/** True when an element has that text (infoString or toString, case ignored). */
	public boolean contains(String text) {
		for (Object o : elements)
			if (o != null && (o.toString().equalsIgnoreCase(text) || ((MsAbstractObject) o).infoString().equalsIgnoreCase(text)))
				return true;
		return false;
	}

	/** The element with that id. */
	public MsFound detectId(int id) {
		MsFound found = new MsFound();
		for (Object o : elements)
			if (o instanceof MsObject && ((MsObject) o).getIdAsInt() == id) {
				found.result((MsObject) o);
				break;
			}
		return found;
	}

	public MsFound detectId(ObjectId objectId) {
		MsFound found = new MsFound();
		for (Object o : elements)
			if (o instanceof MsObject && ((MsObject) o).equalsId(objectId)) {
				found.result((MsObject) o);
				break;
			}
		return found;
	}

	/** The element with that ObjectId, null when none. */
	public MsObject basicSearchId(ObjectId objectId) {
		return detectId(objectId).result();
	}

	/** The first element whose name (its getName(), else objectName()) equals name, case ignored; null when none. */
	public MsObject searchObjectNameIgnoreCase(String name) {
		for (Object o : elements) {
			if (!(o instanceof MsObject))
				continue;
			MsObject m = (MsObject) o;
			String text;
			try {
				text = String.valueOf(m.getClass().getMethod("getName").invoke(m));
			} catch (ReflectiveOperationException e) {
				text = m.objectName();
			}
			if (text.equalsIgnoreCase(name))
				return m;
		}
		return null;
	}

	// ---------------------------------------------------------------- changing

	@SuppressWarnings("unchecked")
	public void add(Object object) {
		elements.add(object);
	}

	public void addObject(Object object) {
		add(object);
	}

	/** Adds the object when it is not in the collection yet. */
	public void queryAdd(Object object) {
		if (!contains(object))
			add(object);
	}

	@SuppressWarnings("unchecked")
	public void insertObject(int index, Object object) {
		elements.add(index, object);
	}

	/** Adds the object in front of the others. */
	public void addObjectAsFirst(Object object) {
		insertObject(0, object);
	}

	/** The element equal to object (same class and id), found or not. */
	public MsFound binarySearch(Object object) {
		MsFound found = new MsFound();
		for (Object o : elements)
			if (o != null && (o.equals(object) || (o instanceof MsObject && object instanceof MsObject
					&& ((MsObject) o).getIdAsInt() != 0 && ((MsObject) o).getObjectId().equals(((MsObject) object).getObjectId())))) {
				found.result(o);
				break;
			}
		return found;
	}

	@SuppressWarnings("unchecked")
	public void addAll(MsAbstractCollection other) {
		if (other != null)
			elements.addAll(other.elements);
	}

	public void queryAddAll(MsAbstractCollection other) {
		if (other != null)
			for (Object o : other.elements)
				queryAdd((MsAbstractObject) o);
	}

	/** Makes this collection hold the elements of the other one. */
	public void fillFrom(MsAbstractCollection other) {
		elements.clear();
		addAll(other);
	}

	public void remove(int index) {
		elements.remove(index);
	}

	/** Removes the object; a collection that is not an element of this one takes its elements out (Buchhaltung.addBuchungen). */
	public void remove(Object object) {
		if (object instanceof MsAbstractCollection && !elements.contains(object)) elements.removeAll(((MsAbstractCollection) object).elements);
		else elements.remove(object);
	}

	public MsObject removeObject(MsObject object) {
		elements.remove(object);
		return object;
	}

	/** Removes the first element (if any); gives this collection back. */
	public MsAbstractCollection removeFirst() {
		if (!elements.isEmpty())
			elements.remove(0);
		return this;
	}

	public void removeLast() {
		if (!elements.isEmpty())
			elements.remove(elements.size() - 1);
	}

	public void removeAll() {
		elements.clear();
	}

	@SuppressWarnings("unchecked")
	public void exchange(int i, int j) {
		Object o = elements.get(i);
		elements.set(i, elements.get(j));
		elements.set(j, o);
	}

	/** Sets this collection's parent as parent of all elements. */
	public void parentForAllElements(MsObject newParent) {
		for (Object o : elements)
			if (o instanceof MsObject)
				((MsObject) o).setParent(newParent);
	}

	// ---------------------------------------------------------------- sorting

	/**
	 * Sorts by infoString (stable) and answers this collection (callers chain: sort().asTableIds()).
	 * The elements are set into their places (under the Vector's lock, as Vector.sort held it), so a
	 * loop over the collection that is sorted again meanwhile (an area's steps, AbstractBereich.getItems)
	 * goes on; Vector.sort counted as a change of the list and the loop threw.
	 */
	@SuppressWarnings("unchecked")
	public MsAbstractCollection sort() {
		synchronized (elements) {
			Object[] sortiert = elements.toArray();
			java.util.Arrays.sort(sortiert, (a, b) -> compare((MsAbstractObject) a, (MsAbstractObject) b));
			for (int i = 0; i < sortiert.length; i++)
				elements.set(i, sortiert[i]);
		}
		return this;
	}

	/** Sorts with the comparator (stable). */
	@SuppressWarnings("unchecked")
	public void sort(java.util.Comparator<?> comparator) {
		elements.sort((java.util.Comparator<Object>) comparator);
	}

	public void sortWithoutDatabase() {
		sort();
	}

	/** Sorts by the keys of the sort order (stable). */
	@SuppressWarnings("unchecked")
	public void sortBy(beltavia.system.schickimicki.Sortierfolge sortierfolge) {
		elements.sort((a, b) -> sortierfolge.compare((MsObject) a, (MsObject) b));
	}

	/**
	 * Sorts by the user's sort order for the elements' class in this collection (else the one for
	 * that class without Bezugsobjekt, kept by the component object); without one it stays as it is.
	 */
	public MsAbstractCollection sortBySortierfolge() {
		if (isEmpty() || !(first() instanceof MsObject)) return this;
		MsKomponentenObject k = ((MsObject) first()).getKomponentenObject();
		if (k == null || k.getSortierfolgen() == null) return this;
		beltavia.system.schickimicki.Sortierfolge s = k.getSortierfolgen().getSortierfolge(((MsObject) first()).getClassname(), getObjectId());
		if (s != null) sortBy(s);
		return this;
	}

	/**
	 * A new collection of the same class with the same id, parent and elements (the elements are
	 * not copied); not registered with the database, so changing it leaves this one as it is.
	 */
	@SuppressWarnings("unchecked")
	public MsAbstractCollection createClone() {
		MsAbstractCollection clone;
		try {
			clone = getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			clone = new MsCollection();
		}
		clone.setId(getId());
		clone.setParent(parent());
		clone.elements.addAll(elements);
		return clone;
	}

	/** Sorts and answers this collection. */
	public MsAbstractCollection bubbleSort() {
		sort();
		return this;
	}

	protected int compare(MsAbstractObject a, MsAbstractObject b) {
		if (a instanceof MsObject && b instanceof MsObject)
			return ((MsObject) a).compareTo((MsObject) b);
		if (a instanceof Comparable && a.getClass() == b.getClass()) {
			@SuppressWarnings("unchecked")
			Comparable<Object> c = (Comparable<Object>) a;
			return c.compareTo(b);
		}
		return String.valueOf(a).compareTo(String.valueOf(b));
	}

	// ---------------------------------------------------------------- ids for dialogs

	/** The elements as NamedObjectIds (their asNamedObjectId()). */
	public NamedObjectIds asNamedObjectIds() {
		NamedObjectIds result = new NamedObjectIds();
		for (Object o : elements)
			if (o instanceof MsObject)
				result.add(((MsObject) o).asNamedObjectId());
		return result;
	}

	/** The elements as NamedObjectIds whose names are what the method of that name answers. */
	public NamedObjectIds asNamedObjectIds(String methodName) {
		NamedObjectIds result = new NamedObjectIds();
		for (Object o : elements) {
			if (!(o instanceof MsObject))
				continue;
			MsObject m = (MsObject) o;
			String name;
			try {
				Method method = m.getClass().getMethod(methodName);
				name = String.valueOf(method.invoke(m));
			} catch (ReflectiveOperationException e) {
				name = m.objectName();
			}
			result.add(m.asNamedObjectId(name));
		}
		return result;
	}

	/** The elements as the NamedObjectIds a dialog's table lists (asTableNamedObjectId()). */
	public NamedObjectIds asTableIds() {
		NamedObjectIds result = new NamedObjectIds();
		for (Object o : elements)
			if (o instanceof MsObject)
				result.add(((MsObject) o).asTableNamedObjectId());
		return result;
	}

	/** As asTableIds(), with the table text for that dialog. */
	public NamedObjectIds asTableIds(String dialogName) {
		NamedObjectIds result = new NamedObjectIds();
		for (Object o : elements)
			if (o instanceof MsObject)
				result.add(((MsObject) o).asTableNamedObjectId(dialogName));
		return result;
	}

	public NamedObjectIds asTableIdsWithoutDatabase(String dialogName) {
		return asTableIds(dialogName);
	}

	/** As asNamedObjectIds(); the elements are not loaded from the database first. */
	public NamedObjectIds asNamedObjectIdsWithoutSql() {
		return asNamedObjectIds();
	}

	/** The default element (the first one; collections with another rule override), null when empty. */
	public MsObject getDefaultObject() {
		return isEmpty() ? null : (MsObject) elements.get(0);
	}

	/** A clone without the default element (this collection stays as it is). */
	public MsAbstractCollection getAlleOhneDefault() {
		MsAbstractCollection result = createClone();
		MsObject defaultObject = getDefaultObject();
		if (defaultObject != null) result.remove(defaultObject);
		return result;
	}

	/** A clone holding only the elements not marked deleted (their getIsGelöscht() is not true). */
	public MsAbstractCollection getAlleNichtGelöschte() {
		MsAbstractCollection result = createClone();
		result.elements.clear();
		for (int i = 0; i < size(); i++) {
			Object o = get(i);
			if (!isGelöscht(o)) result.elements.add(o);
		}
		return result;
	}

	/** Like getAlleNichtGelöschte, without the default element. */
	public MsAbstractCollection getAlleNichtGelöschteOhneDefault() {
		MsAbstractCollection result = getAlleNichtGelöschte();
		MsObject defaultObject = getDefaultObject();
		if (defaultObject != null) result.remove(defaultObject);
		return result;
	}

	/** True when the object answers getIsGelöscht() with true (objects without that flag are never deleted). */
	static boolean isGelöscht(Object o) {
		try {
			Object flag = o.getClass().getMethod("getIsGelöscht").invoke(o);
			if (flag instanceof MsBoolean) return ((MsBoolean) flag).get();
			return Boolean.TRUE.equals(flag);
		} catch (ReflectiveOperationException e) {
			return false;
		}
	}

	public ObjectIds asObjectIds() {
		ObjectIds result = new ObjectIds();
		for (Object o : elements)
			if (o instanceof MsObject)
				result.add(((MsObject) o).getObjectId());
		return result;
	}

	// ---------------------------------------------------------------- database

	/** Loads every element's data (of a copy: loading an element may refill this collection). */
	@Override
	public void loadAll() {
		for (Object o : elements.toArray())
			if (o instanceof MsObject)
				MsSystem.getDatabase().queryLoadObject((MsObject) o);
	}

	/** True when the collection itself is stored in the database. */
	public boolean isInDatabase() {
		return MsSystem.getDatabase().containsObject(this);
	}

	/** Removes every element from the database and from the collection. */
	@Override
	public void removeAlsoFromDatabase() {
		removeAllElementsAlsoFromDatabase();
	}

	public void removeAllElementsAlsoFromDatabase() {
		for (Object o : elements)
			if (o instanceof MsObject)
				MsSystem.getDatabase().removeObject((MsObject) o);
		elements.clear();
	}

	/** Removes every element from the database only: the collection keeps them (callers read or clear it afterwards). */
	public void removeAllFromDatabase() {
		for (Object o : elements)
			if (o instanceof MsObject)
				MsSystem.getDatabase().removeObject((MsObject) o);
	}

	public void removeAlsoFromDatabase(Object object) {
		elements.remove(object);
		if (object instanceof MsObject)
			MsSystem.getDatabase().removeObject((MsObject) object);
	}

	public void removeAlsoFromDatabase(int index) {
		removeAlsoFromDatabase((MsObject) elements.get(index));
	}

	public void removeFromDatabase(MsObject object) {
		removeAlsoFromDatabase(object);
	}

	/** Removes the object (also from the database) when the collection holds it. */
	public void queryRemoveAlsoFromDatabase(MsObject object) {
		if (elements.contains(object))
			removeAlsoFromDatabase(object);
	}

	// ---------------------------------------------------------------- more access (costing)

	/** The element vector itself (callers insert at a position). */
	public Vector getElements() {
		return elements;
	}

	/** Starts again with no elements. */
	public void initElements() {
		elements = new Vector();
	}

	public MsObject getObject(int index) {
		return (MsObject) get(index);
	}

	public void addElement(Object object) {
		add(object);
	}

	/** Adds the elements of other but its first (the default element of a choice list). */
	public void addAllWithoutFirst(MsAbstractCollection other) {
		if (other != null)
			for (int i = 1; i < other.size(); i++)
				add(other.getElement(i));
	}

	/** Removes the first element when there is one. */
	public void queryRemoveFirst() {
		if (!isEmpty())
			removeFirst();
	}

	/** A collection of the same class holding the elements from index anfang to ende (both included). */
	public MsAbstractCollection createSubSet(int anfang, int ende) {
		MsAbstractCollection subSet = createClone();
		subSet.elements.clear();
		for (int i = Math.max(0, anfang); i <= ende && i < size(); i++)
			subSet.elements.add(elements.get(i));
		return subSet;
	}

	/** As bubbleSort(): sorts in memory and answers this collection. */
	public MsAbstractCollection bubbleSortWithoutDatabase() {
		return bubbleSort();
	}

	/** The ids of the elements. */
	public MsIntegers getIds() {
		MsIntegers ids = new MsIntegers();
		for (Object o : elements)
			if (o instanceof MsObject)
				ids.add(new MsInteger(((MsObject) o).getIdAsInt()));
		return ids;
	}

	/** The elements as NamedObjectIds after a first entry that names no object (e.g. "keine"). */
	public NamedObjectIds asNamedObjectIdsWithNullObject(String name) {
		NamedObjectIds result = asNamedObjectIds();
		result.addAsFirst(NamedObjectId.getNullObject(name));
		return result;
	}

	/** Lets every element go of what it holds in memory (release()); the elements stay. */
	@Override
	public void release() {
		for (Object o : elements)
			if (o instanceof MsObject)
				((MsObject) o).release();
	}

	// ---------------------------------------------------------------- deep copies

	/**
	 * Copies of the elements under newParent (each element loaded, then createCopy(newParent), which
	 * pairs it with its copy in MsSystem.getCopyPool()); this collection stays as it is.
	 */
	public MsAbstractCollection deepCopy(MsObject newParent) {
		MsCollection copies = new MsCollection();
		for (Object o : elements) {
			if (o instanceof MsObject) {
				if (MsSystem.getDatabase() != null)
					MsSystem.getDatabase().queryLoadObjectIfInDatabase((MsObject) o);
				copies.add(((MsObject) o).createCopy(newParent));
			} else {
				copies.add(o);
			}
		}
		return copies;
	}

	/** Copies of the elements, each under the copy (getCopyOf) of its parent. */
	public MsAbstractCollection getCopyOfAllElements() {
		MsCollection copies = new MsCollection();
		for (Object o : elements) {
			if (o instanceof MsObject) {
				MsObject element = (MsObject) o;
				if (MsSystem.getDatabase() != null)
					MsSystem.getDatabase().queryLoadObjectIfInDatabase(element);
				copies.add(element.createCopy(getCopyOf(element.parent())));
			} else {
				copies.add(o);
			}
		}
		return copies;
	}

	// ---------------------------------------------------------------- XML

	/** Writes every element into the parent (each its appendAsXmlTo(parent), loaded first): the caller names the list. */
	@Override
	public void appendAsXmlTo(XmlElement parentElement) {
		for (Object o : elements) {
			if (o instanceof MsObject && MsSystem.getDatabase() != null)
				MsSystem.getDatabase().queryLoadObjectIfInDatabase((MsObject) o);
			if (o instanceof MsObject)
				((MsObject) o).appendAsXmlTo(parentElement);
			else if (o instanceof MsAbstractObject)
				((MsAbstractObject) o).appendAsXmlTo(parentElement, ((MsAbstractObject) o).getShortClassname());
		}
	}

	/** Writes every element into the parent in the form name asks for (each its appendAsXmlTo(parent, name)). */
	@Override
	public void appendAsXmlTo(XmlElement parentElement, String name) {
		for (Object o : elements)
			if (o instanceof MsAbstractObject)
				((MsAbstractObject) o).appendAsXmlTo(parentElement, name);
	}

	/** The collection as one element: &lt;name&gt;&lt;objectId/&gt; and every element (an object's XML, read back by importData). */
	public void appendAsXmlElementTo(XmlElement parentElement, String name) {
		XmlElement element = parentElement.addXmlElement(name);
		element.addXmlElement("objectId", getObjectId().toString());
		for (Object o : elements) {
			if (o instanceof MsAbstractCollection)
				((MsAbstractCollection) o).appendAsXmlElementTo(element, ((MsAbstractCollection) o).getXmlName());
			else if (o instanceof MsObject)
				((MsObject) o).appendAsXmlTo(element);
			else if (o instanceof MsAbstractObject)
				((MsAbstractObject) o).appendAsXmlTo(element, ((MsAbstractObject) o).getShortClassname());
		}
	}

	/** The collection as one element &lt;ShortClassName&gt; (see appendAsXmlElementTo). */
	@Override
	public XmlElement asXmlElement() {
		XmlElement holder = new XmlElement("holder");
		appendAsXmlElementTo(holder, getXmlName());
		return holder.getChild(0);
	}

	/** Appends every element with the filter (each element decides what the filter lets through). */
	@Override
	public void appendAsXmlTo(XmlElement parentElement, ParameterHashtable filter) {
		for (Object o : elements)
			if (o instanceof MsObject)
				((MsObject) o).appendAsXmlTo(parentElement, filter);
	}

	/** Reads the elements written by appendAsXmlTo (each element's class named by its XML element). */
	@Override
	public void importData(ImportedData importedData, XmlElement xml) {
		importData(this, importedData, xml);
	}

	/** As importData(importedData, xml), the new elements get that parent. */
	public void importData(MsObject elementParent, ImportedData importedData, XmlElement xml) {
		if (xml == null)
			return;
		for (int i = 0; i < xml.size(); i++) {
			XmlElement child = xml.getChild(i);
			if (child.isText() || child.getKey().equals("objectId"))
				continue;
			MsObject element = createElementFor(child.getKey());
			if (element == null)
				continue;
			element.setParent(elementParent);
			element.importData(importedData, child);
			add(element);
		}
	}

	/** A new element of the class with that short name (in this collection's package or the framework's). */
	protected MsObject createElementFor(String shortName) {
		for (String pkg : new String[] { getClass().getPackageName(), MsObject.class.getPackageName() }) {
			try {
				return (MsObject) Class.forName(pkg + "." + shortName).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException | ClassCastException e) {
				// try the next package
			}
		}
		MsSystem.printError(getShortClassname() + ".importData: no class " + shortName);
		return null;
	}

	/**
	 * A printed list: &lt;liste&gt; with titel, spaltenAnzahl, the columns (appendAsXmlToSpalten)
	 * and under zeilen every element (its appendAsXmlTo).
	 */
	public void appendAsXmlForListeTo(XmlElement parent, String titel, int spaltenAnzahl) {
		appendAsXmlForListeTo(null, parent, titel, spaltenAnzahl);
	}

	/**
	 * As appendAsXmlForListeTo(parent, titel, spaltenAnzahl): every element one &lt;zeile&gt;
	 * (its appendAsXmlToZeile); an element that tabelle (the rows a dialog shows, cells separated
	 * by '|') names gets the cells of that row instead.
	 */
	public void appendAsXmlForListeTo(NamedObjectIds tabelle, XmlElement parent, String titel, int spaltenAnzahl) {
		XmlElement liste = parent.addXmlElement("liste");
		liste.addXmlElement("titel", titel);
		liste.addXmlElement("spaltenAnzahl", String.valueOf(spaltenAnzahl));
		appendAsXmlToSpalten(liste.addXmlElement("spalten"));
		XmlElement zeilen = liste.addXmlElement("zeilen");
		for (Object o : elements) {
			if (!(o instanceof MsObject))
				continue;
			MsObject element = (MsObject) o;
			XmlElement zeile = zeilen.addXmlElement("zeile");
			NamedObjectId row = tabelle == null ? null : tabelle.search(element.asNamedObjectId());
			if (row == null) {
				element.appendAsXmlToZeile(zeile);
			} else {
				for (String feld : row.getName().split("\\|", -1))
					element.appendAsXmlToZeile(zeile, feld, "left");
			}
		}
	}

	/** The columns of a printed list (subclasses name them with appendAsXmlToSpalte). */
	public void appendAsXmlToSpalten(XmlElement spalten) {
	}

	/** Describes a column of a printed list: &lt;spalte&gt; with name, breite, ausrichtung. */
	public void appendAsXmlToSpalte(XmlElement spalten, String name, int breite, String ausrichtung) {
		XmlElement spalte = spalten.addXmlElement("spalte");
		spalte.addXmlElement("name", name);
		spalte.addXmlElement("breite", String.valueOf(breite));
		spalte.addXmlElement("ausrichtung", ausrichtung);
	}

	@Override
	public String infoString() {
		return getShortClassname() + "(" + size() + ")";
	}

	@Override
	public void show() {
		MsSystem.println(infoString());
		for (Object o : elements)
			MsSystem.println("  " + (o == null ? "null" : ((MsAbstractObject) o).infoString()));
	}
}
