/*
 * Record holding a referenced ObjectId, a MahnungsNr string and an owned MahnPositionen
 * collection, all created during field initialization. The id and parent constructors chain to
 * this() before calling setId or setParent, so these fields already exist when the inherited
 * setters run. childs and ivars append the three fields after the superclass's entries. The
 * trailing four methods only forward to the superclass.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfallMitGuthabenVerrechnung;
import beltavia.geldverkehr.komponente.MahnPositionen;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class MahnForderungGenerated extends AbstractGeschue4ftsVorfallMitGuthabenVerrechnung{
	protected
	ObjectId	_betrifft = new ObjectId();
	protected
	MsString	_mahnungsNr = new MsString();
	protected
	MahnPositionen	_mahnPositionen = new MahnPositionen((MsObject) this);

	public	MahnForderungGenerated() {
		super();
	}

	public	MahnForderungGenerated(final Integer id) {
		this();
		setId(id);
	}

	public	MahnForderungGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	public	ObjectId		getBetrifft(){
		return _betrifft;
	}
	public	void			setBetrifft(final ObjectId value){
		_betrifft = value;
	}
	public	MsString		getMahnungsNr(){
		return _mahnungsNr;
	}
	public	void			setMahnungsNr(final MsString value){
		_mahnungsNr = value;
	}

	public	void			setMahnungsNr(final String value){
		_mahnungsNr.set(value);
	}

	public	void			setMahnPositionen(final MsCollection value){
		_mahnPositionen.fillFrom(value);
	}

	public	MahnPositionen	getMahnPositionen(){
		return _mahnPositionen;
	}



 	public	MsChilds childs() {
		final MsChilds children = super.childs();
		children.add("Betrifft", _betrifft);
		children.add("MahnungsNr", _mahnungsNr);
		children.add("MahnPositionen", _mahnPositionen);
		return children;
	}
 	/**
 	 * Type names here are fully qualified and field names start lower-case, whereas childs uses
 	 * capitalized keys for the same three fields.
 	 */
 	public	MsIvars	ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.ObjectId","betrifft");
		ivars.add("beltavia.system.MsString","mahnungsNr");
		ivars.add("beltavia.geldverkehr.komponente.MahnPositionen","mahnPositionen");
		return ivars;
	}
public	void		importData(ImportedData data, XmlElement element) {	super.importData(data, element); }
public	NamedObjectIds	getAlleFelder(){ return super.getAlleFelder(); }
public	String		getAsListenElement(ListenElement listenElement){ return super.getAsListenElement(listenElement); }
public	String		infoString(){ return super.infoString(); }
}
