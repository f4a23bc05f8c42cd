package beltavia.system;

import java.util.Enumeration;
import java.util.Hashtable;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The typed key/value set that dialogs and messages carry. It is described by type/key pairs
 * (new ParameterHashtable(new String[] {"NamedObjectIds", "druckfarben", "String", "name"})) and
 * filled with the typed put* methods. Types: String, Integer, Boolean/boolean, FixedDecimal,
 * Prozent, Amount, Datum, Time, Format, Menge, Preis, Telefon, EMail, ObjectId, ObjectIds,
 * NamedObjectId, NamedObjectIds, XmlElement.
 * <p>
 * In XML (asXmlElement(name) / fromXml) every parameter is one element named by its key with
 * attribute type: values as their text (&lt;name type='String'&gt;Meier&lt;/name&gt;),
 * &lt;k type='NamedObjectId' objectId='Type:id'&gt;Name&lt;/k&gt;, NamedObjectIds with one such
 * &lt;NamedObjectId&gt; per item, ObjectIds with &lt;ObjectId&gt;Type:id&lt;/ObjectId&gt;, and an
 * XmlElement as the only child. getXmlElement(key) gives that parameter element &lt;key&gt; (its
 * first child is the element put), locally as after the wire. A null value puts no parameter.
 */
public class ParameterHashtable<K, V> extends MsHashtable<K, V> {

	private static final long serialVersionUID = 1L;

	protected ParameterDescriptions description = new ParameterDescriptions();

	public ParameterHashtable() {
		super();
	}

	/** Described by type/key pairs. */
	public ParameterHashtable(String... typeKeyPairs) {
		super();
		addDescriptionTypKey(typeKeyPairs);
	}

	// ---------------------------------------------------------------- description

	public ParameterDescriptions getDescription() {
		return description;
	}

	public void addDescriptionTypKey(String[] typeKeyPairs) {
		if (typeKeyPairs == null)
			return;
		for (int i = 0; i + 1 < typeKeyPairs.length; i += 2)
			description.addDescription(typeKeyPairs[i + 1], typeKeyPairs[i]);
	}

	/** The type of the key: as described, else from its value. */
	public String getTyp(String key) {
		String typ = description.getTyp(key);
		if (typ != null)
			return typ;
		return typOf(get(key));
	}

	protected static String typOf(Object value) {
		if (value instanceof MsString || value instanceof String)
			return "String";
		if (value instanceof MsInteger)
			return "Integer";
		if (value instanceof MsBoolean)
			return "Boolean";
		if (value instanceof MsProzent)
			return "Prozent";
		if (value instanceof MsFixedDecimal)
			return "FixedDecimal";
		if (value instanceof MsAmount)
			return "Amount";
		if (value instanceof MsDate)
			return "Datum";
		if (value instanceof MsTime)
			return "Time";
		if (value instanceof MsFormat)
			return "Format";
		if (value instanceof MsMenge)
			return "Menge";
		if (value instanceof MsPreis)
			return "Preis";
		if (value instanceof MsEMail)
			return "EMail";
		if (value instanceof NamedObjectId)
			return "NamedObjectId";
		if (value instanceof NamedObjectIds)
			return "NamedObjectIds";
		if (value instanceof ObjectIds)
			return "ObjectIds";
		if (value instanceof ObjectId)
			return "ObjectId";
		if (value instanceof XmlElement)
			return "XmlElement";
		return "String";
	}

	// ---------------------------------------------------------------- storing

	/** Puts the value (removes the key for null) and describes the key when it is not described. */
	@SuppressWarnings("unchecked")
	protected void set(String key, String typ, Object value) {
		if (key == null)
			return;
		if (!description.containsKey(key))
			description.addDescription(key, typ);
		Hashtable<Object, Object> table = (Hashtable<Object, Object>) (Hashtable<?, ?>) this;
		if (value == null)
			table.remove(key);
		else
			table.put(key, value);
	}

	public ParameterHashtable putString(String key, String value) {
		set(key, "String", value == null ? null : new MsString(value));
		return this;
	}

	public ParameterHashtable putString(String key, MsString value) {
		set(key, "String", value);
		return this;
	}

	public void putInteger(String key, int value) {
		set(key, "Integer", new MsInteger(value));
	}

	public void putInteger(String key, MsInteger value) {
		set(key, "Integer", value);
	}

	public ParameterHashtable putBoolean(String key, boolean value) {
		set(key, "Boolean", new MsBoolean(value));
		return this;
	}

