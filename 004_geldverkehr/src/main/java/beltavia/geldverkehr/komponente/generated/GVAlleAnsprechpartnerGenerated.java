/*
 * Typed collection of GVAnsprechpartner elements. get() casts the stored element and passes it to
 * the database's queryLoadObject before returning it, and first() and last() go through get(), so
 * every access makes that call.
 */
package beltavia.geldverkehr.komponente.generated;

public abstract class GVAlleAnsprechpartnerGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects
{
public GVAlleAnsprechpartnerGenerated()
{
	super();
}
public GVAlleAnsprechpartnerGenerated(Integer oid)
{
	this();
	setId(oid);
}
public GVAlleAnsprechpartnerGenerated(beltavia.system.MsObject parent)
{
	this();
	setParent(parent);
}
public beltavia.geldverkehr.komponente.GVAnsprechpartner first()
{
return get(0);
}
public beltavia.geldverkehr.komponente.GVAnsprechpartner get(int index)
{
beltavia.geldverkehr.komponente.GVAnsprechpartner res = (beltavia.geldverkehr.komponente.GVAnsprechpartner)this.elements.get(index);
((beltavia.system.MsKomponentenObject)beltavia.geldverkehr.komponente.Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(res);			 			
return res;

}
public String getElementTyp()
{
	return "GVAnsprechpartner";
}
public String infoString()
{
return super.infoString();

}
/**
 * On an empty collection size()-1 is -1, and that index is passed to get().
 */
public beltavia.geldverkehr.komponente.GVAnsprechpartner last()
{
return get(this.size()-1);
}
}
