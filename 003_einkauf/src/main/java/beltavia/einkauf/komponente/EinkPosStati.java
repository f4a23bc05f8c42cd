/*
 * A collection of position statuses with lookups for the valid and the outdated entry, each done
 * by a linear scan.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkPosStatiGenerated;
import beltavia.system.MsObject;

public class EinkPosStati extends EinkPosStatiGenerated
{
public EinkPosStati()
{
    super();
}
public EinkPosStati(Integer anId)
{
    super(anId);
}
public EinkPosStati(MsObject aParent)
{
    super(aParent);
}
public static void main(String args[])
{
    MsObject aObject;
    aObject = new EinkPosStati();
    System.out.println("Dummy: "+aObject.toString());
}
public String infoString() {
	return super.infoString();
}
/**
 * Returns the first entry flagged valid. With no match, returns a new status from the no-argument
 * constructor, which is not registered with the database, so callers never get null.
 */
public EinkPosStatus getG\u00FCltig() {
	for (int ii = 0; ii < size(); ii++) {
		if (get(ii).isG\u00FCltig()) 
			return get(ii);
	}
	return new EinkPosStatus();
}
/**
 * Same scan and fallback as getGültig, for the outdated flag.
 */
public EinkPosStatus getVeraltet() {
	for (int ii = 0; ii < size(); ii++) {
		if (get(ii).isVeraltet()) 
			return get(ii);
	}
	return new EinkPosStatus();
}
void newMethod()
{
    
}
}