	public ParameterHashtable putBoolean(String key, MsBoolean value) {
		set(key, "Boolean", value);
		return this;
	}

	/** Describes the key as String and puts the value. */
	public void addString(String key, String value) {
		description.addDescription(key, "String");
		putString(key, value);
	}

	/** Describes the key as Boolean and puts the value. */
	public void addBoolean(String key, boolean value) {
		description.addDescription(key, "Boolean");
		putBoolean(key, value);
	}

	public void putFixedDecimal(String key, MsFixedDecimal value) {
		set(key, value instanceof MsProzent ? "Prozent" : "FixedDecimal", value);
	}

	public void putPercent(String key, MsFixedDecimal value) {
		set(key, "Prozent", value);
	}

	public void putAmount(String key, MsAmount value) {
		set(key, "Amount", value);
	}

	public ParameterHashtable putDatum(String key, MsDate value) {
		set(key, "Datum", value);
		return this;
	}

	public void putTime(String key, MsTime value) {
		set(key, "Time", value);
	}

	public void putFormat(String key, MsFormat value) {
		set(key, "Format", value);
	}

	public void putMenge(String key, MsMenge value) {
		set(key, "Menge", value);
	}

	public void putPreis(String key, MsPreis value) {
		set(key, "Preis", value);
	}

	/** A telephone number is carried as its text. */
	public void putTelefon(String key, String value) {
		set(key, "Telefon", value == null ? null : new MsString(value));
	}

	public void putTelefon(String key, MsAbstractTelefonNummer value) {
		set(key, "Telefon", value == null ? null : new MsString(value.getNummer().get()));
	}

	public void putEMail(String key, MsEMail value) {
		set(key, "EMail", value);
	}

	public void putObjectId(String key, ObjectId value) {
		set(key, "ObjectId", value);
	}

	public void putNamedObjectId(String key, NamedObjectId value) {
		set(key, "NamedObjectId", value);
	}

	/** Puts the object's NamedObjectId. */
	public void putNamedObjectId(String key, MsObject value) {
		set(key, "NamedObjectId", value == null ? null : value.asNamedObjectId());
	}

	@Override
	public void putNamedObjectIds(String key, NamedObjectIds value) {
		set(key, "NamedObjectIds", value);
	}

	/**
	 * Puts the list under listKey and under idKey the item a dialog shows as chosen at first
	 * (the first one, or the empty NamedObjectId for an empty list).
	 */
	public void putNamedObjectIdsAndId(String listKey, String idKey, NamedObjectIds value) {
		putNamedObjectIds(listKey, value);
		putNamedObjectId(idKey, value == null || value.isEmpty() ? new NamedObjectId() : value.first());
	}

	/** As putNamedObjectIdsAndId, with the given item as the chosen one. */
	public void putNamedObjectIdsAndId(String listKey, String idKey, NamedObjectIds value, NamedObjectId chosen) {
		putNamedObjectIds(listKey, value);
		putNamedObjectId(idKey, chosen == null ? new NamedObjectId() : chosen);
	}

	/** As putNamedObjectIdsAndId, with the last item as the chosen one. */
	public void putNamedObjectIdsAndLastId(String listKey, String idKey, NamedObjectIds value) {
		putNamedObjectIds(listKey, value);
		putNamedObjectId(idKey, value == null || value.isEmpty() ? new NamedObjectId() : value.last());
	}

	public void putObjectIds(String key, ObjectIds value) {
		set(key, "ObjectIds", value);
	}

	/** Puts the element; getXmlElement(key) gives the parameter element &lt;key&gt; holding it. */
	public void putXmlElement(String key, XmlElement value) {
		if (value == null) {
			set(key, "XmlElement", null);
			return;
		}
		XmlElement holder = new XmlElement(key);
		holder.addXmlElement(value);
		set(key, "XmlElement", holder);
	}

	/** Puts a value of the framework with the type of its class. */
	public void putValue(String key, MsAbstractObject value) {
		if (value instanceof MsAbstractTelefonNummer)
			putTelefon(key, (MsAbstractTelefonNummer) value);
		else
			set(key, typOf(value), value);
	}

	/** Takes over the parameters and descriptions of the other table. */
	@SuppressWarnings("unchecked")
	public void addTable(ParameterHashtable<?, ?> other) {
		if (other == null)
			return;
		for (int i = 0; i < other.description.size(); i++) {
			ParameterDescription d = other.description.get(i);
			description.addDescription(d.getKey(), d.getTyp());
		}
		((Hashtable<Object, Object>) (Hashtable<?, ?>) this).putAll(other);
	}

