/*
 * Extends TwPosition with a Kategorie, an EinkLieferinformation and an EinkMaxPreiseMengen
 * collection owned by the position. The two references are loaded through the Einkauf database
 * each time their getters run. The collection is created with this object as its parent and is
 * refilled in place. childs and ivars add the same three fields to the superclass lists, under a
 * name and under a class name, so a field added to one list also needs an entry in the other.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkLieferinformation;
import beltavia.einkauf.komponente.EinkMaxPreiseMengen;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.Kategorie;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class EinkAnfragePositionGenerated extends TwPosition
{

	protected Kategorie _kategorie;
	protected EinkLieferinformation _lieferinformation;

public EinkAnfragePositionGenerated ()
{
	super();
}
public EinkAnfragePositionGenerated (Integer id)
{
	this();
	setId(id);
}
public EinkAnfragePositionGenerated (MsObject parent0)
{
	this();
	setParent(parent0);
}
/**
 * Has the database load _kategorie on every call before returning it; the setter only stores the
 * reference and loads nothing.
 */
public Kategorie getKategorie() {		Einkauf.getEinkauf().getDatabase().queryLoadObject(_kategorie);	return _kategorie;}
public void setKategorie(Kategorie element) { _kategorie = element;}
	public EinkLieferinformation getLieferinformation() {		Einkauf.getEinkauf().getDatabase().queryLoadObject(_lieferinformation);	return _lieferinformation;}
	public void setLieferinformation(EinkLieferinformation element) { _lieferinformation = element;}

/**
 * Created during field initialisation with this as parent, so it exists before any constructor
 * body runs; no method here replaces it.
 */
protected EinkMaxPreiseMengen _preiseMengen = new EinkMaxPreiseMengen(this);

/**
 * Refills the existing _preiseMengen from col instead of storing col, so the collection created
 * with this as parent stays in place.
 */
public void setPreiseMengen(MsCollection col)
{
	
		_preiseMengen.fillFrom(col);

}
public EinkMaxPreiseMengen getPreiseMengen()
{
	return _preiseMengen;
}


/**
 * Adds the three fields to the child list that the superclass built, under the names Kategorie,
 * Lieferinformation and PreiseMengen.
 */
public MsChilds childs () { 	MsChilds result = super.childs();
	result.add("Kategorie", _kategorie);
	result.add("Lieferinformation", _lieferinformation);
	result.add("PreiseMengen", _preiseMengen);
	return result; }
/**
 * Records each added field by class name and field name, in the same order as childs.
 */
public MsIvars ivars () { 	MsIvars result = super.ivars();
	result.add("beltavia.einkauf.komponente.Kategorie", "kategorie");
	result.add("beltavia.einkauf.komponente.EinkLieferinformation", "lieferinformation");
	result.add("beltavia.einkauf.komponente.EinkMaxPreiseMengen", "preiseMengen");
	return result; }
public void importData (ImportedData input ,  XmlElement localRoot)
{
	super.importData(input,localRoot);
}
public NamedObjectIds getAlleFelder(){
	return super.getAlleFelder();
}
public String getAsListenElement(ListenElement element){
	return super.getAsListenElement(element);
}

public String infoString(){
	return super.infoString();
}
}
