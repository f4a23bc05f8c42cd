/*
 * Groups five collection fields on AbstractEinkaufObject, two of them of the same type
 * TwTextbausteine and told apart only by their field names. None is created here: each starts null
 * and has an abstract init method for a subclass. Each set method calls fillFrom on the field
 * rather than replacing it, so the field must be assigned first or the call throws
 * NullPointerException. childs() and ivars() append all five to the superclass lists, and the
 * remaining overrides pass through.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.TwGeschue4ftsjahre;
import beltavia.einkauf.komponente.TwTextbausteinDokumente;
import beltavia.einkauf.komponente.TwTextbausteinVarianten;
import beltavia.einkauf.komponente.TwTextbausteine;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwStammdatenGenerated extends AbstractEinkaufObject {
	/**
	 * ivars() repeats the type name TwGeschue4ftsjahre as a string, so renaming the type also
	 * requires changing that string.
	 */
	protected TwGeschue4ftsjahre _geschäftsjahre;
	protected TwTextbausteine _textbausteine;
	protected TwTextbausteinDokumente _textbausteinDokumente;
	/**
	 * Same type as _textbausteine; childs() and ivars() distinguish the two only by name.
	 */
	protected TwTextbausteine _abweichendeTextbausteine;
	protected TwTextbausteinVarianten _textbausteinVarianten;

	public TwStammdatenGenerated() {
	}

	public TwStammdatenGenerated(Integer id) {
		this();
		setId(id);
	}

	public TwStammdatenGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public abstract void initGeschäftsjahre();

	/**
	 * Requires _geschäftsjahre to be assigned beforehand, by initGeschäftsjahre or a subclass; the
	 * other four set methods follow the same pattern.
	 */
	public void setGeschäftsjahre(MsAbstractCollection geschäftsjahre) {
		_geschäftsjahre.fillFrom(geschäftsjahre);
	}

	public abstract void initTextbausteine();

	public void setTextbausteine(MsAbstractCollection textbausteine) {
		_textbausteine.fillFrom(textbausteine);
	}

	public abstract void initTextbausteinDokumente();

	public void setTextbausteinDokumente(MsAbstractCollection textbausteinDokumente) {
		_textbausteinDokumente.fillFrom(textbausteinDokumente);
	}

	public abstract void initAbweichendeTextbausteine();

	public void setAbweichendeTextbausteine(MsAbstractCollection abweichendeTextbausteine) {
		_abweichendeTextbausteine.fillFrom(abweichendeTextbausteine);
	}

	public abstract void initTextbausteinVarianten();

	public void setTextbausteinVarianten(MsAbstractCollection textbausteinVarianten) {
		_textbausteinVarianten.fillFrom(textbausteinVarianten);
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Geschäftsjahre", _geschäftsjahre);
		childs.add("Textbausteine", _textbausteine);
		childs.add("TextbausteinDokumente", _textbausteinDokumente);
		childs.add("AbweichendeTextbausteine", _abweichendeTextbausteine);
		childs.add("TextbausteinVarianten", _textbausteinVarianten);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.einkauf.komponente.TwGeschue4ftsjahre", "geschäftsjahre");
		ivars.add("beltavia.einkauf.komponente.TwTextbausteine", "textbausteine");
		ivars.add("beltavia.einkauf.komponente.TwTextbausteinDokumente", "textbausteinDokumente");
		ivars.add("beltavia.einkauf.komponente.TwTextbausteine", "abweichendeTextbausteine");
		ivars.add("beltavia.einkauf.komponente.TwTextbausteinVarianten", "textbausteinVarianten");
		return ivars;
	}

	public void importData(ImportedData importedData, XmlElement xml) {
		super.importData(importedData, xml);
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
