/*
 * Adds no state to MsDfufcNummer; the id and parent constructors run the no-arg one, then set the
 * id or parent.
 */
package beltavia.geldverkehr.komponente.generated;

public abstract class GVDfufcNummerGenerated extends beltavia.system.MsDfufcNummer
{
public GVDfufcNummerGenerated()
{
	super();
}
public GVDfufcNummerGenerated(Integer oid)
{
	this();
	setId(oid);
}
public GVDfufcNummerGenerated(beltavia.system.MsObject parent)
{
	this();
	setParent(parent);
}
public String infoString()
{
return super.infoString();

}
}
