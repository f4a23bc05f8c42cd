/*
 * Typed collection of GVDfufcNummer elements. get() casts the stored element and passes it to the
 * database's queryLoadObject before returning it, and first() and last() delegate to get().
 */
package beltavia.geldverkehr.komponente.generated;

public abstract class GVDfufcNummernGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects
{
public GVDfufcNummernGenerated()
{
	super();
}
public GVDfufcNummernGenerated(Integer oid)
{
	this();
	setId(oid);
}
public GVDfufcNummernGenerated(beltavia.system.MsObject parent)
{
	this();
	setParent(parent);
}
public beltavia.geldverkehr.komponente.GVDfufcNummer first()
{
return get(0);
}
public beltavia.geldverkehr.komponente.GVDfufcNummer get(int index)
{
beltavia.geldverkehr.komponente.GVDfufcNummer res = (beltavia.geldverkehr.komponente.GVDfufcNummer)this.elements.get(index);
((beltavia.system.MsKomponentenObject)beltavia.geldverkehr.komponente.Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(res);			 			
return res;

}
public String getElementTyp()
{
	return "GVDfüNummer";
}
public String infoString()
{
return super.infoString();

}
/**
 * Uses size()-1, so on an empty collection get() receives -1.
 */
public beltavia.geldverkehr.komponente.GVDfufcNummer last()
{
return get(this.size()-1);
}
}
