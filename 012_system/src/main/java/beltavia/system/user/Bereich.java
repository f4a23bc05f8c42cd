package beltavia.system.user;

import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Ein Bereich der Anwendung, auf den ein Profil Rechte vergibt (Tabelle Bereich).
 * Bereiche bilden einen Baum: ein Portal (Bereich ohne Bereich als parent) enthält seine
 * Einträge in bereiche. dialog ist der Schlüssel im Portal, frameName der Dialog, den er öffnet.
 */
public class Bereich extends MsObject {
	protected MsString _string = new MsString();
	protected MsString _dialog = new MsString();
	protected MsString _packageName = new MsString();
	protected MsString _frameName = new MsString();
	protected ObjectId _bezugsObjekt = new ObjectId();
	protected MsBoolean _isGelöscht = new MsBoolean();
	protected Bereiche _bereiche;

	public Bereich() {
		super();
		_bereiche = new Bereiche(this);
	}

	public Bereich(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Neuer Bereich unter parent (ein Bereich oder die Stammdaten), wird in der Datenbank angelegt.
	 */
	public Bereich(MsObject parent) {
		this();
		setParent(parent);
		UserDb.add(this);
	}

	public MsString getString() {
		return _string;
	}

	public void setString(MsString string) {
		_string = string;
	}

	public void setString(String string) {
		_string.set(string);
	}

	public MsString getDialog() {
		return _dialog;
	}

	public void setDialog(MsString dialog) {
		_dialog = dialog;
	}

	public void setDialog(String dialog) {
		_dialog.set(dialog);
	}

	public MsString getPackageName() {
		return _packageName;
	}

	public void setPackageName(MsString packageName) {
		_packageName = packageName;
	}

	public void setPackageName(String packageName) {
		_packageName.set(packageName);
	}

	public MsString getFrameName() {
		return _frameName;
	}

	public void setFrameName(MsString frameName) {
		_frameName = frameName;
	}

	public void setFrameName(String frameName) {
		_frameName.set(frameName);
	}

	public ObjectId getBezugsObjekt() {
		return _bezugsObjekt;
	}

	public void setBezugsObjekt(ObjectId bezugsObjekt) {
		_bezugsObjekt = bezugsObjekt == null ? new ObjectId() : bezugsObjekt;
	}

	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}

	public boolean isGelöscht() {
		return _isGelöscht.get();
	}

	public Bereiche getBereiche() {
		return _bereiche;
	}

	public void setBereiche(MsCollection bereiche) {
		_bereiche.fillFrom(bereiche);
	}

	public MsObject getSqlParent() {
		return parent();
	}

	/**
	 * Der übergeordnete Bereich, null bei einem Portal.
	 */
	public Bereich getParentBereich() {
		MsObject p = parent();
		if (p instanceof Bereich) {
			UserDb.load(p);
			return (Bereich) p;
		}
		return null;
	}

	public boolean isPortal() {
		return getParentBereich() == null;
	}

	/**
	 * true, wenn dieser Bereich für den Dialog name steht (dialog oder frameName, ohne "Frame").
	 */
	public boolean queryName(String name) {
		return UserDb.sameName(name, _dialog.get()) || UserDb.sameName(name, _frameName.get());
	}

	/**
	 * Der Bereich mit seinen sichtbaren Unterbereichen als XML für den Dialog-Baum des Clients:
	 * Element "Bereich" mit ID, string, dialog, packageName, frameName, bezugsObjekt, recht und
	 * "bereiche" (die Unterbereiche, auf die rechte mindestens lesen gibt).
	 */
	public XmlElement asXml(Rechte rechte) {
		XmlElement element = new XmlElement("Bereich");
		element.addXmlElement(new XmlElement("ID", getObjectId().toString()));
		element.addXmlElement(new XmlElement("string", text(_string)));
		element.addXmlElement(new XmlElement("dialog", text(_dialog)));
		element.addXmlElement(new XmlElement("packageName", text(_packageName)));
		element.addXmlElement(new XmlElement("frameName", text(_frameName)));
		element.addXmlElement(new XmlElement("bezugsObjekt", _bezugsObjekt.toString()));
		element.addXmlElement(new XmlElement("recht", rechte == null ? BereichsRecht.ANLEGEN : rechte.getRechtFor(this).asRightString()));
		XmlElement unter = new XmlElement("bereiche");
		element.addXmlElement(unter);
		for (int i = 0; i < getBereiche().size(); i++) {
			Bereich b = getBereiche().get(i);
			if (!b.isGelöscht() && (rechte == null || rechte.getRechtFor(b).queryRead())) unter.addXmlElement(b.asXml(rechte));
		}
		return element;
	}

	static String text(MsString s) {
		return s == null || s.get() == null ? "" : s.get();
	}

	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("String", _string);
		childs.add("Dialog", _dialog);
		childs.add("PackageName", _packageName);
		childs.add("FrameName", _frameName);
		childs.add("BezugsObjekt", _bezugsObjekt);
		childs.add("IsGel\u00f6scht", _isGelöscht);
		childs.add("Bereiche", _bereiche);
		return childs;
	}

	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "string");
		ivars.add("beltavia.system.MsString", "dialog");
		ivars.add("beltavia.system.MsString", "packageName");
		ivars.add("beltavia.system.MsString", "frameName");
		ivars.add("beltavia.system.ObjectId", "bezugsObjekt");
		ivars.add("beltavia.system.MsBoolean", "isGel\u00f6scht");
		ivars.add("beltavia.system.user.Bereiche", "bereiche");
		return ivars;
	}

	public String infoString() {
		return text(_string) + " (" + text(_dialog) + ")";
	}
}
