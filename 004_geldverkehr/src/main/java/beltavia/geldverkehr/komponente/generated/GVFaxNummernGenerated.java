/*
 * Typed collection of GVFaxNummer elements. get() casts each stored element and passes it to the
 * database's queryLoadObject before returning it, and first() and last() go through get(), so they
 * make the same call.
 */
package beltavia.geldverkehr.komponente.generated;

public abstract class GVFaxNummernGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects
{
public GVFaxNummernGenerated()
{
	super();
}
public GVFaxNummernGenerated(Integer oid)
{
	this();
	setId(oid);
}
public GVFaxNummernGenerated(beltavia.system.MsObject parent)
{
	this();
	setParent(parent);
}
public beltavia.geldverkehr.komponente.GVFaxNummer first()
{
return get(0);
}
public beltavia.geldverkehr.komponente.GVFaxNummer get(int index)
{
beltavia.geldverkehr.komponente.GVFaxNummer res = (beltavia.geldverkehr.komponente.GVFaxNummer)this.elements.get(index);
((beltavia.system.MsKomponentenObject)beltavia.geldverkehr.komponente.Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(res);			 			
return res;

}
public String getElementTyp()
{
	return "GVFaxNummer";
}
public String infoString()
{
return super.infoString();

}
/**
 * On an empty collection this passes -1 to get().
 */
public beltavia.geldverkehr.komponente.GVFaxNummer last()
{
return get(this.size()-1);
}
}
