/*
 * Models an object with a single MsString Bezeichnung, exposed to the MsObject machinery through
 * childs under the key Bezeichnung and through ivars by class and field name.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

@SuppressWarnings("non-final")
public abstract class BuhaUmsatzSteuerArtGenerated extends MsObject {

	/**
	 * Starts as a fresh MsString, so the String setter can call set on it without a null check.
	 */
	protected MsString _bezeichnung = new MsString();

	public BuhaUmsatzSteuerArtGenerated() {
	}

	public BuhaUmsatzSteuerArtGenerated(final Integer id) {
		this();
		setId(id);
	}

	public BuhaUmsatzSteuerArtGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getBezeichnung() {
		return _bezeichnung;
	}

	/**
	 * Swaps in the given object, whereas setBezeichnung(String) writes into the current one; after
	 * a swap, references obtained earlier from getBezeichnung no longer follow this field.
	 */
	public void setBezeichnung(final MsString bezeichnung) {
		_bezeichnung = bezeichnung;
	}

	public void setBezeichnung(final String bezeichnung) {
		_bezeichnung.set(bezeichnung);
	}

	public MsChilds childs() {
		final MsChilds childs = super.childs();
		childs.add("Bezeichnung", _bezeichnung);
		return childs;
	}

	public MsIvars ivars() {
		final MsIvars result = super.ivars();
		result.add("beltavia.system.MsString", "bezeichnung");
		return result;
	}

	public void importData(final ImportedData arg, final XmlElement element) {
		super.importData(arg, element);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(final ListenElement element) {
		return super.getAsListenElement(element);
	}

	public String infoString() {
		return super.infoString();
	}

}
