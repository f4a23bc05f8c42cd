/*
 * Pairs a format with a Laufrichtung reference for calculation objects and appends both to the
 * inherited childs and ivars. The format exists from construction, while the direction stays null
 * until setLaufrichtung runs.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Laufrichtung;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FormatUndLaufrichtungGenerated extends AbstractKalkulationsObject {
	protected MsFormat _format = new MsFormat();
	protected Laufrichtung _laufrichtung;

public FormatUndLaufrichtungGenerated() {
}

public FormatUndLaufrichtungGenerated(Integer identifier) {
	this();

	setId(identifier);
}

public FormatUndLaufrichtungGenerated(MsObject parent) {
	this();

	setParent(parent);
}

public MsFormat getFormat() {
	return _format;
}

public void setFormat(MsFormat _Format) {
	_format = _Format;
}

/**
 * Each call first passes the stored direction to queryLoadObject on the database of the current
 * Kalkulation. The database is reached by casting Kalkulation.getKalkulation() to
 * MsKomponentenObject.
 */
public Laufrichtung getLaufrichtung() {
	((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_laufrichtung);
	return _laufrichtung;
}

public void setLaufrichtung(Laufrichtung _Laufrichtung) {
	_laufrichtung = _Laufrichtung;
}

@Override
public MsChilds childs () {
	MsChilds childs = super.childs();

	childs.add("Format", _format);
	childs.add("Laufrichtung", _laufrichtung);

	return childs;
}

/**
 * Registers a type name and a field name for each field, using the full class name for
 * Laufrichtung.
 */
@Override
public MsIvars ivars () {
	MsIvars ivars = super.ivars();

	ivars.add("beltavia.system.MsFormat","format");
	ivars.add("beltavia.kalkulation.komponente.Laufrichtung","laufrichtung");

	return ivars;
}

@Override
public String infoString() {
	return super.infoString();
}

}
