/*
 * Purchasing variant of the position frames, passing every constructor straight through to
 * TwPositionenFrames.
 */
package beltavia.einkauf.komponente;

import beltavia.system.MsObject;

public class EinkPositionenFrames extends TwPositionenFrames
{
public EinkPositionenFrames()
{
    super();
}
public EinkPositionenFrames(Integer anId)
{
    super(anId);
}
public EinkPositionenFrames(MsObject aParent)
{
    super(aParent);
}
}
