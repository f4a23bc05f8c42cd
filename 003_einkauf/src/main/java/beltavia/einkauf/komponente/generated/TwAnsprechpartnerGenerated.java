/*
 * Purchasing object describing a contact: a name, a salutation text, an email object, a date,
 * remarks, a collection of phone numbers and a deletion flag. The plain values sit in wrapper
 * objects created at construction. The email reference and the phone collection start null in this
 * class, and the abstract initEmail and initTelefonNummern are left to subclasses. All seven
 * fields are published after the superclass entries, by childs() under capitalised keys and by
 * ivars() under their declared type and field names. Import, field listing, list rendering and
 * info text forward to AbstractEinkaufObject.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwEMail;
import beltavia.einkauf.komponente.TwTelefonNummernUsed;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * GENERATED CLASS
 **/
public abstract class TwAnsprechpartnerGenerated 
 extends AbstractEinkaufObject {
	
	public TwAnsprechpartnerGenerated() {
	    super();
	}

	public TwAnsprechpartnerGenerated(Integer id) {
	    this();
	    setId(id);
	}

	public TwAnsprechpartnerGenerated(MsObject parent) {
	    this();
	    this.setParent(parent);
	}

	
	public MsString getName() {
	    return _name;
	}

	/**
	 * This overload and setName(String) differ: the String overload changes the existing MsString,
	 * so references from getName see the change. This one leaves such references on the old
	 * object.
	 */
	public void setName(MsString name) {
	    _name = name;
	}

	public void setName(String name) {
	    _name.set(name);
	}

	
	public MsString getAnrede() {
	    return _anrede;
	}

	public void setAnrede(MsString anrede) {
	    _anrede = anrede;
	}

	public void setAnrede(String anrede) {
	    _anrede.set(anrede);
	}

	
	public abstract void initEmail();

	/**
	 * Calls queryLoadObject on the Einkauf database with the current field before returning, so
	 * each read involves the database. setEmail just stores the reference without any such call.
	 */
	public TwEMail getEmail() {
	    Einkauf.getEinkauf().getDatabase().queryLoadObject(_email);
	    return _email;
	}

	public void setEmail(TwEMail email) {
	    _email = email;
	}

	
	public MsDate getGeburtsDatum() {
	    return _geburtsDatum;
	}

	public void setGeburtsDatum(MsDate geburtsDatum) {
	    _geburtsDatum = geburtsDatum;
	}

	
	public MsString getBemerkungen() {
	    return _bemerkungen;
	}

	public void setBemerkungen(MsString bemerkungen) {
	    _bemerkungen = bemerkungen;
	}

	public void setBemerkungen(String bemerkungen) {
	    _bemerkungen.set(bemerkungen);
	}

	
	public abstract void initTelefonNummern();

	/**
	 * Fills the existing collection from the argument with fillFrom. _telefonNummern must
	 * therefore already be assigned; while it is null, this throws NullPointerException.
	 */
	public void setTelefonNummern(final MsAbstractCollection telefonNummern) {
	    _telefonNummern.fillFrom(telefonNummern);
	}

	
	public MsBoolean getIsGelöscht() {
	    return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
	    _isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(Boolean isGelöscht) {
	    _isGelöscht.set(isGelöscht);
	}

	public void setIsGelöscht(boolean isGelöscht) {
	    _isGelöscht.set(isGelöscht);
	}

	


	protected MsString _name = new MsString();

	protected MsString _anrede = new MsString();

	protected TwEMail _email;

	protected MsDate _geburtsDatum = new MsDate();

	protected MsString _bemerkungen = new MsString();

	protected TwTelefonNummernUsed _telefonNummern;

	protected MsBoolean _isGelöscht = new MsBoolean();

	

	public MsChilds childs() {
	    final MsChilds childs = super.childs();
	    childs.add("Name", _name);
	    childs.add("Anrede", _anrede);
	    childs.add("Email", _email);
	    childs.add("GeburtsDatum", _geburtsDatum);
	    childs.add("Bemerkungen", _bemerkungen);
	    childs.add("TelefonNummern", _telefonNummern);
	    childs.add("IsGelöscht", _isGelöscht);
	    return childs;
	}

	

	/**
	 * The type strings are literals that must match the declared field types. TwEMail and
	 * TwTelefonNummernUsed are named by full class name, like the system wrappers.
	 */
	public MsIvars ivars() {
	    final MsIvars ivars = super.ivars();
	    ivars.add("beltavia.system.MsString", "name");
	    ivars.add("beltavia.system.MsString", "anrede");
	    ivars.add("beltavia.einkauf.komponente.TwEMail", "email");
	    ivars.add("beltavia.system.MsDate", "geburtsDatum");
	    ivars.add("beltavia.system.MsString", "bemerkungen");
	    ivars.add("beltavia.einkauf.komponente.TwTelefonNummernUsed", "telefonNummern");
	    ivars.add("beltavia.system.MsBoolean", "isGelöscht");
	    return ivars;
	}

	

	public void importData(ImportedData importedData, XmlElement xmlElement) {
	    super.importData(importedData, xmlElement);
	}
	public NamedObjectIds getAlleFelder() {
	    return super.getAlleFelder(); 
	}
	

	

	

	public String getAsListenElement(ListenElement parentElement) {
	    return super.getAsListenElement(parentElement);
	}

	

	public String infoString() {
	    return super.infoString();
	}

	

}
