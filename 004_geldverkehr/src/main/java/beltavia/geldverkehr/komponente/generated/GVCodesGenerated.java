/*
 * Typed collection of GVCode elements whose get() casts the element and passes it to the
 * database's queryLoadObject before returning it; first() and last() reuse get(). Its id and
 * parent constructors call the superclass constructors directly, not this() followed by a setter.
 */
package beltavia.geldverkehr.komponente.generated;

public abstract class GVCodesGenerated extends beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects
{
public GVCodesGenerated()
{
	super();
}
public GVCodesGenerated(Integer oid)
{
	super(oid);
}
public GVCodesGenerated(beltavia.system.MsObject parent)
{
	super(parent);
}
public beltavia.geldverkehr.komponente.GVCode first()
{
return get(0);
}
public beltavia.geldverkehr.komponente.GVCode get(int index)
{
beltavia.geldverkehr.komponente.GVCode res = (beltavia.geldverkehr.komponente.GVCode)this.elements.get(index);
((beltavia.system.MsKomponentenObject)beltavia.geldverkehr.komponente.Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(res);			 			
return res;

}
public String getElementTyp()
{
	return "GVCode";
}
public String infoString()
{
return super.infoString();

}
public beltavia.geldverkehr.komponente.GVCode last()
{
return get(this.size()-1);
}
}
