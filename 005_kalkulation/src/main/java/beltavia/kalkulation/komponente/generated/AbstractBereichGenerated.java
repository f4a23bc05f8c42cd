/*
 * Property layer of AbstractBereichObject that owns an items collection and a Fremdkosten
 * collection, both built with this as owner, and holds two query flags and a remarks string.
 * childs and ivars register these five fields after the superclass entries. The remaining
 * overrides only delegate to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.BereichObjects;
import beltavia.kalkulation.komponente.Fremdkosten;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractBereichGenerated extends AbstractBereichObject {
/**
 * Constructed with this as owner; setItems refills this instance from the given collection instead
 * of replacing the reference.
 */
protected BereichObjects _items = new BereichObjects (this);
protected MsBoolean _queryActive = new MsBoolean();
protected MsBoolean _queryBestätigt = new MsBoolean();
/**
 * Owned the same way as _items, and setFremdkosten refills it through fillFrom.
 */
protected Fremdkosten _fremdkosten = new Fremdkosten (this);
protected MsString _bemerkungen = new MsString();
public AbstractBereichGenerated () {}
public AbstractBereichGenerated (Integer id) { this(); setId (id); }
public AbstractBereichGenerated (MsObject owner) { this(); setParent (owner); }
public void setItems (MsCollection items) { _items.fillFrom (items); }
public BereichObjects getItems () { return _items; }
public MsBoolean getQueryActive () { return _queryActive; }
/**
 * The MsBoolean overload replaces the holder object, while the Boolean and boolean overloads set
 * the value inside the current holder; the QueryBestätigt and Bemerkungen setters split the same
 * way.
 */
public void setQueryActive (MsBoolean queryActive) { _queryActive = queryActive; }
public void setQueryActive (Boolean queryActive) { _queryActive.set (queryActive); }
public void setQueryActive (boolean queryActive) { _queryActive.set (queryActive); }
public MsBoolean getQueryBestätigt () { return _queryBestätigt; }
public void setQueryBestätigt (MsBoolean queryBestätigt) { _queryBestätigt = queryBestätigt; }
public void setQueryBestätigt (Boolean queryBestätigt) { _queryBestätigt.set (queryBestätigt); }
public void setQueryBestätigt (boolean queryBestätigt) { _queryBestätigt.set (queryBestätigt); }
public void setFremdkosten (MsCollection fremdkosten) { _fremdkosten.fillFrom (fremdkosten); }
public Fremdkosten getFremdkosten () { return _fremdkosten; }
public MsString getBemerkungen () { return _bemerkungen; }
public void setBemerkungen (MsString bemerkungen) { _bemerkungen = bemerkungen; }
public void setBemerkungen (String bemerkungen) { _bemerkungen.set (bemerkungen); }
/**
 * Lists the children under capitalised names, in the same order as the type declarations in ivars.
 */
public MsChilds childs () {
    MsChilds childs = super.childs();
	childs.add ("Items",_items);
	childs.add ("QueryActive",_queryActive);
	childs.add ("QueryBestätigt",_queryBestätigt);
	childs.add ("Fremdkosten",_fremdkosten);
	childs.add ("Bemerkungen",_bemerkungen);
	return childs;
}
/**
 * Keep these five entries in step with childs: the same fields, in the same order, with type names
 * that match the field types.
 */
public MsIvars ivars () {
    MsIvars ivars = super.ivars();
	ivars.add ("beltavia.kalkulation.komponente.BereichObjects","items");
	ivars.add ("beltavia.system.MsBoolean","queryActive");
	ivars.add ("beltavia.system.MsBoolean","queryBestätigt");
	ivars.add ("beltavia.kalkulation.komponente.Fremdkosten","fremdkosten");
	ivars.add ("beltavia.system.MsString","bemerkungen");
	return ivars;
}
public void importData (ImportedData datum, XmlElement xml) {
	super.importData (datum,xml);
}
public NamedObjectIds getAlleFelder () {
	return super.getAlleFelder();
}
public String getAsListenElement (ListenElement element) {
	return super.getAsListenElement (element);
}
public String infoString () {
	return super.infoString();
}
}
