/*
 * Adds no state to MsMobilNummer; the id and parent constructors run the no-arg one first, then
 * set the id or parent.
 */
package beltavia.geldverkehr.komponente.generated;

public abstract class GVMobilNummerGenerated extends beltavia.system.MsMobilNummer
{
public GVMobilNummerGenerated()
{
	super();
}
public GVMobilNummerGenerated(Integer oid)
{
	this();
	setId(oid);
}
public GVMobilNummerGenerated(beltavia.system.MsObject parent)
{
	this();
	setParent(parent);
}
public String infoString()
{
return super.infoString();

}
}
