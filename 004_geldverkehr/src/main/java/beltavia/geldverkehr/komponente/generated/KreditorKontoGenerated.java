/*
 * Adds two persisted fields, an ObjectId for the Lieferant and a boolean flag, to the inherited
 * person account. childs and ivars append both fields after the superclass's entries, so the
 * framework sees them alongside the parent's fields. All three constructors create fresh holder
 * objects, so neither getter returns null unless a setter was given null.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class KreditorKontoGenerated extends AbstractPersonenKonto{
	protected
	ObjectId	_lieferantenID;
	protected
	MsBoolean	_isProviKonto;

	public	KreditorKontoGenerated() {
		_lieferantenID = new ObjectId();
		_isProviKonto = new MsBoolean();

	}

	public	KreditorKontoGenerated(final Integer id) {
		super(id);
		_lieferantenID = new ObjectId();
		_isProviKonto = new MsBoolean();

	}

	public	KreditorKontoGenerated(final MsObject parent) {
		super(parent);
		_lieferantenID = new ObjectId();
		_isProviKonto = new MsBoolean();

	}
	public	ObjectId		getLieferantenID(){
		return _lieferantenID;
	}
	public	void			setLieferantenID(final ObjectId value){
		_lieferantenID = value;
	}
	public	MsBoolean		getIsProviKonto(){
		return _isProviKonto;
	}
	public	void			setIsProviKonto(final MsBoolean value){
		_isProviKonto = value;
	}

	/**
	 * Unlike the MsBoolean overload, this writes into the current holder, so a reference taken
	 * earlier from getIsProviKonto sees the new value.
	 */
	public	void			setIsProviKonto(final Boolean value){
		_isProviKonto.set(value);
	}

	public	void			setIsProviKonto(final boolean value){
		_isProviKonto.set(value);
	}



 	public	MsChilds childs() {
		final MsChilds children = super.childs();
		children.add("LieferantenID", _lieferantenID);
		children.add("IsProviKonto", _isProviKonto);
		return children;
	}
 	public	MsIvars	ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.ObjectId","lieferantenID");
		ivars.add("beltavia.system.MsBoolean","isProviKonto");
		return ivars;
	}
public	String		infoString(){ return super.infoString(); }
}
