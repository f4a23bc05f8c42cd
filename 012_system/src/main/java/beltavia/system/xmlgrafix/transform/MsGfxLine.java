/*
 * Builds a line element from the common values of createElement, then copies start and end into
 * the line's endpoints, which NpGraphElement uses for both drawing and bounds.
 */
package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsPoint;
import beltavia.system.xmlgrafix.NpGraphElement;

/** A line from start to end. */
public class MsGfxLine extends MsGfxElement {

	protected MsPoint end = new MsPoint(0, 0);

	public void setEnd(MsPoint end) { this.end = end; }

	public NpGraphElement asGraphElement() {
		NpGraphElement e = createElement("line");
		e.setStart(start.getX(), start.getY());
		e.setEnd(end.getX(), end.getY());
		return e;
	}
}
