/*
 * Contact-person record holding a name, a salutation, an e-mail link, a birth date, remarks, a
 * collection of phone numbers and a deletion flag. Value fields sit in holder objects created with
 * the instance. Their String and boolean overloads write into the existing holder, while the
 * holder-typed setters replace it. The e-mail is the only plain reference and is loaded through
 * the Verkauf component's database on each read. All seven fields are registered with the
 * framework in the same order in childs() and ivars().
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkEMail;
import beltavia.verkauf.komponente.VerkTelefonNummernUsed;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAnsprechpartnerGenerated extends AbstractVerkaufsObject {

	protected MsString _name = new MsString();
	protected MsString _anrede = new MsString();
	/**
	 * The only field without an initialiser, so it is null until setEmail is called.
	 */
	protected VerkEMail _email;
	protected MsDate _geburtsDatum = new MsDate();
	protected MsString _bemerkungen = new MsString();
	
	/**
	 * Built with this object as its owner. setTelefonNummern fills this instance rather than
	 * replacing it, so references returned earlier by getTelefonNummern stay current.
	 */
	protected VerkTelefonNummernUsed _telefonNummern = new VerkTelefonNummernUsed(this);
	protected MsBoolean _isGelöscht = new MsBoolean();
	
	
	public VerkAnsprechpartnerGenerated() {
		super();
	}

	public VerkAnsprechpartnerGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAnsprechpartnerGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	

	
	
	public MsString getName(){
		return _name;
	}
	
	/**
	 * Replaces the holder, so the caller's MsString is now shared with this object.
	 * setName(String) instead writes into the holder that is currently stored.
	 */
	public void setName(MsString string){
		_name = string;
	}
	public void setName(String s){
		_name.set(s);
	}
	
	
	public MsString getAnrede(){
		return _anrede;
	}
	
	public void setAnrede(MsString string){
		_anrede = string;
	}
	public void setAnrede(String s){
		_anrede.set(s);
	}
	
	
	
	
	/**
	 * Runs queryLoadObject on the stored reference on every call and then returns that same
	 * reference. setEmail stores its argument without loading it.
	 */
	public VerkEMail getEmail(){
		((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_email);
		return _email;
	}
	
	public void setEmail(VerkEMail email){
		_email = email;
	}
	
	public MsDate getGeburtsDatum(){
		return _geburtsDatum;
	}
	
	/**
	 * Unlike the text fields, the date has no overload that takes a plain value. Callers either
	 * replace the holder here or change the one returned by getGeburtsDatum.
	 */
	public void setGeburtsDatum(MsDate geburtsDatum){
		_geburtsDatum = geburtsDatum;
	}
	
	
	public MsString getBemerkungen(){
		return _bemerkungen;
	}
	
	public void setBemerkungen(MsString bemerkungen){
		_bemerkungen = bemerkungen;
	}
	public void setBemerkungen(String s){
		_bemerkungen.set(s);
	}
	
	
	
	
	
	
	/**
	 * Copies entries from mc into the existing collection through fillFrom; the collection object
	 * itself stays the same.
	 */
	public void setTelefonNummern(MsCollection mc){
		_telefonNummern.fillFrom(mc);
	}
	
	public VerkTelefonNummernUsed getTelefonNummern(){
		return _telefonNummern;
	}
	
	
	
	public MsBoolean getIsGelöscht(){
		return _isGelöscht;
	}
	
	/**
	 * Replaces the flag holder, so it becomes shared with the caller. The Boolean and boolean
	 * overloads set the value in the holder that is currently stored.
	 */
	public void setIsGelöscht(MsBoolean isGelöscht){
		_isGelöscht = isGelöscht;
	}	
	public void setIsGelöscht(Boolean b){
		_isGelöscht.set(b);
	}
	
	public void setIsGelöscht(boolean b){
		_isGelöscht.set(b);
	}
	


	@Override
	public MsChilds childs() {
		// Appends the seven fields after the inherited children, each under a capitalised key. The
		// e-mail entry is null if setEmail has not been called.
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("Anrede", _anrede);
		childs.add("Email", _email);
		childs.add("GeburtsDatum", _geburtsDatum);
		childs.add("Bemerkungen", _bemerkungen);
		childs.add("TelefonNummern", _telefonNummern);
		childs.add("IsGel\u00f6scht", _isGelöscht);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		// Records each field's type name together with its name without the underscore, in the
		// same order as childs().
		MsIvars ivars = super.ivars();
		ivars.add(MsString.class.getName(), "name");
		ivars.add(MsString.class.getName(), "anrede");
		ivars.add(VerkEMail.class.getName(), "email");
		ivars.add(MsDate.class.getName(), "geburtsDatum");
		ivars.add(MsString.class.getName(), "bemerkungen");
		ivars.add(VerkTelefonNummernUsed.class.getName(), "telefonNummern");
		ivars.add(MsBoolean.class.getName(), "isGel\u00f6scht");
		return ivars;
	}

	@Override
	public void importData(ImportedData id, XmlElement xe) {
		super.importData(id, xe);
	}
	
	


	
	
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}
	
	
	
	
	public String getAsListenElement(ListenElement le){
		return super.getAsListenElement(le);
		
	}
	

	@Override
	public String infoString() {
		return super.infoString();
	}


}
