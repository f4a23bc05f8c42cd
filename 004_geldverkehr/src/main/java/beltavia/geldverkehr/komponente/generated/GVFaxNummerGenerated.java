/*
 * Adds no state to MsFaxNummer; the id and parent constructors run the no-arg one first, then set
 * the id or parent.
 */
package beltavia.geldverkehr.komponente.generated;

public abstract class GVFaxNummerGenerated extends beltavia.system.MsFaxNummer
{
public GVFaxNummerGenerated()
{
	super();
}
public GVFaxNummerGenerated(Integer oid)
{
	this();
	setId(oid);
}
public GVFaxNummerGenerated(beltavia.system.MsObject parent)
{
	this();
	setParent(parent);
}
public String infoString()
{
return super.infoString();

}
}