	public void addPageData(ParameterHashtable<?, ?> other) {
		addTable(other);
	}

	// ---------------------------------------------------------------- reading

	/**
	 * The value of key; a key not there is looked up ignoring case (the panels read the keys of
	 * their data with a capital first letter: "Farbbezeichnung" of "farbbezeichnung").
	 */
	protected Object value(String key) {
		if (key == null) return null;
		Object v = get(key);
		if (v != null) return v;
		for (Object k : keySet())
			if (k instanceof String && ((String) k).equalsIgnoreCase(key)) return get(k);
		return null;
	}

	/** The text of a value that came as a parameter element without type. */
	protected static String text(Object v) {
		if (v instanceof XmlElement)
			return ((XmlElement) v).getText();
		return v == null ? null : v.toString();
	}

	public MsString getString(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsString)
			return (MsString) v;
		return new MsString(text(v));
	}

	public MsInteger getInteger(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsInteger)
			return (MsInteger) v;
		return new MsInteger(text(v));
	}

	public MsBoolean getBoolean(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsBoolean)
			return (MsBoolean) v;
		return new MsBoolean(text(v));
	}

	public MsFixedDecimal getFixedDecimal(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsFixedDecimal)
			return (MsFixedDecimal) v;
		return new MsFixedDecimal(text(v));
	}

	public MsProzent getPercent(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsProzent)
			return (MsProzent) v;
		return new MsProzent(text(v));
	}

	public MsAmount getAmount(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsAmount)
			return (MsAmount) v;
		return new MsAmount(text(v));
	}

	public MsDate getDatum(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsDate)
			return (MsDate) v;
		return new MsDate(text(v));
	}

	public MsTime getTime(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsTime)
			return (MsTime) v;
		return new MsTime(text(v));
	}

	public MsFormat getFormat(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsFormat)
			return (MsFormat) v;
		return new MsFormat(text(v));
	}

	public MsMenge getMenge(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsMenge)
			return (MsMenge) v;
		return new MsMenge(text(v));
	}

	public MsPreis getPreis(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsPreis)
			return (MsPreis) v;
		return new MsPreis(text(v));
	}

	/** The telephone number's text. */
	public MsString getTelefon(String key) {
		return getString(key);
	}

	public MsEMail getEMail(String key) {
		Object v = value(key);
		if (v == null || v instanceof MsEMail)
			return (MsEMail) v;
		return new MsEMail(text(v));
	}

	public ObjectId getObjectId(String key) {
		Object v = value(key);
		if (v == null || v instanceof ObjectId)
			return (ObjectId) v;
		if (v instanceof NamedObjectId)
			return ((NamedObjectId) v).getObjectId();
		return new ObjectId(text(v));
	}

	public NamedObjectId getNamedObjectId(String key) {
		Object v = value(key);
		if (v == null || v instanceof NamedObjectId)
			return (NamedObjectId) v;
		if (v instanceof ObjectId)
			return new NamedObjectId((ObjectId) v);
		if (v instanceof XmlElement)
			return NamedObjectId.fromXml((XmlElement) v);
		return new NamedObjectId(text(v));
	}

	public NamedObjectIds getNamedObjectIds(String key) {
		Object v = value(key);
		if (v == null || v instanceof NamedObjectIds)
			return (NamedObjectIds) v;
		if (v instanceof XmlElement)
			return NamedObjectIds.fromXml((XmlElement) v);
		return null;
	}

	public ObjectIds getObjectIds(String key) {
		Object v = value(key);
		if (v == null || v instanceof ObjectIds)
			return (ObjectIds) v;
		if (v instanceof XmlElement)
			return ObjectIds.fromXml((XmlElement) v);
		return null;
	}

	/** The parameter element &lt;key&gt;; its first child is the element put. */
	public XmlElement getXmlElement(String key) {
		Object v = value(key);
		if (v == null || v instanceof XmlElement)
			return (XmlElement) v;
		return new XmlElement(key, text(v));
	}

	/** The object that the NamedObjectId under the key names, loaded (null when none). */
	public MsObject getTheObjectFromNamedObjectId(String key) {
		NamedObjectId id = getNamedObjectId(key);
		return id == null ? null : theObject(id.getObjectId());
	}

	public MsObject getTheObjectFromObjectId(String key) {
		return theObject(getObjectId(key));
	}

	/** The objects that the NamedObjectIds under the key name. */
	public MsCollection getTheObjectsFromNamedObjectIds(String key) {
		MsCollection result = new MsCollection();
		NamedObjectIds ids = getNamedObjectIds(key);
		if (ids != null)
			for (int i = 0; i < ids.size(); i++) {
				MsObject o = theObject(ids.get(i).getObjectId());
				if (o != null)
					result.add(o);
			}
		return result;
	}

	protected static MsObject theObject(ObjectId id) {
		if (id == null || id.isDefault())
			return null;
		return MsSystem.getTheObject(id);
	}

	// ---------------------------------------------------------------- XML

	/** The parameters as &lt;name&gt; with one element per parameter (described ones first, in order). */
	public XmlElement asXmlElement(String name) {
		XmlElement e = new XmlElement(name);
		for (int i = 0; i < description.size(); i++)
			appendParameter(e, description.get(i).getKey());
		for (Enumeration<K> keys = keys(); keys.hasMoreElements();) {
			String key = String.valueOf(keys.nextElement());
			if (!description.containsKey(key))
				appendParameter(e, key);
		}
		return e;
	}

	protected void appendParameter(XmlElement parent, String key) {
		Object v = value(key);
		if (v == null)
			return;
		String typ = getTyp(key);
		XmlElement p;
		if (v instanceof XmlElement) {
			p = ((XmlElement) v).copy();
			p.setName(key);
		} else if (v instanceof NamedObjectId) {
			p = parent.addXmlElement(key, ((NamedObjectId) v).getName());
			p.addAttribute("objectId", ((NamedObjectId) v).getObjectId().toString());
			p.addAttribute("type", typ);
			return;
		} else if (v instanceof NamedObjectIds || v instanceof ObjectIds) {
			XmlElement holder = new XmlElement("holder");
			((MsAbstractObject) v).appendAsXmlTo(holder, key);
			p = holder.getChild(0);
		} else if (v instanceof MsEMail) {
			p = new XmlElement(key, ((MsEMail) v).getAdresse().get());
		} else {
			p = new XmlElement(key, v.toString());
		}
		p.addAttribute("type", typ);
		parent.addXmlElement(p);
	}

	/** Reads the parameters written by asXmlElement (an element without type is kept as element). */
	public static ParameterHashtable<String, Object> fromXml(XmlElement e) {
		ParameterHashtable<String, Object> result = new ParameterHashtable<>();
		for (int i = 0; i < e.size(); i++) {
			XmlElement p = e.getChild(i);
			if (p.isText())
				continue;
			String key = p.getKey();
			String typ = p.getAttribute("type");
			String text = p.getText();
			switch (typ) {
			case "String":
				result.putString(key, text);
				break;
			case "Telefon":
				result.putTelefon(key, text);
				break;
			case "Integer":
				result.putInteger(key, new MsInteger(text));
				break;
			case "Boolean":
			case "boolean":
				result.putBoolean(key, new MsBoolean(text));
				break;
			case "FixedDecimal":
				result.putFixedDecimal(key, new MsFixedDecimal(text));
				break;
			case "Prozent":
				result.putFixedDecimal(key, new MsProzent(text));
				break;
			case "Amount":
				result.putAmount(key, new MsAmount(text));
				break;
			case "Datum":
				result.putDatum(key, new MsDate(text));
				break;
			case "Time":
				result.putTime(key, new MsTime(text));
				break;
			case "Format":
				result.putFormat(key, new MsFormat(text));
				break;
			case "Menge":
				result.putMenge(key, new MsMenge(text));
				break;
			case "Preis":
				result.putPreis(key, new MsPreis(text));
				break;
			case "EMail":
				result.putEMail(key, new MsEMail(text));
				break;
			case "ObjectId":
				result.putObjectId(key, new ObjectId(text));
				break;
			case "ObjectIds":
				result.putObjectIds(key, ObjectIds.fromXml(p));
				break;
			case "NamedObjectId":
				result.putNamedObjectId(key, NamedObjectId.fromXml(p));
				break;
			case "NamedObjectIds":
				result.putNamedObjectIds(key, NamedObjectIds.fromXml(p));
				break;
			default:
				// XmlElement, or a hand-written parameter without type: keep the element
				XmlElement copy = p.copy();
				copy.getAttributes().remove("type");
				result.set(key, typ.isEmpty() ? "XmlElement" : typ, copy);
			}
		}
		return result;
	}

	public void show() {
		MsSystem.println(asXmlElement("parameter").toStringFormatted());
	}

	@Override
	public synchronized String toString() {
		return asXmlElement("parameter").toString();
	}
}
