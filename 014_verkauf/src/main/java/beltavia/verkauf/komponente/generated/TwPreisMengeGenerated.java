/*
 * Holds one quantity-and-price entry: a quantity, a price amount and a position number. Each is
 * created empty in the constructor, so no getter returns null unless a setter stored null. The
 * three fields are exposed to persistence through childs and ivars, appended after the
 * superclass's entries.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class TwPreisMengeGenerated extends AbstractVerkaufsObject {
	// Klassenvariablen
	protected MsMenge _menge;

	protected MsAmount _preis;

	protected MsInteger _position;

	public TwPreisMengeGenerated() {

		_menge = new MsMenge();
		_preis = new MsAmount();
		_position = new MsInteger();
	}

	public TwPreisMengeGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public TwPreisMengeGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsMenge getMenge() {
		return _menge;
	}

	public void setMenge(MsMenge value) {
		_menge = value;
	}

	public MsAmount getPreis() {
		return _preis;
	}

	public void setPreis(MsAmount value) {
		_preis = value;
	}

	public MsInteger getPosition() {
		return _position;
	}

	/**
	 * Replaces the held MsInteger, while the Integer and int overloads call set on the current
	 * object. An MsInteger passed in earlier is then modified in place.
	 */
	public void setPosition(MsInteger value) {
		_position = value;
	}

	public void setPosition(Integer value) {
		_position.set(value);
	}

	public void setPosition(int value) {
		_position.set(value);
	}

	/**
	 * Adds Menge, Preis and Position. ivars lists the same three with their type names and field
	 * names without the underscore.
	 */
	public MsChilds childs() {
		MsChilds result = super.childs();
		result.add("Menge", _menge);
		result.add("Preis", _preis);
		result.add("Position", _position);
		return result;
	}

	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsMenge", "menge");
		result.add("beltavia.system.MsAmount", "preis");
		result.add("beltavia.system.MsInteger", "position");
		return result;
	}

	/**
	 * The remaining overrides only defer to the superclass.
	 */
	public void importData(ImportedData importedData, XmlElement xmlElement) {
		super.importData(importedData, xmlElement);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}

	public String infoString() {
		return super.infoString();
	}
}
