/*
 * Holds the persisted fields of a VerkEmpfue4nger object: a name, a status, a calculation rule, a
 * VerkBetragProzente collection owned by this object, and the ObjectId of a ProviEmpfänger. The
 * status and rule getters ask the Verkauf database to load the object before returning it, while
 * the other getters return the field directly. childs and ivars publish the same five fields in
 * the same order: childs with capitalized keys and the live values, ivars with type names and
 * lowercase field names.
 */
package beltavia.verkauf.komponente.generated;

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
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkBerechnungsregel;
import beltavia.verkauf.komponente.VerkBetragProzente;
import beltavia.verkauf.komponente.VerkEmpfue4ngerStatus;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkEmpfue4ngerGenerated extends AbstractVerkaufsObject{
	protected MsString _name = new MsString();
	/**
	 * Starts as null, and within this class only setStatus assigns it.
	 */
	protected VerkEmpfue4ngerStatus _status;
	protected VerkBerechnungsregel _berechnungsregel;
	/**
	 * Created with this object as parent, so the collection knows its owner from construction on.
	 */
	protected VerkBetragProzente _betragProzente = new VerkBetragProzente(this);
	/**
	 * Kept as an id rather than an object, so reading it triggers no database load.
	 */
	protected ObjectId _proviEmpfänger = new ObjectId();
	//-------------------------------------------
	public VerkEmpfue4ngerGenerated(){
		super();
	}
	//-------------------------------------------
	public VerkEmpfue4ngerGenerated(Integer id){
		this();
		setId(id);
	}
	//-------------------------------------------
	public VerkEmpfue4ngerGenerated(MsObject parents){
		this();
		setParent(parents);
	}
	//-------------------------------------------
	public MsString getName(){
		return _name;
	}
	//-------------------------------------------
	public void setName(MsString name){
		// Replaces the held MsString, so an instance returned by an earlier getName is no longer
		// this object's name.
		_name = name;
	}
	//-------------------------------------------
	public void setName(String name){
		// Writes into the existing MsString instead, so anyone holding the instance from getName
		// sees the new text.
		_name.set(name);
	}
	//-------------------------------------------
	public VerkEmpfue4ngerStatus getStatus(){
		// Loads on each read, while setStatus only stores the reference without loading it.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_status);
		return _status;
	}
	//-------------------------------------------
	public void setStatus(VerkEmpfue4ngerStatus status){
		_status = status;
	}
	//-------------------------------------------
	public VerkBerechnungsregel getBerechnungsregel(){
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_berechnungsregel);
		return _berechnungsregel;
	}
	//-------------------------------------------
	public void setBerechnungsregel(VerkBerechnungsregel berechnungsregel){
		_berechnungsregel = berechnungsregel;
	}
	//-------------------------------------------
	public void setBetragProzente(beltavia.system.MsAbstractCollection collection){
		// Copies entries into the existing collection rather than replacing it, so the parent link
		// set at construction is kept.
		_betragProzente.fillFrom(collection);
	}
	//-------------------------------------------
	public VerkBetragProzente getBetragProzente(){
		return _betragProzente;
	}
	//-------------------------------------------
	public ObjectId getProviEmpfänger(){
		return _proviEmpfänger;
	}
	//-------------------------------------------
	public void setProviEmpfänger(ObjectId id){
		_proviEmpfänger = id;
	}
	//-------------------------------------------
	@Override
	public MsChilds childs(){
		// Appends to the inherited children, so entries from the superclass come first.
		MsChilds result = super.childs();
		result.add("Name", _name);
		result.add("Status", _status);
		result.add("Berechnungsregel", _berechnungsregel);
		result.add("BetragProzente", _betragProzente);
		result.add("ProviEmpfänger", _proviEmpfänger);
		return result;
	}
	//-------------------------------------------
	@Override
	public MsIvars ivars(){
		MsIvars result = super.ivars();
		// Each entry pairs a field's type name with its field name, in the same order as childs.
		result.add(MsString.class.getName(), "name");
		// Written as a literal, not derived from the class, so renaming the status class does not
		// change this entry.
		result.add("beltavia.verkauf.komponente.VerkEmpfue4ngerStatus", "status");
		result.add(VerkBerechnungsregel.class.getName(), "berechnungsregel");
		result.add(VerkBetragProzente.class.getName(), "betragProzente");
		result.add(ObjectId.class.getName(), "proviEmpfänger");
		return result;
	}
	//-------------------------------------------
	@Override
	public void importData(ImportedData importedData, XmlElement xmlElement){
		super.importData(importedData, xmlElement);
	}
	//-------------------------------------------
	@Override
	public NamedObjectIds getAlleFelder(){
		return super.getAlleFelder();
	}
	//-------------------------------------------
	@Override
	public String getAsListenElement(ListenElement listenElement){
		return super.getAsListenElement(listenElement);
	}
	//-------------------------------------------
	@Override
	public String infoString(){
		return super.infoString();
	}
}
