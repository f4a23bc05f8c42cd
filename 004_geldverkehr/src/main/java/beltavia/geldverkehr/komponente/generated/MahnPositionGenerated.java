/*
 * Record holding a reference to an OffenerPosten, an MsAmount and an MsInteger Mahnstufe, exposed
 * through getters and setters and, through childs and ivars, to the framework. The amount and
 * level holders are created during field initialization. The OffenerPosten starts as null and
 * stays null until setOffenerPosten is called. Of these getters, only getOffenerPosten touches the
 * database: it asks MsSystem's database to load the object before returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfallMitGuthabenVerrechnung;
import beltavia.geldverkehr.komponente.OffenerPosten;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class MahnPositionGenerated extends AbstractGeschue4ftsVorfallMitGuthabenVerrechnung{
	protected
	OffenerPosten	_offenerPosten;
	protected
	MsAmount	_zuMahnenderBetrag = new MsAmount();
	protected
	MsInteger	_mahnstufe = new MsInteger();

	public	MahnPositionGenerated() {
		super();
	}

	public	MahnPositionGenerated(final Integer id) {
		this();
		setId(id);
	}

	public	MahnPositionGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	public	OffenerPosten	getOffenerPosten(){
		// The load runs on every call, not once. childs reads the field directly and so does not
		// trigger it.
		MsSystem.getDatabase().queryLoadObject(_offenerPosten);
		return _offenerPosten;
	}
	public	void			setOffenerPosten(final OffenerPosten value){
		_offenerPosten = value;
	}
	public	MsAmount		getZuMahnenderBetrag(){
		return _zuMahnenderBetrag;
	}
	public	void			setZuMahnenderBetrag(final MsAmount value){
		_zuMahnenderBetrag = value;
	}
	public	MsInteger		getMahnstufe(){
		return _mahnstufe;
	}
	public	void			setMahnstufe(final MsInteger value){
		_mahnstufe = value;
	}

	/**
	 * The Integer and int overloads write into the existing MsInteger, while
	 * setMahnstufe(MsInteger) swaps the holder itself.
	 */
	public	void			setMahnstufe(final Integer value){
		_mahnstufe.set(value);
	}

	public	void			setMahnstufe(final int value){
		_mahnstufe.set(value);
	}




 	public	MsChilds childs() {
		final MsChilds children = super.childs();
		children.add("OffenerPosten", _offenerPosten);
		children.add("ZuMahnenderBetrag", _zuMahnenderBetrag);
		children.add("Mahnstufe", _mahnstufe);
		return children;
	}
 	public	MsIvars	ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.geldverkehr.komponente.OffenerPosten","offenerPosten");
		ivars.add("beltavia.system.MsAmount","zuMahnenderBetrag");
		ivars.add("beltavia.system.MsInteger","mahnstufe");
		return ivars;
	}
public	void		importData(ImportedData data, XmlElement element) {	super.importData(data, element); }
public	NamedObjectIds	getAlleFelder(){ return super.getAlleFelder(); }
public	String		getAsListenElement(ListenElement listenElement){ return super.getAsListenElement(listenElement); }
public	String		infoString(){ return super.infoString(); }
}
