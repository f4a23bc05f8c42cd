/*
 * One entry of a format table, made of an MsFormat and a short text, both listed in the inherited
 * childs and ivars. Import, the all-fields list, list-element output and infoString are
 * overridden, but each only runs or returns the superclass version. Their behaviour therefore
 * comes entirely from AbstractKalkulationsObject.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class FormatTabellenEintragGenerated extends AbstractKalkulationsObject {
	protected MsFormat _format = new MsFormat();
	/**
	 * Created with the object. setShortcut(String) writes into this instance, while
	 * setShortcut(MsString) replaces it, so holders of the old object miss later values.
	 */
	protected MsString _shortcut = new MsString();

public FormatTabellenEintragGenerated() {
}

public FormatTabellenEintragGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FormatTabellenEintragGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public MsFormat getFormat() {
	return _format;
}

public void setFormat(MsFormat _Format) {
	_format = _Format;
}

public MsString getShortcut() {
	return _shortcut;
}

public void setShortcut(MsString _Shortcut) {
	_shortcut = _Shortcut;
}

public void setShortcut(String value) {
	_shortcut.set(value);
}

@Override
public MsChilds childs () {
	MsChilds childs = super.childs();

	childs.add("Format", _format);
	childs.add("Shortcut", _shortcut);

	return childs;
}

@Override
public MsIvars ivars () {
	MsIvars ivars = super.ivars();

	ivars.add("beltavia.system.MsFormat","format");
	ivars.add("beltavia.system.MsString","shortcut");

	return ivars;
}

/**
 * Only forwards both arguments to the superclass import; format and shortcut get no extra handling
 * here.
 */
@Override
public void importData(ImportedData element, XmlElement parentXmlElement) {
	super.importData(element, parentXmlElement);
}

@Override
public NamedObjectIds getAlleFelder() {
	return super.getAlleFelder();
}

/**
 * Returns the superclass text for the given list parent unchanged.
 */
@Override
public String getAsListenElement(ListenElement parent) {
	return super.getAsListenElement(parent);
}

@Override
public String infoString() {
	return super.infoString();
}

}
