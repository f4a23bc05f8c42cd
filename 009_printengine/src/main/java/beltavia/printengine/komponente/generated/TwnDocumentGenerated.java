/*
 * Holds the stored data of a print document: file name, creation time, customer, subject, a
 * reference id, a flag and a collection of further references, plus links to a user, a document
 * type and a status. The constructors create a value holder for each plain field and the reference
 * collection, but leave user, typ and status null until their setters run. Reading those three
 * goes through the database loader first. childs() and ivars() list all ten fields by name on top
 * of what the superclass lists, so a new field must be added to both.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.BezugsObjekte;
import beltavia.printengine.komponente.DocumentStatus;
import beltavia.printengine.komponente.DocumentTyp;
import beltavia.printengine.komponente.TwnUser;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwnDocumentGenerated extends MsObject {

	protected MsString _filename;
	protected MsDate _creationTime;
	/**
	 * Null after construction, like _typ and _status; only setUser fills it, and getUser loads it
	 * before returning it.
	 */
	protected TwnUser _user;
	protected DocumentTyp _typ;
	protected MsString _kunde;
	protected ObjectId _bezugsObjekt;
	protected MsBoolean _queryWeitereBezugsObjekte;
	/**
	 * Built once in the constructor with this document as owner; setWeitereBezugsObjekte fills
	 * this instance rather than replacing it, so the owner link is kept.
	 */
	protected BezugsObjekte _weitereBezugsObjekte;
	protected MsString _betrifft;
	protected DocumentStatus _status;





	public TwnDocumentGenerated() {
		super();

		_filename = new MsString();
		_creationTime = new MsDate();
		_kunde = new MsString();
		_bezugsObjekt = new ObjectId();
		_queryWeitereBezugsObjekte = new MsBoolean();
		// Passing this makes the document the owner of its reference collection.
		_weitereBezugsObjekte = new BezugsObjekte(this);
		_betrifft = new MsString();
	}

	/**
	 * Runs the no-argument constructor first, so every value holder exists before setId is called;
	 * the parent constructor below works the same way.
	 */
	public TwnDocumentGenerated(Integer new_id) {
		this();
		setId(new_id);
	}
	public TwnDocumentGenerated(MsObject _parent) {
		this();
		setParent(_parent);
	}





	public MsString getFilename() {
		return _filename;
	}

	/**
	 * Swaps in the given instance. The String overload writes into the held instance instead, so a
	 * caller still holding the old MsString sees changes made through the String overload but not
	 * through this one.
	 */
	public void setFilename(MsString filename) {
		_filename = filename;
	}
	public void setFilename(String filename) {
		_filename.set(filename);
	}



	public MsDate getCreationTime() {
		return _creationTime;
	}

	public void setCreationTime(MsDate creationTime) {
		_creationTime = creationTime;
	}




	public TwnUser getUser() {

		// The stored reference goes to the database loader on every read, so each call to getUser
		// can reach the database; getTyp and getStatus do the same.
		MsSystem.getDatabase().queryLoadObject(_user);
		return _user;
	}

	public void setUser(TwnUser user) {
		_user = user;
	}



	public DocumentTyp getTyp() {

		MsSystem.getDatabase().queryLoadObject(_typ);
		return _typ;
	}

	public void setTyp(DocumentTyp typ) {
		_typ = typ;
	}



	public MsString getKunde() {
		return _kunde;
	}

	public void setKunde(MsString kunde) {
		_kunde = kunde;
	}
	public void setKunde(String kunde) {
		_kunde.set(kunde);
	}



	public ObjectId getBezugsObjekt() {
		return _bezugsObjekt;
	}

	public void setBezugsObjekt(ObjectId bezugsObjekt) {
		_bezugsObjekt = bezugsObjekt;
	}



	public MsBoolean getQueryWeitereBezugsObjekte() {
		return _queryWeitereBezugsObjekte;
	}

	public void setQueryWeitereBezugsObjekte(MsBoolean queryWeitereBezugsObjekte) {
		_queryWeitereBezugsObjekte = queryWeitereBezugsObjekte;
	}
	public void setQueryWeitereBezugsObjekte(Boolean queryWeitereBezugsObjekte) {
		_queryWeitereBezugsObjekte.set(queryWeitereBezugsObjekte);
	}
	public void setQueryWeitereBezugsObjekte(boolean queryWeitereBezugsObjekte) {
		_queryWeitereBezugsObjekte.set(queryWeitereBezugsObjekte);
	}



	public void setWeitereBezugsObjekte(MsCollection _weiterebezugsobjekte) {

		  	// Copies the given collection's content into the existing holder instead of storing
		  	// the argument.
		  	_weitereBezugsObjekte.fillFrom(_weiterebezugsobjekte);
		}


	public BezugsObjekte getWeitereBezugsObjekte() {
		return _weitereBezugsObjekte;
	}



	public MsString getBetrifft() {
		return _betrifft;
	}

	public void setBetrifft(MsString betrifft) {
		_betrifft = betrifft;
	}
	public void setBetrifft(String betrifft) {
		_betrifft.set(betrifft);
	}



	public DocumentStatus getStatus() {

		MsSystem.getDatabase().queryLoadObject(_status);
		return _status;
	}

	public void setStatus(DocumentStatus status) {
		_status = status;
	}



	/**
	 * Starts from the superclass's children and adds each field under its capitalized name. user,
	 * typ and status are added as stored, without loading, so they are null here until set.
	 */
	public MsChilds childs() {
		MsChilds _childs = super.childs();
		_childs.add("Filename", _filename);
		_childs.add("CreationTime", _creationTime);
		_childs.add("User", _user);
		_childs.add("Typ", _typ);
		_childs.add("Kunde", _kunde);
		_childs.add("BezugsObjekt", _bezugsObjekt);
		_childs.add("QueryWeitereBezugsObjekte", _queryWeitereBezugsObjekte);
		_childs.add("WeitereBezugsObjekte", _weitereBezugsObjekte);
		_childs.add("Betrifft", _betrifft);
		_childs.add("Status", _status);
		return _childs;
	}



	/**
	 * Adds one entry per field: the fully qualified type name and the lowercase field name, ten in
	 * all, in the same order as childs().
	 */
	public MsIvars ivars() {
		MsIvars _ivars = super.ivars();
		_ivars.add("beltavia.system.MsString", "filename");
		_ivars.add("beltavia.system.MsDate", "creationTime");
		_ivars.add("beltavia.printengine.komponente.TwnUser", "user");
		_ivars.add("beltavia.printengine.komponente.DocumentTyp", "typ");
		_ivars.add("beltavia.system.MsString", "kunde");
		_ivars.add("beltavia.system.ObjectId", "bezugsObjekt");
		_ivars.add("beltavia.system.MsBoolean", "queryWeitereBezugsObjekte");
		_ivars.add("beltavia.printengine.komponente.BezugsObjekte", "weitereBezugsObjekte");
		_ivars.add("beltavia.system.MsString", "betrifft");
		_ivars.add("beltavia.printengine.komponente.DocumentStatus", "status");
		return _ivars;
	}


	/**
	 * This override and the three below only pass through to the superclass.
	 */
	public String infoString() {
		return super.infoString();
	}


	public void importData(ImportedData myDatas, XmlElement xml) {
		super.importData(myDatas, xml);
	}


	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}


	public String getAsListenElement(ListenElement myListenElement) {
		return super.getAsListenElement(myListenElement);
	}

}
