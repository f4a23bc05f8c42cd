/*
 * Models a cluster of Arbeitsbereiche under an Abteilung and serves the frames that edit it.
 * Requests come in by frame name at getTheDataFor, storeTheDataFor and deleteObject. These pick a
 * per-frame reader or writer by name, ignoring case, and pass any other frame to the generated
 * superclass. Changes are persisted through updateDatabase or removeAlsoFromDatabase on the child
 * collections. VorkalkApls are linked and unlinked by setting their back reference to this
 * cluster.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbteilungGenerated;
import beltavia.produktion.komponente.generated.ArbeitsbereichClusterGenerated;
import beltavia.produktion.komponente.generated.ArbeitsbereichGenerated;
import beltavia.produktion.komponente.generated.VorkalkAplGenerated;
import beltavia.produktion.komponente.generated.VorkalkAplsGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class ArbeitsbereichCluster
	extends ArbeitsbereichClusterGenerated {
	public ArbeitsbereichCluster(){
		super();
	}

	public ArbeitsbereichCluster(Integer objectId) {
		this();
		this.setId(objectId);
	}

	/**
	 * Registers the new cluster with the system database right after the parent is set; the
	 * Integer constructor only sets the id and registers nothing.
	 */
	public ArbeitsbereichCluster(MsObject theParent) {
		this();
		this.setParent(theParent);
		MsSystem.getDatabase().addObject(this);
	}

	/**
	 * Writes a Cluster element holding name, objectId and a fixed queryDeletable of true, then
	 * nests the Arbeitsbereiche inside that element rather than beside it.
	 */
	public void appendAsXmlTo(XmlElement xml) {
		XmlElement xml2 = xml.appendXmlElement("Cluster");
		xml2.addXmlElement("name",this.getName());
		xml2.addXmlElement("objectId",this.getObjectId().toString());
		xml2.addXmlElement("queryDeletable","true");
		this.getArbeitsbereiche().appendAsXmlTo(xml2);
	}

	/**
	 * The new Arbeitsbereich is added before it is named, so getNameFor is asked while the
	 * collection already holds it; the overload taking a name skips this and returns nothing.
	 */
	public Arbeitsbereich createArbeitsbereich(){
		Arbeitsbereich arbeitsbereich = new Arbeitsbereich(this);
		this.getArbeitsbereiche().add(arbeitsbereich);
		arbeitsbereich.setName(
			this.getArbeitsbereiche().getNameFor("Neuer Arbeitsplatz"));
		return arbeitsbereich;
	}

	public void createArbeitsbereich(String name){
		Arbeitsbereich arbeitsbereich = new Arbeitsbereich(this);
		this.getArbeitsbereiche().add(arbeitsbereich);
		arbeitsbereich.setName(name);
	}

	public void deleteArbeitsbereich(Arbeitsbereich arbeitsbereich){
		this.getArbeitsbereiche().removeAlsoFromDatabase(arbeitsbereich);
	}

	/**
	 * queryRemoveSchickimicki runs before the lookup. The object is matched by runtime type
	 * against three kinds; an id that resolves to any other type, or to null, deletes nothing. The
	 * frame data is rebuilt afterwards, so the caller gets the state after deletion.
	 */
	public ParameterHashtable deleteObject(String frameName, ObjectId objectId){
		this.queryRemoveSchickimicki(frameName,objectId);
		MsObject theObject = Produktion.getProduktion().getTheObject(objectId);
		if(theObject instanceof Arbeitsbereich){
			this.deleteArbeitsbereich((Arbeitsbereich)theObject);
		}
		if(theObject instanceof Planlaufzeit){
			this.deletePlanlaufzeit((Planlaufzeit)theObject);
		}
		if(theObject instanceof VorkalkApl){
			this.deleteVorkalkApl((VorkalkApl)theObject);
		}
		return this.getTheDataFor(frameName);
	}

	public void deletePlanlaufzeit(Planlaufzeit planlaufzeit){
		this.getPlanlaufzeiten().removeAlsoFromDatabase(planlaufzeit);
	}

	/**
	 * Unlike the other delete methods, this does not remove the VorkalkApl from the database: it
	 * is dropped from this list, its back reference is cleared and it is saved without a cluster.
	 */
	public void deleteVorkalkApl(VorkalkApl vorkalkApl) {
		this.getVorkalkApls().remove(vorkalkApl);
		vorkalkApl.setArbeitsbereichCluster(null);
		vorkalkApl.updateDatabase();
	}

	/**
	 * Loads the parent before casting it; a parent that is not an Abteilung makes the cast throw
	 * ClassCastException.
	 */
	public Abteilung getAbteilung(){
		MsSystem.getDatabase().queryLoadObject(this.parent());
		return (Abteilung)this.parent();
	}

	public MsObject getSqlParent(){
		return this.parent();
	}

	public ParameterHashtable getTheDataFor(String frameName) {
		if(frameName.equalsIgnoreCase("AbteilungenFrame")) {
			return this.getTheDataForArbeitsbereichCluster();
		}
		if(frameName.equalsIgnoreCase("NeuePlanlaufzeitFrame")) {
			return Produktion.getProduktion().getTheDataForNeuePlanlaufzeit();
		}
		if(frameName.equalsIgnoreCase("NeuerVorkalkAplFrame")) {
			return this.getTheDataForNeuerVorkalkApl();
		}
		return super.getTheDataFor(frameName);
	}

	public ParameterHashtable getTheDataForArbeitsbereichCluster(){
    String[] names = {"String","name",
     "NamedObjectIds","planlaufzeiten",
     "NamedObjectIds","vererbtePlanlaufzeiten",
     "NamedObjectIds","apls",
     "NamedObjectIds","kalkIds"};
    ParameterHashtable data = new ParameterHashtable(names);
    data.putString("name",this.getName());
    data.putNamedObjectIds("planlaufzeiten",
    	this.getPlanlaufzeiten().asNamedObjectIds());
    data.putNamedObjectIds("vererbtePlanlaufzeiten",
    	this.getVererbtePlanlaufzeiten().asNamedObjectIds());
    data.putNamedObjectIds("apls",
    	this.getVorkalkApls().asNamedObjectIds());
		data.putNamedObjectIds("kalkIds",
			this.getVorkalkApls().getKalkulationIdsANamedObjectIds());
    return data;
	}

	public ParameterHashtable getTheDataForNeuerVorkalkApl(){
    String[] names = {"NamedObjectIds","vorkalkApls"};
		ParameterHashtable data =  new ParameterHashtable(names);
		data.putNamedObjectIds("vorkalkApls",
			Produktion.getProduktion().getVorkalkAplsOhneZuordnung().
			asNamedObjectIds().sortByName());
		return data;
	}

	/**
	 * Built fresh on each call from the Abteilung's inherited planlaufzeiten followed by its own;
	 * this cluster's planlaufzeiten are not included, and the parent load runs once per
	 * getAbteilung call.
	 */
	public Planlaufzeiten getVererbtePlanlaufzeiten(){
		Planlaufzeiten vererbtePlanlaufzeiten = new Planlaufzeiten();
		vererbtePlanlaufzeiten.addAll(this.getAbteilung().getVererbtePlanlaufzeiten());
		vererbtePlanlaufzeiten.addAll(this.getAbteilung().getPlanlaufzeiten());
		return vererbtePlanlaufzeiten;
	}

	public String infoString(){
		return super.infoString();
	}

	/**
	 * Only the first VorkalkApl decides: true when its KalkulationsId Bezeichnung equals
	 * BogenMaschine or EndlosMaschine ignoring case, false for an empty list or any other
	 * Bezeichnung.
	 */
	public boolean isDruck(){
		if(this.getVorkalkApls().isEmpty()) return false;
		if(this.getVorkalkApls().first().getKalkulationsId().getBezeichnung().
			equalsIgnoreCase("BogenMaschine")){
				return true;
		}
		if(this.getVorkalkApls().first().getKalkulationsId().getBezeichnung().
			equalsIgnoreCase("EndlosMaschine")){
				return true;
		}
		return false;
	}

	public static void main(String[] args) {
		MsObject dummy = new ArbeitsbereichCluster();
		System.out.println("Dummy: "+dummy.toString());
	}

	public void storeTheDataFor(String frameName, ParameterHashtable data) {
		if(frameName.equalsIgnoreCase("AbteilungenFrame")) {
			this.storeTheDataForArbeitsbereichCluster(data);
		} else if(frameName.equalsIgnoreCase("NeuePlanlaufzeitFrame")) {
			Produktion.getProduktion().storeTheDataForNeuePlanlaufzeit(this,data);
		} else if(frameName.equalsIgnoreCase("NeuerVorkalkAplFrame")){
			this.storeTheDataForNeuerVorkalkApl(data);
		} else {
			super.storeTheDataFor(frameName, data);
		}
	}

	public void storeTheDataForArbeitsbereichCluster(ParameterHashtable data) {
		this.setName(data.getString("name"));
		this.updateDatabase();
	}

	/**
	 * The chosen objects are appended to this cluster's list, then each gets its back reference
	 * set and is saved; the cluster itself is not saved here.
	 */
	public void storeTheDataForNeuerVorkalkApl(ParameterHashtable data){
		VorkalkApls vorkalkApls = new VorkalkApls();
		vorkalkApls.addAll(
			data.getTheObjectsFromNamedObjectIds("vorkalkApls"));
		this.getVorkalkApls().addAll(vorkalkApls);
		for(int i = 0; i < vorkalkApls.size(); i++){
			vorkalkApls.get(i).setArbeitsbereichCluster(this);
			vorkalkApls.get(i).updateDatabase();
		}
	}
}
