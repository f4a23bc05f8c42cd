/*
 * Adds a price-list link and a boolean flag to the position data inherited from
 * VerkAbstractPosition. The price list is kept as a plain reference and is passed to the Verkauf
 * component's database for loading on every read. Both fields are registered with the framework
 * through childs() and ivars().
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.VerkAbstractPosition;
import beltavia.verkauf.komponente.VerkPreisliste;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkAngebotsPositionGenerated extends VerkAbstractPosition {

	/**
	 * Read this through getPreisliste rather than directly, because only the getter runs
	 * queryLoadObject before handing it out. It has no initialiser, so it stays null until
	 * setPreisliste is called.
	 */
	protected VerkPreisliste _preisliste;
	protected MsBoolean _queryPreisliste = new MsBoolean();

	
	public VerkAngebotsPositionGenerated() {
		super();
	}

	/**
	 * Chains to the no-argument constructor first, so the field initialisers and the inherited
	 * setup are done before the id is set.
	 */
	public VerkAngebotsPositionGenerated(Integer id) {
		this();
		this.setId(id);
	}
	
	public VerkAngebotsPositionGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}
	


	/**
	 * Passes the stored reference to queryLoadObject on each call and then returns that same
	 * reference. The setter below stores its argument without loading it.
	 */
	public VerkPreisliste getPreisliste(){
		((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().queryLoadObject(_preisliste);
		return _preisliste;
	}
	
	public void setPreisliste(VerkPreisliste preisliste){
		_preisliste = preisliste;
	}
		
	public MsBoolean getQueryPreisliste(){
		return _queryPreisliste;
	}
	
	/**
	 * Replaces the holder itself, so the field and the caller then share one MsBoolean. The
	 * Boolean and boolean overloads instead write into the holder that is currently stored.
	 */
	public void setQueryPreisliste(MsBoolean queryPreisliste){
		_queryPreisliste = queryPreisliste;
	}	
	public void setQueryPreisliste(Boolean b){
		_queryPreisliste.set(b);
	}
	
	public void setQueryPreisliste(boolean b){
		_queryPreisliste.set(b);
	}
	
	@Override
	public MsChilds childs() {
		// Appends both fields after the inherited children. The fields are read at call time, so a
		// holder swapped in by a setter is what gets registered.
		MsChilds childs = super.childs();
		childs.add("Preisliste", _preisliste);
		childs.add("QueryPreisliste", _queryPreisliste);
		return childs;
	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		// Names here are the field names without the underscore and start lower case, while
		// childs() uses capitalised names.
		ivars.add(VerkPreisliste.class.getName(), "preisliste");
		ivars.add(MsBoolean.class.getName(), "queryPreisliste");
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
